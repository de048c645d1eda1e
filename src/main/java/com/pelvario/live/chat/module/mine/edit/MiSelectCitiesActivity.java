/*
 * Edits the list of cities chosen for one country. The "country" extra, written "code_name", picks
 * the country, and the "cities" extra holds a JSON array of cities that were already chosen.
 * Chosen cities go into cityGroupView, while the searchable list below shows the country's
 * second-level regions taken from CountryCodeLookup.outcome. Typing filters that list through
 * filterCities. Confirm joins the chosen cities with CityCodec and returns them as the "cities"
 * result. A city returned by a child screen with RESULT_OK is added to the group.
 */
package com.pelvario.live.chat.module.mine.edit;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.StringHelpers;

import codec.CityCodec;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.utility.DensityUtils2;

import id.BaseViewHolder;
import id.ViewHolderFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import parser.JsonConfig;
import parser.JsonLexer;
import parser.JsonParser;
import parser.JsonScanner;

import app.databinding.SearchCityBinding;

import app.profile2.CountryCodeLookup;

public class MiSelectCitiesActivity
	extends MiVideoChatActivity<SearchCityBinding>
{
	public static final int REQUEST_CODE = 0;
	/**
	 * The full sorted list of candidates; filterCities always filters from this list, never from
	 * an earlier filtered result.
	 */
	public ArrayList<String> cities;

	@Override
	public final void init()
	{
		String   country = getIntent().getStringExtra("country");
		String[] split   = country.split("_");
		String str = getIntent().getStringExtra("cities");
		// Without a "code_name" form nothing else is set up: there is no confirm handler, search
		// or list.
		if (split.length < 2)
		{
			return;
		}
		// The passed cities are a JSON array of strings
		List<String> value;
		if (str == null)
		{
			value = null;
		}
		else
		{
			JsonConfig  config  = JsonConfig.global;
			JsonScanner scanner = new JsonScanner(str, CityCodec.defaultFeatures);
			JsonParser  parser  = new JsonParser(str, scanner, config);
			JsonLexer   lexer   = (JsonLexer) parser.lexer;
			// When the lexer's current token equals 8, that token is consumed and no cities are
			// preloaded; otherwise the array is parsed into a fresh list.
			if (lexer.token == 8)
			{
				lexer.nextToken();
				value = null;
			}
			else
			{
				value = new ArrayList<>();
				parser.parseArray(String.class, value, null);
				parser.handleResolveTask();
			}
			// The parser is closed on both branches, after the parse or the skip.
			parser.close();
		}
		if (value != null)
		{
			for (String city : value)
			{
				binding.cityGroupView.addCity(city);
			}
		}
		final String countryCode = split[0];
		String   countryName = split[1];
		binding.toolbar.setConfirmEnabled(true);
		binding.toolbar.setOnConfirmClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				List<String> cities     = binding.cityGroupView.getCities();
				// The result carries the group's current contents, so preloaded cities that were
				// not removed are returned too.
				String       citiesParam = CityCodec.joinCities(cities);
				Intent       intent      = new Intent();
				intent.putExtra("cities", citiesParam);
				setResult(RESULT_OK, intent);
				finish();
			}
		});
		binding.titleView.setText(countryName + ":");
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
				filterCities(s.toString().trim());
			}
		});
		binding.recyclerView.init(new ViewHolderFactory()
		{
			@Override
			public BaseViewHolder createViewHolder(ViewGroup parent)
			{
				return new CitiesCountryHolder(parent);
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
			if (cities.size() > 0)
			{
				String common = StringHelpers.appendAll(com.google.android.gms.auth.api.accounttransfer.JidParamsHelper.builderOf(countryCode, "_"),
				                              cities.get(cities.size() - 1), "_");
				if (region.startsWith(common))
				{
					cities.set(cities.size() - 1, common);
				}
			}
			// Only regions prefixed by this country's code count. Splitting on "_" into exactly
			// two parts keeps entries with a single underscore. For example, a hypothetical
			// "AB_XY|Name" gives two parts, and "Name" is added.
			if (region.startsWith(countryCode + "_"))
			{
				String[] regionSplit = region.split("_");
				if (regionSplit.length == 2)
				{
					// Every matching entry must contain '|', otherwise indexing [1] fails.
					cities.add(region.split("\\|")[1]);
				}
			}
		}
		Collections.sort(cities);
		this.cities = cities;
		// A null keyword shows the whole sorted list.
		filterCities(null);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// The requestCode is not checked, so any RESULT_OK reply with a "city" extra adds a city.
		if (resultCode == RESULT_OK)
		{
			String city = data.getStringExtra("city");
			binding.cityGroupView.addCity(city);
		}
	}

	@Override
	public final int getLayoutId()
	{
		return R.layout.activity_select_cities;
	}

	public final void filterCities(String keyword)
	{
		if (TextUtils.isEmpty(keyword))
		{
			binding.recyclerView.setData(cities);
		}
		else
		{
			ArrayList<String> result = new ArrayList<>();
			for (String city : cities)
			{
				// Entries containing "_" are matched from their fourth character, skipping a
				// two-letter code and its separator; other entries are matched from the start.
				// Both sides are lower-cased, so "al" matches "Alpha".
				if (city.contains("_"))
				{
					if (city.toLowerCase().substring(3).startsWith(keyword.toLowerCase()))
					{
						result.add(city);
					}
				}
				else
				{
					if (city.toLowerCase().startsWith(keyword.toLowerCase()))
					{
						result.add(city);
					}
				}
			}
			binding.recyclerView.setData(result);
		}
	}

	public final class CitiesCountryHolder
		extends BaseViewHolder
	{
		public final MiSelectCitiesActivity activity = MiSelectCitiesActivity.this;

		public CitiesCountryHolder(ViewGroup parent)
		{
			super(parent, R.layout.item_select_country);
		}

		@Override
		public final void bind(int position, Object data)
		{
			String   region = (String) data;
			String[] split  = region.split("_");
			// Click handling is handed the holder, the split parts and the raw entry.
			itemView.setOnClickListener(new CitiesItemClickListener(this, split, region));
			TextView tvCountry = itemView.findViewById(R.id.tv_country);
			// Entries without "_" show their whole text with no arrow. Entries with "_" show only
			// the second "_"-separated part, with a right arrow sized 20dp.
			if (split.length == 1)
			{
				tvCountry.setText(split[0]);
				tvCountry.setCompoundDrawables(null, null, null, null);
			}
			else
			{
				tvCountry.setText(split[1]);
				Drawable right = MiSelectCitiesActivity.this.getResources().getDrawable(R.drawable.arrow_right);
				int size = DensityUtils2.dpToPx(20.0F);
				// 这一步必须要做,否则图片不会显示
				right.setBounds(0, 0, size, size);
				tvCountry.setCompoundDrawables(null, null, right, null);
			}
		}
	}
}
