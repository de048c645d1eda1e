package callback;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target that hands the loaded resource to onSuccess (which passes it to onResult) and a
 * failed load to onFailure.
 */
public abstract class AsyncCallback<T> extends CustomTarget<T> {

    public void onSuccess(T result) {
        onResult(result);
    }

    public void onResult(T result) {
    }

    public void onFailure(Drawable error) {
    }

    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
        onSuccess(resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        onFailure(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
