/*
 * Binds a user profile screen to an observable UserProfile, writing its name into two text views
 * and its about text into a third. setProfile, or setVariable with id 63, registers the profile
 * for change callbacks, stores it, sets dirty bit 0x1 and requests a rebind. onFieldChange turns
 * property callbacks into further bits. executeBindings snapshots and clears the flags, reads only
 * the values whose bits are set and pushes them through TextViewBindingAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.ui.widgets.ObservableScrollView;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public final class UserProfileBinding2 extends ProfileBinding5 {

    /**
     * Lists slots 4 to 27; slots 1 to 3 hold the three bound text views, which mapBindings finds
     * by their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.iv_bg_avatar, 5);
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.iv_avatar_layout, 7);
        sViewsWithIds.put(R.id.iv_avatar, 8);
        sViewsWithIds.put(R.id.tv_age, 9);
        sViewsWithIds.put(R.id.iv_gender, 10);
        sViewsWithIds.put(R.id.tv_site, 11);
        sViewsWithIds.put(R.id.tv_like, 12);
        sViewsWithIds.put(R.id.ll_anchor_online, 13);
        sViewsWithIds.put(R.id.iv_anchor_online, 14);
        sViewsWithIds.put(R.id.tv_anchor_online, 15);
        sViewsWithIds.put(R.id.iv_friend, 16);
        sViewsWithIds.put(R.id.margin, 17);
        sViewsWithIds.put(R.id.fbl, 18);
        sViewsWithIds.put(R.id.line, 19);
        sViewsWithIds.put(R.id.tv_id, 20);
        sViewsWithIds.put(R.id.cl_info, 21);
        sViewsWithIds.put(R.id.iv_avatar_small, 22);
        sViewsWithIds.put(R.id.ll_anchor_online1, 23);
        sViewsWithIds.put(R.id.iv_anchor_online1, 24);
        sViewsWithIds.put(R.id.tv_anchor_online1, 25);
        sViewsWithIds.put(R.id.iv_back, 26);
        sViewsWithIds.put(R.id.iv_more, 27);
    }

    public long mDirtyFlags = -1L;

    public UserProfileBinding2(View root, DataBindingComponent bindingComponent) {
        // 28 slots: the root at 0 plus 27 views, matching the highest index in sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    // bindings[0] is the root layout, the other indexes follow sViewsWithIds
    private UserProfileBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[21], (GridLayout) bindings[18], (ImageView) bindings[14],
                (ImageView) bindings[24], (RoundedImageView) bindings[8], (RoundedImageView) bindings[22],
                (ImageView) bindings[26], (View) bindings[6], (ImageView) bindings[5], (ImageView) bindings[10],
                (ImageView) bindings[27], (View) bindings[19], (LinearLayout) bindings[13], (LinearLayout) bindings[23],
                (ObservableScrollView) bindings[4], (TextView) bindings[2], (TextView) bindings[9],
                (TextView) bindings[15], (TextView) bindings[25], (TextView) bindings[20], (TextView) bindings[12],
                (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[11]);
        ConstraintLayout l = (ConstraintLayout) bindings[0];
        l.setTag(null);
        // These three are the views written in executeBindings, so their mapping tags are reset
        // here like the root's.
        this.tvFansLabel.setTag(null);
        this.tvNickname.setTag(null);
        this.tvLikeCount.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (UserProfileBinding2.this) {
            // Bit 0x8 lies outside the profile bits 0x1, 0x2 and 0x4 and is included in both read
            // masks, 0xb and 0xd, so it refreshes every value.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (UserProfileBinding2.this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 63 :
                setProfile((UserProfile) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProfile(UserProfile userProfile) {
        // Index 0 is the local field id that onFieldChange receives; registering a new profile
        // drops the listener on the previous one, and a null profile only unregisters.
        updateRegistration(0, userProfile);
        this.mProfile = userProfile;
        synchronized(UserProfileBinding2.this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChange5((UserProfile) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChange5(UserProfile object, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that every property may have changed, so it sets the same bit as
            // replacing the profile, which refreshes both name and about.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L; return true;
                }
            }
            // Field 42 maps to bit 0x2, which only the name mask 0xb contains.
            case 42: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L; return true;
                }
            }
            // Field 1 maps to bit 0x4, which only the about mask 0xd contains; returning true
            // makes the library schedule a rebind.
            case 1: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L; return true;
                }
            }
            // Other property changes return false and leave the views as they are.
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (UserProfileBinding2.this) {
            // Copying and clearing under the lock means a change arriving during the bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvario.live.chat.model.UserProfile userProfile = mProfile;
        java.lang.String name = null;
        java.lang.String about = null;
        // Example: a callback for field 42 alone leaves flags 0x2; 0x2 & 0xb = 2 so the name is
        // read, while 0x2 & 0xd = 0 so the about text is skipped.
        if ((dirtyFlags & 0xfL) != 0) {
            if((dirtyFlags & 0xbL) != 0) {
                // With a null profile the values stay null and the text views are given null.
                if (userProfile != null) {
                    name = userProfile.getName();
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if (userProfile != null) {
                    about = userProfile.getAbout();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansLabel, about);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, name);
            // tvLikeCount receives the same name string as tvNickname.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, name);
        }
    }
}
