/*
 * Keeps references to the views of one chat message row: left and right layouts, two avatars, name
 * and message texts, translated texts, and two translation state views. The constructor stores
 * seventeen views strictly by position, and mChatMessage holds the message bound to the row. No
 * setter is declared here, so the message is assigned through the field.
 */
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

public abstract class ChatMessageBinding4 extends ViewDataBinding {
  public final LinearLayout bubbleContainer;

  public final LinearLayout bubbleView;

  public final ConstraintLayout contentLayout;

  public final RoundedImageView avatarImage;

  public final LinearLayout rowLayout;

  public final ConstraintLayout leftLayout;

  public final TextView translatedTextRight;

  public final TextView translatedText;

  public final TextView nameText;

  public final View textGroup;

  public final View contentGroup;

  public final TextView messageText;

  public final TextView contentText;

  public final Space avatarFrame;

  public final TranslationStateView rightStatus;

  public final TranslationStateView leftStatus;

  public final RoundedImageView avatarView;

  public BaseChatMessage mChatMessage;

  public ChatMessageBinding4(final Object _bindingComponent, final View _root,
      final LinearLayout llLeft, final LinearLayout llRight,
      final ConstraintLayout clLeft, final RoundedImageView ivAvatar,
      final LinearLayout llContent, final ConstraintLayout clRight,
      final TextView tvText1, final TextView tvText2, final TextView tvText3,
      final View viewDivider1, final View viewDivider2,
      final TextView tvText4, final TextView tvText5, final Space spacer,
      final TranslationStateView stateLeft, final TranslationStateView stateRight,
      final RoundedImageView ivAvatarRight) {
    // Fields take parameters by position, and the names often disagree. llLeft becomes
    // bubbleContainer, clRight becomes leftLayout, stateLeft becomes rightStatus and stateRight
    // becomes leftStatus. Check this list before relying on a field name.
    super(_bindingComponent, _root, 0);
    this.bubbleContainer = llLeft;
    this.bubbleView = llRight;
    this.contentLayout = clLeft;
    this.avatarImage = ivAvatar;
    this.rowLayout = llContent;
    this.leftLayout = clRight;
    this.translatedTextRight = tvText1;
    this.translatedText = tvText2;
    this.nameText = tvText3;
    // The two View parameters named as dividers are stored as textGroup and contentGroup.
    this.textGroup = viewDivider1;
    this.contentGroup = viewDivider2;
    this.messageText = tvText4;
    this.contentText = tvText5;
    this.avatarFrame = spacer;
    this.rightStatus = stateLeft;
    this.leftStatus = stateRight;
    this.avatarView = ivAvatarRight;
  }
}
