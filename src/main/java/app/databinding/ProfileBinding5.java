/*
 * An abstract binding for a scrollable profile layout. It exposes twenty-four views: a header
 * frame, a stats grid, rounded avatar and cover images, badge and action icons, two dividers,
 * follow and fans containers, and paired count and label texts for follows, fans and likes. It
 * also has one UserProfile variable. The constructor stores each view in the final field of the
 * same name. The concrete subclass provides the body of setProfile, which sets the value held in
 * mProfile.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.ui.widgets.ObservableScrollView;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ProfileBinding5 extends ViewDataBinding {
  public final FrameLayout flHeader;

  public final GridLayout glStats;

  public final ImageView ivVerified;

  public final ImageView ivGender;

  public final RoundedImageView ivAvatar;

  public final RoundedImageView ivCover;

  public final ImageView ivLevel;

  public final View divider1;

  public final ImageView ivGift;

  public final ImageView ivSettings;

  public final ImageView ivShare;

  public final View divider2;

  public final LinearLayout llFollow;

  public final LinearLayout llFans;

  public final ObservableScrollView scrollView;

  public final TextView tvNickname;

  public final TextView tvId;

  public final TextView tvBio;

  public final TextView tvFollowCount;

  public final TextView tvFollowLabel;

  public final TextView tvFansCount;

  public final TextView tvFansLabel;

  public final TextView tvLikeCount;

  public final TextView tvLikeLabel;

  /**
   * It starts as null under Java's defaults, so any reader must cope with no profile having been
   * set yet.
   */
  public UserProfile mProfile;

  /**
   * Each stat comes as a count and label pair (tvFollowCount with tvFollowLabel, and so on).
   * Because many arguments share the TextView type, a subclass that passes them out of order
   * compiles but shows the wrong text.
   */
  public ProfileBinding5(Object _bindingComponent, View _root,
      FrameLayout flHeader, GridLayout glStats, ImageView ivVerified, ImageView ivGender,
      RoundedImageView ivAvatar, RoundedImageView ivCover, ImageView ivLevel, View divider1,
      ImageView ivGift, ImageView ivSettings, ImageView ivShare, View divider2,
      LinearLayout llFollow, LinearLayout llFans, ObservableScrollView scrollView,
      TextView tvNickname, TextView tvId, TextView tvBio, TextView tvFollowCount,
      TextView tvFollowLabel, TextView tvFansCount, TextView tvFansLabel, TextView tvLikeCount,
      TextView tvLikeLabel) {
    // The count of one reserves one local observable-field slot in the base class, as
    // GiftLayoutBinding does for its own profile variable.
    super(_bindingComponent, _root, 1);
    this.flHeader = flHeader;
    this.glStats = glStats;
    this.ivVerified = ivVerified;
    this.ivGender = ivGender;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivLevel = ivLevel;
    this.divider1 = divider1;
    this.ivGift = ivGift;
    this.ivSettings = ivSettings;
    this.ivShare = ivShare;
    this.divider2 = divider2;
    this.llFollow = llFollow;
    this.llFans = llFans;
    this.scrollView = scrollView;
    this.tvNickname = tvNickname;
    this.tvId = tvId;
    this.tvBio = tvBio;
    this.tvFollowCount = tvFollowCount;
    this.tvFollowLabel = tvFollowLabel;
    this.tvFansCount = tvFansCount;
    this.tvFansLabel = tvFansLabel;
    this.tvLikeCount = tvLikeCount;
    this.tvLikeLabel = tvLikeLabel;
  }

  /**
   * Its body is given by the concrete subclass; this class only declares the profile variable's
   * setter.
   */
  public abstract void setProfile(UserProfile profile);
}
