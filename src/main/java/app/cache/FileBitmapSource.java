/*
 * Emits a Bitmap for a path to an RxJava Single subscriber. It first decodes the path as a local
 * file and emits that at once. Only when decoding yields null does it fall back to a shared
 * Picasso instance, which it creates lazily from the Context in AppContext. That branch checks the
 * memory cache before queueing a load, and an anonymous target routes the outcome to onSuccess or
 * onError.
 */
package app.cache;

import io.reactivex.SingleEmitter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Utils;
import com.squareup.picasso.u6e5u658_2;
import com.squareup.picasso.u6e5u6db_2;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.internal.operators.single.SingleCreate;

public final class FileBitmapSource
        implements SingleOnSubscribe<Bitmap> {

    public final String path;

    public FileBitmapSource(String path) {
        this.path = path;
    }

    @Override
    public final void subscribe(final SingleEmitter<Bitmap> requester)
            throws Exception {
        // Decode as ARGB_8888.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        // Try to decode the file directly first
        Bitmap cachedBitmap = BitmapFactory.decodeFile(
                path, options
        );

        // decodeFile returns null when the file is missing or cannot be decoded, and that null is
        // what sends control to the Picasso branch.
        if (null != cachedBitmap) {
            ((SingleEmitter) requester).onSuccess(cachedBitmap);
        } else {
            // AppContext.instance.context must be set before a subscription reaches here, or this
            // line throws NullPointerException.
            Context context = AppContext.instance.context.get();

            // Otherwise load the path through the shared Picasso instance
            if (Picasso.singleton == null) {
                // Double-checked locking, so that racing subscribers build only one Picasso.
                synchronized (Picasso.class) {
                    if (Picasso.singleton == null) {
                        Picasso.singleton = new Picasso.Builder(context).build();
                    }
                }
            }
            Picasso picasso = Picasso.singleton;
            RequestCreator creator;
            // A null path still builds a creator with no URI, while a blank path is rejected by
            // throwing IllegalArgumentException out of subscribe.
            if (path == null) {
                creator = new RequestCreator(picasso, null);
            } else {
                if (path.trim().length() == 0) {
                    throw new IllegalArgumentException("Path must not be empty.");
                }
                Uri uri = Uri.parse(path);
                creator = new RequestCreator(picasso, uri);
            }

            u6e5u6db_2 target = new u6e5u6db_2() {
                @Override
                public final void ۦٔ(Bitmap bmp) {
                    ((SingleEmitter) requester).onSuccess(bmp);
                }

                // Failures are reported as a plain Throwable carrying only a fixed message.
                @Override
                public final void ۦ() {
                    Throwable throwable = new Throwable(
                            "Unable to load image"
                    );

                    ((SingleEmitter) requester).onError(throwable);
                }
            };

            long started = System.nanoTime();
            Utils.ۦٔ();
            Request.Builder data = creator.data;
            boolean hasImage = data.ۦ != null || data.ۦٔ != 0;
            Picasso requestPicasso = creator.picasso;
            // Without image data no request is built, and the target is passed straight to
            // Picasso.
            if (!hasImage) {
                requestPicasso.ۦ(target);
            } else {
                Request request = creator.createRequest(started);
                String requestKey = Utils.createKey(request);
                // A memory-cache hit delivers the bitmap directly and returns before any load is
                // queued.
                if (MemoryPolicy.ۦ(0)) {
                    Bitmap bitmap = requestPicasso.quickMemoryCacheCheck(requestKey);
                    if (bitmap != null) {
                        requestPicasso.ۦ(target);
                        target.ۦٔ(bitmap);
                        return;
                    }
                }
                requestPicasso.ۦۖ(new u6e5u658_2(creator.picasso, target, request, requestKey));
            }
        }
    }
}
