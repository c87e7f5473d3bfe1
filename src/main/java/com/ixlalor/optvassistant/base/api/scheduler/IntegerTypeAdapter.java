package com.ixlalor.optvassistant.base.api.scheduler;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a int the back end may send as a number, a numeric string, an empty string or null
 * (the last two read as 0).
 */
public class IntegerTypeAdapter extends TypeAdapter<Integer> {
    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        out.value(value);
    }

    @Override
    public Integer read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return 0;
        }
        if (token == JsonToken.STRING) {
            String s = in.nextString().trim();
            if (s.isEmpty()) return 0;
            try {
                return Integer.valueOf(s);
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }
        return in.nextInt();
    }
}
