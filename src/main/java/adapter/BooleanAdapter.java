package adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for boolean/Boolean fields that the servers send in several forms: true/false,
 * the numbers 1/0 (any non-zero number is true) or the texts "true"/"false"/"1"/"0". null stays
 * null for Boolean fields; written back as a JSON boolean.
 */
public class BooleanAdapter extends TypeAdapter<Boolean> {

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            case NUMBER:
                return in.nextDouble() != 0d;
            case STRING:
                String text = in.nextString().trim();
                if ("1".equals(text) || "true".equalsIgnoreCase(text)) {
                    return Boolean.TRUE;
                }
                if (text.isEmpty() || "0".equals(text) || "false".equalsIgnoreCase(text)) {
                    return Boolean.FALSE;
                }
                try {
                    return Double.parseDouble(text) != 0d;
                } catch (NumberFormatException e) {
                    return Boolean.FALSE;
                }
            default:
                throw new IllegalStateException("Expected a boolean but was " + token);
        }
    }
}
