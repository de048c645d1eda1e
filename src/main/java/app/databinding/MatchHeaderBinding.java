/*
 * Abstract holder that keeps the views of a match header: an AppearLottieAnimationView, a
 * ConstraintLayout, a LinearLayout, a title TextView, a MatchButton, a MatchSexFilterView and a
 * ShimmerFrameLayout. A subclass supplies each view through the constructor. The constructor
 * passes zero observable fields to ViewDataBinding and stores every argument in a final field, so
 * the set of views is fixed once built and no data flows through this class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.module.faceu.MatchButton;
import com.pelvario.live.chat.module.match.fachat.MatchSexFilterView;
import com.pelvario.live.chat.ui.widgets.AppearLottieAnimationView;
import com.pelvario.live.chat.ui.widgets.ShimmerFrameLayout;

public abstract class MatchHeaderBinding extends ViewDataBinding {
  public final AppearLottieAnimationView mAnimView;

  public final ConstraintLayout mClContent;

  public final MatchButton mBtnMatch;

  public final MatchSexFilterView mFilterView;

  public final LinearLayout mLlContent;

  public final ShimmerFrameLayout mShimmerLayout;

  public final TextView mTvTitle;

  public MatchHeaderBinding(Object _bindingComponent, View _root,
      AppearLottieAnimationView animView, ConstraintLayout clContent, LinearLayout llContent,
      TextView tvTitle, MatchButton btnMatch, MatchSexFilterView filterView,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, 0);
    this.mAnimView = animView;
    this.mClContent = clContent;
    this.mLlContent = llContent;
    this.mTvTitle = tvTitle;
    this.mBtnMatch = btnMatch;
    this.mFilterView = filterView;
    this.mShimmerLayout = shimmerLayout;
  }
}
