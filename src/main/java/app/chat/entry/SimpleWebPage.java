package app.chat.entry;

import android.app.Activity;

import app.databinding.WebViewBinding3;
import entry.EntryController;

import com.pelvario.live.chat.module.home.HomeActivity;
import com.pelvario.live.chat.utility.UIHelper;

/**
 * Web page driven by an EntryController; no tracker or dialog hooks.
 */
public final class SimpleWebPage extends WebPageBase<WebViewBinding3> {
    public final EntryController controller;

    public SimpleWebPage(EntryController controller) {
        this.controller = controller;
    }

    @Override
    public void onPause(Activity activity) {
        // binding is dereferenced without a null check, so pause and resume after destroy() would
        // throw.
        if (activity instanceof HomeActivity) {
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
        // Runs only while views exist; nulling binding and container makes repeated destroy()
        // harmless.
        if (binding != null && container != null) {
            UIHelper.fixWebViewLeak(binding.webView, binding.container, jsInterface);
            container.removeView(binding.root);
            binding = null;
            this.container = null;
            this.lifecycleObserver = null;
        }
    }
}
