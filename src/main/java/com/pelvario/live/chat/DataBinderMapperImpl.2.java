package com.pelvario.live.chat;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.RechargeDialogBinding;
import app.databinding.ConfirmDialogBinding4;
import app.databinding.ConfirmDialogBinding5;
import app.databinding.FourTextBinding3;
import app.databinding.ReportDialogBinding;
import app.databinding.RetryBinding;
import app.databinding.GiftPanelBinding;
import app.databinding.ClickableItemBinding;
import app.databinding.DualActionBinding;
import app.databinding.LoginDialogBinding;
import app.databinding.CopyTextBinding;
import app.databinding.ConfirmCancelBinding;
import app.databinding.CoinsDialogBinding;
import app.databinding.LikeAnimBinding2;
import app.databinding.ImageButtonBindingImpl;
import app.databinding.TextInputBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.NicknameEditBinding;
import app.databinding.ConnectingFragmentBinding;
import app.databinding.RefreshListBinding;
import app.databinding.ReplyListBinding;
import app.databinding.FaceVideoBinding;
import app.databinding.VideoCallBinding;
import app.databinding.MatchProfileBinding;
import app.databinding.LinearOnlyBinding;
import app.databinding.RecyclerDialogBinding;
import app.databinding.GiftPagerBinding;
import app.databinding.DialogButtonsBinding3;
import app.databinding.ImageItemBinding;
import app.databinding.SingleLayoutBinding;
import app.databinding.LiveVideoBinding;
import app.databinding.MaintenanceBinding2;
import app.databinding.MaintenanceBinding;
import app.databinding.ChatListBinding;
import app.databinding.MessageChatBinding2;
import app.databinding.OneRecyclerBinding2;
import app.databinding.MessagesBinding;
import app.databinding.MinePageBinding;
import app.databinding.ClickableRowBinding;
import app.databinding.CardListBinding;
import app.databinding.ButtonCardBinding;
import app.databinding.ButtonCardBinding2;
import app.databinding.EmojiPagerBinding;
import app.databinding.UnlockCoinsBinding;
import app.databinding.UserProfileBinding2;
import app.databinding.ProfileEditBinding;
import app.databinding.TabPagerBinding;
import app.databinding.TipsDialogBinding;
import app.databinding.TipCardBinding;

/**
 * Mapping from layout ids to binding classes for the layouts whose ids run from 101 to 150. Only
 * the static factory below is defined; it keeps no state between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for the internal layout ids 101..150 after checking the view's tag.
  public static ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Each case pairs one layout id with one expected tag and one binding class. All three must
    // change together, because a mismatch either throws here or builds the wrong binding type for
    // the view. Case order carries no meaning, but an id must appear only once.
    switch(layoutId) {
      case 101: {
        // The literal is on the left so that a null tag reaches the throw below instead of causing
        // a NullPointerException. The comparison is exact and case-sensitive, so a tag with any
        // other suffix than "_0", or with no "layout/" prefix, is rejected.
        if (!"layout/dialog_rate_suggestion_0".equals(tag)) {
          // The message embeds the tag actually received, including null, so a mismatch between a
          // view and its layout id can be traced from the exception alone. Nothing is returned for
          // this id once the check fails.
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for dialog_rate_suggestion is invalid. Received: ", tag));
        }
        // The binding class names do not follow the layout names, for example
        // dialog_rate_suggestion builds ConfirmDialogBindingImpl. When editing, go by the case
        // body and not by the class name.
        return new ConfirmDialogBindingImpl(view, bindingComponent);
      }
      case 102: {
        if (!"layout/dialog_recharge_coins_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for dialog_recharge_coins is invalid. Received: ", tag));
        }
        return new RechargeDialogBinding(view, bindingComponent);
      }
      case 103: {
        if (!"layout/dialog_reminder_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for dialog_reminder is invalid. Received: ", tag));
        }
        return new ConfirmDialogBinding4(view, bindingComponent);
      }
      case 104: {
        if (!"layout/dialog_reminder_white_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for dialog_reminder_white is invalid. Received: ", tag));
        }
        return new ConfirmDialogBinding5(view, bindingComponent);
      }
      case 105: {
        if (!"layout/dialog_remove_friend_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for dialog_remove_friend is invalid. Received: ", tag));
        }
        return new FourTextBinding3(view, bindingComponent);
      }
      case 106: {
        if (!"layout/dialog_report_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for dialog_report is invalid. Received: ", tag));
        }
        return new ReportDialogBinding(view, bindingComponent);
      }
      case 107: {
        if (!"layout/dialog_retry_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for dialog_retry is invalid. Received: ", tag));
        }
        // The reminder layouts differ only by the "_white" suffix. Case 103 builds
        // ConfirmDialogBinding4, while case 104 builds ConfirmDialogBinding5.
        return new RetryBinding(view, bindingComponent);
      }
      case 108: {
        if (!"layout/dialog_send_gift_for_unlock_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for dialog_send_gift_for_unlock is invalid. Received: ", tag));
        }
        return new GiftPanelBinding(view, bindingComponent);
      }
      case 109: {
        if (!"layout/dialog_share_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for dialog_share is invalid. Received: ", tag));
        }
        return new ClickableItemBinding(view, bindingComponent);
      }
      case 110: {
        if (!"layout/dialog_story_line_question_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for dialog_story_line_question is invalid. Received: ", tag));
        }
        return new DualActionBinding(view, bindingComponent);
      }
      // The two face layouts get different classes. Case 123 builds FaceVideoBinding, while
      // fragment_face_connect in case 124 builds VideoCallBinding.
      case 111: {
        if (!"layout/dialog_tip_create_account_0".equals(tag)) {
          // fragment_fake_ring_connecting builds MatchProfileBinding. This is distinct from
          // fragment_connecting, which builds ConnectingFragmentBinding in case 120.
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for dialog_tip_create_account is invalid. Received: ", tag));
        }
        return new LoginDialogBinding(view, bindingComponent);
      }
      case 112: {
        if (!"layout/dialog_verify_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for dialog_verify is invalid. Received: ", tag));
        }
        // The two maintenance layouts map crosswise by suffix: maintanance_dialog builds
        // MaintenanceBinding2, while maintanance_prepare_dialog builds MaintenanceBinding.
        // Swapping them compiles but binds the wrong layout.
        return new CopyTextBinding(view, bindingComponent);
      }
      case 113: {
        if (!"layout/dialog_video_chat_close_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for dialog_video_chat_close is invalid. Received: ", tag));
        }
        return new ConfirmCancelBinding(view, bindingComponent);
      }
      // Both permission dialogs share a prefix but not a binding class. Case 141 builds
      // CardListBinding, while permission_settings in case 142 builds ButtonCardBinding.
      case 114: {
        // ButtonCardBinding here and ButtonCardBinding2 in case 143 are separate classes, so the
        // numeric suffix has to stay with its own layout.
        if (!"layout/dialog_vip_gift_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for dialog_vip_gift is invalid. Received: ", tag));
        }
        return new CoinsDialogBinding(view, bindingComponent);
      }
      case 115: {
        if (!"layout/evaluate_dialog_layout_0".equals(tag)) {
          // The violation layouts differ only by "_user". Case 149 builds TipsDialogBinding, while
          // case 150 builds TipCardBinding.
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for evaluate_dialog_layout is invalid. Received: ", tag));
        }
        return new LikeAnimBinding2(view, bindingComponent);
      }
      case 116: {
        if (!"layout/fix_image_item_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fix_image_item is invalid. Received: ", tag));
        }
        return new ImageButtonBindingImpl(view, bindingComponent);
      }
      case 117: {
        if (!"layout/fragment_add_reply_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_add_reply_dialog is invalid. Received: ", tag));
        }
        return new TextInputBinding(view, bindingComponent);
      }
      case 118: {
        if (!"layout/fragment_anchor_video_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_anchor_video is invalid. Received: ", tag));
        }
        return new VideoPlayerBinding(view, bindingComponent);
      }
      case 119: {
        if (!"layout/fragment_complete_profile_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_complete_profile is invalid. Received: ", tag));
        }
        return new NicknameEditBinding(view, bindingComponent);
      }
      case 120: {
        if (!"layout/fragment_connecting_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_connecting is invalid. Received: ", tag));
        }
        return new ConnectingFragmentBinding(view, bindingComponent);
      }
      case 121: {
        if (!"layout/fragment_conversation_list_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_conversation_list is invalid. Received: ", tag));
        }
        return new RefreshListBinding(view, bindingComponent);
      }
      case 122: {
        if (!"layout/fragment_edit_reply_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_edit_reply_dialog is invalid. Received: ", tag));
        }
        return new ReplyListBinding(view, bindingComponent);
      }
      case 123: {
        if (!"layout/fragment_face_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_face is invalid. Received: ", tag));
        }
        return new FaceVideoBinding(view, bindingComponent);
      }
      case 124: {
        if (!"layout/fragment_face_connect_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_face_connect is invalid. Received: ", tag));
        }
        return new VideoCallBinding(view, bindingComponent);
      }
      case 125: {
        if (!"layout/fragment_fake_ring_connecting_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_fake_ring_connecting is invalid. Received: ", tag));
        }
        return new MatchProfileBinding(view, bindingComponent);
      }
      case 126: {
        if (!"layout/fragment_friend_list_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_friend_list is invalid. Received: ", tag));
        }
        return new LinearOnlyBinding(view, bindingComponent);
      }
      case 127: {
        if (!"layout/fragment_friend_recommend_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_friend_recommend_dialog is invalid. Received: ", tag));
        }
        return new RecyclerDialogBinding(view, bindingComponent);
      }
      case 128: {
        if (!"layout/fragment_gift_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_gift is invalid. Received: ", tag));
        }
        return new GiftPagerBinding(view, bindingComponent);
      }
      case 129: {
        if (!"layout/fragment_illegal_name_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_illegal_name is invalid. Received: ", tag));
        }
        return new DialogButtonsBinding3(view, bindingComponent);
      }
      case 130: {
        if (!"layout/fragment_image_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_image is invalid. Received: ", tag));
        }
        return new ImageItemBinding(view, bindingComponent);
      }
      case 131: {
        if (!"layout/fragment_like_list_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_like_list is invalid. Received: ", tag));
        }
        return new SingleLayoutBinding(view, bindingComponent);
      }
      case 132: {
        if (!"layout/fragment_live_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_live is invalid. Received: ", tag));
        }
        return new LiveVideoBinding(view, bindingComponent);
      }
      case 133: {
        if (!"layout/fragment_maintanance_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_maintanance_dialog is invalid. Received: ", tag));
        }
        return new MaintenanceBinding2(view, bindingComponent);
      }
      case 134: {
        if (!"layout/fragment_maintanance_prepare_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_maintanance_prepare_dialog is invalid. Received: ", tag));
        }
        return new MaintenanceBinding(view, bindingComponent);
      }
      case 135: {
        if (!"layout/fragment_message_anchor_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_message_anchor is invalid. Received: ", tag));
        }
        return new ChatListBinding(view, bindingComponent);
      }
      case 136: {
        if (!"layout/fragment_message_content_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_message_content is invalid. Received: ", tag));
        }
        return new MessageChatBinding2(view, bindingComponent);
      }
      case 137: {
        if (!"layout/fragment_message_video_history_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_message_video_history is invalid. Received: ", tag));
        }
        return new OneRecyclerBinding2(view, bindingComponent);
      }
      case 138: {
        if (!"layout/fragment_messages_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_messages is invalid. Received: ", tag));
        }
        return new MessagesBinding(view, bindingComponent);
      }
      case 139: {
        if (!"layout/fragment_mine_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_mine is invalid. Received: ", tag));
        }
        return new MinePageBinding(view, bindingComponent);
      }
      case 140: {
        if (!"layout/fragment_nofriend_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_nofriend_dialog is invalid. Received: ", tag));
        }
        return new ClickableRowBinding(view, bindingComponent);
      }
      case 141: {
        if (!"layout/fragment_permission_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_permission_dialog is invalid. Received: ", tag));
        }
        return new CardListBinding(view, bindingComponent);
      }
      case 142: {
        if (!"layout/fragment_permission_settings_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_permission_settings_dialog is invalid. Received: ", tag));
        }
        return new ButtonCardBinding(view, bindingComponent);
      }
      case 143: {
        if (!"layout/fragment_phone_bind_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_phone_bind_dialog is invalid. Received: ", tag));
        }
        return new ButtonCardBinding2(view, bindingComponent);
      }
      case 144: {
        if (!"layout/fragment_sticker_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_sticker is invalid. Received: ", tag));
        }
        return new EmojiPagerBinding(view, bindingComponent);
      }
      case 145: {
        if (!"layout/fragment_unlock_message_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_unlock_message is invalid. Received: ", tag));
        }
        return new UnlockCoinsBinding(view, bindingComponent);
      }
      case 146: {
        if (!"layout/fragment_user_detail_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_user_detail is invalid. Received: ", tag));
        }
        return new UserProfileBinding2(view, bindingComponent);
      }
      case 147: {
        if (!"layout/fragment_user_edit_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_user_edit is invalid. Received: ", tag));
        }
        return new ProfileEditBinding(view, bindingComponent);
      }
      case 148: {
        if (!"layout/fragment_viewpager_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_viewpager is invalid. Received: ", tag));
        }
        return new TabPagerBinding(view, bindingComponent);
      }
      case 149: {
        if (!"layout/fragment_violation_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_violation_dialog is invalid. Received: ", tag));
        }
        return new TipsDialogBinding(view, bindingComponent);
      }
      case 150: {
        if (!"layout/fragment_violation_user_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_violation_user_dialog is invalid. Received: ", tag));
        }
        return new TipCardBinding(view, bindingComponent);
      }
      // Ids outside 101..150 fall through to null rather than throwing, so callers must treat null
      // as "not handled here" and must not dereference the result unchecked.
      default:
        return null;
    }
  }

}
