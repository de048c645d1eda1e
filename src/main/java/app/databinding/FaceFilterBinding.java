package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.module.faceu.FaceFilterItemView;

/**
 * Holds three filter item views, an image and two text views supplied by a subclass.
 */
public abstract class FaceFilterBinding extends ViewDataBinding {
    public final FaceFilterItemView firstFilter;
    public final FaceFilterItemView secondFilter;
    public final FaceFilterItemView thirdFilter;
    public final ImageView image;
    public final TextView name;
    public final TextView descText;

    public FaceFilterBinding(Object _bindingComponent, View _root, FaceFilterItemView firstFilter,
        FaceFilterItemView secondFilter, FaceFilterItemView thirdFilter, ImageView image, TextView name,
        TextView descText) {
        // Zero local observable fields, so no change listeners are set up.
        super(_bindingComponent, _root, 0);
        this.firstFilter = firstFilter;
        this.secondFilter = secondFilter;
        this.thirdFilter = thirdFilter;
        this.image = image;
        this.name = name;
        this.descText = descText;
    }
}
