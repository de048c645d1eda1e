package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that holds a constraint layout and one text view. The layout declares no observable
 * fields, hence the 0 passed to super.
 */
public abstract class ConstraintTextBinding extends ViewDataBinding {
    public final ConstraintLayout clMching;
    public final TextView body1;

    public ConstraintTextBinding(View root, TextView body1, ConstraintLayout clMching, Object o) {
        super(o, root, 0);
        this.clMching = clMching;
        this.body1 = body1;
    }
}
