package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat2.BaseChatMessage;

/**
 * Base binding for a progress bar with two texts; message is a plain field, not observed.
 */
public abstract class ProgressTextBinding2 extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView messageText;
    public final TextView successView;
    public ProgressTextBinding2(Object bindingComponent, View root, ProgressBar progressBar, TextView primaryText, TextView secondaryText
    ) {
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.messageText = primaryText;
        this.successView = secondaryText;

    }

    public BaseChatMessage message;
}
