/*
 * Holds typed references to an info panel's icon, outer relative layout, content layout and four
 * text views (title, subtitle, value, action) for a subclass to bind. The 0 passed to
 * ViewDataBinding reserves no slots for observable fields, and every field is final, so each is
 * fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoPanelBinding extends ViewDataBinding {

    public final ImageView ivIcon;

    public final RelativeLayout rlContainer;

    public final LinearLayout llContent;

    public final TextView tvTitle;

    public final TextView tvSubtitle;

    public final TextView tvValue;

    public final TextView tvAction;

    public InfoPanelBinding(Object component, View root, ImageView iv, RelativeLayout container, LinearLayout content, TextView title, TextView subtitle, TextView value, TextView action) {
        super(component, root, 0);
        this.ivIcon = iv;
        this.rlContainer = container;
        this.llContent = content;
        this.tvTitle = title;
        this.tvSubtitle = subtitle;
        this.tvValue = value;
        this.tvAction = action;
    }
}
