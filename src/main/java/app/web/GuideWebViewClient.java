/*
 * Keeps the guide page's navigation inside its WebView and reports page-load results for
 * GuideFilterActivity. A finished page cancels the activity's pending message 10030, hides loading
 * and reports the load time. A resource error posts message 10040 to the activity's handler
 * instead.
 */
package app.web;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import account.AppSession;

import analytics.EventReporter;

import com.pelvario.live.chat.module.guide.GuideFilterActivity;

import events.EventParams;

public final class GuideWebViewClient extends WebViewClient {
	public final GuideFilterActivity activity;

	public GuideWebViewClient(GuideFilterActivity activity) {
		this.activity = activity;
	}

	@Override public final void onPageStarted(WebView view, String url, Bitmap favicon) {
	}


	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Every link loads in this same WebView, and returning true stops the system from handling
		// it.
		view.loadUrl(url);
		return true;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		GuideFilterActivity activity = this.activity;
		activity.handler.removeMessages(10030);
		activity.hideLoading();

		long now = System.currentTimeMillis();
		// The activity must set loadStartTime before loading. The time is reported in whole
		// seconds, so 2500 ms becomes 2.
		long time = (now - activity.loadStartTime) ;

		EventParams eventParams = EventReporter.createParams();
		eventParams.put("user_jid", AppSession.getMyJid());
		// Every finished page reports result true with an open count of 1.
		eventParams.put("result", String.valueOf(true));
		eventParams.put("url", String.valueOf(url));
		eventParams.put("open_count", 1);
		eventParams.put("time", time / 1000);
		EventReporter.reportEvent("event_guide_load_result", eventParams);
	}

	@Override public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
		super.onReceivedError(view, request, error);
		Handler handler = activity.handler;
		handler.sendMessage(handler.obtainMessage(10040));
	}
}
