/*
 * Reacts to a string value from the migrate dialog. With a non-empty value, an installed flag of
 * true hides the progress bar and enables retry with its active background; a false flag opens the
 * market intent for downUrl. An empty or null value shows a short load-failed toast and hides the
 * label when the app is not installed.
 */
package upgrade;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.AppHelper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.upgrade.MiMigrateDialogActivity;

import app.databinding.ProgressItemBinding2;

public final class MigrateStateObserver implements Observer {

    public final MiMigrateDialogActivity activity;
    public final ProgressItemBinding2 binding;

    public MigrateStateObserver(MiMigrateDialogActivity miMigrateDialogActivity, ProgressItemBinding2 progressItemBinding2) {
        this.activity = miMigrateDialogActivity;
        this.binding = progressItemBinding2;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = MiMigrateDialogActivity.DEFAULT_FLAGS;
        MiMigrateDialogActivity miMigrateDialogActivity = this.activity;
        if (!TextUtils.isEmpty((String) obj)) {
            ProgressItemBinding2 progressItemBinding2 = this.binding;
            LiveData liveData = miMigrateDialogActivity.viewModel.installed;
            // installed is null until the view model has been initialised, and it must then hold a
            // non-null Boolean to be unboxed below.
            if (liveData == null) {
                throw new RuntimeException("Call init before");
            }
            if (((Boolean) liveData.getValue()).booleanValue()) {
                progressItemBinding2.progressBar2.setVisibility(8);
                View view = progressItemBinding2.tvRetry;
                view.setEnabled(true);
                view.setBackgroundResource(R.drawable.upgrade_btn_bg);
                return;
            }
            miMigrateDialogActivity.startActivity(AppHelper.marketIntent(miMigrateDialogActivity.downUrl));
            return;
        }
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(miMigrateDialogActivity, miMigrateDialogActivity.getResources().getString(R.string.load_failed), 0).show();
        ProgressItemBinding2 progressItemBinding22 = this.binding;
        LiveData liveData2 = miMigrateDialogActivity.viewModel.installed;
        if (liveData2 == null) {
            throw new RuntimeException("Call init before");
        }
        // When the app is already installed, the label is left as it is.
        if (((Boolean) liveData2.getValue()).booleanValue()) {
            return;
        }
        progressItemBinding22.tvLabel.setVisibility(8);
    }
}
