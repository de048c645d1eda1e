package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the views that the layout binds; the generated subclass fills them in.
 */
public abstract class MigrateSuccessBinding extends ViewDataBinding {
    public final TextView messageText;
    public final TextView titleText;
    public final TextView confirmButton;

    public MigrateSuccessBinding(Object bindingComponent, View root, TextView messageText, TextView titleText, TextView confirmButton) {
        super(bindingComponent, root, 0);
        this.messageText = messageText;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
    }
}
