/*
 * Abstract base for a web page screen. It exposes a button, a web view, a spacer, a progress bar,
 * an empty view, a swipe-to-refresh wrapper and a linear layout, and keeps a click listener that
 * subclasses assign through setClickListener. It observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvario.live.chat.ui.widgets.EmptyView;

public abstract class WebViewBinding3 extends ViewDataBinding {
    public final Button button;
    public final WebView webView;
    public final Space space;
    public final ProgressBar progressBar;
    public final EmptyView emptyView;
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout layout;

    /**
     * Assigned by the subclass's setClickListener; nothing in this class attaches it to a view.
     */
    public View.OnClickListener clickListener;

    public WebViewBinding3(Object bindingComponent, View _root,
                                 Button button, WebView webView, Space space, ProgressBar progressBar,
                                 EmptyView emptyView, SwipeRefreshLayout swipeRefresh, LinearLayout layout) {
        super(bindingComponent, _root, 0);
        this.button = button;
        this.webView = webView;
        this.space = space;
        this.progressBar = progressBar;
        this.emptyView = emptyView;
        this.swipeRefresh = swipeRefresh;
        this.layout = layout;
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);
}
