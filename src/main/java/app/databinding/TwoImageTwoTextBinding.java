package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 两项图片 两个文本 的 item view
 */
public abstract class TwoImageTwoTextBinding extends ViewDataBinding {

    /**
     * First image of the item.
     */
    public final ImageView imageFirst;

    public final ImageView imageSecond;

    public final TextView textFirst;

    /**
     * Second text, paired with the second image.
     */
    public final TextView textSecond;

    /**
     * Zero observable fields; images and texts are filled from code.
     */
    public TwoImageTwoTextBinding(Object _bindingComponent, View _root, ImageView imageFirst, ImageView imageSecond, TextView textFirst, TextView textSecond) {
        super(_bindingComponent, _root, 0);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }
}
