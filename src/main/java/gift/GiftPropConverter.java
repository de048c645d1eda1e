package gift;

import android.text.TextUtils;
import android.util.Pair;

import app.prop.handler.PropHandler;
import app.prop.handler.SvgaPropHandler;
import app.prop.handler.WebpPropHandler;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import download.DownloadManager;
import resource.ResourceType;

/**
 * Reads what the chat shows of a gift prop: its icon, name and price, and the downloaded file its
 * animation plays from (SVGA first, then WebP).
 */
public final class GiftPropConverter {
    private static PropHandler propHandler;

    private GiftPropConverter() {
    }

    public static synchronized PropHandler getPropHandler() {
        if (propHandler == null) {
            SvgaPropHandler svga = new SvgaPropHandler();
            svga.next = new WebpPropHandler();
            propHandler = svga;
        }
        return propHandler;
    }

    public static String convert(VCProto.VPBProp prop) {
        return prop.iconUrl;
    }

    public static String getName(VCProto.VPBProp prop) {
        return prop.title;
    }

    public static boolean isFree(VCProto.VPBProp prop) {
        return prop.gemsPrice <= 0;
    }

    public static boolean hasNoAnimation(VCProto.VPBProp prop) {
        return prop == null || (TextUtils.isEmpty(prop.svgaUrl) && TextUtils.isEmpty(prop.animateUrl));
    }

    /** A gift with an animation of its own, which plays instead of the sent notice. */
    public static boolean isSpecial(VCProto.VPBProp prop) {
        return !hasNoAnimation(prop);
    }

    /**
     * Where the downloaded file of a gift url is kept.
     */
    public static String getLocalPath(String url) {
        return DownloadManager.getInstance().resolvePath(url);
    }

    /**
     * The downloaded animation file, or null while none is on disk.
     */
    public static String getAnimationPath(VCProto.VPBProp prop) {
        Pair<String, ResourceType> resolved = getPropHandler().resolve(prop);
        return resolved != null ? resolved.first : null;
    }
}
