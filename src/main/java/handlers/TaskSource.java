package handlers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;

import app.profile2.UserEditFragment;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Case 26: reads the cropped avatar of the profile edit screen and emits it, scaled to 320x320 when
 * it is wider than that (as the name screen does).
 */
public final class TaskSource implements ObservableOnSubscribe {
    public final Object target;
    public final int type;

    public TaskSource(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        Bitmap bitmap = BitmapFactory.decodeFile(((UserEditFragment) target).photoFile.getAbsolutePath());
        emitter.onNext(bitmap.getWidth() > 320 ? ThumbnailUtils.extractThumbnail(bitmap, 320, 320) : bitmap);
    }
}
