/*
 * Abstract base for a card layout that exposes 26 of its views as public final fields, each
 * assigned once from the constructor argument of the same name. It binds no variables and tracks
 * no observable fields, so it holds references only. A concrete subclass supplies the views, and
 * callers read and change them through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvario.live.chat.ui.widgets.CountDownLineView;
import com.pelvario.live.chat.ui.widgets.ShimmerFrameLayout;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class LiveCardBinding extends ViewDataBinding {


    // views
    public final ImageView ivCover;
    public final View viewMask;
    public final CountDownLineView countDownLine;
    public final View viewBadge;
    public final ConstraintLayout layoutInfo;
    public final ImageView ivLive;
    public final ImageView ivAudience;
    public final ImageView ivTag;
    public final RoundedImageView riAvatar;
    public final ImageView ivStatus;
    public final ImageView ivFlag;
    public final ImageView ivHot;
    /**
     * Two Lottie animation views; nothing in this class loads or starts their animations.
     */
    public final LottieAnimationView lottieLike;
    public final LottieAnimationView lottieGift;
    public final TextView tvName;
    public final TextView tvCount;
    public final TextView tvTitle;
    public final TextView tvTag;
    public final TextView tvTime;
    public final TextView tvDesc;
    public final TextView tvPrice;
    public final RoundedImageView riCover;
    /**
     * A ConstraintLayout Group: a visibility set on it is applied to each view it references.
     */
    public final Group group;
    public final ShimmerFrameLayout shimmer;
    public final View viewDivider;
    public final LinearLayout llBottom;


    /**
     * Arguments are matched by position only. Swapping two same-typed views, such as two of the
     * ImageViews, compiles and silently stores each in the other's field.
     */
    public LiveCardBinding(Object _bindingComponent, View _root
    , ImageView ivCover, View viewMask, CountDownLineView countDownLine, View viewBadge, ConstraintLayout layoutInfo
    , ImageView ivLive, ImageView ivAudience, ImageView ivTag, RoundedImageView riAvatar
    , ImageView ivStatus, ImageView ivFlag, ImageView ivHot, LottieAnimationView lottieLike
    , LottieAnimationView lottieGift, TextView tvName, TextView tvCount, TextView tvTitle
    , TextView tvTag, TextView tvTime, TextView tvDesc, TextView tvPrice
    , RoundedImageView riCover, Group group, ShimmerFrameLayout shimmer, View viewDivider
    , LinearLayout llBottom) {
        // Passing 0 means the library watches no observable fields for this binding.
        super(_bindingComponent, _root, 0);

        this.ivCover = ivCover;
        this.viewMask = viewMask;
        this.countDownLine = countDownLine;
        this.viewBadge = viewBadge;
        this.layoutInfo = layoutInfo;
        this.ivLive = ivLive;
        this.ivAudience = ivAudience;
        this.ivTag = ivTag;
        this.riAvatar = riAvatar;
        this.ivStatus = ivStatus;
        this.ivFlag = ivFlag;
        this.ivHot = ivHot;
        this.lottieLike = lottieLike;
        this.lottieGift = lottieGift;
        this.tvName = tvName;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
        this.tvDesc = tvDesc;
        this.tvPrice = tvPrice;
        this.riCover = riCover;
        this.group = group;
        this.shimmer = shimmer;
        this.viewDivider = viewDivider;
        this.llBottom = llBottom;
    }

}
