/*
 * Stands in for the app's REST backend's database: named lists of JSON records, seeded from
 * seed.json (stubs/server/data), plus the login tokens the backend hands out.
 */
package com.brabenia.associationassistant.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class Store {
    private final Map<String, String> tokens = new HashMap<>();
    private JsonObject data;
    private int nextId;

    public Store() {
        reset();
    }

    /** Back to the seed: what tests start from. */
    public synchronized void reset() {
        data = JsonParser.parseReader(new InputStreamReader(
                Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        tokens.clear();
        nextId = 1000;
    }

    /** The records of a list (created empty when the seed has none); changes to it are kept. */
    public synchronized JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    public synchronized List<JsonObject> where(String name, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list(name)) {
            if (test.test(e.getAsJsonObject())) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    /** The first record whose field key has the value, or null. */
    public synchronized JsonObject find(String name, String key, String value) {
        List<JsonObject> found = where(name, o -> o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value));
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    /** Opens a session for the user and returns its token. */
    public synchronized String login(String userId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, userId);
        return token;
    }

    public synchronized void logout(String token) {
        tokens.remove(token);
    }

    /** The user a token belongs to, or null. */
    public synchronized JsonObject userOf(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : find("users", "id", id);
    }
}
