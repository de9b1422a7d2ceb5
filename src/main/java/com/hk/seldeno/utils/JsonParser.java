/*
 * Every parse and fromJson overload ends in fromJson(String, Type), which holds the one Gson and
 * the one rule for bad input. Byte arrays are first decoded as UTF-8 by toString. One lazily
 * created instance is shared, so all callers use the same Gson.
 */
package com.hk.seldeno.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

/**
 * Turns the server's JSON replies into entities with one shared Gson. A reply that is empty or is
 * not valid JSON gives null, so callers only have to test for null.
 */
public class JsonParser {

    private static JsonParser instance;

    private final Gson gson = new Gson();

    public static synchronized JsonParser getInstance() {
        if (instance == null) {
            instance = new JsonParser();
        }
        return instance;
    }

    public <T> T parse(String json, Class<T> clazz) {
        return fromJson(json, (Type) clazz);
    }

    public <T> T parse(byte[] json, Class<T> clazz) {
        return fromJson(toString(json), (Type) clazz);
    }

    public <T> T parseBytes(byte[] json, Class<T> clazz) {
        return parse(json, clazz);
    }

    public <T> T fromJson(String json, Class<T> clazz) {
        // The cast to Type is what picks the Type overload; without it this call would resolve to
        // this same method and recurse until the stack overflows.
        return fromJson(json, (Type) clazz);
    }

    public <T> T fromJson(byte[] json, Class<T> clazz) {
        return parse(json, clazz);
    }

    public <T> T fromJsonBytes(byte[] json, Class<T> clazz) {
        return parse(json, clazz);
    }

    public <T> T fromJson(String json, Type type) {
        // Null and "" both come back as null, and a null byte array from toString ends up here the
        // same way.
        if (json == null || json.length() == 0) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            Log.w("JsonParser", "cannot parse " + type + ": " + e.getMessage());
            return null;
        }
    }

    private static String toString(byte[] json) {
        if (json == null) {
            return null;
        }
        try {
            return new String(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return new String(json);
        }
    }
}
