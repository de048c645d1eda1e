/*
 * Abstract binding base that keeps an error icon, a status label, a retry button and an error
 * message as final public fields set by a subclass. It declares no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RetryPanelBase extends ViewDataBinding {

    public RetryPanelBase(Object bindingComponent, View root, ImageView errorIcon, TextView statusLabel, Button retryButton, TextView errorMessage) {
        super(bindingComponent, root, 0);
        this.errorIcon = errorIcon;
        this.statusLabel = statusLabel;
        this.retryButton = retryButton;
        this.errorMessage = errorMessage;
    }

    public final ImageView errorIcon;
    public final TextView statusLabel;
    public final Button retryButton;
    public final TextView errorMessage;

}
