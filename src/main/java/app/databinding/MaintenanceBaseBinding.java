package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the views that the layout binds; the generated subclass fills them in.
 */
public abstract class MaintenanceBaseBinding extends ViewDataBinding {
    public final Button button;
    public final TextView desc;
    public final TextView title;
    public View.OnClickListener clickListener;

    public MaintenanceBaseBinding(View root, Button button, TextView desc, TextView title, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.desc = desc;
        this.title = title;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
