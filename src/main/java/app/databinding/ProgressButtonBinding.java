/*
 * Abstract binding that holds a button, a text view, a linear layout and a progress bar. The
 * constructor stores button as acceptButton, buttonText as tipText, loadingContainer as tipBadge
 * and progressBar as progressView.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressButtonBinding extends ViewDataBinding {

    public final Button acceptButton;
    public final TextView tipText;
    public final LinearLayout tipBadge;
    public final ProgressBar progressView;

    public ProgressButtonBinding(Object component, View root, Button button, TextView buttonText,
                                 LinearLayout loadingContainer, ProgressBar progressBar) {
        super(component, root, 0);
        this.acceptButton = button;
        this.tipText = buttonText;
        this.tipBadge = loadingContainer;
        this.progressView = progressBar;
    }

}
