// Stand-in for gson's Gson under its short name (com.google.gson.p): hands on to a real com.google.gson.Gson.
package com.google.gson;

import java.lang.reflect.Type;

public class p {
    private final Gson gson = new Gson();

    public <T> T a(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    public <T> T a(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
