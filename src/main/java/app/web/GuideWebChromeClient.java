/*
 * Adds nothing to WebChromeClient, so the guide page gets its default behaviour.
 */
package app.web;

import android.webkit.WebChromeClient;

public final class GuideWebChromeClient extends WebChromeClient {
}
