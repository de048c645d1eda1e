/*
 * A web view fragment that takes its PaymentCallback from the hosting context on attach and clears
 * it on detach, and registers a JsBridge so page script can reach that callback.
 */
package app.payment.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.fragments.WebViewFragment;

@SuppressWarnings({"ConstantConditions", "EmptyMethod"})
public class PaymentWebFragment extends WebViewFragment {

    public PaymentCallback callback;

    @SuppressLint("JavascriptInterface")
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        if (webView != null) {
            // Exposed to page script under the name "callback"; this is skipped when the
            // superclass created no web view.
            webView.addJavascriptInterface(new JsBridge(this), "callback");
        }
        return root;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement PaymentCallback leaves the field null, so bridge calls
        // are ignored.
        if (context instanceof PaymentCallback) {
            callback = (PaymentCallback) context;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public final Object getJsInterface() {
        return new JsBridge(this);
    }
}
