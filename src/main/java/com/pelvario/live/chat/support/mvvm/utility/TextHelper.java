package com.pelvario.live.chat.support.mvvm.utility;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Text the bindings show that is derived from profile values.
 */
public class TextHelper {

    /**
     * The country's name in the current language for an ISO country code; empty for no code.
     */
    public static String getCountryName(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return "";
        }
        return new Locale("", countryCode).getDisplayCountry();
    }
}
