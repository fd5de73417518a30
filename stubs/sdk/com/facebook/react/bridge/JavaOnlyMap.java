/* Stand-in for the React Native SDK (not runnable here: its bridge needs Android-only native libraries). */
package com.facebook.react.bridge;

import java.util.HashMap;

/** A map of JS values held in a Java HashMap; reading a key that is not there throws, as JS's maps do. */
public class JavaOnlyMap implements WritableMap {
    private final HashMap<String, Object> values = new HashMap<>();

    @Override
    public boolean hasKey(String name) {
        return values.containsKey(name);
    }

    @Override
    public boolean getBoolean(String name) {
        return (Boolean) value(name);
    }

    @Override
    public String getString(String name) {
        return (String) value(name);
    }

    private Object value(String name) {
        if (!values.containsKey(name)) {
            throw new NoSuchKeyException(name);
        }
        return values.get(name);
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        return new HashMap<>(values);
    }

    @Override
    public void putString(String key, String value) {
        values.put(key, value);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
