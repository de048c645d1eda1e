/*
 * A WebPageBase for WebViewBinding3 layouts that adds only lifecycle handling and view teardown.
 * HomeActivity pause and resume events go straight to the WebView, and a HomeActivity destroy runs
 * destroy(), in which the base step detaches the observer, tracker and bridges before the views
 * are released.
 */
package app.chat.entry;

import android.app.Activity;

import app.databinding.WebViewBinding3;
import entrymodel.EntryState;

import com.pelvario.live.chat.module.home.HomeActivity;
import com.pelvario.live.chat.utility.UIHelper;

/**
 * The result page of an entry, with the entry's state; no tracker or dialog hooks.
 */
public final class SimpleWebPage extends WebPageBase<WebViewBinding3> {
    /**
     * Kept for callers; the code here never reads it.
     */
    public final EntryState state;

    public SimpleWebPage(EntryState state) {
        this.state = state;
    }

    @Override
    public void onPause(Activity activity) {
        if (activity instanceof HomeActivity) {
            // binding is used without a null check, so it must still be set when HomeActivity
            // pauses or resumes.
            binding.webView.onPause();
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        if (activity instanceof HomeActivity) {
            destroy();
        }
    }

    @Override
    public void onResume(Activity activity) {
        if (activity instanceof HomeActivity) {
            binding.webView.onResume();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Teardown runs once; afterwards binding and container are null, and later calls repeat
        // only the base steps.
        if (binding != null && container != null) {
            UIHelper.fixWebViewLeak(binding.webView, binding.layout, jsInterface);
            container.removeView(binding.getRoot());
            binding = null;
            this.container = null;
            this.lifecycleObserver = null;
        }
    }
}
