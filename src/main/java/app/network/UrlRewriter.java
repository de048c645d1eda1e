package app.network;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Rewrites web addresses by prefix (an old host to its replacement). rules holds prefix ->
 * replacement; an address no rule matches is left alone.
 */
public final class UrlRewriter {
    public static final UrlRewriter instance = new UrlRewriter();
    public static final Map<String, String> rules = new LinkedHashMap<>();

    public static UrlRewriter getInstance() {
        return instance;
    }

    public static boolean canRewrite(String url) {
        return prefixOf(url) != null;
    }

    public static String rewrite(String url) {
        String prefix = prefixOf(url);
        return prefix == null ? url : rules.get(prefix) + url.substring(prefix.length());
    }

    static String prefixOf(String url) {
        for (String prefix : rules.keySet()) {
            if (url != null && url.startsWith(prefix)) {
                return prefix;
            }
        }
        return null;
    }
}
