package net.ixlalor.shelf.card.adapter;

import android.content.Intent;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.net.URISyntaxException;

/**
 * Writes an Intent in card JSON as its intent: URI and reads it back.
 */
public class IntentAdapter implements JsonSerializer<Intent>, JsonDeserializer<Intent> {

    @Override
    public JsonElement serialize(Intent src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.toUri(Intent.URI_INTENT_SCHEME));
    }

    @Override
    public Intent deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        try {
            return Intent.parseUri(json.getAsString(), Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            throw new JsonParseException(e);
        }
    }
}
