/* Stand-in for the React Native SDK (not runnable here: its bridge needs Android-only native libraries). */
package com.facebook.react.bridge;

import java.util.HashMap;

/** A map of JS values held in a Java HashMap; a missing boolean reads as false, a missing string as null. */
public class JavaOnlyMap implements WritableMap {
    private final HashMap<String, Object> values = new HashMap<>();

    @Override
    public boolean getBoolean(String name) {
        return Boolean.TRUE.equals(values.get(name));
    }

    @Override
    public String getString(String name) {
        Object value = values.get(name);
        return value == null ? null : value.toString();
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
