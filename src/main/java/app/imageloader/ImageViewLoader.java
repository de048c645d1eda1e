package app.imageloader;

import android.view.View;
import android.widget.ImageView;

import app.callbacks2.ResultListener;
import app.drawables.ImageDrawable;
import app.drawables.ImageSource;
import app.requests.ImageRequest;

import java.io.File;
import java.io.FileInputStream;

public final class ImageViewLoader implements app.images.ImageLoader.ImageTarget {
  public final ImageRequest request;
  public final ResultListener callback;


  public ImageViewLoader(ImageRequest imageRequest, ResultListener resultListener) {
    request = imageRequest;
    callback = resultListener;
  }


  @Override
  public final void showImage(ImageView imageView) {
    // The drawable is shown only when the request has both an ImageDrawable and a source.
    if (request != null) {
      ImageDrawable drawable = request.drawable;
      if ((drawable instanceof ImageDrawable) && request.source != null) {

        imageView.setImageDrawable(drawable);
        // Detaching the view cancels the request and unregisters this listener so it fires at most
        // once.
        imageView.addOnAttachStateChangeListener(
          new View.OnAttachStateChangeListener() {

            @Override
            public final void onViewAttachedToWindow(View view) {
            }

            @Override
            public final void onViewDetachedFromWindow(View view) {
              imageView.removeOnAttachStateChangeListener(this);
              request.cancel();
            }
          }
        );
        callback.onLoaded(request);
        return;
      }
    }

    // Every path through this block throws, so onCompleted always runs when the image cannot be
    // shown.
    try {
      new FileInputStream((File) null);
      new ImageSource(null);
      throw null;
    } catch (Exception e) {
      callback.onCompleted();
    }
  }
}
