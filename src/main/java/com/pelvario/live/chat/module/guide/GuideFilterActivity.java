/*
 * Shows a web-based guide page in a WebView, then moves on to the home screen. init loads the
 * guide URL with the device language and country added, and schedules a timeout message. The page
 * calls back through the ClientJs bridge, and its guideFinish posts a message to a main-looper
 * Handler. handleMessage opens HomeActivity when the guide finishes, times out or fails to load,
 * and reports an analytics event for the last two. If the layout cannot be bound, restartHome
 * replaces the task with HomeActivity.
 */
package com.pelvario.live.chat.module.guide;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.home.HomeActivity;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.LocaleSetter;
import com.pelvario.live.chat.utility.UIHelper;

import analytics.EventReporter;
import account.AppSession;
import app.databinding.WebViewBinding2;
import events.EventParams;
import app.preferences.ConfigPreferences;
import app.web.GuideWebChromeClient;
import app.web.GuideWebViewClient;

public class GuideFilterActivity extends MiVideoChatActivity<WebViewBinding2>
    implements Handler.Callback {

  public static final int LAUNCH_FLAG = 0;
  /**
   * These are the message codes read by handleMessage; any other what value is consumed with no
   * action, because handleMessage always returns true.
   */
  private static final int MSG_START_HOME = 10020;
  private static final int MSG_LOAD_TIME_OUT = 10030;
  private static final int MSG_LOAD_ERROR = 10040;
  public Handler handler;
  public long loadStartTime = 0;
  /**
   * Delay before the load-timeout message fires: 20 * 1000 = 20000 ms.
   */
  private final static int TIME_OUT = 20 * 1000;

  @Override
  public final boolean handleMessage(Message msg) {
    int what = msg.what;
    if (what == MSG_START_HOME) {
      HomeActivity.startHome(this);
      overridePendingTransition(R.anim.fade_in, R.anim.slide_left_out);
    } else if (what == MSG_LOAD_TIME_OUT) {
      EventParams params = EventReporter.createParams();
      params.put("user_jid", AppSession.getMyJid());
      params.put("open_count", 1);
      EventReporter.reportEvent("event_guide_load_time_out", params);
      HomeActivity.startHome(this);
      overridePendingTransition(R.anim.fade_in, R.anim.slide_left_out);
    } else if (what == MSG_LOAD_ERROR) {
      EventParams params = EventReporter.createParams();
      params.put("user_jid", AppSession.getMyJid());
      params.put("open_count", 1);
      EventReporter.reportEvent("event_guide_load_error", params);
      HomeActivity.startHome(this);
      overridePendingTransition(R.anim.fade_in, R.anim.slide_left_out);
    }
    return true;
  }

  @Override
  public final int getLayoutId() {
    return R.layout.activity_guide;
  }

  @Override
  public final void initBinding() {
    // The flag is stored before binding is tried, so it is set even when the layout fails and the
    // user is sent home.
    ConfigPreferences.getInstance().setBoolean("has_show_guide_filter_page", true);
    try {
      binding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
    } catch (Exception e) {
      // The page cannot be shown; continue to the home screen instead.
      restartHome();
    }
  }

  public final void onRetry() {
    showLoading(true);
  }

  @Override
  public final void onBackPressed() {
    // Back is ignored while the guide is shown.
  }

  @Override
  public final void init() {
    // binding stays null when initBinding caught an exception, and in that case the user goes
    // straight home.
    if (binding != null) {
      String guideUrl = getIntent().getStringExtra("guideUrl");
      // JavascriptInterface methods are called on a WebView thread, not the UI thread, so
      // guideFinish goes through this main-looper handler to start HomeActivity on the UI thread.
      handler = new Handler(Looper.getMainLooper(), this);

      FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.webView.getLayoutParams();
      // Pushes the WebView below the status bar by the inset height.
      layoutParams.topMargin = UIHelper.getInsetStatusBarHeight(this);
      binding.webView.setLayoutParams(layoutParams);
      setWebView(binding.webView);
      binding.webView.setWebChromeClient(new GuideWebChromeClient());
      binding.webView.setWebViewClient(new GuideWebViewClient(this));
      // The timeout is armed before loadUrl, so a page that never finishes loading still leads
      // home.
      handler.sendMessageDelayed(handler.obtainMessage(MSG_LOAD_TIME_OUT), TIME_OUT);
      loadStartTime = System.currentTimeMillis();
      // The builder from builderOf is extended with the locale's language, an underscore and its
      // country, so for English in the US the URL ends in en_US.
      binding.webView.loadUrl(com.google.android.gms.auth.api.accounttransfer.JidParamsHelper.builderOf(guideUrl, "?lang=")
          .append(LocaleSetter.getInstance().getLocale().getLanguage()).append("_")
          .append(LocaleSetter.getInstance().getLocale().getCountry()).toString());

      showLoading(true);
    } else {
      restartHome();
    }
  }

  @SuppressLint("SetJavaScriptEnabled")
  private void setWebView(WebView webView) {
    WebSettings webSetting = webView.getSettings();
    webSetting.setJavaScriptEnabled(true);

    webSetting.setDefaultTextEncodingName("UTF-8");
    webSetting.setDomStorageEnabled(true);
    webSetting.setUseWideViewPort(false);
    webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
    webSetting.setAllowFileAccess(true);
    webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
    webSetting.setLoadsImagesAutomatically(true);
    webView.addJavascriptInterface(new JsBridge(), "ClientJs");
  }

  public final void onViewReady() {
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The WebView is torn down only when binding succeeded; its child views are removed before
    // destroy is called.
    if (binding != null && binding.webView != null) {
      binding.webView.clearCache(false);
      binding.webView.removeAllViews();
      binding.webView.destroy();
    }
  }

  private void restartHome() {
    // Carries over the original extras, if any, so HomeActivity receives whatever this activity
    // was launched with.
    Bundle bundle =
        getIntent() == null ? null : getIntent().getExtras();
    Intent intent = new Intent(GuideFilterActivity.this, HomeActivity.class);
    // NEW_TASK together with CLEAR_TASK drops this activity and everything below it from the task,
    // so back cannot return to the guide.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    if (bundle != null) {
      intent.putExtras(bundle);
    }
    startActivity(intent);
    finish();
  }

  /**
   * The page's JavaScript can call these methods; guideShow and both logEvent overloads only
   * report analytics, and getLocationCountry returns the device country to the page.
   */
  public final class JsBridge {
    @JavascriptInterface
    public void guideFinish() {
      handler.sendMessage(handler.obtainMessage(MSG_START_HOME));
    }

    @JavascriptInterface
    public void guideShow(int guideId) {
      EventParams params = EventReporter.createParams();
      params.put("user_jid", AppSession.getMyJid());
      params.put("guide_id", guideId);
      params.put("open_count", 1);
      EventReporter.reportEvent("event_guide_show", params);
    }

    @JavascriptInterface
    public void logEvent(String name) {
      EventReporter.reportBasicEvent(name);
    }

    @JavascriptInterface
    public void logEvent(String name, String data) {
      androidx.constraintlayout.helper.widget.EventReportHelpers.reportSingle("result", data, name);
    }

    @JavascriptInterface
    public String getLocationCountry() {
      return DensityUtils.getDeviceCountry();
    }
  }
}
