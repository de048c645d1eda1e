/*
 * Binds a matched user's card. It maps seventeen views, hands twelve to MatchBinding and fills
 * three of them (name, country name and gender badge) from a UserProfile. setUserProfile registers
 * the profile for change events and marks it dirty. onFieldChange turns single-field events into
 * their own bits. executeBindings reads and clears the bits, then recomputes and writes only the
 * views those bits cover. Bit 0x10 is the full invalidate that rewrites all three. The other views
 * (background, mask, progress, answer and hang-up) are held as fields with no bound values.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.support.mvvm.utility.TextHelper;
import com.pelvario.live.chat.ui.widgets.MatchProgress;
import com.pelvario.live.chat.ui.widgets.SwitchBox;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

/**
 * <p>匹配到的用户信息
 * <p>头像，背景，进度，名称，国家，性别，年龄
 */
public final class MatchProfileBinding extends MatchBinding {

    public MatchProfileBinding(View _root, DataBindingComponent bindingComponent) {
        // 17 slots. Slots 0 to 3 are found by their binding tags and are the four views whose tags
        // are cleared below. Slots 4 to 16 come from sViewsWithIds.
        this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 17, null, sViewsWithIds));
    }

    private MatchProfileBinding(View _root, DataBindingComponent bindingComponent, Object[] objects) {
        // Arguments follow MatchBinding's parameter order, not slot order. For example, slot 14,
        // the MatchProgress, comes fourth.
        super(bindingComponent, _root, (ConstraintLayout) objects[0], (RoundedImageView) objects[6], (ImageView) objects[4], (MatchProgress) objects[14], (TextView) objects[8], (TextView) objects[10], (TextView) objects[12], (TextView) objects[3], (TextView) objects[1], (ImageView) objects[2], (LottieAnimationView) objects[16], (ImageView) objects[15]);
        // These five views are looked up only into locals; no field keeps them.
        LinearLayout blurLayout = (LinearLayout) objects[11];
        Guideline guideline = (Guideline) objects[9];
        ImageView maskView = (ImageView) objects[5];
        SwitchBox connectingSwitch = (SwitchBox) objects[13];
        LinearLayout userInfoLayout = (LinearLayout) objects[7];
        this.rootLayout.setTag(null);
        this.countryText.setTag(null);
        this.nameText.setTag(null);
        this.badge.setTag(null);
        // Storing the binding on the root lets a later lookup for this view return this object.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This sets 0x10 and schedules the first pass, so the views are written before any profile
        // is set. A null profile yields null name and country texts and the male icon.
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.iv_mask, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.user_info_parent, 7);
        sViewsWithIds.put(R.id.tv_age, 8);
        sViewsWithIds.put(R.id.guide_66, 9);
        sViewsWithIds.put(R.id.tv_awaiting, 10);
        sViewsWithIds.put(R.id.cl_blur, 11);
        sViewsWithIds.put(R.id.tv_connecting_blur, 12);
        sViewsWithIds.put(R.id.sb_connecting_blur, 13);
        sViewsWithIds.put(R.id.progress, 14);
        sViewsWithIds.put(R.id.view_hangup, 15);
        sViewsWithIds.put(R.id.view_answer, 16);
    }

    @Override
    public final void setUserProfile(UserProfile userProfile) {
        // The userProfile is registered for observation before it is stored, so field changes on the
        // new userProfile mark this binding dirty.
        updateRegistration(0, userProfile);
        this.userProfile = userProfile;
        synchronized (this) {
            // Bit 0x1 means the whole userProfile changed, so every mask below, each of which contains
            // 0x1, reruns its step.
            this.dirtyFlags |= 0x1;
        }
        // 63 is the userProfile variable id that setVariable checks.
        notifyPropertyChanged(63);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls fold into one pass.
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 replaces pending bits. Each view mask below includes 0x10, so all three views
            // are rewritten.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 63 is accepted. Passing a value that is not a UserProfile throws
        // ClassCastException at the cast.
        if (63 == variableId) {
            setUserProfile((UserProfile) variable);
            return variableSet;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object interfaceObject, int fieldId) {
        // Only local field 0, the registered profile, is observed. Unknown field ids return false
        // and set no bit.
        switch (localFieldId) {
            case 0: {
                UserProfile userProfile = (UserProfile) interfaceObject;
                // Each userProfile field gets its own bit. For example, fieldId 42 sets 0x2 for the
                // name and 13 sets 0x4 for the gender. fieldId 9 sets 0x8 for the country and 0
                // means every field.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                } else if (fieldId == 42) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                } else if (fieldId == 13) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                } else if (fieldId == 9) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                } else {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {

        long i;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets bits for the next pass.
        synchronized (this) {
            i = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // 字段变量声明
        Drawable genderIconAndroidDrawableIcFemaleGenderIconAndroidDrawableIcMale = null;
        String nameText = null;
        String countryTextCountryCode = null;
        boolean profileGenderEqualsStatusConstantsGenderFemale = false;
        String countryName = null;

        // 字段变量赋值
        final UserProfile userProfile = this.userProfile;

        // 0x1f is the union of all five input bits (0x1, 0x2, 0x4, 0x8, 0x10). With none set,
        // nothing is computed and no view is written.
        if ((0x1fL & i) != 0L) {

            // 0x13 is 0x10 | 0x2 | 0x1: full invalidate, name change or whole-profile change.
            if ((i & 0x13L) != 0L) {

                nameText = (userProfile != null) ? userProfile.getName() : null;
            }
            // 0x15 is 0x10 | 0x4 | 0x1: full invalidate, gender change or whole-profile change.
            if ((i & 0x15L) != 0L) {

                // 字段变量
                final int profileGender = (userProfile != null) ? userProfile.getGender() : 0;
                // Gender 2 selects the female icon. Any other value, including the 0 used for a
                // null profile, selects the male icon.
                profileGenderEqualsStatusConstantsGenderFemale = profileGender == 2;

                if ((i & 0x15L) != 0L) {
                    i |= (profileGenderEqualsStatusConstantsGenderFemale) ? 0x40L : 0x20L;
                }
                // The drawable is resolved from the badge's context every time a gender bit fires,
                // even when the chosen icon does not change.
                genderIconAndroidDrawableIcFemaleGenderIconAndroidDrawableIcMale = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.badge.getContext(), (profileGenderEqualsStatusConstantsGenderFemale) ? R.drawable.ic_female : R.drawable.ic_male);
            }
            // 0x19 is 0x10 | 0x8 | 0x1: full invalidate, country change or whole-profile change.
            if ((i & 0x19L) != 0L) {

                countryTextCountryCode = (userProfile != null) ? userProfile.getCountryCode() : null;
                // A null userProfile passes a null country code to getCountryName.
                countryName = TextHelper.getCountryName(countryTextCountryCode);
            }
        }

        // Each view is written only when its own bit, the userProfile bit or the invalidate bit is
        // set. For example, 0x19 = 0x10 | 0x8 | 0x1 for the country.
        if ((i & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.countryText, countryName);
        }
        if ((i & 0x13L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, nameText);
        }
        if ((i & 0x15L) != 0L) {
            this.badge.setImageDrawable(genderIconAndroidDrawableIcFemaleGenderIconAndroidDrawableIcMale);
        }
    }

    /**
     * -1 makes the binding pending at once. The constructor's invalidateAll then narrows it to
     * 0x10.
     */
    public long dirtyFlags = -1L;
}
