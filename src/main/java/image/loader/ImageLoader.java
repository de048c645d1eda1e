/*
 * Turns a typed file into an Observable that checks the file on the io scheduler and delivers one
 * ImageTarget on the Android main thread. The file's ResourceType chooses the path. SVGA files go
 * through SvgaFileSource and are mapped to ImageViewLoader. WEBP files are test-decoded with
 * FrameSequence before a WebpFileSource is emitted. Any other type gives an Observable that only
 * signals an error. The ResultListener passed in goes to whatever target is emitted.
 */
package image.loader;

import io.reactivex.ObservableEmitter;
import android.content.Context;
import android.support.rastermill.FrameSequence;
import android.widget.ImageView;

import app.anim.ImageRequest;
import app.billing.TypedFile;
import app.callbacks2.ResultListener;
import app.imageloader.ImageViewLoader;
import io.reactivex.functions.Function;
import image.svga.SvgaFileSource;
import resource.ResourceType;
import image.webp.WebpFileSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class ImageLoader {
    public final Context context;

    public interface ImageTarget {
        void loadInto(ImageView view);
    }

    public ImageLoader(Context context) {
        // Stores the application context, so the loader keeps no reference to a shorter-lived
        // context such as an Activity.
        this.context = context.getApplicationContext();
    }

    public final Observable<ImageTarget> load(final TypedFile info, final ResultListener callback) throws ImageLoadException {
        switch ((ResourceType) info.type) {
            case SVGA:
                File file = (File) info.file;
                // A missing path, or one that is not a regular file, does not fail: it emits an
                // ImageRequest with two nulls, which still reaches ImageViewLoader. Only an
                // existing regular file goes through SvgaFileSource.
                Observable observableImageRequest = !file.exists() ? new ObservableJust(new ImageRequest(null, null)) : !file.isFile() ? new ObservableJust(new ImageRequest(null, null)) : new ObservableCreate(new SvgaFileSource(file, this.context));
                return new ObservableMap(observableImageRequest, new Function() {
                    @Override
                    public final Object apply(Object obj) throws Exception {
                        return new ImageViewLoader((ImageRequest) obj, callback);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            case WEBP:
                return new ObservableCreate(new ObservableOnSubscribe<ImageTarget>() {
                    @Override
                    public final void subscribe(ObservableEmitter<ImageTarget> emitter) throws Exception {
                        File file2 = (File) info.file;
                        // The file is accepted only if it decodes to at least one frame.
                        boolean hasFrames = false;
                        if (file2.exists() && file2.isFile()) {
                            FileInputStream inputStream = null;
                            try {
                                inputStream = new FileInputStream(file2);
                            } catch (Exception ignored) {
                            }
                            // If opening failed, inputStream is null and decodeStream is still
                            // called with it. Any exception from opening or decoding is swallowed,
                            // and either failure ends with no frames.
                            FrameSequence frameSequence = null;
                            try {
                                frameSequence = FrameSequence.decodeStream(inputStream);
                            } catch (Exception ignored) {
                            }
                            if (frameSequence != null) {
                                int frameCount = 0;
                                try {
                                    // Throwable, not just Exception, is caught here, so even an
                                    // Error while reading the frame count only leaves frameCount
                                    // at 0 and the file rejected.
                                    frameCount = frameSequence.getFrameCount();
                                } catch (Throwable ignored) {
                                }
                                if (frameCount > 0) {
                                    hasFrames = true;
                                }
                            }
                            // The stream is closed whether or not decoding succeeded; a failure to
                            // close is ignored because the frame check is already done.
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (IOException ignored) {
                                }
                            }
                        }
                        // On success one WebpFileSource built from the file and callback is
                        // emitted; otherwise an IllegalArgumentException reaches the subscriber's
                        // onError on the main thread.
                        if (hasFrames) {
                            ((ObservableEmitter) emitter).onNext(new WebpFileSource((File) info.file, callback));
                        } else {
                            ((ObservableEmitter) emitter).onError(new IllegalArgumentException());
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            // Unlike the other branches, this one has no subscribeOn or observeOn, so the
            // IllegalArgumentException is signalled on whichever thread subscribes.
            default:
                return new ObservableCreate(new ObservableOnSubscribe<ImageTarget>() {
                    @Override
                    public final void subscribe(ObservableEmitter<ImageTarget> emitter) throws Exception {
                        ((ObservableEmitter) emitter).onError(new IllegalArgumentException());
                    }
                });
        }
    }
}
