/*
 * Binds a translatable chat message bubble by putting the message's text and translated text into
 * two text views and the current chat contact's avatar into a round image. The message arrives
 * through setVariable with id 38, and a change to observed field 0, a UserProfile, comes in
 * through onFieldChange. Both set dirty bits under the lock. executeBindings takes and clears
 * those bits, rewrites the texts when the message changed or on a full rebind, and reloads the
 * avatar only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.chat.content.adapter.TranslationStateView;
import com.pelvario.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;
import account.AppSession;
import app.chat.message.ChatManager;
import app.chat2.BaseTranslatableMessage;
import app.chat2.StoryAnswerMessage;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ChatMessageBinding3 extends TranslationMessageBaseBinding  {

    /**
     * Slots 4 to 7 come from these ids, and one of the ids comes from a different R class.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(net.garrimex.R.id.content, 5);
        sViewsWithIds.put(R.id.receiver_translate_divider, 6);
        sViewsWithIds.put(R.id.translate_status, 7);
    }

    /**
     * Dirty bits: 0x1 profile field, 0x2 message, 0x4 full rebind. It starts with all bits set
     * until invalidateAll assigns 0x4.
     */
    public long mDirtyFlags = -1L;

    public ChatMessageBinding3(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ChatMessageBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eight slots are cast and passed in the superclass's parameter order, which is not
        // slot order.
        super(bindingComponent, root, ((LinearLayout) bindings[5]), ((LinearLayout) bindings[0]), ((TextView) bindings[2]), ((View) bindings[6]), ((TextView) bindings[3]),
                ((Space) bindings[4]), ((TranslationStateView) bindings[7]), ((RoundedImageView) bindings[1]));
        this.bubbleLayout.setTag(null);
        this.translateText.setTag(null);
        this.timeText.setTag(null);
        this.avatar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so the first pass binds the texts and the avatar with every view field in
        // place.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 alone reaches both the text step (mask 0x6) and the avatar step (mask 0x4).
            mDirtyFlags = 0x4L;
        }
        
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 38 is accepted. A value that is not a StoryAnswerMessage throws
        // ClassCastException, while null is stored and later empties both texts.
        if (38 == variableId) {
            this.message = (StoryAnswerMessage) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(38);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int localFieldNum) {
        switch (localFieldId) {
        case 0 :
            // Field slot 0 is the only one with a handler, and other slots report no change.
            return onChangeProfile((UserProfile) variable, localFieldNum);
        }
        return false;
    }
    private boolean onChangeProfile(UserProfile ProfileDirect1, int fieldId) {
        // Only property 0 of the profile sets 0x1 and returns true, and any other property id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so changes made during this pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        BaseTranslatableMessage data = this.message;
        // data.content
        java.lang.String dataContent = null;
        // data.translatedContent
        java.lang.String dataTranslatedContent = null;
        // When the message changed (0x2) or on a full rebind (0x4), both strings are read; with a
        // null message they stay null.
        if ((dirtyFlags & 0x6L) != 0) {


            if (data != null) {
                // read data.content
                dataContent = data.text;
                // read data.translatedContent
                dataTranslatedContent = data.translateText;
            }
        }


        if ((dirtyFlags & 0x4L) != 0) {
            if(ChatManager.getInstance().contact == null) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
            if(ChatManager.getInstance().contact == null || ChatManager.getInstance().contact.profile == null) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // data.translateText fills translateText and data.text fills timeText, and a null
            // string empties the view.
            TextViewBindingAdapter.setText(this.translateText, dataTranslatedContent);
            TextViewBindingAdapter.setText(this.timeText, dataContent);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full rebind reloads the avatar. It reads the ChatManager singleton's contact
            // at that moment and passes null when there is no contact or no profile, so a message
            // change alone leaves the avatar as it was.
            ImageBindingAdapter.loadCircleImage(this.avatar, (ChatManager.getInstance().contact != null && ChatManager.getInstance().contact.profile != null) ? AppSession.resolveAvatarUrl(ChatManager.getInstance().contact.profile) : null);
        }
    }
}
