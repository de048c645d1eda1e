package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.chat2.BaseChatMessage;

import com.pelvario.live.chat.module.chat.content.adapter.TranslationStateView;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Base binding for a chat message row. It has mirrored left and right layouts, avatars and
 * translation state views for each side.
 */
public abstract class ChatMessageBinding4 extends ViewDataBinding {
  public final LinearLayout llLeft;

  public final LinearLayout llRight;

  public final ConstraintLayout clLeft;

  public final RoundedImageView ivAvatar;

  public final LinearLayout llContent;

  public final ConstraintLayout clRight;

  public final TextView tvText1;

  public final TextView tvText2;

  public final TextView tvText3;

  public final View viewDivider1;

  public final View viewDivider2;

  public final TextView tvText4;

  public final TextView tvText5;

  public final Space spacer;

  public final TranslationStateView stateLeft;

  public final TranslationStateView stateRight;

  public final RoundedImageView ivAvatarRight;

  /**
   * Holds the message shown by this row. The base class does not bind it.
   */
  public BaseChatMessage mChatMessage;

  /**
   * The constructor takes seventeen views in a fixed order. Subclasses must pass them in exactly
   * this order, because several share a type and a swap would still compile.
   */
  public ChatMessageBinding4(final Object _bindingComponent, final View _root,
      final LinearLayout llLeft, final LinearLayout llRight,
      final ConstraintLayout clLeft, final RoundedImageView ivAvatar,
      final LinearLayout llContent, final ConstraintLayout clRight,
      final TextView tvText1, final TextView tvText2, final TextView tvText3,
      final View viewDivider1, final View viewDivider2,
      final TextView tvText4, final TextView tvText5, final Space spacer,
      final TranslationStateView stateLeft, final TranslationStateView stateRight,
      final RoundedImageView ivAvatarRight) {
    // Zero observable fields, so changing mChatMessage does not trigger a rebind by itself.
    super(_bindingComponent, _root, 0);
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.clLeft = clLeft;
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.clRight = clRight;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
    this.spacer = spacer;
    this.stateLeft = stateLeft;
    this.stateRight = stateRight;
    this.ivAvatarRight = ivAvatarRight;
  }
}
