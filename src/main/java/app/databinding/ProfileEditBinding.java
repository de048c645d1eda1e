/*
 * Binds a user profile edit screen: a UserProfile supplies the name, about and birthday texts, and
 * a UserEditFragment receives clicks on the avatar, name, gender, birthday and about rows.
 * setVariable and setPlaybackListener record what changed as bits in dirtyFlags, and onFieldChange
 * adds bits when the registered profile reports a field change. executeBindings takes a snapshot
 * of those bits, clears them and updates only the views whose masks match. The input bits are 0x1
 * for a replaced profile, 0x8 for the listener, 0x10, 0x20 and 0x40 for single profile fields, and
 * 0x80 for everything; executeBindings adds 0x100 to 0x2000 for its own branch choices.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.ui.widgets.Toolbar;
import com.pelvario.live.chat.ui.widgets.UserItemView;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

import app.listeners.PlaybackListener;
import app.profile2.UserEditFragment;

public final class ProfileEditBinding extends ProfileBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Cached click adapters, created on the first bind that has a listener and reused afterwards,
     * so later binds only swap their target.
     */
    public NameClickListener nameClickListener;
    public BirthdayClickListener birthdayClickListener;
    public AboutClickListener aboutClickListener;
    public GenderClickListener genderClickListener;
    public AvatarClickListener avatarClickListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x80.
     */
    public long dirtyFlags = -1L;
    /**
     * Held here rather than in the superclass; slot 1 has no id entry, so mapBindings finds it
     * through its binding tag.
     */
    public final LinearLayout avatarLayout;

    static {
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_need_edit, 8);
        sViewsWithIds.put(R.id.fl_root, 9);
        sViewsWithIds.put(R.id.tv_avatar, 10);
        sViewsWithIds.put(R.id.iv_avatar, 11);
        sViewsWithIds.put(R.id.tv_gender, 12);
        sViewsWithIds.put(R.id.fl_audit, 13);
    }

    public ProfileEditBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ProfileEditBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 2 to 6 have no id mapping and are located through binding tags; the setTag(null)
        // calls below clear those tags after lookup.
        super(bindingComponent, root, (RoundedImageView) bindings[11], (Toolbar) bindings[7],
                (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[8],
                (LinearLayout) bindings[5], (UserItemView) bindings[4], (LinearLayout) bindings[3],
                (UserItemView) bindings[2]);
        FrameLayout auditLayout = (FrameLayout) bindings[13];
        FrameLayout rootLayout = (FrameLayout) bindings[9];
        ((LinearLayout) bindings[0]).setTag(null);
        this.avatarLayout = (LinearLayout) bindings[1];
        this.avatarLayout.setTag(null);
        this.aboutText.setTag(null);
        this.aboutView.setTag(null);
        this.birthdayItem.setTag(null);
        this.genderItem.setTag(null);
        this.nameItem.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setPlaybackListener(UserEditFragment Listener) {
        // Sets bit 0x8 so the next executeBindings rebinds all five click listeners;
        // notifyPropertyChanged(12) uses the same id that setVariable routes here.
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x80 alone satisfies every mask in executeBindings
                // (0x88, 0x91, 0xa1, 0xc1, 0xf1), so any other pending bits would add nothing.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (23 == variableId) {
            Boolean newLocale = (Boolean) variable;
        }
        else if (4 == variableId) {
            UserProfile.Birthday birthday = (UserProfile.Birthday) variable;
        }
        else if (12 == variableId) {
            setPlaybackListener((UserEditFragment) variable);
        }
        else {
            // Any id other than 23, 4, 12 and 63 is rejected with false.
            if (63 != variableId) {
                return false;
            }
            UserProfile userProfile = (UserProfile) variable;
            // Registering at local field 0 makes later property changes on this profile arrive in
            // onFieldChange with localFieldId 0; a new profile replaces the previous registration.
            updateRegistration(0, userProfile);
            this.profile = userProfile;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(63);
            requestRebind();
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the profile, is observed.
        if (localFieldId != 0) {
            return false;
        }
        UserProfile userProfile = (UserProfile) object;
        // Field id 0 marks every profile field as changed (0x1); ids 42, 4 and 1 set only the
        // name, birthday or about bit. Example: a change with fieldId 4 sets 0x20, which passes
        // only the 0xa1 mask, so only the birthday text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
        }
        else {
            // Unrecognised field ids return false and leave dirtyFlags unchanged.
            if (fieldId != 1) {
                return false;
            }
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
        }
        return true;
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
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a change made during binding sets fresh bits
        // for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserEditFragment listener = this.listener;
        UserProfile userProfile = this.profile;
        String birthdayText = null;
        NameClickListener nameClickListener;
        AvatarClickListener avatarClickListener;
        GenderClickListener genderClickListener;
        BirthdayClickListener birthdayClickListener;
        AboutClickListener aboutClickListener;
        // click listeners are reused and only rebound to the current listener
        if ((dirtyFlags & 0x88L) != 0 && listener != null) {
            nameClickListener = this.nameClickListener;
            if (nameClickListener == null) {
                nameClickListener = new NameClickListener();
                this.nameClickListener = nameClickListener;
            }
            nameClickListener.listener = listener;
            avatarClickListener = this.avatarClickListener;
            if (avatarClickListener == null) {
                avatarClickListener = new AvatarClickListener();
                this.avatarClickListener = avatarClickListener;
            }
            avatarClickListener.listener = listener;
            genderClickListener = this.genderClickListener;
            if (genderClickListener == null) {
                genderClickListener = new GenderClickListener();
                this.genderClickListener = genderClickListener;
            }
            genderClickListener.listener = listener;
            birthdayClickListener = this.birthdayClickListener;
            if (birthdayClickListener == null) {
                birthdayClickListener = new BirthdayClickListener();
                this.birthdayClickListener = birthdayClickListener;
            }
            birthdayClickListener.listener = listener;
            aboutClickListener = this.aboutClickListener;
            if (aboutClickListener == null) {
                aboutClickListener = new AboutClickListener();
                this.aboutClickListener = aboutClickListener;
            }
            aboutClickListener.listener = listener;
        }
        else {
            // With no listener all five become null, and the 0x88 block below then clears the
            // rows' click handlers.
            nameClickListener = null;
            avatarClickListener = null;
            genderClickListener = null;
            birthdayClickListener = null;
            aboutClickListener = null;
        }
        boolean userProfileNameEmpty = false;
        boolean userProfileAboutEmpty = false;
        boolean userProfileBirthdayJavaLangObjectNull = false;
        String userProfileName;
        String userProfileAbout;
        UserProfile.Birthday userProfileBirthday;
        // 0xf1 is the union of the three text masks, so the profile is read only when at least one
        // text needs refreshing.
        if ((dirtyFlags & 0xf1L) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {
                userProfileName = (userProfile != null) ? userProfile.getName() : null;
                userProfileNameEmpty = TextUtils.isEmpty(userProfileName);
                // Records the empty test as 0x200 or 0x100 so later steps can branch on the flags
                // alone; birthday and about use 0x800/0x400 and 0x2000/0x1000 the same way.
                dirtyFlags |= userProfileNameEmpty ? 0x200L : 0x100L;
            }
            else {
                userProfileName = null;
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                userProfileBirthday = (userProfile != null) ? userProfile.getBirthday() : null;
                userProfileBirthdayJavaLangObjectNull = userProfileBirthday == null;
                dirtyFlags |= userProfileBirthdayJavaLangObjectNull ? 0x800L : 0x400L;
            }
            else {
                userProfileBirthday = null;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                userProfileAbout = (userProfile != null) ? userProfile.getAbout() : null;
                userProfileAboutEmpty = TextUtils.isEmpty(userProfileAbout);
                dirtyFlags |= userProfileAboutEmpty ? 0x2000L : 0x1000L;
            }
            else {
                userProfileAbout = null;
            }
        }
        else {
            userProfileAbout = null;
            userProfileName = null;
            userProfileBirthday = null;
        }
        // 0x400 is only set when the birthday is present
        String userProfileBirthdayToFormatedString = (dirtyFlags & 0x400L) != 0 && userProfileBirthday != null
                ? userProfileBirthday.toFormatedString() : null;
        // An empty name, including null, is shown as an empty string; a non-empty name passes
        // through unchanged.
        if ((dirtyFlags & 0x91L) != 0) {
            if (userProfileNameEmpty) {
                userProfileName = "";
            }
        }
        else {
            userProfileName = null;
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            if (userProfileAboutEmpty) {
                userProfileAbout = "";
            }
        }
        else {
            userProfileAbout = null;
        }
        // A null birthday gives an empty string; otherwise the toFormatedString result is shown.
        if ((dirtyFlags & 0xa1L) != 0) {
            birthdayText = userProfileBirthdayJavaLangObjectNull ? "" : userProfileBirthdayToFormatedString;
        }

        // Click listeners are touched only when the listener or everything changed; changes to the
        // profile alone leave them as they are.
        if ((dirtyFlags & 0x88L) != 0) {
            this.avatarLayout.setOnClickListener(avatarClickListener);
            this.aboutView.setOnClickListener(aboutClickListener);
            this.birthdayItem.setOnClickListener(birthdayClickListener);
            this.genderItem.setOnClickListener(genderClickListener);
            this.nameItem.setOnClickListener(nameClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // TextViewBindingAdapter.setText does not set text again when it equals what is
            // already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutText, userProfileAbout);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // For a null birthday this is the empty string computed above, never null.
            this.birthdayItem.setRightText(birthdayText);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.nameItem.setRightText(userProfileName);
        }
    }

    /**
     * Forwards a click to editAboutMe on its listener; executeBindings sets listener before
     * attaching the adapter to a view.
     */
    public static final class AboutClickListener implements View.OnClickListener {
        public UserEditFragment listener;

        @Override
        public void onClick(View arg0) {
            ((UserEditFragment) this.listener).editAboutMe();
        }    }
    /**
     * Same pattern, calling showBirthdayPicker on the listener.
     */
    public static final class BirthdayClickListener implements View.OnClickListener {
        public UserEditFragment listener;

        @Override
        public void onClick(View arg0) {
            ((UserEditFragment) this.listener).showBirthdayPicker();
        }    }
    /**
     * Same pattern, calling showGenderPicker on the listener.
     */
    public static final class GenderClickListener implements View.OnClickListener {
        public UserEditFragment listener;

        @Override
        public void onClick(View arg0) {
            ((UserEditFragment) this.listener).showGenderPicker();
        }    }
    /**
     * Same pattern, calling showAvatarPicker on the listener.
     */
    public static final class AvatarClickListener implements View.OnClickListener {
        public UserEditFragment listener;

        @Override
        public void onClick(View arg0) {
            ((UserEditFragment) this.listener).showAvatarPicker();
        }    }
    /**
     * Same pattern, calling editName on the listener.
     */
    public static final class NameClickListener implements View.OnClickListener {
        public UserEditFragment listener;

        @Override
        public void onClick(View arg0) {
            ((UserEditFragment) this.listener).editName();
        }    }
}
