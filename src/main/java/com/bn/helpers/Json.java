package com.bn.helpers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * JSON of the web service and of the stored settings.
 */
public class Json {

    /**
     * Fields that are null are left out of the JSON.
     */
    public static String SerializeJson(Object value) {
        return SerializeJson(value, false);
    }

    /**
     * With serializeNulls the empty fields are written too.
     */
    public static String SerializeJson(Object value, boolean serializeNulls) {
        // A new builder each call, so no setting carries over from one call to the next.
        GsonBuilder builder = new GsonBuilder();
        if (serializeNulls) {
            builder.serializeNulls();
        }
        return builder.create().toJson(value);
    }

    public static <T> T DeserializeJson(String json, Class<T> type) {
        // Gson returns null for null JSON and throws on malformed JSON.
        return new Gson().fromJson(json, type);
    }

    public static <T> T DeserializeJson(String json, Type type) {
        return new Gson().fromJson(json, type);
    }
}
