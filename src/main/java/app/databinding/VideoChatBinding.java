/*
 * Shows one observable UserProfile in three views: its name in videoUserName, a gender icon in
 * videoGender and a country name in videoCountry. setProfile, or setVariable with id 63, registers
 * the profile as observed local field 0, stores it and sets dirty bit 0x1; later changes to that
 * profile arrive through onFieldChange, which sets one bit per property. executeBindings takes and
 * clears the bits, computes only the values whose mask is hit and writes each view under the same
 * mask. The 30-slot array holds the root, three tagged views and 26 id-mapped views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.pelvario.live.chat.R;

public final class VideoChatBinding extends LiveRoomBinding  {

    /**
     * Numbering starts at 4 because slots 1 to 3 are the tagged views that executeBindings writes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_space, 4);
        sViewsWithIds.put(R.id.cl_info, 5);
        sViewsWithIds.put(R.id.video_birthday, 6);
        sViewsWithIds.put(R.id.iv_vip, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.cdr, 9);
        sViewsWithIds.put(R.id.iv_report, 10);
        sViewsWithIds.put(R.id.video_friend, 11);
        sViewsWithIds.put(R.id.remain_time_parent, 12);
        sViewsWithIds.put(R.id.remain_time, 13);
        sViewsWithIds.put(R.id.ll_recycler_view, 14);
        sViewsWithIds.put(R.id.ask_gift_view, 15);
        sViewsWithIds.put(R.id.ask_gift_text_view, 16);
        sViewsWithIds.put(R.id.ask_gift_send_view, 17);
        sViewsWithIds.put(R.id.ask_gift_image_view, 18);
        sViewsWithIds.put(R.id.recycle_view, 19);
        sViewsWithIds.put(R.id.widgets_content, 20);
        sViewsWithIds.put(R.id.iv_camera, 21);
        sViewsWithIds.put(R.id.iv_message, 22);
        sViewsWithIds.put(R.id.iv_gift, 23);
        sViewsWithIds.put(R.id.float_layout, 24);
        sViewsWithIds.put(R.id.tv_gift_tips, 25);
        sViewsWithIds.put(R.id.gifts_view, 26);
        sViewsWithIds.put(R.id.sticker_view, 27);
        sViewsWithIds.put(R.id.input_view, 28);
        sViewsWithIds.put(R.id.emoji_view, 29);
    }

    public VideoChatBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 30 is the root, three tagged views and the 26 ids above; every slot in sViewsWithIds
        // must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    private VideoChatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All 29 non-root slots are passed in the base constructor's parameter order, not slot
        // order; each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (com.pelvario.live.chat.module.live.view.CountDownRing) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.pelvario.live.chat.module.live.view.EmojisView) bindings[29]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (com.pelvario.live.chat.module.live.view.GiftsView) bindings[26]
            , (com.pelvario.live.chat.module.live.view.VideoChatInputView) bindings[28]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (com.pelvario.live.chat.module.chat.content.MessageChatRecycleView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.pelvario.live.chat.module.live.view.StickerView) bindings[27]
            , (android.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (com.pelvario.live.chat.ui.widgets.FriendShipView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // videoCountry, videoGender and videoUserName are the views executeBindings writes; their
        // mapping tags are cleared like the root's.
        this.videoCountry.setTag(null);
        this.videoGender.setTag(null);
        this.videoUserName.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and sits in every mask (0x13, 0x15, 0x19, 0x1f),
                // so the next pass computes and writes all three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 63 is the only id handled; a non-UserProfile value throws ClassCastException, and any
        // other id stores nothing and returns false.
        if (63 == variableId) {
            setProfile((com.pelvario.live.chat.model.UserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProfile(com.pelvario.live.chat.model.UserProfile Profile) {
        // Moves observation from the previous profile to this one under local field 0, so edits to
        // the old object stop reaching onFieldChange; with null, no object is observed.
        updateRegistration(0, Profile);
        this.mProfile = Profile;
        synchronized(this) {
            // Bit 0x1 lies in all three view masks, so a new profile refreshes name, icon and
            // country together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and only slot 0, the profile, is
        // ever registered.
        switch (localFieldId) {
            case 0 :
                return onChangeProfile((com.pelvario.live.chat.model.UserProfile) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfile(com.pelvario.live.chat.model.UserProfile Profile, int fieldId) {
        // fieldId 0 signals that the whole object changed and marks bit 0x1, refreshing all three
        // views; the other ids mark one property bit each, per the flag mapping below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Changes to any other profile property mark nothing and cause no rebind.
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen in one locked step, so a change recorded during the writes
            // below sets its bit afresh for another pass.
            mDirtyFlags = 0;
        }
        int profileGenderInt1 = 0;
        java.lang.String videoCountryJavaLangStringNull = null;
        java.lang.String profileCountryCode = null;
        java.lang.String profileName = null;
        // Read once so all three values come from the same profile object, even if setProfile runs
        // meanwhile.
        com.pelvario.live.chat.model.UserProfile profile = mProfile;
        boolean videoGenderComZakuLiveChatModelUserProfileGENDER_MALE2 = false;
        android.graphics.drawable.Drawable videoGenderComZakuLiveChatModelUserProfileGENDER_MALEVideoGenderAndroidGraphicsDrawableDrawableR_drawable_ic_female_videoGenderAndroidGraphicsDrawableDrawableR_drawable_ic_male = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x13L) != 0)) {
                    // With no profile, profileName stays null and that null is written to
                    // videoUserName.
                    if (profile != null) {
                        // read profile.name
                        profileName = profile.getName();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {

                    // A null profile leaves the gender at 0, which is not 2, so the ic_male icon
                    // is chosen.
                    if (profile != null) {
                        // read profile.gender
                        profileGenderInt1 = profile.getGender();
                    }


                    // read (profile.gender) == (2)
                    videoGenderComZakuLiveChatModelUserProfileGENDER_MALE2 = (profileGenderInt1) == (2);
                if((dirtyFlags & 0x15L) != 0) {
                    if(videoGenderComZakuLiveChatModelUserProfileGENDER_MALE2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (profile.gender) == (2) ? @drawable/ic_female : @drawable/ic_male
                    videoGenderComZakuLiveChatModelUserProfileGENDER_MALEVideoGenderAndroidGraphicsDrawableDrawableR_drawable_ic_female_videoGenderAndroidGraphicsDrawableDrawableR_drawable_ic_male = ((videoGenderComZakuLiveChatModelUserProfileGENDER_MALE2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(videoGender.getContext(), R.drawable.ic_female)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(videoGender.getContext(), R.drawable.ic_male)));
            }
            // 0x19 is profile, countryCode or invalidate-all.
            if (((dirtyFlags & 0x19L) != 0)) {


                    // With no profile, null is what reaches TextHelper.getCountryName.
                    if (profile != null) {
                        // read profile.countryCode
                        profileCountryCode = profile.getCountryCode();
                    }


                    // read com.pelvario.live.chat.support.mvvm.utility.TextHelper.getCountryName(profile.countryCode)
                    videoCountryJavaLangStringNull = com.pelvario.live.chat.support.mvvm.utility.TextHelper.getCountryName(profileCountryCode);
            }
        }
        // Each write reuses its compute mask, so a view is only written in passes where its value
        // was just computed.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoCountry, videoCountryJavaLangStringNull);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.videoGender.setImageDrawable(videoGenderComZakuLiveChatModelUserProfileGENDER_MALEVideoGenderAndroidGraphicsDrawableDrawableR_drawable_ic_female_videoGenderAndroidGraphicsDrawableDrawableR_drawable_ic_male);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoUserName, profileName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): profile.name
        flag 2 (0x4L): profile.gender
        flag 3 (0x8L): profile.countryCode
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): profile.gender == 2 is false
        flag 6 (0x40L): profile.gender == 2 is true
    flag mapping end*/
}
