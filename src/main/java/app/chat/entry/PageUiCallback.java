/*
 * Applies WebPageCallback events, which the page's JsInterface receives, to the ChatWebPage
 * layout: toasts, refresh-button visibility, the header title and the empty view's error states.
 * Each UI change is posted with runOnUiThread, so these methods may be called off the UI thread.
 * Every method except showMessage first checks the activity with UIHelper.isValidActivity and
 * returns silently if that check fails.
 */
package app.chat.entry;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.databinding.WebPageBinding;
import webpage.WebLoadTracker;
import webpage.WebPageCallback;

import com.pelvario.live.chat.utility.UIHelper;

public final class PageUiCallback implements WebPageCallback {

    /**
     * Captured at construction; every UI change is posted to this activity.
     */
    public final Activity activity;
    public final ChatWebPage page;
    public final WebPageBinding binding;

    public PageUiCallback(ChatWebPage page, Activity activity, WebPageBinding binding) {
        this.page = page;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void showErrorPage(String url) {
        Activity activity = this.activity;
        if (!UIHelper.isValidActivity(activity)) return;
        activity.runOnUiThread(() -> {
            // Checked again inside the runnable, because the activity can finish between posting
            // and running.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                Toast.makeText(activity.getApplicationContext(), url, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void hideRefresh() {
        Activity activity = this.activity;
        if (!UIHelper.isValidActivity(activity)) return;
        activity.runOnUiThread(() -> binding.refreshButton.setVisibility(View.GONE));
    }

    @Override
    public void setTitle(String title) {
        Activity activity = this.activity;
        if (!UIHelper.isValidActivity(activity)) return;
        activity.runOnUiThread(() -> {
            // The title view is made visible before its text is set.
            binding.header.setTargetNameVisibility(View.VISIBLE);
            binding.header.setTargetName(title);
        });
    }

    @Override
    public void showMessage(String msg) {
        Activity activity = this.activity;
        // Checks finishing and destroyed directly instead of through UIHelper.isValidActivity.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        activity.runOnUiThread(() -> Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void showRetry() {
        Activity activity = this.activity;
        if (!UIHelper.isValidActivity(activity)) return;
        activity.runOnUiThread(() -> binding.refreshButton.setVisibility(View.VISIBLE));
    }

    @Override
    public void showNetworkError() {
        Activity activity = this.activity;
        if (!UIHelper.isValidActivity(activity)) return;
        activity.runOnUiThread(() -> {
            // Both error methods hide the refresh button and then switch the empty view to the
            // matching state.
            binding.refreshButton.setVisibility(View.GONE);
            binding.emptyView.showNoNetWork();
        });
    }

    @Override
    public void showLoadError() {
        Activity activity = this.activity;
        if (!UIHelper.isValidActivity(activity)) return;
        activity.runOnUiThread(() -> {
            binding.refreshButton.setVisibility(View.GONE);
            binding.emptyView.showLoadFail();
        });
    }

    @Override
    public void onPageDone() {
        // Read from the page at call time and skipped when null; the result goes to the tracker
        // through reportFailed.
        WebLoadTracker tracker = page.tracker;
        if (tracker != null) {
            tracker.reportFailed();
        }
    }
}
