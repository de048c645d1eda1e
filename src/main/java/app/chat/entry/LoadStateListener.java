/*
 * Reacts to web page load events for a simple web page. An error shows either a no-network or a
 * load-failed empty view. A finished load marks the page state as shown, raises the page over its
 * siblings, makes it visible and reports a show event. Dismissal is ignored.
 */
package app.chat.entry;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import analytics.EventReporter;
import app.databinding.WebViewBinding3;
import com.pelvario.live.chat.utility.DensityUtils;
import entrymodel.EntryState;
import webclient.WebPageError;
import bridge.WebViewBridge;

public final class LoadStateListener implements WebViewBridge.EventListener {
    public final ViewGroup container;
    public final SimpleWebPage page;
    public final Activity activity;
    public final WebViewBinding3 binding;

    public LoadStateListener(SimpleWebPage p, ViewGroup container2, WebViewBinding3 b, Activity a) {
        this.page = p;
        this.container = container2;
        this.binding = b;
        this.activity = a;
    }

    @Override
    public final void onPageDismissed(String reason) {
    }

    @Override
    public final void onPageError(WebPageError er) {
        // The empty view is chosen from the network check at the time of the error, not from the
        // error's contents.
        if (!DensityUtils.isNetworkAvailable(activity)) {
            binding.emptyView.showNoNetWork();
        } else {
            binding.emptyView.showLoadFail();
        }
    }

    @Override
    public final void onPageFinished(String url) {
        SimpleWebPage p = page;
        p.state.shown = true;
        // The shown flag is set on the state directly and then through markShown, in that order.
        EntryState.markShown(p.state);
        // Raising the page before making it visible keeps it from appearing behind other children
        // of the container.
        container.bringChildToFront(binding.getRoot());
        binding.getRoot().setVisibility(View.VISIBLE);
        EventReporter.reportEvent("event_activity_publish_show", EventReporter.createParams());
    }
}
