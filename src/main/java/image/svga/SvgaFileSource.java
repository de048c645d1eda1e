package image.svga;

import android.content.Context;

import java.io.File;

import app.anim.ImageRequest;
import frames.FrameConfig;
import frames.FrameView;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Reads an SVGA file and emits a request that plays it; a file that cannot be read ends in
 * onError.
 */
public final class SvgaFileSource implements ObservableOnSubscribe<ImageRequest> {
    public final File file;
    public final Context context;

    public SvgaFileSource(File file, Context context) {
        this.file = file;
        this.context = context;
    }

    @Override
    public void subscribe(ObservableEmitter<ImageRequest> emitter) throws Exception {
        FrameConfig config = new FrameConfig(file);
        emitter.onNext(new ImageRequest(new FrameView(config), config));
        emitter.onComplete();
    }
}
