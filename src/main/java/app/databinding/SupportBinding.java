/*
 * Abstract binding that holds icons, text views, a frame, a ShowSupportView and a ConstraintLayout
 * from one layout. The field named root holds the support ConstraintLayout argument, not the root
 * view passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.module.bi.ui.support.ShowSupportView;

public abstract class SupportBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView title;
    public final TextView description;
    public final ImageView arrow;
    public final FrameLayout more;
    public final ShowSupportView showSupport;
    public final TextView showSupportText;
    public final ConstraintLayout root;

    public SupportBinding(Object component, View root, ImageView icon, TextView title, TextView description,
                          ImageView arrow, FrameLayout more, ShowSupportView showSupport, TextView showSupportText,
                          ConstraintLayout support) {
        super(component, root, 0);
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.arrow = arrow;
        this.more = more;
        this.showSupport = showSupport;
        this.showSupportText = showSupportText;
        // This differs from getRoot(), which returns the view given to super.
        this.root = support;
    }

}
