/*
 * Base binding that gives subclasses a match icon view and a text label, both fixed once
 * constructed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.module.faceu.MatchIconView;

public abstract class MatchIconBinding extends ViewDataBinding {

    public final MatchIconView matchIcon;
    public final TextView label;

    public MatchIconBinding(Object _bindingComponent, View _root, MatchIconView matchIcon, TextView label) {
        // Passes zero observable fields.
        super(_bindingComponent, _root, 0);
        this.matchIcon = matchIcon;
        this.label = label;
    }

}
