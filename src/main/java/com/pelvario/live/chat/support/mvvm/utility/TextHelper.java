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

    /**
     * The name a chat user is shown under: the remark name given to them, else their own name;
     * empty for no user.
     */
    public static String getDisplayUserName(co.weldania.core.dao.User user) {
        if (user == null) {
            return "";
        }
        String remark = user.getRemarkName();
        return TextUtils.isEmpty(remark) ? user.getName() : remark;
    }
}
