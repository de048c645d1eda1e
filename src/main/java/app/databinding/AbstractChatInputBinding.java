/*
 * Holds the views of a chat input bar (reply list, text field, send, gift, voice, video and
 * translate controls) as public final fields that callers read once the layout is bound. The
 * constructor passes the binding component and root view to ViewDataBinding with zero observed
 * local fields. It then copies each view argument into its field, so a subclass only has to locate
 * the views and pass them in. No variables or rebinding logic live here; subclasses supply those.
 */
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

public abstract class AbstractChatInputBinding extends ViewDataBinding {

    @NonNull
    public final TextView addReplyButton;
    @NonNull
    public final TextView editReplyButton;
    @NonNull
    public final ImageView foldButton;
    @NonNull
    public final EditTextWorkAround editText;
    @NonNull
    public final FrameLayout emptyAddReplyButton;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView giftButton;
    @NonNull
    public final ConstraintLayout friendRequestButton;
    @NonNull
    public final LinearLayout replyListContainer;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final ConstraintLayout inputContainer;
    @NonNull
    public final RecyclerView replyRecycler;
    @NonNull
    public final ImageView sendButton;
    @NonNull
    public final TranslateSwitchView translateToggle;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final ImageView videoButton;
    @NonNull
    public final ImageView voiceButton;
    // Set by the concrete binding (sticker is not a constructor argument).
    public ImageView stickerButton;

    /**
     * Arguments are matched to fields purely by position, and several neighbours share a type (the
     * two leading TextViews, the five ImageViews). A subclass that passes them in the wrong order
     * still compiles but wires, say, the gift view into voiceButton. stickerButton is not among
     * the arguments and stays null until a subclass assigns it.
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
        // The third argument is the number of observable fields this binding tracks; zero means no
        // field-change listeners are registered for it.
        super(bindingComponent, root, 0);
        this.addReplyButton = textView1;
        this.editReplyButton = textView2;
        this.foldButton = imageView1;
        this.editText = editText;
        this.emptyAddReplyButton = frameLayout;
        this.divider = divider;
        this.giftButton = imageView2;
        this.friendRequestButton = constraintLayout1;
        this.replyListContainer = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.inputContainer = constraintLayout2;
        this.replyRecycler = recyclerView;
        this.sendButton = imageView3;
        this.translateToggle = translateSwitchView;
        this.textView3 = textView3;
        this.videoButton = imageView4;
        this.voiceButton = imageView5;
    }
}
