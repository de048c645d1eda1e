package urls;

import app.result.ProfileUtils;

/**
 * Builds the full address of an app web page from the url it was opened with.
 */
public final class UrlBuilder {
    public static String build(String url) throws Exception {
        return ProfileUtils.buildUrl(url);
    }
}
