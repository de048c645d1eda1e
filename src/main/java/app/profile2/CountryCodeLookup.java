package app.profile2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class CountryCodeLookup implements Consumer<Throwable> {

    public static List<String> outcome;
    public static ArrayList<String> swedenData;

    /**
     * Finds the first entry of the form {@code KEY|VALUE} whose key starts with the upper-cased value.
     *
     * @param value key prefix
     * @return the part after the separator, or an empty string if nothing matches
     */
    public static String findCountryName(String value) {

        // Null or empty input returns "" before the loop, so toUpperCase never sees null.
        if (TextUtils.isEmpty(value)) {

            return "";
        }

        for (String v : outcome) {

            // The first prefix match wins. For example, "se" matches "SE|Sweden" and returns
            // "Sweden".
            if (v.startsWith(value.toUpperCase())) {

                return v.split("\\|")[1];
            }
        }

        return "";
    }

    /**
     * Errors passed here are dropped.
     */
    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
