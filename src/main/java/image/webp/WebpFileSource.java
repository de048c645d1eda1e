package image.webp;

import android.support.rastermill.FrameSequence;
import android.support.rastermill.FrameSequenceDrawable;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import app.callbacks2.ResultListener;
import app.gif.GifDrawable;
import image.loader.ImageLoader;

/**
 * An animated WebP file shown in an ImageView through the frame-sequence decoder; the listener gets
 * the playable result, or onCompleted when the file cannot be decoded.
 */
public final class WebpFileSource implements ImageLoader.ImageTarget {
    public final File file;
    public final ResultListener callback;

    public WebpFileSource(File file, ResultListener callback) {
        this.file = file;
        this.callback = callback;
    }

    @Override
    public void loadInto(ImageView view) {
        FrameSequence sequence = null;
        try (InputStream in = new FileInputStream(file)) {
            sequence = FrameSequence.decodeStream(in);
        } catch (Exception ignored) {
        }
        if (sequence == null) {
            callback.onCompleted();
            return;
        }
        FrameSequenceDrawable drawable = new FrameSequenceDrawable(sequence);
        view.setImageDrawable(drawable);
        callback.onResult(new GifDrawable(drawable, sequence));
    }
}
