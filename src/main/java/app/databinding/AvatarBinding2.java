/*
 * Abstract binding that holds two image views, brief and icon, from one layout and leaves storing
 * the name to a subclass's setName.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarBinding2 extends ViewDataBinding {

    /**
     * Starts null, because the constructor never sets it.
     */
    public String name;
    public final ImageView brief;
    public final ImageView icon;

    public AvatarBinding2(Object component, View root, ImageView brief, ImageView icon) {
        super(component, root, 0);
        this.brief = brief;
        this.icon = icon;
    }

    public abstract void setName(String name);

}
