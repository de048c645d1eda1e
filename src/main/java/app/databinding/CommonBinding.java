/*
 * Gives several different layouts one set of four loosely typed fields. The declared types are
 * only View or Object, so callers must cast each field to the widget type that the chosen
 * constructor stored. For example, content holds a TextView from four constructors but a
 * SingleTextBinding from the second.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvario.live.chat.ui.widgets.statelistanimator.StateAnimatorButton;

// Shared base for several layouts; each constructor fills the fields with that layout's views.
public abstract class CommonBinding extends ViewDataBinding {

    public final View background;
    public final View titleName;
    /**
     * This field is not final, so a constructor may leave it unassigned; the last constructor
     * does, and the field then stays null.
     */
    public Object container;
    /**
     * Holds a TextView from every constructor except the second, which stores a SingleTextBinding
     * here.
     */
    public final Object content;

    public CommonBinding(Object bindingComponent, View root, StateAnimatorButton button, ImageView bg,
            TextView text, TextView custom) {
        // 0 means this binding observes no fields.
        super(bindingComponent, root, 0);
        this.container = button;
        this.background = bg;
        this.content = text;
        this.titleName = custom;
    }

    public CommonBinding(Object bindingComponent, View root, SingleTextBinding include, FrameLayout parent,
            WebView preview, FrameLayout title) {
        // Reserves one observed-field slot, unlike the other four constructors, which pass 0.
        super(bindingComponent, root, 1);
        this.content = include;
        this.titleName = parent;
        this.background = preview;
        this.container = title;
    }

    /**
     * bindingComponent comes last in this signature, so the argument order differs from the other
     * constructors.
     */
    public CommonBinding(View root, FrameLayout frame, ImageView iv_lock, LinearLayout layout_reply_list,
            TextView edit_text, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.background = iv_lock;
        this.titleName = layout_reply_list;
        this.container = frame;
        this.content = edit_text;
    }

    public CommonBinding(Object bindingComponent, View root, TextView titleView, ImageView backView,
            RecyclerView recycler, TextView nameTV) {
        super(bindingComponent, root, 0);
        this.content = titleView;
        this.background = backView;
        this.container = recycler;
        this.titleName = nameTV;
    }

    /**
     * Takes three views, so only background, titleName and content are filled.
     */
    public CommonBinding(Object bindingComponent, View root, TextView textView, AppCompatImageView icon,
            RelativeLayout bg) {
        super(bindingComponent, root, 0);
        this.content = textView;
        this.titleName = icon;
        this.background = bg;
    }

}
