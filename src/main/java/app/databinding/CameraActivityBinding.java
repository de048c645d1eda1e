package app.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.module.camera.CaptureButton;
import com.pelvario.live.chat.module.camera.MiCameraActivity;

/**
 * Base binding for the camera screen. Subclasses fill in the views found in the layout and
 * implement the setters for the activity and the capturing flag.
 */
public abstract class CameraActivityBinding extends ViewDataBinding {
  public final ImageView ivFlash;

  public final SurfaceView surfaceView;

  public final CaptureButton captureButton;

  public final ImageView ivPreview;

  public final FrameLayout flContainer;

  public final TextView tvHint;

  public MiCameraActivity mActivity;

  public boolean mCapturing;

  public CameraActivityBinding(final Object _bindingComponent, final View _root,
      final ImageView ivFlash, final SurfaceView surfaceView,
      final CaptureButton captureButton, final ImageView ivPreview,
      final FrameLayout flContainer, final TextView tvHint) {
    // The 0 passed to the superclass means this binding watches no observable fields, so no field
    // change triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.ivFlash = ivFlash;
    this.surfaceView = surfaceView;
    this.captureButton = captureButton;
    this.ivPreview = ivPreview;
    this.flContainer = flContainer;
    this.tvHint = tvHint;
  }

  /**
   * Implementations are expected to store the activity in mActivity and schedule a rebind.
   */
  public abstract void setActivity(final MiCameraActivity activity);

  public abstract void setCapturing(boolean capturing);
}
