package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.peldario.ReplyItem;

/**
 * Base binding of the views that the layout binds; the generated subclass fills them in.
 */
public abstract class DataBindingClick extends ViewDataBinding {
    public final LinearLayout layout;
    public final TextView titleText;
    public final ImageView trashIcon;
    public ReplyItem item;
    public View.OnClickListener listener;

    public DataBindingClick(Object bindingComponent, View root, LinearLayout layout, TextView titleText, ImageView trashIcon) {
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.titleText = titleText;
        this.trashIcon = trashIcon;
    }

    public abstract void setClickListener(View.OnClickListener listener);
}
