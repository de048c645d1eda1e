/*
 * Abstract binding for a profile layout that holds an avatar, two cards, an input field, an icon,
 * a divider and several text views, all final and set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.EditTextWorkAround;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ProfileBinding4 extends ViewDataBinding {
    public final RoundedImageView mAvatar;
    public final CardView mCardInner;
    public final CardView mCardOuter;
    public final EditTextWorkAround mInput;
    public final TextView mNameView;
    public final ImageView mIcon;
    public final TextView mAgeView;
    public final TextView mTextA;
    public final TextView mTextB;
    public final TextView mTextC;
    public final View mDivider;
    /**
     * The parameter order differs from the field order. Arguments of the same type, such as the
     * two CardViews or the run of TextViews, still compile when swapped, so callers must follow
     * this list exactly.
     */
    public ProfileBinding4(Object _bindingComponent, View _root
        , CardView mCardOuter
        , EditTextWorkAround mInput
        , TextView mNameView
        , TextView mAgeView
        , RoundedImageView mAvatar
        , CardView mCardInner
        , ImageView mIcon
        , TextView mTextA
        , TextView mTextB
        , TextView mTextC
        , View mDivider
    ) {
        super(_bindingComponent, _root, 0);
        this.mAvatar = mAvatar;
        this.mCardInner = mCardInner;
        this.mCardOuter = mCardOuter;
        this.mInput = mInput;
        this.mNameView = mNameView;
        this.mIcon = mIcon;
        this.mAgeView = mAgeView;
        this.mTextA = mTextA;
        this.mTextB = mTextB;
        this.mTextC = mTextC;
        this.mDivider = mDivider;
    }
}
