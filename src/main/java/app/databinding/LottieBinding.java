/*
 * Base binding that exposes one animation view to subclasses, set in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;

    public LottieBinding(Object _bindingComponent, View _root, LottieAnimationView animationView) {
        // No observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.animationView = animationView;
    }

}
