package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Base binding of the views that the layout binds; the generated subclass fills them in.
 */
public abstract class AnchorHeaderBinding extends ViewDataBinding {
    public final AppCompatImageView back;
    public final ConstraintLayout clContainer;
    public final RoundedImageView ivAnchorOnline;
    public final RoundedImageView ivIcon;
    public final LinearLayout llAnchorOnline;
    public final AppCompatImageView report;
    public final TextView tvAnchorOnline;
    public String mText;

    public AnchorHeaderBinding(Object bindingComponent, View root, AppCompatImageView back, ConstraintLayout clContainer, RoundedImageView ivAnchorOnline, RoundedImageView ivIcon, LinearLayout llAnchorOnline, AppCompatImageView report, TextView tvAnchorOnline) {
        super(bindingComponent, root, 0);
        this.back = back;
        this.clContainer = clContainer;
        this.ivAnchorOnline = ivAnchorOnline;
        this.ivIcon = ivIcon;
        this.llAnchorOnline = llAnchorOnline;
        this.report = report;
        this.tvAnchorOnline = tvAnchorOnline;
    }

    public abstract void setText(String text);
}
