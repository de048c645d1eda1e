/*
 * Holds three FaceFilterItemView fields, a close ImageView and two TextViews for subclasses that
 * map a layout's views, with no observable fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.module.faceu.FaceFilterItemView;

public abstract class FaceFilterBinding extends ViewDataBinding {
    public final FaceFilterItemView randomItem;
    public final FaceFilterItemView femaleItem;
    public final FaceFilterItemView maleItem;
    public final ImageView closeButton;
    public final TextView name;
    public final TextView submitButton;

    public FaceFilterBinding(Object _bindingComponent, View _root, FaceFilterItemView firstFilter,
        FaceFilterItemView secondFilter, FaceFilterItemView thirdFilter, ImageView image, TextView name,
        TextView descText) {
        super(_bindingComponent, _root, 0);
        // Parameters map to fields by position, not by name: the first, second and third filters
        // become the random, female and male items, image becomes closeButton, and descText
        // becomes submitButton.
        this.randomItem = firstFilter;
        this.femaleItem = secondFilter;
        this.maleItem = thirdFilter;
        this.closeButton = image;
        this.name = name;
        this.submitButton = descText;
    }
}
