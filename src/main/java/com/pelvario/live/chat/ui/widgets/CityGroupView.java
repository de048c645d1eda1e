/*
 * Shows up to three distinct, non-empty city names in three inflated TextViews. Clicking a slot
 * removes the city at that index and redraws. addCity rejects empty or duplicate names and shows a
 * toast once three cities are held. refresh hides all three views, then shows the first
 * mCities.size() of them in list order.
 */
package com.pelvario.live.chat.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ThreeTextBinding2;

public class CityGroupView extends FrameLayout {

  private List<String> mCities;

  public CityGroupView(Context context) {
    this(context, null);
  }

  public CityGroupView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  private TextView[] mTvList;

  public CityGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    ThreeTextBinding2 binding = DataBindingUtil
        .inflate(LayoutInflater.from(getContext()), R.layout.view_city_group, this, true);

    mTvList = new TextView[]{binding.cityView1, binding.cityView2, binding.cityView3};

    mCities = new ArrayList<>();

    for (int i = 0; i < mTvList.length; i++) {
      // The index is a slot, not a city, so a removal shifts later cities down. For [A, B, C],
      // clicking slot 1 leaves [A, C] in slots 0 and 1, with slot 2 hidden.
      final int position = i;

      mTvList[i].setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          mCities.remove(position);
          refresh();
        }
      });
    }

  }

  private void refresh() {
    for (TextView tv : mTvList) {
      // INVISIBLE keeps each slot's layout space, so the remaining views do not move.
      tv.setVisibility(INVISIBLE);
    }
    for (int i = 0; i < mCities.size(); i++) {
      String city = mCities.get(i);
      mTvList[i].setText(city);
      mTvList[i].setVisibility(VISIBLE);
    }
  }


  private void setCities(List<String> cities) {
    mCities = cities;
    refresh();
  }

  public void addCity(String city) {
    if (TextUtils.isEmpty(city) || mCities.contains(city)) {
      return;
    }

    // The limit matches the three TextViews, because refresh indexes mTvList by list position.
    if (mCities.size() == 3) {
      Toast.makeText(getContext(), R.string.reach_city_limit, Toast.LENGTH_SHORT).show();
      return;
    }
    mCities.add(city);
    refresh();
  }

  public List<String> getCities() {
    // Returns the internal list itself, so caller changes show only after the next refresh.
    return mCities;
  }

}
