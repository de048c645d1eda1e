/*
 * Observes the migrate dialog's installed flag and updates the progress binding. The loading row
 * is enabled only when the flag is false, and the retry button and loading state follow the flag.
 * When installed, the label is hidden, retry gets its active background and the success text gets
 * the installed icon. If the code LiveData then has no value, the progress bar is shown and retry
 * is disabled again.
 */
package upgrade;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.upgrade.MiMigrateDialogActivity;

import app.databinding.ProgressItemBinding2;

public final class MigrateInstalledObserver implements Observer {

    public final MiMigrateDialogActivity activity;
    public final ProgressItemBinding2 binding;

    public MigrateInstalledObserver(MiMigrateDialogActivity miMigrateDialogActivity, ProgressItemBinding2 progressItemBinding2) {
        this.activity = miMigrateDialogActivity;
        this.binding = progressItemBinding2;
    }

    @Override
    public final void onChanged(Object obj) {
        // The LiveData must hold a non-null Boolean, since unboxing a null value would throw.
        Boolean bool = (Boolean) obj;
        ProgressItemBinding2 progressItemBinding2 = this.binding;
        progressItemBinding2.rlLoading.setEnabled(!bool.booleanValue());
        View view = progressItemBinding2.tvRetry;
        view.setEnabled(bool.booleanValue());
        progressItemBinding2.setLoading(bool.booleanValue());
        if (bool.booleanValue()) {
            progressItemBinding2.tvLabel.setVisibility(8);
            view.setBackgroundResource(R.drawable.upgrade_btn_bg);
            MiMigrateDialogActivity miMigrateDialogActivity = this.activity;
            Drawable drawable = miMigrateDialogActivity.getResources().getDrawable(R.drawable.upgrade_reminder_pop_installed);
            progressItemBinding2.tvSuccess.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            LiveData liveData = miMigrateDialogActivity.viewModel.codeLiveData;
            // codeLiveData is null until the view model has been initialised, so this observer
            // must be registered only after that.
            if (liveData == null) {
                throw new RuntimeException("Call init before");
            }
            // An empty or null code overrides the enabled state set above: retry goes back to
            // disabled with its normal background.
            if (TextUtils.isEmpty((CharSequence) liveData.getValue())) {
                progressItemBinding2.progressBar2.setVisibility(0);
                view.setEnabled(false);
                view.setBackgroundResource(R.drawable.upgrade_btn_bg_normal);
            }
        }
    }
}
