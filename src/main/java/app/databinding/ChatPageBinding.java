/*
 * Holds the views of a chat page for subclasses that inflate and bind it: a web view inside a
 * pull-to-refresh container, a header, a progress bar, an empty view, a refresh image and two
 * spacers. The constructor stores each view twice, once under a layout-style name and once under a
 * second name. Because all fields are final, both fields of a pair always refer to the same view
 * object.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvario.live.chat.module.chat.header.MessageChatHeader;
import com.pelvario.live.chat.ui.widgets.EmptyView;

public abstract  class ChatPageBinding extends ViewDataBinding {
    public ChatPageBinding(Object _bindingComponent, View _root, final Space spaceTop, final WebView webView, final Space spaceBottom, final MessageChatHeader chatHeader, final ProgressBar progressBar, final ImageView imageView, final EmptyView emptyView, final SwipeRefreshLayout refreshLayout) {
        // Passes zero because this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.spaceTop= spaceTop;
        this.webView= webView;
        this.spaceBottom= spaceBottom;
        this.chatHeader= chatHeader;
        this.progressBar= progressBar;
        this.imageView= imageView;
        this.emptyView= emptyView;
        this.refreshLayout= refreshLayout;
        // Each alias is assigned from the same parameter as its partner above, so the two fields
        // of a pair never differ.
        this.statusBarView = spaceTop;
        this.toolbarLayout = spaceBottom;
        this.titleBar = chatHeader;
        this.refreshButton = imageView;
        this.loadStatusView = emptyView;
        this.webContainer = refreshLayout;
    }

    public final Space spaceTop;

    public final WebView webView;

    public final Space spaceBottom;

    public final MessageChatHeader chatHeader;

    public final ProgressBar progressBar;

    public final ImageView imageView;

    public final EmptyView emptyView;

    public final SwipeRefreshLayout refreshLayout;

    /** The same views under the names the activity page reads them by. */
    public final Space statusBarView;

    public final Space toolbarLayout;

    public final MessageChatHeader titleBar;

    public final ImageView refreshButton;

    public final EmptyView loadStatusView;

    public final SwipeRefreshLayout webContainer;

}
