/*
 * Binds a gift message row, loading the gift image from the current ChatTranslateInfo and the
 * avatar from the contact held by the ChatManager singleton. Changes are recorded as bits in
 * mDirtyFlags: 1 and 2 for the two observed UserProfile fields, 4 for setTranslateInfo and 8 for a
 * full invalidation. executeBindings takes and clears the bits under the lock, then redoes only
 * the image loads those bits select.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;
import app.chat.message.ChatManager;
import app.chat2.ChatTranslateInfo;

public final class GiftItemBinding2 extends GiftItemBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Only space and gift_view need id entries; the root, avatar and gift image fill slots 0
        // to 2 of the mapBindings array.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.space, 3);
        sparseIntArray.put(R.id.gift_view, 4);
    }

    public GiftItemBinding2(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    // Takes the views collected by mapBindings, indexed as in sViewsWithIds
    private GiftItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (FrameLayout) objArr[0], (ConstraintLayout) objArr[4],
                (ImageView) objArr[2], (Space) objArr[3], (RoundedImageView) objArr[1]);
        // All bits stay set until invalidateAll narrows them to bit 8.
        this.mDirtyFlags = -1L;
        this.frameLayout.setTag(null);
        this.giftImage.setTag(null);
        this.avatarImage.setTag(null);
        // Lets the library find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setTranslateInfo(ChatTranslateInfo chatTranslateInfo) {
        this.translateInfo = chatTranslateInfo;
        synchronized (this) {
            // Bit 4 selects the gift-image reload; property id 38 matches the one setVariable
            // accepts.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 1 goes to onChangeModUserProfileSenderUserStatus, which sets bit 2, and
        // local field 0 sets bit 1; each reports a change only for field id 0.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            UserProfile userProfile = (UserProfile) obj;
            return onChangeModUserProfileSenderUserStatus(i2);
        }
        UserProfile userProfile = (UserProfile) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModUserProfileSenderUserStatus(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Because the bits are read and cleared under the lock, a change that arrives during a
            // pass keeps its bit for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChatTranslateInfo chatTranslateInfo = this.translateInfo;
        long j2 = j & 10;
        if (j2 != 0) {
            boolean z = ChatManager.getInstance().contact == null;
            if (j2 != 0) {
                j = z ? j | 32 : j | 16;
            }
        }
        UserProfile userProfile = null;
        String str2 = null;
        // Mask 12 covers bits 4 and 8. After setTranslateInfo alone, j = 4, so the gift image
        // reloads, while j & 10 is 0 and the avatar is left alone.
        long j3 = j & 12;
        if (j3 != 0 && chatTranslateInfo != null) {
            // A null ChatTranslateInfo passes null to the image loader.
            str2 = chatTranslateInfo.displayPrice;
        }
        if (j3 != 0) {
            ImageBindingAdapter.loadGiftCircleImage(this.giftImage, str2);
        }
        // Mask 10 covers bits 2 and 8, so a bit-2 change or a full invalidation reloads the
        // avatar; the profile is null when ChatManager has no contact.
        if ((j & 10) != 0) {
            ImageBindingAdapter.loadCircleImage(this.avatarImage,
                    ChatManager.getInstance().contact != null ? ChatManager.getInstance().contact.profile : userProfile);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (38 == i) {
            setTranslateInfo((ChatTranslateInfo) obj);
            return true;
        }
        return false;
    }
}
