/*
 * Holds two EditTextWorkAround fields, four ImageViews and a TextView label for subclasses that
 * map a layout's views. The constructor assigns them once, in parameter order. The 0 passed to
 * ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.EditTextWorkAround;

public abstract class EditPairBinding extends ViewDataBinding {
    public final EditTextWorkAround first;
    public final EditTextWorkAround second;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final TextView label;

    public EditPairBinding(Object _bindingComponent, View _root, EditTextWorkAround first,
        EditTextWorkAround second, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
        ImageView fourthIcon, TextView label) {
        // The fields are final, so a subclass must pass every view here, and none can be swapped
        // later.
        super(_bindingComponent, _root, 0);
        this.first = first;
        this.second = second;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.label = label;
    }
}
