/*
 * Holds the shared state and base teardown for web pages placed inside a container. Subclasses
 * fill binding and container and implement the activity-lifecycle reactions; ChatWebPage also
 * fills the tracker, bridges and JS interface. loadUrl passes each url through
 * ProfileUtils.buildUrl before loading. destroy() unregisters the lifecycle observer and breaks
 * the links from the tracker and both bridges back to their activity or listeners. Both subclasses
 * call it first and then release their own views.
 */
package app.chat.entry;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import bridge.ProgressBridge;
import bridge.WebViewBridge;
import app.result.ProfileUtils;
import webpage.JsInterface;
import webpage.WebLoadTracker;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.module.home.HomeActivity;

public abstract class WebPageBase<T extends ViewDataBinding> {

    public ViewGroup container;
    public T binding;
    public JsInterface jsInterface;
    public ActivityLifecycleObserver lifecycleObserver;
    public WebLoadTracker tracker;
    public WebViewBridge webViewBridge;
    public ProgressBridge progressBridge;

    /**
     * Exceptions from buildUrl or loadUrl reach the caller; ChatWebPage destroys the page on the
     * first load and only logs on refresh.
     */
    public static void loadUrl(WebView webView, String url) throws Exception {
        url = ProfileUtils.buildUrl(url);
        webView.loadUrl(url);
    }

    public abstract void onPause(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void onResume(Activity activity);

    /**
     * Each step is null-guarded, so this can run on a page that was only partly built.
     */
    public void destroy() {
        if (lifecycleObserver != null) {
            App.instance.unregisterActivityLifecycleCallbacks(lifecycleObserver);
        }
        if (tracker != null) {
            // Clearing the activity also stops WebEventListener from showing error toasts.
            tracker.activity = null;
        }
        if (webViewBridge != null) {
            webViewBridge.listener = null;
        }
        if (progressBridge != null) {
            progressBridge.listener = null;
        }
    }

    /**
     * Opens HomeActivity with tab indexes 1, 0 and 0, then destroys this page through the
     * subclass's destroy().
     */
    public final void openHome(Activity activity) {
        Intent home = new Intent(activity, HomeActivity.class);
        home.putExtra("first_tab_index", 1);
        home.putExtra("second_tab_index", 0);
        home.putExtra("third_tab_index", 0);
        activity.startActivity(home);
        destroy();
    }
}
