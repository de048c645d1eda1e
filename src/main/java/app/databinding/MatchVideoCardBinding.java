/*
 * Abstract holder for the twenty-two views of a video card: cover and avatar images, an
 * ExoVideoView with its frames, a loading ProgressBar, a LottieAnimationView, a MatchProgress,
 * text fields and two plain Views. It binds no data itself. A subclass resolves the views and
 * passes them once to the constructor, which stores each in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvario.live.chat.ui.widgets.MatchProgress;
import com.pelvario.live.chat.ui.widgets.RoundFrameLayout;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;
import com.pelvario.live.chat.ui.widgets.video.ExoVideoView;

public abstract class MatchVideoCardBinding extends ViewDataBinding {
  public final RoundedImageView mIvCover;

  public final AppCompatImageView mIvAvatar;

  public final ExoVideoView mEvVideo;

  public final RoundFrameLayout mFlCover;

  public final FrameLayout mFlVideo;

  public final ImageView mIvFace;

  public final ImageView mIvBadge;

  public final ImageView mIvPlay;

  public final LinearLayout mLlInfo;

  public final ProgressBar mPbLoading;

  public final LottieAnimationView mLavAnim;

  public final MatchProgress mMpProgress;

  public final TextView mTvName;

  public final TextView mTvAge;

  public final TextView mTvDistance;

  public final TextView mTvCity;

  public final TextView mTvTag;

  public final FrameLayout mFlPlayer;

  /**
   * mVMask and mVShadow are typed as plain View, so only base View calls apply without a cast.
   */
  public final View mVMask;

  public final View mVShadow;

  public final TextView mTvStatus;

  public final TextView mTvAction;

  /**
   * Several parameters share a type, so a subclass must pass arguments in exactly this order.
   * Swapping two of the same type, such as tvName and tvAge, still compiles but wires the wrong
   * views.
   */
  public MatchVideoCardBinding(Object _bindingComponent, View _root,
      View vShadow, RoundFrameLayout flCover, View vMask, RoundedImageView ivCover,
      ImageView ivFace, ImageView ivBadge, AppCompatImageView ivAvatar, LinearLayout llInfo,
      FrameLayout flVideo, ProgressBar pbLoading, LottieAnimationView lavAnim,
      MatchProgress mpProgress, TextView tvName, TextView tvAge, TextView tvDistance,
      TextView tvCity, TextView tvTag, ImageView ivPlay, ExoVideoView evVideo, FrameLayout flPlayer,
      TextView tvStatus, TextView tvAction) {
    super(_bindingComponent, _root, 0);
    this.mVShadow = vShadow;
    this.mFlCover = flCover;
    this.mVMask = vMask;
    this.mIvCover = ivCover;
    this.mIvFace = ivFace;
    this.mIvBadge = ivBadge;
    this.mIvAvatar = ivAvatar;
    this.mLlInfo = llInfo;
    this.mFlVideo = flVideo;
    this.mPbLoading = pbLoading;
    this.mLavAnim = lavAnim;
    this.mMpProgress = mpProgress;
    this.mTvName = tvName;
    this.mTvAge = tvAge;
    this.mTvDistance = tvDistance;
    this.mTvCity = tvCity;
    this.mTvTag = tvTag;
    this.mIvPlay = ivPlay;
    this.mEvVideo = evVideo;
    this.mFlPlayer = flPlayer;
    this.mTvStatus = tvStatus;
    this.mTvAction = tvAction;
  }
}
