/*
 * Stores six views given by a subclass as final public fields. Dialog code reads and changes them
 * directly rather than through binding variables, and the class holds no other state.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the block dialog: title, content, countdown, contact button and close frame; it registers no observable
 * fields.
 */
public abstract class DialogFrameBase extends ViewDataBinding {

    /**
     * Each view must come from the subclass's own mapBindings result. The fields are final, so
     * they cannot be replaced after construction.
     */
    public DialogFrameBase(Object bindingComponent, View root, FrameLayout closeButton, View lineView, TextView contactButton, TextView contentText, TextView countDownText, TextView titleText) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.lineView = lineView;
        this.contactButton = contactButton;
        this.contentText = contentText;
        this.countDownText = countDownText;
        this.titleText = titleText;
    }

    public final FrameLayout closeButton;
    public final View lineView;
    public final TextView contactButton;
    public final TextView contentText;
    public final TextView countDownText;
    public final TextView titleText;

}
