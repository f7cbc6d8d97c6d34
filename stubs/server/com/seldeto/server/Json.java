// Stands in for the app's backend server: small JSON helpers over Gson.
package com.seldeto.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/** Builds JSON objects from key/value pairs; a null value becomes "" so text fields are never null. */
final class Json {

    static final Gson GSON = new Gson();

    private Json() {
    }

    static JsonElement tree(Object value) {
        if (value == null) {
            return new JsonPrimitive("");
        }
        return value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value);
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], tree(keysAndValues[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Iterable<?> values) {
        JsonArray a = new JsonArray();
        for (Object v : values) {
            a.add(tree(v));
        }
        return a;
    }

    /** The elements of an array field, or of a JSON array written as a string; empty when absent. */
    static List<JsonElement> list(JsonObject o, String... names) {
        List<JsonElement> out = new ArrayList<>();
        for (String name : names) {
            JsonElement e = o.get(name);
            if (e != null && e.isJsonPrimitive() && e.getAsString().trim().startsWith("[")) {
                e = com.google.gson.JsonParser.parseString(e.getAsString());
            }
            if (e != null && e.isJsonArray()) {
                for (JsonElement item : e.getAsJsonArray()) {
                    out.add(item);
                }
                return out;
            }
        }
        return out;
    }

    static String str(JsonElement o, String... names) {
        if (o == null || !o.isJsonObject()) {
            return o != null && o.isJsonPrimitive() ? o.getAsString() : "";
        }
        for (String name : names) {
            JsonElement e = o.getAsJsonObject().get(name);
            if (e != null && e.isJsonPrimitive()) {
                return e.getAsString();
            }
        }
        return "";
    }

    static int num(JsonElement o, String... names) {
        String s = str(o, names).trim();
        try {
            return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static <T> List<T> page(List<T> all, int page, int pageSize) {
        int from = (Math.max(1, page) - 1) * pageSize;
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    static int totalPage(int count, int pageSize) {
        return (count + pageSize - 1) / Math.max(1, pageSize);
    }
}
