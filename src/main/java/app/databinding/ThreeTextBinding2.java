package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 3个文本视图组件
 */
public abstract class ThreeTextBinding2 extends ViewDataBinding {
    /**
     * The three text views are exposed directly. This binding has no variables, so callers set the
     * text themselves.
     */
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public ThreeTextBinding2(Object _bindingComponent, View _root, TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
