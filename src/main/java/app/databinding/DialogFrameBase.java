package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a dialog with title, message and two buttons; it registers no observable
 * fields.
 */
public abstract class DialogFrameBase extends ViewDataBinding {

    /**
     * Subclasses must pass views in this parameter order, since each argument goes straight to its
     * field.
     */
    public DialogFrameBase(Object bindingComponent, View root, FrameLayout frameLayout, View lineView, TextView message, TextView cancelBtn, TextView okBtn, TextView title) {
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
        this.lineView = lineView;
        this.message = message;
        this.cancelBtn = cancelBtn;
        this.okBtn = okBtn;
        this.title = title;
    }

    public final FrameLayout frameLayout;
    public final View lineView;
    public final TextView message;
    public final TextView cancelBtn;
    public final TextView okBtn;
    public final TextView title;

}
