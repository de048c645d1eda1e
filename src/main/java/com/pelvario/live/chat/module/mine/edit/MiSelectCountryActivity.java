/*
 * Shows a searchable list of countries. The "country" extra, if present, is shown in tvEmpty; if
 * it is absent, llContent is hidden. The candidate list holds the entries of
 * CountryCodeLookup.outcome written "XX|Name", with a two-letter code before the '|'. Typing in
 * the search box runs filterCountries, and tapping a row passes its raw entry to
 * CountrySelectClickListener.
 */
package com.pelvario.live.chat.module.mine.edit;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;

import id.BaseViewHolder;
import id.ViewHolderFactory;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SearchListBinding;

import app.profile2.CountryCodeLookup;

/**
 * Country list with search. Top-level regions are computed once and cached in the static
 * CountryCodeLookup.swedenData for later openings.
 */
public class MiSelectCountryActivity
	extends MiVideoChatActivity<SearchListBinding>
{
	public String    country;
	public ArrayList<String> countries;

	@Override
	public final void init()
	{
		country = getIntent().getStringExtra("country");
		if (TextUtils.isEmpty(country))
		{
			// An empty or missing extra hides the block that would show the current country.
			binding.llContent.setVisibility(View.GONE);
		}
		else
		{
			binding.tvEmpty.setText(country);
		}
		binding.etSearch.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}

			@Override
			public void afterTextChanged(Editable s)
			{
				binding.etSearch.setDrawable();
				filterCountries(s.toString().trim());
			}
		});
		binding.recyclerView.init(new ViewHolderFactory()
		{
			@Override
			public BaseViewHolder createViewHolder(ViewGroup parent)
			{
				return new CountryHolder(parent);
			}

			@Override
			public boolean isForViewType(Object data)
			{
				return true;
			}
		});
		// Built only on first use. Later calls reuse the shared list, so changes to
		// CountryCodeLookup.outcome after that are not picked up.
		if (CountryCodeLookup.swedenData == null)
		{
			CountryCodeLookup.swedenData = new ArrayList<>();
			for (String region : (List<String>) CountryCodeLookup.outcome)
			{
				// Top-level entries have a two-letter code before the '|'
				if (region.charAt(2) == '|')
				{
					CountryCodeLookup.swedenData.add(region);
				}
			}
		}
		// This is the shared cached list itself; filtering builds new lists, so the cache is never
		// changed here.
		countries = CountryCodeLookup.swedenData;
		filterCountries(null);
	}

	@Override
	public final int getLayoutId()
	{
		return R.layout.activity_select_country;
	}

	public final void filterCountries(String keyword)
	{
		if (TextUtils.isEmpty(keyword))
		{
			binding.recyclerView.setData(countries);
		}
		else
		{
			ArrayList<String> result = new ArrayList<>();
			for (String country : countries)
			{
				// substring(3) skips the code and '|', so only the name is searched. For example,
				// "AB|Alpha" with keyword "al" compares "alpha" against "al" and matches.
				if (country.toLowerCase().substring(3).startsWith(keyword.toLowerCase()))
				{
					result.add(country);
				}
			}
			binding.recyclerView.setData(result);
		}
	}

	public final class CountryHolder
		extends BaseViewHolder
	{
		public final MiSelectCountryActivity activity = MiSelectCountryActivity.this;

		public CountryHolder(ViewGroup parent)
		{
			super(parent, R.layout.item_select_country);
		}

		@Override
		public final void bind(int position, Object data)
		{
			String region = (String) data;
			itemView.setOnClickListener(new CountrySelectClickListener(this, region));
			TextView tvCountry = itemView.findViewById(R.id.tv_country);
			// The row shows only the name; the full "code|name" entry goes to the click listener.
			tvCountry.setText(region.split("\\|")[1]);
		}
	}
}
