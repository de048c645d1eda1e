/*
 * Abstract binding with final references to a list screen's views: a container, an avatar image, a
 * OneRecyclerView, title, subtitle and count texts, and an empty-state text. It has no variables
 * and passes 0 observed fields to the super constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;
import com.pelvario.live.chat.ui.widgets.onerecycler.OneRecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {

    public final ConstraintLayout container;

    public final RoundedImageView avatarImage;

    public final OneRecyclerView recyclerView;

    public final TextView tvTitle;

    public final TextView tvSubtitle;

    public final TextView tvCount;

    public final TextView tvEmpty;


    /**
     * The four TextView parameters share a type, so their order must match the field order or
     * views are swapped silently.
     */
    public RecyclerListBinding2(Object bindingComponent, View root, ConstraintLayout container, RoundedImageView avatarImage, OneRecyclerView recyclerView, TextView tvTitle, TextView tvSubtitle, TextView tvCount, TextView tvEmpty) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.avatarImage = avatarImage;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvCount = tvCount;
        this.tvEmpty = tvEmpty;
    }

}
