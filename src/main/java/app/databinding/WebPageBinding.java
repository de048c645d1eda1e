/*
 * Abstract binding base for a web page screen. It keeps a web view, two spaces, a header, a
 * progress bar, an image view, an empty view and a swipe-refresh container as final fields, plus
 * the root view. All are assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvario.live.chat.module.chat.header.ActivityViewHeader;
import com.pelvario.live.chat.ui.widgets.EmptyView;

public abstract class WebPageBinding extends ViewDataBinding {
    public final Space statusBarSpacer;
    public final WebView webView;
    public final Space statusBar;
    public final ActivityViewHeader header;
    public final ProgressBar progressBar;
    public final ImageView refreshButton;
    public final EmptyView emptyView;
    public final SwipeRefreshLayout container;
    public final View root;

    /**
     * Several parameter names differ from the fields they fill: favoriteSection goes to
     * statusBarSpacer, callListView to statusBar, viewHeader to header, linkProgress to
     * progressBar, ivNoData to refreshButton and swipeListener to container.
     */
    public WebPageBinding(Object o, View root, Space favoriteSection, WebView webView, Space callListView, ActivityViewHeader viewHeader,
            ProgressBar linkProgress, ImageView ivNoData, EmptyView emptyView, SwipeRefreshLayout swipeListener) {
        super(o, root, 0);
        this.statusBarSpacer = favoriteSection;
        this.webView = webView;
        this.statusBar = callListView;
        this.header = viewHeader;
        this.progressBar = linkProgress;
        this.refreshButton = ivNoData;
        this.emptyView = emptyView;
        this.container = swipeListener;
        // The root passed to the superclass constructor is also kept in this class's own field.
        this.root = root;
    }
}
