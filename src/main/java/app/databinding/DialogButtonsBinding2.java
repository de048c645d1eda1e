/*
 * Abstract binding that stores ten views of a dialog layout: two buttons, a close ImageView, three
 * ConstraintLayout containers and four text views. There are no variables. The single constructor
 * assigns each final field once, in the same order as its parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding2 extends ViewDataBinding {
    // views
    public final Button leftButton;
    public final Button rightButton;
    public final ImageView closeIcon;
    public final ConstraintLayout container;
    public final ConstraintLayout contentContainer;
    public final ConstraintLayout footerContainer;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView bodyText;
    public final TextView footerText;

    public DialogButtonsBinding2(Object _bindingComponent, View _root
        , Button leftButton
        , Button rightButton
        , ImageView closeIcon
        , ConstraintLayout container
        , ConstraintLayout contentContainer
        , ConstraintLayout footerContainer
        , TextView titleText
        , TextView messageText
        , TextView bodyText
        , TextView footerText
    ) {
        // Passing 0 means no observable fields are tracked. Because every field is final, the view
        // references set here never change for the life of the binding.
        super(_bindingComponent, _root, 0);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.closeIcon = closeIcon;
        this.container = container;
        this.contentContainer = contentContainer;
        this.footerContainer = footerContainer;
        this.titleText = titleText;
        this.messageText = messageText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }
}
