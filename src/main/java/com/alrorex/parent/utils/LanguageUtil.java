package com.alrorex.parent.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;

import java.util.Locale;

/**
 * Applies the language the user chose in the app to a screen's base context.
 */
public class LanguageUtil {

    /**
     * A context whose resources use the stored app language (en, zh, pt, es); the given context
     * when none is stored or it is not one of these.
     */
    public static Context attachBaseContext(Context context) {
        Locale locale = getLocale(UserDataSPHelper.getUserLanguage());
        if (locale == null) {
            return context;
        }
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }

    private static Locale getLocale(String language) {
        if (TextUtils.isEmpty(language)) {
            return null;
        }
        if (language.contains("en")) {
            return Locale.ENGLISH;
        } else if (language.contains("pt")) {
            return new Locale("pt", "BR");
        } else if (language.contains("zh")) {
            return Locale.SIMPLIFIED_CHINESE;
        } else if (language.contains("es")) {
            return new Locale("es", "US");
        }
        return null;
    }
}
