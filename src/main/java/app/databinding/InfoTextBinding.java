/*
 * Abstract binding that holds seven TextViews for title, subtitle, label, value, hint, footer and
 * badge, with no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoTextBinding extends ViewDataBinding {
    public final TextView mTitleView;
    public final TextView mSubtitleView;
    public final TextView mLabelView;
    public final TextView mValueView;
    public final TextView mHintView;
    public final TextView mFooterView;
    public final TextView mBadgeView;
    /**
     * All seven parameters share one type, so the compiler cannot catch two swapped arguments, and
     * callers must pass them in the listed order.
     */
    public InfoTextBinding(Object _bindingComponent, View _root
        , TextView mTitleView
        , TextView mSubtitleView
        , TextView mLabelView
        , TextView mValueView
        , TextView mHintView
        , TextView mFooterView
        , TextView mBadgeView
    ) {
        super(_bindingComponent, _root, 0);
        this.mTitleView = mTitleView;
        this.mSubtitleView = mSubtitleView;
        this.mLabelView = mLabelView;
        this.mValueView = mValueView;
        this.mHintView = mHintView;
        this.mFooterView = mFooterView;
        this.mBadgeView = mBadgeView;
    }
}
