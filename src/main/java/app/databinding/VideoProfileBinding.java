/*
 * Holds a video profile screen's avatar, blurred image, scroll view, close button and video view
 * as final fields assigned once in the constructor. It passes zero observed fields to
 * ViewDataBinding and declares no variables or setters, so this class binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.NoFocusScrollView;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;
import com.pelvario.live.chat.ui.widgets.video.ExoVideoView;

public abstract class VideoProfileBinding extends ViewDataBinding {
  public final RoundedImageView ivAvatar;

  public final ImageView ivBlur;

  public final NoFocusScrollView scrollView;

  public final ImageView ivClose;

  public final ExoVideoView videoView;

  public VideoProfileBinding(Object _bindingComponent, View _root,
      RoundedImageView ivAvatar, ImageView ivBlur, NoFocusScrollView scrollView, ImageView ivClose,
      ExoVideoView videoView) {
    super(_bindingComponent, _root, 0);
    this.ivAvatar = ivAvatar;
    this.ivBlur = ivBlur;
    this.scrollView = scrollView;
    this.ivClose = ivClose;
    this.videoView = videoView;
  }
}
