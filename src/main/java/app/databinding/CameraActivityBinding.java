/*
 * Holds the views of the camera screen and a second set of fields that point at the same view
 * objects under other names. The constructor stores six passed-in views, copies five of them into
 * the alias fields, and looks up one more view by id from the root. Subclasses supply setActivity
 * and setCapturing, and setVideoMode goes through setCapturing rather than keeping state of its
 * own.
 */
package app.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.module.camera.CaptureButton;
import com.pelvario.live.chat.module.camera.MiCameraActivity;

public abstract class CameraActivityBinding extends ViewDataBinding {
  public final ImageView ivFlash;

  public final SurfaceView surfaceView;

  public final CaptureButton captureButton;

  public final ImageView ivPreview;

  public final FrameLayout flContainer;

  public final TextView tvHint;

  public MiCameraActivity mActivity;

  public boolean mCapturing;

  /** The screen's names for the views above: hint text, preview surface, menu container, camera switch, sticker button. */
  public final TextView hintView;
  public final SurfaceView previewView;
  public final FrameLayout menuPanel;
  public final ImageView switchButton;
  public final ImageView cancelButton;
  /** The bar holding the back and sticker buttons (id topBar). */
  public final View topBar;

  public CameraActivityBinding(final Object _bindingComponent, final View _root,
      final ImageView ivFlash, final SurfaceView surfaceView,
      final CaptureButton captureButton, final ImageView ivPreview,
      final FrameLayout flContainer, final TextView tvHint) {
    // The zero tells ViewDataBinding that this layout observes no local fields.
    super(_bindingComponent, _root, 0);
    this.ivFlash = ivFlash;
    this.surfaceView = surfaceView;
    this.captureButton = captureButton;
    this.ivPreview = ivPreview;
    this.flContainer = flContainer;
    this.tvHint = tvHint;
    // Each alias holds the same reference as its source parameter, so both names reach one view.
    // For example, switchButton and ivFlash are the same ImageView, and cancelButton and ivPreview
    // are the same ImageView.
    this.hintView = tvHint;
    this.previewView = surfaceView;
    this.menuPanel = flContainer;
    this.switchButton = ivFlash;
    this.cancelButton = ivPreview;
    // findViewById returns null when the root holds no view with the topBar id, so callers must
    // allow for a null topBar.
    this.topBar = _root.findViewById(com.pelvario.live.chat.R.id.topBar);
  }

  public abstract void setActivity(final MiCameraActivity activity);

  public abstract void setCapturing(boolean capturing);

  /** Video mode shows the video tips in the hint. */
  public void setVideoMode(boolean videoMode) {
    // No separate video-mode flag exists: this is exactly a setCapturing call with the same value.
    setCapturing(videoMode);
  }
}
