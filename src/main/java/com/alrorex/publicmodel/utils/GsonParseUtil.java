/*
 * Parses JSON strings into beans through one lazily created shared Gson instance. Both parse
 * methods reject null or empty input and turn any Gson failure into a checked Exception with a
 * fixed message.
 */
package com.alrorex.publicmodel.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonParseUtil {

    private static Gson gson;

    public static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public static <T> T parseBeanFromJson(String responseString, Class<T> t)
            throws Exception {
        if (TextUtils.isEmpty(responseString)) {
            throw new Exception("ResponseString cannot be null or empty");
        }

        T bean;
        try {
            bean = getGson().fromJson(responseString, t);
        } catch (Exception e) {
            throw new Exception("Parse bean from responseString error");
        }
        return bean;
    }


    /**
     * Takes a TypeToken so the list's element type survives erasure; parsing with a plain List
     * class would leave the elements as Gson's default maps.
     */
    public static <T> List<T> parseBeanFromJson(String responseString, TypeToken<List<T>> typeToken) throws Exception {

        if (TextUtils.isEmpty(responseString)) {
            throw new Exception("ResponseString cannot be null or empty");
        }

        List<T> bean;
        try {
            bean = getGson().fromJson(responseString, typeToken.getType());
        } catch (Exception e) {
            throw new Exception("Parse bean from responseString error");
        }
        return bean;
    }

}
