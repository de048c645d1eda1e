package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that holds a constraint layout and one text view. The layout declares no observable
 * fields, hence the 0 passed to super.
 */
public abstract class ConstraintBinding2 extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView body1;

    public ConstraintBinding2(View root, TextView body1, ConstraintLayout container, Object o) {
        super(o, root, 0);
        this.container = container;
        this.body1 = body1;
    }
}
