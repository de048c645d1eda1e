/*
 * Shows one user's name, entity id, about text and a background chosen by gender. setUser, also
 * reached by setVariable with id 40, stores the user, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock and reads the
 * user's fields once. It then derives the drawable and the about text and writes all four results
 * to their views together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public final class UserProfileBinding extends UserInfoBinding {

    /**
     * Only the views listed here get fixed slots 5 to 12. Slots 0 to 4 hold the root and the four
     * text views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.user_icon, 5);
        sViewsWithIds.put(R.id.ll_anchor_online, 6);
        sViewsWithIds.put(R.id.iv_anchor_online, 7);
        sViewsWithIds.put(R.id.tv_anchor_online, 8);
        sViewsWithIds.put(R.id.ly_name, 9);
        sViewsWithIds.put(R.id.ll_country, 10);
        sViewsWithIds.put(R.id.iv_country, 11);
        sViewsWithIds.put(R.id.tv_country, 12);
    }

    public long mDirtyFlags = -1L;

    public UserProfileBinding(android.view.View root, DataBindingComponent bindingComponent) {
        // Thirteen slots, one more than the largest index, 12, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (FrameLayout) views[0],
                (TextView) views[1],
                (TextView) views[8],
                (TextView) views[12],
                (TextView) views[3],
                (TextView) views[4],
                (RoundedImageView) views[5],
                (TextView) views[2]);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.levelText.setTag(null);
        this.bioText.setTag(null);
        this.cityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (40 == variableId) {
            // A value that is not a User throws ClassCastException. A null user is accepted and
            // later shows the defaults.
            setUser((co.weldania.core.dao.User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // No observable fields are tracked by this binding.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setUser(co.weldania.core.dao.User user) {
        // The user is stored before the flag is set, so the rebind that follows always sees the
        // new value.
        this.mUser = user;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at the values shown for a null user and are assigned only inside the
        // masked block.
        java.lang.String userGetEntityID = null;
        int userGetGender = 0;
        boolean userGetGenderEqual2Value = false;
        java.lang.String userGetAboutMe = null;
        boolean textUtilsIsEmptyUserGetAboutMe = false;
        java.lang.String textUtilsIsEmptyUserGetAboutMeBoolTrueAboutMeTviewAndroidStringDefaultAboutTviewAndroidStringUserAbout = null;
        android.graphics.drawable.Drawable aboutMeTextViewAndroidDrawableOval10pinkStatusViewAndroidDrawableOval10blue = null;
        java.lang.String userGetName = null;
        co.weldania.core.dao.User user = mUser;

        // Mask 0x3 recomputes every view on either a new user or a full invalidation; no single
        // field is tracked on its own.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null user the reads are skipped, leaving a null id and name, gender 0 and
                // a null about text. That produces the blue oval and the default_about string.
                if (user != null) {
                    // read user.getEntityID()
                    userGetEntityID = user.getEntityID();
                    // read user.getName()
                    userGetName = user.getName();
                    // read user.getGender()
                    userGetGender = user.getGender();
                    // read user.getAboutMe()
                    userGetAboutMe = user.getAboutMe();
                }

                // read user.getGender() == 2
                userGetGenderEqual2Value = (userGetGender) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(userGetGenderEqual2Value) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read TextUtils.isEmpty(user.getAboutMe())
                textUtilsIsEmptyUserGetAboutMe = android.text.TextUtils.isEmpty(userGetAboutMe);
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyUserGetAboutMe) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read user.getGender() == 2 ? R.drawable.oval10pink : R.drawable.oval10blue
            aboutMeTextViewAndroidDrawableOval10pinkStatusViewAndroidDrawableOval10blue = androidx.appcompat.content.res.AppCompatResources.getDrawable((userGetGenderEqual2Value) ? (levelText.getContext()) : (levelText.getContext()),
                    ((userGetGenderEqual2Value) ? (R.drawable.oval10pink) : (R.drawable.oval10blue)));
            // read TextUtils.isEmpty(user.getAboutMe()) ? R.string.default_about : user.getAboutMe()
            textUtilsIsEmptyUserGetAboutMeBoolTrueAboutMeTviewAndroidStringDefaultAboutTviewAndroidStringUserAbout = ((textUtilsIsEmptyUserGetAboutMe) ? (bioText.getResources().getString(R.string.default_about)) : (userGetAboutMe));
        }
        // For example, a user with gender 2 and an empty about text gets the pink oval on
        // levelText and the default_about string on bioText, because TextUtils.isEmpty is true for
        // both null and empty strings. Any other gender gives the blue oval.
        if ((dirtyFlags & 0x3L) != 0) {
            // cityText receives the user's entity id and nameText the name, so a null value from a
            // null user leaves both empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, userGetEntityID);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.levelText, aboutMeTextViewAndroidDrawableOval10pinkStatusViewAndroidDrawableOval10blue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bioText, textUtilsIsEmptyUserGetAboutMeBoolTrueAboutMeTviewAndroidStringDefaultAboutTviewAndroidStringUserAbout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userGetName);
        }
    }
}
