/*
 * Abstract base for a web page container holding a spacer, a nested toolbar binding, a frame
 * layout and the web view. It requests one observable local field from the base class.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class WebContainerBinding extends ViewDataBinding {
    public final Space space;
    public final SingleTextBinding toolbar;
    public final FrameLayout frameLayout;
    public final WebView webView;
    public WebContainerBinding(Object bindingComponent, View _root, Space space, SingleTextBinding toolbar
                                     , FrameLayout frameLayout, WebView webView) {
        super(bindingComponent, _root, 1);
        this.space = space;
        this.toolbar = toolbar;
        this.frameLayout = frameLayout;
        this.webView = webView;
    }
}
