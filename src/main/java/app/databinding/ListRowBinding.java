/*
 * Holds typed references to a list row's title, subtitle and value text views, plus a divider and
 * a badge held as plain Views, for a subclass to bind; no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListRowBinding extends ViewDataBinding {

    public final TextView tvTitle;

    public final View vDivider;

    public final TextView tvSubtitle;

    public final View vBadge;

    public final TextView tvValue;

    public ListRowBinding(Object component, View root, TextView title, View divider, TextView subtitle, View badge, TextView value) {
        super(component, root, 0);
        this.tvTitle = title;
        this.vDivider = divider;
        this.tvSubtitle = subtitle;
        this.vBadge = badge;
        this.tvValue = value;
    }
}
