/*
 * Abstract binding for a profile info screen. It stores sixteen views from a subclass constructor,
 * from layouts and texts to an avatar, a badge icon, a bio text, an action button and a footer. It
 * also declares variables for name, avatar URL, country code and a MineFragment listener.
 * Subclasses implement the setters and refresh. The variable fields are public and not final, so
 * writing them directly skips whatever the subclass setters do.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.module.mine.MineFragment;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;
import com.pelvario.live.chat.ui.widgets.statelistanimator.StateAnimatorButton;

public abstract class ProfileInfoBinding extends ViewDataBinding {

    /**
     * The listener is typed to the concrete MineFragment, so only that fragment type can be bound
     * here.
     */
    public MineFragment progressListener;

    public String avatarUrl;

    public String name;

    public String countryCode;

    public final LinearLayout infoLayout;

    public final ConstraintLayout contentLayout;

    public final LinearLayout countryLayout;

    public final LinearLayout nameLayout;

    public final LinearLayout genderLayout;

    public final TextView ageText;

    public final TextView heightText;

    public final TextView countryText;

    public final TextView nameText;

    public final TextView genderText;

    public final AppCompatImageView avatarIcon;

    public final ImageView badgeIcon;

    public final RoundedImageView avatarView;

    public final TextView bioText;

    public final StateAnimatorButton actionButton;

    public final FrameLayout footerLayout;

    public ProfileInfoBinding(Object _bindingComponent, View _root, LinearLayout infoLayout, ConstraintLayout contentLayout, LinearLayout countryLayout, LinearLayout nameLayout, LinearLayout genderLayout, TextView ageText, TextView heightText, TextView countryText, TextView nameText, TextView genderText, AppCompatImageView avatarIcon, ImageView badgeIcon, RoundedImageView avatarView, TextView bioText, StateAnimatorButton actionButton, FrameLayout footerLayout) {
        // The field count of 0 means this base class tracks no observable objects.
        super(_bindingComponent, _root, 0);
        this.infoLayout = infoLayout;
        this.contentLayout = contentLayout;
        this.countryLayout = countryLayout;
        this.nameLayout = nameLayout;
        this.genderLayout = genderLayout;
        this.ageText = ageText;
        this.heightText = heightText;
        this.countryText = countryText;
        this.nameText = nameText;
        this.genderText = genderText;
        this.avatarIcon = avatarIcon;
        this.badgeIcon = badgeIcon;
        this.avatarView = avatarView;
        this.bioText = bioText;
        this.actionButton = actionButton;
        this.footerLayout = footerLayout;
    }


    /**
     * Each abstract setter pairs with a public field above. The binding behavior lives only in
     * subclasses.
     */
    public abstract void setName(String name);

    public abstract void setAvatarUrl(String avatarUrl);

    public abstract void setCountryCode(String countryCode);

    /**
     * refresh takes no arguments; its effect is defined only by subclasses.
     */
    public abstract void refresh();

    public abstract void setProgressListener(MineFragment progressListener);


}
