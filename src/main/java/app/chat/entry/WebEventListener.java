/*
 * Handles WebViewBridge load events for a ChatWebPage. Finishing and dismissal are reported to the
 * page's tracker. An error switches the empty view to its no-network or load-failed state,
 * depending on connectivity at that moment, and then toasts the error text while the tracker still
 * has a valid activity.
 */
package app.chat.entry;

import android.widget.Toast;

import bridge.WebViewBridge;
import app.databinding.WebPageBinding;
import webpage.WebLoadTracker;
import webclient.WebPageError;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.UIHelper;

public final class WebEventListener implements WebViewBridge.EventListener {
    public final ChatWebPage page;
    public final WebPageBinding binding;

    public WebEventListener(ChatWebPage page, WebPageBinding binding) {
        this.page = page;
        this.binding = binding;
    }

    @Override
    public void onPageFinished(String url) {
        // Skipped when the page has no tracker.
        WebLoadTracker tracker = page.tracker;
        if (tracker != null) {
            tracker.reportFinished();
        }
    }

    @Override
    public void onPageError(WebPageError pageError) {
        WebPageBinding binding = this.binding;
        if (binding != null) {
            if (!DensityUtils.isNetworkConnected(App.instance)) {
                binding.emptyView.showNoNetWork();
            } else {
                binding.emptyView.showLoadFail();
            }
        }
        WebLoadTracker tracker = this.page.tracker;
        if (tracker != null) {
            pageError.toString();
            // Any exception raised while posting the toast is swallowed, so onPageError does not
            // throw from this step.
            try {
                // WebPageBase.destroy() clears tracker.activity, so an error that arrives after
                // teardown shows no toast.
                if (UIHelper.isValidActivity(tracker.activity)) {
                    tracker.activity.runOnUiThread(() ->
                            Toast.makeText(App.instance, pageError.toString(), Toast.LENGTH_SHORT).show());
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onPageDismissed(String reason) {
        WebLoadTracker tracker = page.tracker;
        if (tracker != null) {
            tracker.reportDismissed();
        }
    }
}
