/*
 * Binds a chat text message that may carry a translation, in a normal and an extended variant. The
 * constructor maps seventeen slots, passes them to the superclass, clears the tags of three views
 * and schedules a pass. setVariable with id 38 stores a BaseChatMessage in mChatMessage, sets bit
 * 0x1, notifies id 38 and requests a rebind. executeBindings takes and clears the flags under the
 * lock, reads translateText from the message and writes that same string into both translated-text
 * views, while the other views are handed over without any binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.chat2.BaseChatMessage;
import app.chat2.BaseTranslatableMessage;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.content.adapter.TranslationStateView;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public final class TranslatableTextBinding extends ChatMessageBinding4  {

    /**
     * Ids for slots 3 to 16 come from both the app's R and net.garrimex.R; slots 0 to 2 are found
     * through binding tags, and 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_icon, 3);
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(net.garrimex.R.id.normal, 5);
        sViewsWithIds.put(net.garrimex.R.id.content, 6);
        sViewsWithIds.put(R.id.receiver_text, 7);
        sViewsWithIds.put(R.id.receiver_translate_divider, 8);
        sViewsWithIds.put(R.id.translate_status, 9);
        sViewsWithIds.put(R.id.extended, 10);
        sViewsWithIds.put(net.garrimex.R.id.image, 11);
        sViewsWithIds.put(R.id.content_ex, 12);
        sViewsWithIds.put(R.id.receiver_title, 13);
        sViewsWithIds.put(R.id.receiver_text_ex, 14);
        sViewsWithIds.put(R.id.receiver_translate_divider_ex, 15);
        sViewsWithIds.put(R.id.translate_status_ex, 16);
    }

    public TranslatableTextBinding(View root, DataBindingComponent bindingComponent) {
        // Seventeen slots: indexes 0 through 16.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private TranslatableTextBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass takes slots in the sequence below, not in numeric order, so a new view
        // needs matching entries both in the id map and in this list.
        super(bindingComponent, root,
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[12],
                (ConstraintLayout) bindings[10],
                (RoundedImageView) bindings[11],
                (LinearLayout) bindings[0],
                (ConstraintLayout) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[14],
                (TextView) bindings[13],
                (View) bindings[8],
                (View) bindings[15],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (Space) bindings[4],
                (TranslationStateView) bindings[9],
                (TranslationStateView) bindings[16],
                (RoundedImageView) bindings[3]);
        // Clearing these views' plain tags removes the binding markers that mapBindings used to
        // locate them.
        this.rightStatus.setTag(null);
        this.translatedTextRight.setTag(null);
        this.translatedText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the first executeBindings to run the text assignment even before
                // a mChatMessage is set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            // The cast accepts any BaseChatMessage; any other type throws ClassCastException and
            // leaves the flags unchanged.
            this.mChatMessage = (BaseChatMessage) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Notifying id 38 tells this binding's property listeners of the change before the
            // views update on the next pass.
            notifyPropertyChanged(38);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: 
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setVariable arriving during the pass
            // sets bit 0x1 again and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String messageTranslatedText = null;
        // Reading the field once into a local keeps both views on the same message even if
        // setVariable replaces it during the pass.
        BaseTranslatableMessage mChatMessage = this.mChatMessage;

        // Mask 0x3 covers both the mChatMessage bit and the full-rebind bit, so either triggers the
        // read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null mChatMessage, both text views are set to null.
                if (mChatMessage != null) {
                    // read mChatMessage.translatedText
                    messageTranslatedText = mChatMessage.translateText;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setVariable(38, m) where m's translateText is "Hola" leaves a copy of 0x1;
            // 0x1 & 0x3 is non-zero, so both the right-side and the normal translated view show
            // "Hola".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.translatedTextRight, messageTranslatedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.translatedText, messageTranslatedText);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mChatMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
