/*
 * Abstract base for a user-info item that holds a rounded avatar, a root layout and a text view,
 * plus a text field that subclasses store through setText. Its constructor takes the root view
 * first and the binding component last.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class UserInfoBinding3 extends ViewDataBinding {

    public String text;

    public final RoundedImageView avatar;

    public final ConstraintLayout rootLayout;

    public final TextView textView;

    public UserInfoBinding3(View _root, TextView textView, ConstraintLayout rootLayout, RoundedImageView avatar, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    public abstract void setText(String text);
}
