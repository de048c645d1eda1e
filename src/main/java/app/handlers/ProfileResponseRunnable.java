/*
 * Stores the four results of an image request and, when run, wraps them in an ImageResponse for
 * the profile picture view that owns the callback. No work is done at construction, so building
 * the response and processing it both happen on the thread that runs this.
 */
package app.handlers;

import android.graphics.Bitmap;

import com.facebook.login.widget.ProfilePictureView$2;

/**
 * Builds an {@link ImageResponse} and hands it to the profile picture view behind the callback.
 */
public final class ProfileResponseRunnable implements Runnable {
    public final ImageRequest request;
    public final Exception exception;
    public final boolean isCached;
    public final Bitmap bitmap;

    public final ImageRequest.Callback callback;

    public ProfileResponseRunnable(
            final ImageRequest req,
            final Exception ex,
            final boolean isCachedRedirect,
            final Bitmap bmp,
            final ImageRequest.Callback cb) {
        request = req;
        exception = ex;
        isCached = isCachedRedirect;
        bitmap = bmp;
        callback = cb;
    }

    @Override
    public final void run() {
        // The callback must be the ProfilePictureView$2 anonymous class; run reaches the enclosing
        // view through this$0 and has it process the response, and any other callback class throws
        // ClassCastException.
        ImageResponse response =
                new ImageResponse(request, exception, isCached, bitmap);
        ((ProfilePictureView$2) callback).this$0.processResponse(response);
    }
}
