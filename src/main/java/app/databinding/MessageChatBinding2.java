/*
 * Concrete binding for a chat screen whose layout includes a header, a message list, a footer,
 * gift and sticker panels, a reply list card, a recorder view, tip labels, an animation view and
 * an image view. The public constructor maps the inflated tree into twenty-one slots and passes
 * each cast view to the base class in the order its constructor expects, which does not follow
 * slot order. No variables or expressions exist, so the dirty flag only signals a requested rebind
 * that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


import net.garrimex.R;

public final class MessageChatBinding2 extends ChatScreenBinding  {

    /**
     * Gives each view id a slot index from 1 to 20; slot 0 is the root ConstraintLayout, which has
     * no entry. The first id comes from a different R class than the rest.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.recycle_view, 2);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.cl_recorder_tip, 3);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.tv_recorder_tip, 4);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.footer_divider, 5);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.chat_footer, 6);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.gift_sticker_content, 7);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.chat_gift, 8);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.chat_sticker, 9);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.cv_reply_list, 10);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.btn_reply_list, 11);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.tip_container, 12);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.chat_header, 13);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.head_divider, 14);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.tips_container, 15);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.gift_animate, 16);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.record_view, 17);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.tv_voice_record_tip, 18);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.tv_translation_tip, 19);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.webp_anim_view, 20);
    }
    /**
     * Starts with every bit set until invalidateAll in the constructor narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public MessageChatBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Twenty-one slots are the root plus twenty ids; R.id.chat_footer maps to slot 6, which is
        // cast to MessageChatFooter and passed as the second view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private MessageChatBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, so slot 11 comes first and slot 0, the
        // root, is passed fourteenth; reordering these casts would hand views to the wrong fields.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[11]
            , (com.pelvario.live.chat.module.chat.footer.MessageChatFooter) bindings[6]
            , (com.pelvario.live.chat.module.chat.footer.gift.MessageGiftsView) bindings[8]
            , (com.pelvario.live.chat.module.chat.header.MessageChatHeader) bindings[13]
            , (com.pelvario.live.chat.module.chat.footer.sticker.EmojisView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.view.View) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[14]
            , (com.pelvario.live.chat.ui.widgets.recorder.RecorderView) bindings[17]
            , (com.pelvario.live.chat.module.chat.content.MessageChatRecycleView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            );
        ((android.view.View) bindings[1]).setTag(null);
        // Registers this binding on the root under the library's data-binding tag id so the
        // library can find it from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and asks for a rebind, so the first pass runs even though
        // nothing here needs updating.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment because 0x1 is the only flag bit this layout defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed; executeBindings is the only method
            // that sets it back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        // Returns true for any id without storing anything, so setting a variable has no effect on
        // the views.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change callback leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clearing the flag is needed; with no bound expressions there are no views to
        // update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
