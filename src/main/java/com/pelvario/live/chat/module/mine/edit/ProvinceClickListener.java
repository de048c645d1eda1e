/*
 * Click handler for a province row. A province with exactly one city adds that city straight to
 * the search screen's city group. Any other count opens MiSelectCityActivity for that province to
 * pick from.
 */
package com.pelvario.live.chat.module.mine.edit;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.pelvario.live.chat.base.MiVideoChatActivity;

import app.databinding.SearchCityBinding;

public final class ProvinceClickListener implements View.OnClickListener {
    public final MiSelectCitiesActivity.CitiesCountryHolder holder;
    public final String[] cities;
    public final String province;

    public ProvinceClickListener(MiSelectCitiesActivity.CitiesCountryHolder holder, String[] cities, String province) {
        this.holder = holder;
        this.cities = cities;
        this.province = province;
    }

    @Override
    public final void onClick(View it) {
        MiSelectCitiesActivity.CitiesCountryHolder countryHolder = holder;
        String[] provinceCities = cities;
        String provinceName = province;
        // A zero-length array also takes the else branch, so an empty province still opens the
        // city picker.
        if (provinceCities.length == 1) {
            MiVideoChatActivity activity = countryHolder.activity;
            int i = MiSelectCitiesActivity.REQUEST_CODE;
            ((SearchCityBinding) activity.binding).cityGroupView.addCity(provinceCities[0]);
        } else {
            ComponentActivity componentActivity = countryHolder.activity;
            int i = MiSelectCityActivity.REQUEST_CODE;
            
            Intent intent = new Intent(componentActivity, MiSelectCityActivity.class);
            
            // The pick comes back to the hosting activity's onActivityResult under request code 0,
            // because CitySelectClickListener returns it as the "city" extra.
            intent.putExtra("province", provinceName);
            componentActivity.startActivityForResult(intent, 0);
        }
    }
}
