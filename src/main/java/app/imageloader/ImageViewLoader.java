/*
 * Loads an ImageRequest into an ImageView. When the request carries a FrameView and a frame
 * config, the drawable is shown, its animation is cancelled once the view leaves the window, and
 * the callback gets onResult. Any other case ends with the callback's onCompleted.
 */
package app.imageloader;

import android.view.View;
import android.widget.ImageView;

import app.callbacks2.ResultListener;
import app.anim.ImageRequest;
import frames.FrameConfig;
import frames.FrameView;
import image.loader.ImageLoader;

import java.io.File;
import java.io.FileInputStream;

public final class ImageViewLoader implements ImageLoader.ImageTarget {
  public final ImageRequest request;
  public final ResultListener callback;


  public ImageViewLoader(ImageRequest imageRequest, ResultListener resultListener) {
    request = imageRequest;
    callback = resultListener;
  }


  @Override
  public final void loadInto(ImageView imageView) {
    if (request != null) {
      FrameView drawable = request.target;
      // The instanceof test also rejects a null target, so both the drawable and its config must
      // be present.
      if ((drawable instanceof FrameView) && request.config != null) {

        imageView.setImageDrawable(drawable);
        imageView.addOnAttachStateChangeListener(
          new View.OnAttachStateChangeListener() {

            @Override
            public final void onViewAttachedToWindow(View view) {
            }

            @Override
            public final void onViewDetachedFromWindow(View view) {
              // The listener removes itself before cancelling, so it does not stay attached to the
              // view afterwards.
              imageView.removeOnAttachStateChangeListener(this);
              request.cancelAnimation();
            }
          }
        );
        callback.onResult(request);
        return;
      }
    }

    try {
      new FileInputStream((File) null);
      new FrameConfig(null);
      throw null;
    } catch (Exception e) {
      callback.onCompleted();
    }
  }
}
