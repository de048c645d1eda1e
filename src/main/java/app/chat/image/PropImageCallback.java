/*
 * Shows a prop's ImageView while a loaded animation plays and hides it again when playback
 * finishes or the load completes. In both cases, when a callback was given, it clears the callback
 * held by AppSession.
 */
package app.chat.image;

import android.view.View;
import android.widget.ImageView;


import account.AppSession;

import app.callbacks2.ResultListener;

import app.callback4.Listener;
import app.callback4.ResultData;

/**
 * 道具图片加载回调
 */

public final class PropImageCallback implements ResultListener {

    /**
     * 道具展示的ImageView
     */
    public final ImageView imageView;
    /**
     * 回调
     */
    public final PropImageLoader.Callback callback;

    public PropImageCallback(ImageView imageView, PropImageLoader.Callback callback) {
        this.imageView = imageView;
        this.callback = callback;
    }

    @Override
    public void onResult(final ResultData result) {
        // Made visible before playback; both finish paths below set it back to GONE.
        imageView.setVisibility(View.VISIBLE);
        result.setListener(new Listener() {
            @Override
            public void onFinished() {
                imageView.setVisibility(View.GONE);
                if (callback != null) {
                    AppSession.getInstance().setCallback(null);
                }
            }
        });
        result.start();
    }

    @Override
    public void onCompleted() {
        // Completion without a result takes the same cleanup as a finished playback.
        imageView.setVisibility(View.GONE);
        if (callback != null) {
            AppSession.getInstance().setCallback(null);
        }
    }

}
