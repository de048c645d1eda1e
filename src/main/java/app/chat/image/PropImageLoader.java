/*
 * Plays a prop's downloaded animation in an ImageView. load turns the prop into a typed file
 * through toTypedFile, which asks the GiftPropConverter handler chain for the first format with a
 * cached file. It then hands that file to ImageLoader together with a PropImageCallback that shows
 * and hides the view. When the prop has no id, no file resolves, or the file is missing, nothing
 * plays; in the last two cases the AppSession callback is cleared first.
 */
package app.chat.image;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import account.AppSession;

import app.callback.FallbackListener;
import app.tasks.CallbackHandler;

import io.reactivex.Observable;

import java.io.File;

import image.loader.ImageLoader;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import gift.GiftPropConverter;

import app.billing.TypedFile;
import resource.ResourceType;

/**
 * 道具图片加载器
 */

public final class PropImageLoader {

    /**
     * 加载道具
     * @param imageView 展示道具的ImageView
     * @param prop 道具信息
     * @param callback 回调
     */
    public static void load(ImageView imageView, VCProto.VPBProp prop, PropImageLoader.Callback callback) {
        // A null prop or empty id returns early without touching the session callback.
        if (prop == null || TextUtils.isEmpty(prop.id)) {
            return;
        }

        // The downloaded animation file of the prop, SVGA before WEBP.
        TypedFile purchaseInfo = toTypedFile(prop);

        if (purchaseInfo == null) {
            AppSession.getInstance().setCallback(null);
            return;
        }

        // The resolved file is checked on disk again because it may have been deleted since
        // resolution.
        final File target = (File) purchaseInfo.file;
        if (target != null) {
            if (!target.exists()) {
                AppSession.getInstance().setCallback(null);
                return;
            }
        } else {
            AppSession.getInstance().setCallback(null);
            return;
        }

        ImageLoader loader;
        try {
            loader = new ImageLoader(imageView.getContext());
            // The PropImageCallback passed here owns the view's visibility while playback runs.
            Observable observable = loader.load(purchaseInfo, new PropImageCallback(imageView, callback));
            observable.subscribe(new FallbackListener(imageView, View.GONE), new CallbackHandler(7));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The downloaded animation file with its format (SVGA first, then WEBP), or null while none
     * is on disk.
     */
    public static TypedFile toTypedFile(VCProto.VPBProp prop) {
        Pair<String, ResourceType> resolved = GiftPropConverter.getPropHandler().resolve(prop);
        // The pair holds the absolute path first and the format second; null when no handler in
        // the chain found a cached file.
        return resolved != null ? new TypedFile(resolved.second, new File(resolved.first)) : null;
    }

    /**
     * Has no methods; PropImageCallback only tests an instance against null.
     */
    public interface Callback {

    }

}
