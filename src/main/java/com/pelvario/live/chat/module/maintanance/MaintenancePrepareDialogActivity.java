/*
 * Shows the coming-soon (maintenance prepare) dialog in a standalone activity, following the same
 * flow as the maintenance dialog activity. launch returns early while the shared comingSoonShown
 * flag is set. The title and description travel as intent extras into a ComingSoonDialog's
 * arguments. onDestroy clears the flag under the manager's lock so the next launch can open it
 * again.
 */
package com.pelvario.live.chat.module.maintanance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.LocaleSetter;

import ui.maintenance.ComingSoonDialog;
import ui.maintenance.MaintenanceStatusManager;

import java.util.Locale;

public class MaintenancePrepareDialogActivity extends AppCompatActivity {

	/**
	 * Launch maintenance prepare dialog
	 *
	 * @param title maintenance prepare dialog title
	 * @param desc  maintenance prepare dialog description
	 */
	public static void launch(String title, String desc) {

		if (MaintenanceStatusManager.getInstance().comingSoonShown.get()) {
			return;
		}

		Intent intent = new Intent(App.instance, MaintenancePrepareDialogActivity.class);
		// Android requires this flag because App.instance is an application context rather than an
		// activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("title", title);
		intent.putExtra("desc", desc);
		App.instance.startActivity(intent);
	}

	@Override
	public final void attachBaseContext(Context newBase) {
		// On API 24 and later the context is wrapped with the current app locale, falling back to
		// the default locale when none is set.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
			Locale locale = LocaleSetter.getInstance().currentLocale;
			if (locale == null) {
				locale = LocaleSetter.getInstance().defaultLocale;
			}
			super.attachBaseContext(LocaleSetter.wrapContext(newBase, locale));
		} else {
			super.attachBaseContext(newBase);
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_maintanance_prepare_dialog);

		Intent intent = getIntent();
		// A missing extra comes back as null and is passed to the dialog unchanged.
		String title = intent.getStringExtra("title");
		String desc = intent.getStringExtra("desc");

		ComingSoonDialog dialog = new ComingSoonDialog();
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putString("desc", desc);
		dialog.setArguments(args);
		try {
			dialog.show(getSupportFragmentManager(), ComingSoonDialog.class.getName());
		} catch (Exception e) {
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		MaintenanceStatusManager manager = MaintenanceStatusManager.getInstance();
		// Once the flag is false, launch no longer returns early.
		synchronized (manager) {
			manager.comingSoonShown.set(false); // reset
		}
	}
}
