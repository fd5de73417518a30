/*
 * Values are stored as UTF-8 text, and put replaces the whole file. Read and write failures are
 * only logged, and a failed read gives null. get builds a new instance on each call, all over the
 * same folder.
 */
package com.brabenia.associationassistant.base.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A small file cache: one file per key in the app's cache folder.
 */
public class ACache {
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        // Creates the folder when it is missing; a failure is not reported here and shows up later
        // as a logged IOException.
        dir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getApplicationContext().getCacheDir(), "ACache"));
    }

    public void put(String key, String value) {
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(value.getBytes("UTF-8"));
        } catch (IOException e) {
            ML.e("ACache", "put " + key + ": " + e);
        }
    }

    /** The value put under key, or null. */
    public String getAsString(String key) {
        File file = file(key);
        if (!file.exists()) return null;
        try (FileInputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            ML.e("ACache", "get " + key + ": " + e);
            return null;
        }
    }

    /** The JSON array put under key as a list of clazz, or null. */
    public <T> List<T> fromJsonArray(String key, Class<T> clazz) {
        String json = getAsString(key);
        if (json == null) return null;
        Gson gson = new Gson();
        List<T> list = new ArrayList<>();
        // The stored text must be a JSON array; anything else makes getAsJsonArray throw, and
        // nothing catches that here.
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(gson.fromJson(element, clazz));
        }
        return list;
    }

    private File file(String key) {
        // The file name is the decimal hashCode of the key: the key "a" has hash 97, so it is
        // stored in ACache/97.
        return new File(dir, String.valueOf(key.hashCode()));
    }
}
