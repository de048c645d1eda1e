/*
 * Holds an icon and a label for subclasses that map an event row, plus a ClickHandler field and an
 * abstract setter that subclasses implement. No observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.handler.ClickHandler;

public abstract class ItemEventBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView label;
    public ClickHandler mClickHandler;

    public ItemEventBinding(Object _bindingComponent, View _root, ImageView icon, TextView label) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.label = label;
    }

    /**
     * Each subclass decides how the handler is stored and bound.
     */
    public abstract void setClickHandler(ClickHandler clickHandler);
}
