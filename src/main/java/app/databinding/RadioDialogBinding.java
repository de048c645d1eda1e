/*
 * Abstract binding for a dialog with cancel and confirm text views, a radio group, and hint, title
 * and subtitle text views, with no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioDialogBinding extends ViewDataBinding {
    public final TextView mCancelView;
    public final TextView mConfirmView;
    public final RadioGroup mOptionGroup;
    public final TextView mHintView;
    public final TextView mTitleView;
    public final TextView mSubtitleView;
    /**
     * Five of the six parameters are TextViews, so swapped arguments still compile. The order is
     * cancel, confirm, group, hint, title, subtitle.
     */
    public RadioDialogBinding(Object _bindingComponent, View _root
        , TextView mCancelView
        , TextView mConfirmView
        , RadioGroup mOptionGroup
        , TextView mHintView
        , TextView mTitleView
        , TextView mSubtitleView
    ) {
        super(_bindingComponent, _root, 0);
        this.mCancelView = mCancelView;
        this.mConfirmView = mConfirmView;
        this.mOptionGroup = mOptionGroup;
        this.mHintView = mHintView;
        this.mTitleView = mTitleView;
        this.mSubtitleView = mSubtitleView;
    }
}
