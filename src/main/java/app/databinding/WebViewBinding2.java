/*
 * Holds the single WebView of a web layout for subclasses such as GuideWebBinding, with no bound
 * variables or observed fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends ViewDataBinding {
  public final WebView webView;

  public WebViewBinding2(final Object _bindingComponent, final View _root,
      final WebView webView) {
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }
}
