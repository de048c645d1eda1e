package com.pelvario.live.chat.utility;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import java.util.Locale;

import app.preferences.ConfigPreferences;

/**
 * The app language: the one the user picked in settings ("user_locale"), else the system one.
 * locale, customLocale, savedLocale, currentLocale and expectedLocale all hold the user's pick
 * (null when none).
 */
public final class LocaleSetter {

    private static volatile LocaleSetter instance;

    public final Locale defaultLocale = Locale.getDefault();
    public Locale locale;
    public Locale customLocale;
    public Locale savedLocale;
    public Locale currentLocale;
    public Locale expectedLocale;

    private LocaleSetter() {
        refresh();
    }

    public static LocaleSetter getInstance() {
        if (instance == null) {
            synchronized (LocaleSetter.class) {
                if (instance == null) {
                    instance = new LocaleSetter();
                }
            }
        }
        return instance;
    }

    public static LocaleSetter get() {
        return getInstance();
    }

    /** Reads the saved language tag again, e.g. "pt_BR" or "ar"; "" means the system language. */
    public void refresh() {
        String tag = ConfigPreferences.getInstance().getString("user_locale");
        Locale picked = null;
        if (!TextUtils.isEmpty(tag)) {
            String[] parts = tag.split("[_-]");
            picked = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
        }
        locale = customLocale = savedLocale = currentLocale = expectedLocale = picked;
    }

    public Locale getLocale() {
        return locale == null ? defaultLocale : locale;
    }

    public static Context wrapContext(Context base, Locale locale) {
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        return base.createConfigurationContext(config);
    }

    public static Context wrap(Context base, Locale locale) {
        return wrapContext(base, locale);
    }

    public static Context createLocalizedContext(Context base, Locale locale) {
        return wrapContext(base, locale);
    }
}
