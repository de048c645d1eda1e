/*
 * Lets the user pick the app language from a radio list: an empty code meaning the system
 * language, followed by entries from the setting_languages array. Rows are inflated into
 * rootLayout, and each row's tag holds its language code. A row click stores that code in
 * selectedLanguage, enables confirm only when the choice differs from the stored one, and repaints
 * every row. Confirm writes the choice to the user_locale preference and reports an analytics
 * event. While the activity is alive it listens for preference changes, and a user_locale change
 * reapplies the locale and restarts the home screen.
 */
package com.pelvario.live.chat.module.mine.edit;

import executor.ApiExecutor;

import android.text.TextUtils;
import android.view.View;

import androidx.activity.AppHelper;
import androidx.databinding.DataBindingUtil;

import co.weldania.core.dao.User;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.ApiHelper;
import com.pelvario.live.chat.module.home.HomeActivity;
import com.pelvario.live.chat.utility.LocaleSetter;

import events.EventParams;

import java.util.ArrayList;
import java.util.Locale;

import app.preferences.ConfigPreferences;
import analytics.EventReporter;

import app.databinding.RadioItemBinding;
import app.databinding.ToolbarBindingBase;

import app.tasks.SyncTask;

import app.profile2.RegionCodeLoader;
import app.profile2.CountryCodeLookup;

public class MiLanguageEditActivity
	extends MiVideoChatActivity<ToolbarBindingBase>
	implements ConfigPreferences.OnConfigChangeListener
{
	public String             selectedLanguage;
	public String             originalLanguage;
	public ArrayList<RadioItemBinding> radioItems;

	@Override
	public final void init()
	{
		// Must exist before the first addRadioItem call, because each row's binding is appended
		// here and refreshCheckedState walks this list.
		radioItems = new ArrayList<>();
		binding.toolbar.setOnConfirmClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				ConfigPreferences.getInstance().setString("user_locale", selectedLanguage);
				String              type    = selectedLanguage;
				final EventParams eventParams = EventReporter.createParams();
				// An empty selection is logged as "system", so the system row (tag "") still
				// produces a readable value.
				eventParams.put("language", TextUtils.isEmpty(type) ? "system" : type);
				EventReporter.reportEvent("event_set_language_save", eventParams);
			}
		});
		binding.toolbar.setTbTitle(R.string.language);
		// Its tag is the empty string, so a stored empty user_locale checks this row.
		addRadioItem("", getString(R.string.system_language));
		String[] languages = getResources().getStringArray(R.array.setting_languages);
		for (String language : languages)
		{
			// Each array entry must look like "code|label". The part before '|' becomes the row
			// tag and the part after it becomes the visible text.
			addRadioItem(language.split("\\|")[0], language.split("\\|")[1]);
		}
		originalLanguage = ConfigPreferences.getInstance().getString("user_locale");
		// refreshCheckedState calls equals on selectedLanguage, so this stored value has to be
		// non-null when the rows are first painted.
		selectedLanguage = originalLanguage;
		refreshCheckedState();
		ConfigPreferences.getInstance().addOnConfigChangeListener(this);
	}

	@Override
	public final void onConfigurationChange(ConfigPreferences.ConfigKey<?> key)
	{
		// Changes to any other key are ignored.
		if (TextUtils.equals(key.key, "user_locale"))
		{
			LocaleSetter.getInstance().refresh();
			// Read after refresh, so the string reflects the newly saved preference and not the
			// previous locale.
			String locale = LocaleSetter.getInstance().getLocale().toString();
			User   user   = AppHelper.currentUser();
			if (user != null)
			{
				user.setLang(locale);
				// The user update runs only for a logged-in user; the home restart and sync below
				// run either way.
				ApiExecutor.execute(ApiHelper.updateUser(), new RegionCodeLoader(), new CountryCodeLookup());
			}
			HomeActivity.restart(MiLanguageEditActivity.this);
			new Thread(new SyncTask(3)).start();
			Locale.getDefault().getLanguage();
		}
	}

	@Override
	public final void onDestroy()
	{
		super.onDestroy();
		// Pairs with the registration at the end of init, so a destroyed screen stops receiving
		// locale changes.
		ConfigPreferences.getInstance().removeOnConfigChangeListener(this);
	}

	@Override
	public final int getLayoutId()
	{
		return R.layout.activity_language_edit;
	}

	public final void addRadioItem(String language, String displayLanguage)
	{
		RadioItemBinding radioBinding = DataBindingUtil.inflate(getLayoutInflater(),
		                                                        R.layout.item_radio,
		                                                        binding.rootLayout,
		                                                        false);
		radioItems.add(radioBinding);
		radioBinding.textView.setText(displayLanguage);
		View root = radioBinding.getRoot();
		// The tag carries the language code that the click handler and refreshCheckedState compare
		// against.
		root.setTag(language);
		root.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				selectedLanguage = (String) v.getTag();
				// Clicking back to the original row disables confirm again, so saving an unchanged
				// language is not possible.
				binding.toolbar.setConfirmEnabled(!selectedLanguage.equals(originalLanguage));
				refreshCheckedState();
			}
		});
		binding.rootLayout.addView(root);
	}

	public final void refreshCheckedState()
	{
		for (RadioItemBinding radioBinding : radioItems)
		{
			boolean selected = selectedLanguage.equals(radioBinding.getRoot().getTag());
			radioBinding.radioButton.setChecked(selected);
			// The checked row uses the title colour and every other row uses the description
			// colour; both are repainted on each pass.
			int color = getResources().getColor(selected ? R.color.message_title : R.color.message_des);
			radioBinding.textView.setTextColor(color);
		}
	}
}
