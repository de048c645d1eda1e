/*
 * Rewrites http or https URLs through UrlRewriter when it accepts them; empty, null or other
 * strings, such as file paths, come back unchanged.
 */
package app.chat.util;

import android.text.TextUtils;

import app.network.UrlRewriter;

public final class UrlResolver {
    public static String resolveUrl(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            UrlRewriter.getInstance().getClass();
            if (UrlRewriter.canRewrite(url)) {
                UrlRewriter.getInstance().getClass();
                url = UrlRewriter.rewrite(url);
            }
        }
        return url;
    }
}
