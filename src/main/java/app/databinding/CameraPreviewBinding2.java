/*
 * Abstract binding for a camera preview screen that holds close, switch and flash buttons and a
 * video preview. Subclasses supply setActivity and setPlaying, and setVideoMode routes to
 * setPlaying.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.module.camera.MiCameraPreviewActivity;

public abstract class CameraPreviewBinding2 extends ViewDataBinding {
    /**
     * The constructor does not set this, so it stays null until something assigns it.
     */
    public MiCameraPreviewActivity mActivity;
    public final ImageView mCloseButton;
    public final ImageView mSwitchButton;
    public final ImageView mFlashButton;
    public final VideoView mPreview;
    /** The screen's names for the preview views (ids videoView and imageView). */
    public final VideoView videoView;
    public final ImageView imageView;
    public CameraPreviewBinding2(Object _bindingComponent, View _root
        , ImageView mCloseButton
        , ImageView mSwitchButton
        , ImageView mFlashButton
        , VideoView mPreview
    ) {
        super(_bindingComponent, _root, 0);
        this.mCloseButton = mCloseButton;
        this.mSwitchButton = mSwitchButton;
        this.mFlashButton = mFlashButton;
        this.mPreview = mPreview;
        // videoView and imageView are second names for the same view objects as mPreview and
        // mFlashButton, so a change made through either name shows on both.
        this.videoView = mPreview;
        this.imageView = mFlashButton;
    }
    public abstract void setActivity(MiCameraPreviewActivity MiCameraPreviewActivity);
    public abstract void setPlaying(boolean Playing);
    public void setVideoMode(boolean videoMode) {
        setPlaying(videoMode);
    }
}
