package net.ixlalor.shelf.card.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import net.ixlalor.shelf.card.ImageContentStyle;

import java.lang.reflect.Type;

/**
 * Writes an image style by its name ("SMALL", "MEDIUM", "HUGE").
 */
public class ImageStyleAdapter implements JsonSerializer<ImageContentStyle.ImageStyle>,
        JsonDeserializer<ImageContentStyle.ImageStyle> {

    @Override
    public JsonElement serialize(ImageContentStyle.ImageStyle src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.name());
    }

    @Override
    public ImageContentStyle.ImageStyle deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        try {
            return ImageContentStyle.ImageStyle.valueOf(json.getAsString());
        } catch (IllegalArgumentException e) {
            throw new JsonParseException("unknown image style: " + json);
        }
    }
}
