package com.pelvario.live.chat;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.UserInfoItemBinding;
import app.databinding.CardTypeBinding;
import app.databinding.OfficialItemBinding;
import app.databinding.VipSubscribeBinding;
import app.databinding.RequestTipBinding;
import app.databinding.LoadingBindingImpl;
import app.databinding.DialogConfirmBinding;
import app.databinding.MessageTextBinding;
import app.databinding.RequestPromptBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.ProgressAvatarBinding;
import app.databinding.TextLabelBinding;
import app.databinding.RequestPermissionBinding;
import app.databinding.UnlockBinding;
import app.databinding.ReminderDialogBinding;
import app.databinding.RecyclerViewBinding2;
import app.databinding.LayoutShowSupportBinding;
import app.databinding.MatchCardBinding;
import app.databinding.CoinRechargeBinding;
import app.databinding.SearchLoadingBinding;
import app.databinding.MatchSexFilterBinding;
import app.databinding.CardItemBinding;
import app.databinding.VideoLayoutBinding;
import app.databinding.EmptyResultBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.MalePriceBinding;
import app.databinding.ConfirmButtonBinding;
import app.databinding.EmptyViewBinding;
import app.databinding.RandomMatchBinding;
import app.databinding.ActionButtonsBinding;
import app.databinding.ChatEntryBinding3;
import app.databinding.ThreeImageBinding;
import app.databinding.ChatTipBinding2;
import app.databinding.RechargeBinding;
import app.databinding.EmptyStateBinding2;
import app.databinding.ChatTipBinding;
import app.databinding.ConfirmBinding;
import app.databinding.AvatarImageBinding;
import app.databinding.LoadingStateBinding;
import app.databinding.MatchIconBinding2;
import app.databinding.MatchUserBinding;
import app.databinding.MatchBinding2;
import app.databinding.DialogButtonsBinding;
import app.databinding.MatchBindingImpl;
import app.databinding.MatchSelectBinding;
import app.databinding.MatchWaitingBinding;
import app.databinding.TwoTitleBinding;
import app.databinding.SaveCoinsBinding;
import app.databinding.UpgradeBinding;
import app.databinding.NotificationBindingImpl;

/**
 * Maps a layout id and root view tag to the generated binding class for that layout. The class
 * name does not always follow the layout name (item_web_jump maps to OfficialItemBinding), so the
 * pairs in each case have to be kept as written and not derived from the names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

   // Creates the binding for layout ids 201 to 250 after checking the root view's layout tag.
   public static ViewDataBinding createBinding201To250(DataBindingComponent component, View view, int layoutId, Object tag) {
      // Each case accepts exactly one tag string. A matching tag returns a new binding built from
      // the view and component; any other tag, including null, throws. The string test is done
      // with the literal as the receiver, so a null tag gets the exception rather than a
      // NullPointerException.
      switch(layoutId) {
      case 201:
         // The expected tag is "layout/" plus the layout name plus a "_0" suffix. For example,
         // layout name item_video_history_2 gives "layout/item_video_history_2_0". Renaming a
         // layout means changing both this literal and the name in the error message below it.
         if ("layout/item_video_history_2_0".equals(tag)) {
            return new UserInfoItemBinding(view, component);
         }

         // The message is built by a helper that takes the text and the received tag. The tag is
         // passed as an Object, so a null or non-string tag can still be reported.
         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_video_history_2 is invalid. Received: ", tag));
      case 202:
         // A history layout with the same prefix maps to an unrelated class name here. Matching is
         // only on the full tag string, so the item_video_history_2 and item_video_history_empty
         // tags cannot be confused with each other.
         if ("layout/item_video_history_empty_0".equals(tag)) {
            return new CardTypeBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_video_history_empty is invalid. Received: ", tag));
      case 203:
         if ("layout/item_web_jump_0".equals(tag)) {
            return new OfficialItemBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_web_jump is invalid. Received: ", tag));
      case 204:
         if ("layout/layout_anchor_video_locked_0".equals(tag)) {
            return new VipSubscribeBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for layout_anchor_video_locked is invalid. Received: ", tag));
      case 205:
         if ("layout/layout_billing_progress_0".equals(tag)) {
            return new LoadingBindingImpl(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for layout_billing_progress is invalid. Received: ", tag));
      case 206:
         if ("layout/layout_create_order_failed_0".equals(tag)) {
            return new DialogConfirmBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for layout_create_order_failed is invalid. Received: ", tag));
      case 207:
         if ("layout/layout_emoji_unlock_0".equals(tag)) {
            return new UnlockBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for layout_emoji_unlock is invalid. Received: ", tag));
      case 208:
         if ("layout/layout_empty_data_0".equals(tag)) {
            return new EmptyResultBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for layout_empty_data is invalid. Received: ", tag));
      case 209:
         if ("layout/layout_face_cover_0".equals(tag)) {
            return new SearchLoadingBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for layout_face_cover is invalid. Received: ", tag));
      case 210:
         if ("layout/layout_face_loading_0".equals(tag)) {
            return new VideoLayoutBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for layout_face_loading is invalid. Received: ", tag));
      case 211:
         if ("layout/layout_friend_empty_0".equals(tag)) {
            return new EmptyViewBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for layout_friend_empty is invalid. Received: ", tag));
      case 212:
         // This tag and the main_entry_icon tag below share a prefix but lead to different
         // bindings. Equality on the full tag keeps them apart, so changing this test to a prefix
         // match would merge them.
         if ("layout/layout_main_entry_first_show_0".equals(tag)) {
            return new ActionButtonsBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for layout_main_entry_first_show is invalid. Received: ", tag));
      case 213:
         if ("layout/layout_main_entry_icon_0".equals(tag)) {
            return new ChatEntryBinding3(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for layout_main_entry_icon is invalid. Received: ", tag));
      case 214:
         if ("layout/layout_match_icons_0".equals(tag)) {
            return new ThreeImageBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for layout_match_icons is invalid. Received: ", tag));
      case 215:
         if ("layout/layout_message_chat_entry_icon_0".equals(tag)) {
            return new ChatTipBinding2(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for layout_message_chat_entry_icon is invalid. Received: ", tag));
      case 216:
         if ("layout/layout_message_gift_0".equals(tag)) {
            return new RechargeBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for layout_message_gift is invalid. Received: ", tag));
      case 217:
         if ("layout/layout_one_empty_0".equals(tag)) {
            return new EmptyStateBinding2(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for layout_one_empty is invalid. Received: ", tag));
      case 218:
         // Cases 218 to 220 are the three phone_bind layouts. Each has its own binding class, and
         // their class names do not line up with the failed, success and warning suffixes, so the
         // pairs must be moved as a set.
         if ("layout/layout_phone_bind_failed_0".equals(tag)) {
            return new RequestTipBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for layout_phone_bind_failed is invalid. Received: ", tag));
      case 219:
         if ("layout/layout_phone_bind_success_0".equals(tag)) {
            return new RequestPromptBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for layout_phone_bind_success is invalid. Received: ", tag));
      case 220:
         if ("layout/layout_phone_bind_warning_0".equals(tag)) {
            return new RequestPermissionBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for layout_phone_bind_warning is invalid. Received: ", tag));
      case 221:
         if ("layout/layout_show_support_0".equals(tag)) {
            return new LayoutShowSupportBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for layout_show_support is invalid. Received: ", tag));
      case 222:
         if ("layout/layout_video_chat_entry_icon_0".equals(tag)) {
            return new ChatTipBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for layout_video_chat_entry_icon is invalid. Received: ", tag));
      case 223:
         if ("layout/layout_video_history_empty_0".equals(tag)) {
            return new EmptyStateBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for layout_video_history_empty is invalid. Received: ", tag));
      case 224:
         // Cases 224 and 225 differ only by the _no_title suffix, and each needs its own binding
         // type. The view tree behind each type follows from its own layout.
         if ("layout/learn_more_content_0".equals(tag)) {
            return new ConfirmButtonBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for learn_more_content is invalid. Received: ", tag));
      case 225:
         if ("layout/learn_more_content_no_title_0".equals(tag)) {
            return new ConfirmBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for learn_more_content_no_title is invalid. Received: ", tag));
      case 226:
         if ("layout/load_item_0".equals(tag)) {
            return new AvatarImageBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for load_item is invalid. Received: ", tag));
      case 227:
         if ("layout/loading_layout_0".equals(tag)) {
            return new LoadingStateBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for loading_layout is invalid. Received: ", tag));
      case 228:
         if ("layout/match_button_0".equals(tag)) {
            return new MatchIconBinding2(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for match_button is invalid. Received: ", tag));
      case 229:
         if ("layout/match_calling_page_0".equals(tag)) {
            return new MatchUserBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for match_calling_page is invalid. Received: ", tag));
      case 230:
         if ("layout/match_connect_page_0".equals(tag)) {
            return new MatchBinding2(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for match_connect_page is invalid. Received: ", tag));
      case 231:
         if ("layout/match_exit_dialog_0".equals(tag)) {
            return new DialogButtonsBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for match_exit_dialog is invalid. Received: ", tag));
      case 232:
         if ("layout/match_page_initial_0".equals(tag)) {
            return new MatchBindingImpl(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for match_page_initial is invalid. Received: ", tag));
      case 233:
         if ("layout/match_progress_0".equals(tag)) {
            return new ProgressAvatarBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for match_progress is invalid. Received: ", tag));
      case 234:
         if ("layout/match_remind_dialog_0".equals(tag)) {
            return new ReminderDialogBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for match_remind_dialog is invalid. Received: ", tag));
      case 235:
         if ("layout/match_reward_count_dialog_0".equals(tag)) {
            return new MatchCardBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for match_reward_count_dialog is invalid. Received: ", tag));
      case 236:
         // Cases 236 to 239 are the match selection layouts. The female, male, random and
         // sex_filter tags each map to a distinct binding, and that mapping cannot be read from
         // the class names.
         if ("layout/match_select_female_layout_0".equals(tag)) {
            return new MatchSexFilterBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for match_select_female_layout is invalid. Received: ", tag));
      case 237:
         if ("layout/match_select_male_layout_0".equals(tag)) {
            return new MalePriceBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for match_select_male_layout is invalid. Received: ", tag));
      case 238:
         if ("layout/match_select_random_layout_0".equals(tag)) {
            return new RandomMatchBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for match_select_random_layout is invalid. Received: ", tag));
      case 239:
         if ("layout/match_sex_filter_layout_0".equals(tag)) {
            return new MatchSelectBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for match_sex_filter_layout is invalid. Received: ", tag));
      case 240:
         if ("layout/match_waiting_page_0".equals(tag)) {
            return new MatchWaitingBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for match_waiting_page is invalid. Received: ", tag));
      case 241:
         if ("layout/message_header_0".equals(tag)) {
            return new TwoTitleBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for message_header is invalid. Received: ", tag));
      case 242:
         if ("layout/message_sku_item_0".equals(tag)) {
            return new SaveCoinsBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for message_sku_item is invalid. Received: ", tag));
      case 243:
         if ("layout/migrate_dialog_0".equals(tag)) {
            return new UpgradeBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for migrate_dialog is invalid. Received: ", tag));
      case 244:
         if ("layout/notice_text_item_view_0".equals(tag)) {
            return new MessageTextBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for notice_text_item_view is invalid. Received: ", tag));
      case 245:
         // Cases 245 and 246 are the two notify layouts. The first returns a binding whose class
         // name ends in Impl and the second does not. Both are built the same way, from the view
         // and component.
         if ("layout/notify_become_friend_0".equals(tag)) {
            return new NotificationBindingImpl(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for notify_become_friend is invalid. Received: ", tag));
      case 246:
         if ("layout/notify_receive_friend_request_0".equals(tag)) {
            return new NotificationItemBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for notify_receive_friend_request is invalid. Received: ", tag));
      case 247:
         if ("layout/pick_gallery_dialog_item_0".equals(tag)) {
            return new TextLabelBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for pick_gallery_dialog_item is invalid. Received: ", tag));
      case 248:
         if ("layout/pick_gallery_layout_0".equals(tag)) {
            return new RecyclerViewBinding2(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for pick_gallery_layout is invalid. Received: ", tag));
      case 249:
         // The "pment" spelling in this tag is checked as written. It has to match the tag on the
         // inflated root exactly, or inflation of this layout fails with the exception below.
         if ("layout/pment_invoke_layout_0".equals(tag)) {
            return new CoinRechargeBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for pment_invoke_layout is invalid. Received: ", tag));
      case 250:
         if ("layout/popwindow_delete_conversation_0".equals(tag)) {
            return new CardItemBinding(view, component);
         }

         throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for popwindow_delete_conversation is invalid. Received: ", tag));
      // Ids outside 201 to 250 fall through to here and yield null rather than an exception. A
      // caller can read null as "not in this range" and try another range or mapper, so an id that
      // is added to the layout table but not to a switch fails quietly.
      default:
         return null;
      }
   }

}
