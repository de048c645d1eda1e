/*
 * Binds a gift chat message. A translate result supplies the title, the gift image and a reply
 * flag that decides how the button looks, and the current ChatManager contact's profile fills the
 * cover image. setVariable id 38 and setTranslateResult store the result, set a dirty bit and
 * request a rebind; onFieldChange sets bits for two observed profile slots. executeBindings copies
 * and clears mDirtyFlags, then uses mask 0xc for the translate-driven views and 0x9 for the cover.
 * invalidateAll sets 0x8, which falls in both masks, so a full pass updates every bound view.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.message.ChatManager;
import app.chat2.ChatTranslateResult;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public final class GiftItemBinding3 extends MessageItemBinding2  {

    /**
     * Slots 5 to 8 come from these ids, while slots 0 to 4 hold the root and the tagged views; the
     * array is therefore sized 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.gift_view, 6);
        sViewsWithIds.put(R.id.ll_desc, 7);
        sViewsWithIds.put(R.id.ll_action, 8);

    }

    // 0x1/0x2: observed profiles, 0x4: translateResult, 0x8: invalidateAll
    public long mDirtyFlags = -1L;

    public GiftItemBinding3(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private GiftItemBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,

        (TextView) bindings[4],
        (FrameLayout) bindings[0],
        (ConstraintLayout) bindings[6],
        (ImageView) bindings[3],
        (Space) bindings[5],
        (TextView) bindings[2],
        (RoundedImageView) bindings[1]
        );
        LinearLayout actionLayout = (LinearLayout) bindings[8];
        LinearLayout descLayout = (LinearLayout) bindings[7];
        // The tags were only needed by mapBindings to locate these views, so they are cleared once
        // the views are held.
        this.tvContent.setTag(null);
        this.flFrame.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvTranslate.setTag(null);
        this.ivCover.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public  final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x8 alone is enough: both masks checked in
            // executeBindings include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 38 is the id this binding uses for the translate result; any other id returns false so
        // the caller knows it was not handled.
        if (38 == variableId) {
            setTranslateResult((ChatTranslateResult) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTranslateResult(ChatTranslateResult TranslateResult) {
        // Stored before the dirty bit is set, so the next executeBindings reads this value when it
        // acts on 0x4.
        this.mTranslateResult = TranslateResult;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }

        // requestRebind schedules executeBindings rather than running it right away, so several
        // setter calls can share one pass.
        notifyPropertyChanged(38);

        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the two observed UserProfile objects. Each sets its own bit only when
        // fieldId is 0 and then returns true, which makes the framework request a rebind.
        switch (localFieldId) {
            case 0 :
                UserProfile flagSendState = (UserProfile) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                UserProfile sendState = (UserProfile) object;
                return onChangeSendState(fieldId);
        }
        return false;
    }

    public final boolean onChangeSendState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a bit set by a setter during the pass stays in
        // mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ChatTranslateResult TranslateResult = this.mTranslateResult;
        boolean translateResultBoolean = false;
        UserProfile sendStateValue = null;
        // Worked case: after setTranslateResult alone the flags are 0x4, and 0x4 & 0xc is nonzero,
        // so this branch runs. After a profile change alone the flags are 0x1, and this branch is
        // skipped.
        long dirtyFlags1 = (dirtyFlags & 0xcL);
        String sendStateValue1;
        String translateResultBackgroundUrl;
        boolean sendState1Boolean1;
        Drawable flagButtonDemandGiftAndroidGetDrawableContextIfSendStateJavaLangStringValue1AndroidRjdrawableBtnMessageSentAndroidRjdrawableBtnDemandGift;
        String textRes;

        if (dirtyFlags1 != 0) {

                    // A null result gives a null title and gift URL and leaves the reply flag
                    // false, so the button gets its not-sent background and text.
                    if (TranslateResult != null) {
                        sendStateValue1 = TranslateResult.title;
                        translateResultBackgroundUrl = TranslateResult.gift;
                        translateResultBoolean = TranslateResult.reply;
                    }
                    else {
                        sendStateValue1 = null;
                        translateResultBackgroundUrl = null;
                    }


                if (dirtyFlags1 != 0) {
                    if(translateResultBoolean) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
                        // When reply is true, tvContent gets btn_message_sent and
                        // ask_for_gift_sent and is not clickable. When it is false, it gets
                        // btn_demand_gift and gift_send_her and stays clickable.
                        sendState1Boolean1 = !translateResultBoolean;
                    flagButtonDemandGiftAndroidGetDrawableContextIfSendStateJavaLangStringValue1AndroidRjdrawableBtnMessageSentAndroidRjdrawableBtnDemandGift = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvContent.getContext(),(translateResultBoolean) ? R.drawable.btn_message_sent : R.drawable.btn_demand_gift);
                        Resources resources;
                        int textId;
                        if (translateResultBoolean) {
                                resources = this.tvContent.getResources();
                                textId = R.string.ask_for_gift_sent;
                        }
                        else {
                                resources = this.tvContent.getResources();
                                textId = R.string.gift_send_her;
                        }
                        textRes = resources.getString(textId);
        }
        else {
            // These nulls are not applied, because the view updates below use the same 0xc mask
            // that skipped this computation.
            sendStateValue1 = null;
            translateResultBackgroundUrl = null;
            textRes = null;
            flagButtonDemandGiftAndroidGetDrawableContextIfSendStateJavaLangStringValue1AndroidRjdrawableBtnMessageSentAndroidRjdrawableBtnDemandGift = null;
            sendState1Boolean1 = false;
        }

        long dirtyFlags2 = (dirtyFlags & 0x9L);
        if (dirtyFlags2 != 0 && dirtyFlags2 != 0) {
                dirtyFlags |= ChatManager.getInstance().contact == null ? 0x200L : 0x100L;
        }
        // Applied only when 0x4 or 0x8 is set, so a profile-only change does not reload the gift
        // image or reset the button.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvContent, flagButtonDemandGiftAndroidGetDrawableContextIfSendStateJavaLangStringValue1AndroidRjdrawableBtnMessageSentAndroidRjdrawableBtnDemandGift);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, textRes);
            this.tvContent.setClickable(sendState1Boolean1);
            ImageBindingAdapter.loadGiftCircleImage(this.ivAvatar, translateResultBackgroundUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranslate, sendStateValue1);
        }
        // Runs on 0x1 or 0x8. ivCover gets the current ChatManager contact's profile, or null when
        // there is no contact.
        if ((dirtyFlags & 0x9L) != 0) {

            ImageBindingAdapter.loadCircleImage(this.ivCover, ChatManager.getInstance().contact != null ? ChatManager.getInstance().contact.profile : sendStateValue);
        }
    }
}
