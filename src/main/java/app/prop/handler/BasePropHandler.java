/*
 * Chains prop animation formats: each handler answers only when the prop carries its own format's
 * URL and otherwise delegates to next. resolve pairs a cached file path with getType(), isReady
 * and isLoading report download state, and getUrl returns the URL of an active prop. When the
 * chain ends without an answer the result is null or false. Subclasses provide hasUrl, getType and
 * the four abstract per-format lookups.
 */
package app.prop.handler;

import android.text.TextUtils;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import resource.ResourceType;

import android.util.Pair;

public abstract class BasePropHandler implements PropHandler {

    /**
     * Public and set from outside; null ends the chain.
     */
    public PropHandler next;

    public abstract String getCachedPath(VCProto.VPBProp prop);

    public abstract boolean isFileReady(VCProto.VPBProp prop);

    public abstract boolean isFileLoading(VCProto.VPBProp prop);

    public abstract String getActiveUrl(VCProto.VPBProp prop);

    @Override
    public final Pair<String, ResourceType> resolve(VCProto.VPBProp prop) {
        // For example, an SVGA handler linked to a WEBP handler resolves a prop with only an
        // animateUrl as WEBP.
        if (!hasUrl(prop)) {
            return next != null ? next.resolve(prop) : null;
        }
        String cachedPath = getCachedPath(prop);
        // A URL whose file is not yet on disk also falls through, so a later format can still
        // play.
        if (TextUtils.isEmpty(cachedPath)) {
            return next != null ? next.resolve(prop) : null;
        }
        return new Pair<>(cachedPath, getType());
    }

    @Override
    public final boolean isReady(VCProto.VPBProp prop) {
        if (!hasUrl(prop)) {
            return next != null && next.isReady(prop);
        }
        // A format that is not downloaded defers to the next handler instead of answering false.
        if (!isFileReady(prop)) {
            return next != null && next.isReady(prop);
        }
        return true;
    }

    @Override
    public final String getUrl(VCProto.VPBProp prop) {
        if (!hasUrl(prop)) {
            return next != null ? next.getUrl(prop) : null;
        }
        String url = getActiveUrl(prop);
        // An inactive prop yields an empty URL here and falls through like a missing one.
        if (TextUtils.isEmpty(url)) {
            return next != null ? next.getUrl(prop) : null;
        }
        return url;
    }

    @Override
    public final boolean isLoading(VCProto.VPBProp prop) {
        if (!hasUrl(prop)) {
            return next != null && next.isLoading(prop);
        }
        if (!isFileLoading(prop)) {
            return next != null && next.isLoading(prop);
        }
        return true;
    }

}
