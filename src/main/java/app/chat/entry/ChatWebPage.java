/*
 * Overlays a web page on a container in two steps. show() inflates the layout, wires the JS and
 * progress bridges, starts loading the url and adds the root while it is still invisible.
 * display() then brings the page to the front, makes it visible, sets the shared entry state and
 * shows the main entry. destroy() undoes this: it resets the state, hides the main entry, removes
 * the blocked-dialog listener, notifies dismissListener and detaches the views. Activity callbacks
 * pause, resume or destroy the WebView only for HomeActivity. The created and displayed flags keep
 * show() and display() from rebuilding by accident.
 */
package app.chat.entry;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import bridge.BridgeInstaller;
import bridge.LifecycleBridge;
import bridge.ProgressBridge;
import bridge.WebViewBridge;
import app.callback2.DialogListener;
import app.databinding.WebPageBinding;
import app.dialog.BlockedDialogManager;
import entry.EntryHandle;
import entry.EntryManager;
import result.EntryHolder;
import webpage.JsInterface;
import webpage.WebLoadTracker;

import activity.EntryType;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.header.ActivityViewHeader;
import com.pelvario.live.chat.module.home.HomeActivity;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ChatWebPage extends WebPageBase<WebPageBinding> {
    /**
     * Told through onDismiss when the page is torn down, and reset() once the page becomes
     * visible.
     */
    public DialogListener dismissListener;
    /**
     * Registered with BlockedDialogManager in show(), so a blocked-dialog dismissal destroys the
     * page; it is removed again in destroy().
     */
    public LifecycleListener lifecycleListener;
    /**
     * Set by show() so that a second show() returns without inflating; display() clears it again.
     */
    public boolean created = false;
    /**
     * Set by the first display(); any later display() destroys the page and rebuilds it before
     * showing.
     */
    public boolean displayed = false;

    /**
     * Callbacks for activities other than HomeActivity are ignored; binding is null after
     * destroy(), hence the check.
     */
    @Override
    public void onPause(Activity activity) {
        if (activity instanceof HomeActivity) {
            if (binding != null) {
                binding.webView.onPause();
            }
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        // dismissListener is also cleared here because destroy() clears it only when views were
        // still attached.
        if (activity instanceof HomeActivity) {
            destroy();
            dismissListener = null;
        }
    }

    @Override
    public void onResume(Activity activity) {
        if (activity instanceof HomeActivity) {
            if (binding != null) {
                binding.webView.onResume();
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Written on every destroy, which undoes the 8 that display() sets.
        EntryHolder.state = 0;
        EntryManager manager = EntryHolder.entryManager;
        // The main entry is hidden only when a manager exists and returns an entry.
        EntryHandle handle = manager != null ? manager.getEntry(EntryType.ENTRY_TYPE_MAIN) : null;
        if (handle != null) {
            handle.hide();
        }
        if (lifecycleListener != null) {
            BlockedDialogManager.getInstance().listeners.remove(lifecycleListener);
        }
        // Runs on each destroy while a listener is set, even if the page was never displayed.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        // Views are released only once: binding and container become null here, so a repeated
        // destroy skips this block but still runs the state and listener steps above.
        if (binding != null && container != null) {
            UIHelper.fixWebViewLeak(binding.webView, binding.container, jsInterface);

            // The root is read through binding, so it must be removed before binding is cleared.
            container.removeView(binding.root);
            binding = null;
            this.container = null;
            this.lifecycleObserver = null;
            this.dismissListener = null;
        }
    }

    /**
     * Returns early on a null container, on a view with no activity, or when created is already
     * set; in each of these cases nothing is registered.
     */
    public void show(String url, ViewGroup container, String targetName) {
        if (container == null) {
            return;
        }
        Activity activity = UIHelper.getActivityFromView(container);
        if (activity == null) {
            return;
        }
        if (created) {
            return;
        }
        this.container = container;
        created = true;
        // Inflated with attachToParent false; the root is added to the container only at the end,
        // after loading has started.
        binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.view_activity_page, container, false);
        tracker = new WebLoadTracker(activity);
        this.lifecycleListener = new LifecycleListener(this);
        BlockedDialogManager.getInstance().listeners.add(lifecycleListener);

        UIHelper.fixStatusBar2(binding.statusBar);
        UIHelper.fixStatusBar(binding.statusBarSpacer);

        ActivityViewHeader header = this.binding.header;
        UIHelper.fixStatusBar(header);
        header.setTargetName(targetName);
        header.setOnBackPressedListener(v -> {
            destroy();
        });
        Drawable drawable = App.instance.getResources().getDrawable(R.drawable.ic_refresh);
        // The refresh icon is mirrored in right-to-left layouts.
        if (UIHelper.isRTL(activity) && drawable != null) {
            drawable.setAutoMirrored(true);
        }
        binding.refreshButton.setImageDrawable(drawable);
        // An empty or null url shows a load-failed toast and destroys at once, which removes the
        // listener registered above.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(App.instance, R.string.load_failed, Toast.LENGTH_SHORT).show();
            this.destroy();
            return;
        }

        WebView webView = binding.webView;
        WebLoadTracker tracker = this.tracker;
        if (tracker != null) {
            // The tracker records the WebView's user agent before any load starts.
            tracker.userAgent = webView.getSettings().getUserAgentString();
        }

        PageUiCallback callback1 = new PageUiCallback(this, activity, binding);
        WebEventListener listener = new WebEventListener(this, binding);
        jsInterface = new JsInterface(callback1);
        Map<String, LifecycleBridge> mappings = new LinkedHashMap<>();
        // add a js interface associated with the name in web page
        mappings.put("jsInteractive", jsInterface);
        // add load progress
        webViewBridge = new WebViewBridge(listener);
        progressBridge = new ProgressBridge(new ProgressViewListener(binding));
        // Installs the JS interface under the name "jsInteractive", together with both bridges,
        // before the first load.
        BridgeInstaller.install(webView, mappings, progressBridge, webViewBridge);

        webView.setBackgroundColor(Color.WHITE);

        // If the first load throws, the page is destroyed; startTime is set only after a load that
        // did not throw.
        try {
            loadUrl(binding.webView, url);
        } catch (Exception e) {
            e.printStackTrace();
            this.destroy();
            return;
        }
        this.tracker.startTime = System.nanoTime();
        // Refresh reloads the original url. A failure here is only logged and the page stays,
        // unlike a failure on the first load.
        binding.refreshButton.setOnClickListener(v -> {
            try {
                loadUrl(binding.webView, url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (this.tracker != null) {
                this.tracker.startTime = System.nanoTime();
            }
        });
        binding.emptyView.setListener(new ActionClickListener(0, this, url));

        // The page is added invisible; only display() makes it visible.
        binding.root.setVisibility(View.INVISIBLE);
        container.addView(binding.root);

        // Registered last, so a show() that bails out early never registers an observer; the base
        // destroy() unregisters it.
        this.lifecycleObserver = new ActivityLifecycleObserver(this);
        App.instance.registerActivityLifecycleCallbacks(lifecycleObserver);
    }

    public void display(String url, ViewGroup container, String targetName, DialogListener dismissListener) {
        // A second display() rebuilds the page from scratch with the new url; destroying the old
        // page notifies the old listener, so the new one is set afterwards.
        if (displayed) {
            this.destroy();
            this.show(url, container, targetName);
        }
        this.dismissListener = dismissListener;
        created = false;
        displayed = true;
        // Binding is null when show() bailed out or the rebuild failed; the page then stays
        // hidden, but the listener and flags are already set.
        if (this.binding == null) {
            return;
        }
        // Brought to the front so it covers the container's other children.
        container.bringChildToFront(binding.root);
        binding.root.setVisibility(View.VISIBLE);

        if (dismissListener != null) {
            // reset() is called only after the page is made visible.
            dismissListener.reset();
        }

        Activity activity = UIHelper.getActivityFromView(container);
        if (UIHelper.isValidActivity(activity)) {
            UIHelper.setAndroidNativeLightStatusBar(activity, true);
        }

        // The shared state stays 8 while the page is up; destroy() writes 0 back.
        EntryHolder.state = 8;
        EntryManager manager = EntryHolder.entryManager;
        EntryHandle handle = manager != null ? manager.getEntry(EntryType.ENTRY_TYPE_MAIN) : null;
        if (handle != null) {
            handle.show();
        }
    }
}
