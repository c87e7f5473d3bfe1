package net.ixlalor.shelf.card.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import net.ixlalor.shelf.card.Card;

import java.lang.reflect.Type;

/**
 * Writes an action's operation by its name ("ACTIVITY", "SERVICE", "BROADCAST").
 */
public class OperationAdapter implements JsonSerializer<Card.Action.Operation>,
        JsonDeserializer<Card.Action.Operation> {

    @Override
    public JsonElement serialize(Card.Action.Operation src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.name());
    }

    @Override
    public Card.Action.Operation deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        try {
            return Card.Action.Operation.valueOf(json.getAsString());
        } catch (IllegalArgumentException e) {
            throw new JsonParseException("unknown operation: " + json);
        }
    }
}
