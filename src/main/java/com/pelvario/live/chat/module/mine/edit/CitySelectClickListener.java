/*
 * Click handler for one city row: it returns the row's city to the caller in the "city" extra with
 * result code -1 (RESULT_OK), then closes the hosting activity.
 */
package com.pelvario.live.chat.module.mine.edit;

import android.content.Intent;
import android.view.View;

public final class CitySelectClickListener implements View.OnClickListener {
    public final MiSelectCityActivity.CityHolder holder;
    public final String city;

    public CitySelectClickListener(MiSelectCityActivity.CityHolder holder, String city) {
        this.holder = holder;
        this.city = city;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent();
        intent.putExtra("city", city);

        holder.activity.setResult(-1, intent);
        holder.activity.finish();
    }
}
