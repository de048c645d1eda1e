/*
 * Abstract binding for a user card with top and bottom layouts, a name view, a spacer and an
 * avatar, plus a ChatNameInfo slot.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

import app.chat2.ChatNameInfo;

public abstract class UserCardBinding3 extends ViewDataBinding {
    /**
     * Not final and not set by the constructor, so it is null until assigned.
     */
    public ChatNameInfo mInfo;
    public final LinearLayout mTopLayout;
    public final LinearLayout mBottomLayout;
    public final TextView mNameView;
    public final Space mSpacer;
    public final RoundedImageView mAvatar;
    /**
     * The two LinearLayouts come first, top then bottom, and swapping them still compiles.
     */
    public UserCardBinding3(Object _bindingComponent, View _root
        , LinearLayout mTopLayout
        , LinearLayout mBottomLayout
        , TextView mNameView
        , Space mSpacer
        , RoundedImageView mAvatar
    ) {
        super(_bindingComponent, _root, 0);
        this.mTopLayout = mTopLayout;
        this.mBottomLayout = mBottomLayout;
        this.mNameView = mNameView;
        this.mSpacer = mSpacer;
        this.mAvatar = mAvatar;
    }
}
