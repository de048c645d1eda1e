/*
 * Stores a title TextView and two more views, container and extraView, for a card layout; each
 * constructor takes views already found, passes the root up with zero observable fields, and
 * assigns every final field once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class CardBinding extends ViewDataBinding {
    // views
    public final TextView title;
    public final View container;
    public final View extraView;

    public CardBinding(View _root
        , TextView title
        , ConstraintLayout container
        , RoundedImageView extraView
        , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.extraView = extraView;
        this.title = title;
    }
    /**
     * In this form the ImageView is stored as container and the LinearLayout as extraView, so code
     * using either field can rely only on the View type.
     */
    public CardBinding(View _root
        , ImageView imageView
        , LinearLayout linearLayout
        , TextView title
        , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.container = imageView;
        this.extraView = linearLayout;
    }
}
