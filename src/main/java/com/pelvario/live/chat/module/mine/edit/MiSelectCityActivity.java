/*
 * Lists the cities of one province for selection. It keeps every region in
 * CountryCodeLookup.outcome whose text starts with the "province" extra and shows the part after
 * '|'. Tapping a row hands that city to CitySelectClickListener.
 */
package com.pelvario.live.chat.module.mine.edit;

import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;

import id.BaseViewHolder;
import id.ViewHolderFactory;

import java.util.ArrayList;
import java.util.List;

import app.databinding.RecyclerToolbarBaseBinding;

import app.profile2.CountryCodeLookup;

public class MiSelectCityActivity
	extends MiVideoChatActivity<RecyclerToolbarBaseBinding>
{
	public static final int REQUEST_CODE = 0;
	@Override
	public final void init()
	{
		String province = getIntent().getStringExtra("province");
		binding.recyclerView.init(new ViewHolderFactory()
		{
			@Override
			public BaseViewHolder createViewHolder(ViewGroup parent)
			{
				return new CityHolder(parent);
			}

			@Override
			public boolean isForViewType(Object data)
			{
				return true;
			}
		});
		ArrayList<String> cities = new ArrayList<>();
		for (String region : (List<String>) CountryCodeLookup.outcome)
		{
			// This is a plain prefix match, so the province string itself and any longer entries
			// starting with it are included, and each must contain '|'.
			if (region.startsWith(province))
			{
				cities.add(region.split("\\|")[1]);
			}
		}
		// The list keeps the order of CountryCodeLookup.outcome; no sorting is applied.
		binding.recyclerView.setData(cities);
	}

	@Override
	public final int getLayoutId()
	{
		return R.layout.activity_list;
	}

	public final class CityHolder
		extends BaseViewHolder
	{
		public final MiSelectCityActivity activity = MiSelectCityActivity.this;

		public CityHolder(ViewGroup parent)
		{
			super(parent, R.layout.item_select_country);
		}

		@Override
		public final void bind(int position, Object data)
		{
			String city = (String) data;
			// The displayed name is the value passed on when a row is tapped.
			itemView.setOnClickListener(new CitySelectClickListener(this, city));
			TextView tvCountry = itemView.findViewById(R.id.tv_country);
			tvCountry.setText(city);
		}
	}
}
