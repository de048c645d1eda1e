/*
 * Shows the maintenance-mode dialog in its own activity, so it can appear from anywhere in the
 * app. launch does nothing while the shared MaintenanceStatusManager flag says the dialog is
 * shown. Otherwise it passes the title and description as intent extras. onCreate moves them into
 * a MaintenanceDialog's arguments, and onDestroy clears the shared flag so a later launch goes
 * through.
 */
package com.pelvario.live.chat.module.maintanance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.LocaleSetter;

import ui.maintenance.MaintenanceDialog;
import ui.maintenance.MaintenanceStatusManager;

import java.util.Locale;

/**
 * MaintenanceDialogActivity is an Activity that be able to create independent display window
 * <p>
 * It use as a MaintenanceDialog for maintenance mode.
 */
public class MaintenanceDialogActivity extends AppCompatActivity {

	/**
	 * Launch maintenance mode dialog
	 *
	 * @param title maintenance mode dialog title
	 * @param desc  maintenance mode dialog description
	 */
	public static void launch(String title, String desc) {

		if (MaintenanceStatusManager.getInstance().dialogShown.get()) {
			return;
		}

		Intent intent = new Intent(App.instance, MaintenanceDialogActivity.class);
		// Android requires this flag because the activity is started from the application context,
		// not from an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("title", title);
		intent.putExtra("desc", desc);
		App.instance.startActivity(intent);
	}

	@Override
	public final void attachBaseContext(Context newBase) {
		// From API 24 the base context is wrapped with the app's current locale, or the default
		// locale when none is chosen, so the dialog's strings follow the app language; older
		// versions keep the given context.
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
		setContentView(R.layout.activity_maintanance_dialog);

		Intent intent = getIntent();
		// A missing extra reads as null and is handed to the dialog as null.
		String title = intent.getStringExtra("title");
		String desc = intent.getStringExtra("desc");

		MaintenanceDialog dialog = new MaintenanceDialog();
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putString("desc", desc);
		dialog.setArguments(args);
		try {
			dialog.show(getSupportFragmentManager(), MaintenanceDialog.class.getName());
		} catch (Exception e) {
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		MaintenanceStatusManager manager = MaintenanceStatusManager.getInstance();
		// Clearing the flag lets the next launch call open the dialog again.
		synchronized (manager) {
			manager.dialogShown.set(false); // reset
		}
	}
}
