/*
 * Abstract binding base for a layout with an avatar, a toolbar, text views and item rows, all held
 * as final fields. It also has two plain mutable fields, one for a UserEditFragment listener and
 * one for a UserProfile. Subclasses must implement setPlaybackListener, which takes a
 * UserEditFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.profile2.UserEditFragment;

import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.ui.widgets.Toolbar;
import com.pelvario.live.chat.ui.widgets.UserItemView;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ProfileBinding extends ViewDataBinding {

    public UserEditFragment listener;
    public UserProfile profile;
    public final RoundedImageView avatar;
    public final TextView aboutText;
    public final TextView userId;
    public final TextView genderText;
    public final TextView signature;
    public final Toolbar toolbar;
    public final LinearLayout aboutView;
    public final UserItemView birthdayItem;
    public final LinearLayout genderItem;
    public final UserItemView nameItem;

    public ProfileBinding(Object bindingComponent, View root, RoundedImageView avatar,
                          Toolbar toolbar, TextView aboutText, TextView userId, TextView genderText, TextView signature,
                          LinearLayout aboutView, UserItemView birthdayItem, LinearLayout settingLayout, UserItemView settingItem) {
        // Registers one local field with the superclass, unlike the other base bindings here,
        // which register none.
        super(bindingComponent, root, 1);
        this.avatar = avatar;
        this.toolbar = toolbar;
        this.aboutText = aboutText;
        this.userId = userId;
        this.genderText = genderText;
        this.signature = signature;
        this.aboutView = aboutView;
        this.birthdayItem = birthdayItem;
        // The settingLayout and settingItem parameters are stored in genderItem and nameItem, so
        // callers must pass views by parameter position, not by field name.
        this.genderItem = settingLayout;
        this.nameItem = settingItem;
    }

    public abstract void setPlaybackListener(UserEditFragment listener);
}
