/*
 * Maps WebPageCallback events onto a SimpleWebPage's WebViewBinding3 layout. Toasts, retry-button
 * visibility and the empty view's error states follow the same pattern as the ChatWebPage
 * callback. Each change is posted with runOnUiThread after an activity check. setTitle is
 * different: it ignores the title text, moves the page's root to the front of the container and
 * resets the optional dialog listener. onPageDone does nothing, so no load result is recorded.
 */
package app.chat.entry;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.callback2.DialogListener;
import app.databinding.WebViewBinding3;
import webpage.WebPageCallback;

import com.pelvario.live.chat.utility.UIHelper;

public final class SimpleWebPageUiCallback implements WebPageCallback {

    public final Activity activity;
    public final SimpleWebPage page;
    public final ViewGroup container;
    /**
     * May be null; it is reset only when a title arrives.
     */
    public final DialogListener listener;
    public final WebViewBinding3 binding;

    public SimpleWebPageUiCallback(SimpleWebPage page,
                                   Activity activity,
                                   ViewGroup container,
                                   DialogListener listener,
                                   WebViewBinding3 binding) {
        this.page = page;
        this.activity = activity;
        this.container = container;
        this.listener = listener;
        this.binding = binding;
    }

    @Override
    public void showErrorPage(String url) {
        Activity activity = this.activity;
        if (!UIHelper.isValidActivity(activity)) return;
        activity.runOnUiThread(() -> {
            // Checked again inside the runnable, because the activity can finish after the post.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                Toast.makeText(activity.getApplicationContext(), url, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void hideRefresh() {
        Activity activity = this.activity;
        if (!UIHelper.isValidActivity(activity)) return;
        activity.runOnUiThread(() -> binding.button.setVisibility(View.GONE));
    }

    @Override
    public void setTitle(String title) {
        Activity activity = this.activity;
        if (!UIHelper.isValidActivity(activity)) return;
        activity.runOnUiThread(() -> {
            container.bringChildToFront(binding.getRoot());
            if (listener != null) {
                listener.reset();
            }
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
        activity.runOnUiThread(() -> binding.button.setVisibility(View.VISIBLE));
    }

    @Override
    public void showNetworkError() {
        Activity activity = this.activity;
        if (!UIHelper.isValidActivity(activity)) return;
        // Both error methods hide the retry button and then switch the empty view to the matching
        // state.
        activity.runOnUiThread(() -> {
            binding.button.setVisibility(View.GONE);
            binding.emptyView.showNoNetWork();
        });
    }

    @Override
    public void showLoadError() {
        Activity activity = this.activity;
        if (!UIHelper.isValidActivity(activity)) return;
        activity.runOnUiThread(() -> {
            binding.button.setVisibility(View.GONE);
            binding.emptyView.showLoadFail();
        });
    }

    @Override
    public void onPageDone() {
        // not reported
    }
}
