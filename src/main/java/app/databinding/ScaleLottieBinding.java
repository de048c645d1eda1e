/*
 * Abstract binding for a layout that combines a CircleScaleView, a Lottie animation view and a
 * text inside a ConstraintLayout root. It stores the four views in argument order and declares no
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvario.live.chat.ui.widgets.CircleScaleView;

/**
 *包含圆形缩放动画组件和Lottie动画组件
 */
public abstract class ScaleLottieBinding extends ViewDataBinding {
    public final CircleScaleView circleView;
    public final ConstraintLayout rootLayout;
    public final LottieAnimationView lottieView;
    public final TextView textView;
    public ScaleLottieBinding(Object _bindingComponent, View _root, CircleScaleView circleView, ConstraintLayout rootLayout, LottieAnimationView lottieView, TextView textView) {
        // The field count of 0 means no observable object is tracked for changes.
        super(_bindingComponent, _root, 0);
        this.circleView = circleView;
        this.rootLayout = rootLayout;
        this.lottieView = lottieView;
        this.textView = textView;
    }
}
