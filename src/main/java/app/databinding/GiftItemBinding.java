/*
 * Binds a gift chat row from two variables, a ChatTranslateInfo and a title string, into the
 * StatusItemBinding parent's action image, progress bar, title and subtitle. Each setter stores
 * its value, sets its own dirty bit and schedules a rebind. executeBindings snapshots and clears
 * the flags under the lock, then updates only the views whose inputs changed. The constructor
 * raises the full-rebind bit 0x4, so the first pass also sets the width caps.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.chat2.ChatTranslateInfo;
import app.chat2.TranslateState;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.pelvario.live.chat.utility.UIHelper;

public final class GiftItemBinding extends StatusItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: translate info, bit 1: title text, bit 2: full rebind
    public long mDirtyFlags = -1L;

    static {
        // Only two views are found by id; slots 1 to 4 are found by the layout tags that the
        // constructor clears.
        sViewsWithIds.put(R.id.ll_origin, 5);
        sViewsWithIds.put(R.id.iv_gift, 6);
    }

    public GiftItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private GiftItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order in the parent call is gift image 6, action 3, progress 4, title 1, subtitle
        // 2.
        super(bindingComponent, root, (ImageView) bindings[6], (ImageView) bindings[3],
                (ProgressBar) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
        // the origin layout is not kept, only its view type is checked
        LinearLayout originLayout = (LinearLayout) bindings[5];
        // The tags mapBindings used to locate these views are cleared once the views are found.
        this.action.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.progress.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 14 and 41 route to the typed setters, whose casts throw on a value of the wrong
        // type; any other id returns false.
        if (14 == variableId) {
            setInfo((ChatTranslateInfo) variable);
        }
        else if (41 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setInfo(ChatTranslateInfo ChatTranslateInfo) {
        this.mInfo = ChatTranslateInfo;
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a change made during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        // This schedules executeBindings rather than running it, so setting info and text back to
        // back leads to one pass with bits 0x3.
        super.requestRebind();
    }
    @Override
    public final void setText(String TitleText) {
        this.mText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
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
            // Snapshot, then clear: changes that arrive after this point set fresh bits and
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatTranslateInfo ChatTranslateInfo = this.mInfo;
        String TitleText = this.mText;
        String chatTranslateInfoImageUrl = null;
        int specialTextVisibility = 0;
        int translatingVisibility = 0;

        // 0x5 covers the info bit and the full-rebind bit, so a title-only change (flags 0x2)
        // skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
                TranslateState chatTranslateInfoTranslateState = null;

                // With no info, the state and the image value both stay null, so the progress bar
                // is hidden and loadCircleImage receives null.
                if (ChatTranslateInfo != null) {
                    // read ChatTranslateInfo.translateState
                    chatTranslateInfoTranslateState = ChatTranslateInfo.state;
                    // read ChatTranslateInfo.imageUrl
                    chatTranslateInfoImageUrl = ChatTranslateInfo.displayPrice;
                }

                // no text is bound here, so this is always true
                boolean specialTextIsEmpty = TextUtils.isEmpty(null);
                // Only the Translating state shows the progress bar; any other state, or null,
                // hides it.
                boolean chatTranslateInfoTranslateStateTranslating =
                        chatTranslateInfoTranslateState == TranslateState.Translating;

                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= specialTextIsEmpty ? 0x10L : 0x8L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= chatTranslateInfoTranslateStateTranslating ? 0x40L : 0x20L;
                }
                // Because the empty check holds, action and subtitle are set to GONE on every pass
                // through this block.
                specialTextVisibility = specialTextIsEmpty ? View.GONE : View.VISIBLE;
                translatingVisibility = chatTranslateInfoTranslateStateTranslating ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingAdapter.loadCircleImage(this.action, chatTranslateInfoImageUrl);
            this.action.setVisibility(specialTextVisibility);
            this.progress.setVisibility(translatingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, null);
            this.subtitle.setVisibility(specialTextVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The caps are 70% of the screen width and depend only on screen size, so they are
            // applied on the full-rebind pass alone.
            this.title.setMaxWidth(UIHelper.getScreenWidth(0.7f));
            this.subtitle.setMaxWidth(UIHelper.getScreenWidth(0.7f));
        }
        // 0x6 covers the title bit and full rebind. For example, after setInfo alone (0x1) the
        // title text is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, TitleText);
        }
    }
}
