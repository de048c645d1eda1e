/*
 * Click handler for one country row: it returns the chosen name to the caller in the "country"
 * extra and finishes the activity, unless the row matches the activity's current country.
 */
package com.pelvario.live.chat.module.mine.edit;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

public final class CountrySelectClickListener implements View.OnClickListener {
    public final MiSelectCountryActivity.CountryHolder holder;
    public final String country;

    public CountrySelectClickListener(MiSelectCountryActivity.CountryHolder holder, String country) {
        this.holder = holder;
        this.country = country;
    }

    @Override
    public final void onClick(View view) {
        MiSelectCountryActivity.CountryHolder countryHolder = holder;
        String selectedCountry = country;
        boolean isNullOrEmpty = TextUtils.isEmpty(countryHolder.activity.country);
        if (!isNullOrEmpty) {
            // The match uses contains, not equals, so with a current country of "Guinea" a row
            // named "Papua New Guinea" counts as already chosen and the click does nothing,
            // leaving the screen open.
            if (selectedCountry.contains(countryHolder.activity.country)) {
                return;
            }

            Intent intent = new Intent();
            intent.putExtra("country", selectedCountry);

            countryHolder.activity.setResult(-1, intent);
            countryHolder.activity.finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("country", selectedCountry);

            countryHolder.activity.setResult(-1, intent);
            countryHolder.activity.finish();
        }
    }
}
