/*
 * Exposes three icon views and a label for a toggle bar, plus two plain boolean fields. The
 * setters are abstract, so a subclass decides how active and expanded reach those fields and the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleBarBinding extends ViewDataBinding {

    public boolean active;

    public boolean expanded;

    public final ImageView ivIconOn;

    public final ImageView ivIconOff;

    public final ImageView ivIconAlt;

    public final TextView tvLabel;

    public ToggleBarBinding(Object component, View root, ImageView iconOn, ImageView iconOff, ImageView iconAlt, TextView label) {
        super(component, root, 0);
        this.ivIconOn = iconOn;
        this.ivIconOff = iconOff;
        this.ivIconAlt = iconAlt;
        this.tvLabel = label;
    }

    public abstract void setActive(boolean active);

    public abstract void setExpanded(boolean expanded);
}
