package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvario.live.chat.ui.widgets.EditTextWorkAround;
import com.pelvario.live.chat.ui.widgets.translate.TranslateSwitchView;

/**
 * Base binding for the chat input layout: it only stores the view references it is given.
 */
public abstract class AbstractChatInputBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final EditTextWorkAround editText;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ConstraintLayout constraintLayout1;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final TranslateSwitchView translateSwitchView;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;

    /**
     * Parameter order must match the order in which subclasses pass views out of their mapped
     * bindings array; swapping two views of the same type would still compile but wire the wrong
     * view.
     */
    public AbstractChatInputBinding(
            Object bindingComponent,
            View root,
            TextView textView1,
            TextView textView2,
            ImageView imageView1,
            EditTextWorkAround editText,
            FrameLayout frameLayout,
            View divider,
            ImageView imageView2,
            ConstraintLayout constraintLayout1,
            LinearLayout linearLayout1,
            LinearLayout linearLayout2,
            ConstraintLayout constraintLayout2,
            RecyclerView recyclerView,
            ImageView imageView3,
            TranslateSwitchView translateSwitchView,
            TextView textView3,
            ImageView imageView4,
            ImageView imageView5
    ) {
        // Zero local field ids, so this base never observes any observable fields itself.
        super(bindingComponent, root, 0);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.imageView1 = imageView1;
        this.editText = editText;
        this.frameLayout = frameLayout;
        this.divider = divider;
        this.imageView2 = imageView2;
        this.constraintLayout1 = constraintLayout1;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.constraintLayout2 = constraintLayout2;
        this.recyclerView = recyclerView;
        this.imageView3 = imageView3;
        this.translateSwitchView = translateSwitchView;
        this.textView3 = textView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
    }
}
