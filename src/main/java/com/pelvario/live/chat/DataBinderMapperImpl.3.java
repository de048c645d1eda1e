package com.pelvario.live.chat;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AnchorItemBinding;
import app.databinding.AvatarBinding4;
import app.databinding.BillingBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.ChatEntryBinding4;
import app.databinding.ChatInputBinding;
import app.databinding.ChatItemBinding;
import app.databinding.ContentBinding;
import app.databinding.CountryItemBinding;
import app.databinding.CoinStoreItemBinding;
import app.databinding.CustomRecyclerBinding;
import app.databinding.DescriptionBinding;
import app.databinding.DragItemBinding;
import app.databinding.FrameTextBinding;
import databinding.FriendActionMsgBinding;
import app.databinding.FriendItemBinding;
import app.databinding.FriendItemBinding2;
import app.databinding.FriendLogoBindingImpl;
import app.databinding.FriendRequestBinding;
import app.databinding.FriendRequestBinding2;
import app.databinding.FriendRequestItemBinding;
import app.databinding.GiftCountBinding;
import app.databinding.GiftRecordBinding;
import app.databinding.GiftRouteBinding;
import app.databinding.HistoryLogoBinding;
import app.databinding.IconTextRowBinding;
import app.databinding.ImageBinding2;
import app.databinding.ImageCropBindingImpl;
import app.databinding.ItemCardBinding2;
import app.databinding.ItemIconBinding;
import app.databinding.ItemIconTextBinding;
import app.databinding.ItemStatusBinding;
import app.databinding.LikeAnimBinding;
import app.databinding.ListBinding4;
import app.databinding.LottieBinding2;
import app.databinding.MessageSendStatusBinding;
import app.databinding.PayOptionBinding;
import app.databinding.PriceRewardBinding;
import app.databinding.ProfileHeaderBinding2;
import app.databinding.ProgressTextBinding;
import app.databinding.RadioItemBinding2;
import app.databinding.RecordWaveBinding;
import app.databinding.RecyclerBinding2;
import app.databinding.RecyclerItemBinding;
import app.databinding.RecyclerSectionBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.RewardCoinBindingImpl;
import app.databinding.SendingBinding;
import app.databinding.SendStatusBinding;
import app.databinding.SettingItemBinding;
import app.databinding.SettingItemBinding2;
import app.databinding.SettingItemBinding3;
import app.databinding.SimpleTextBinding;
import app.databinding.SingleTextBinding4;
import app.databinding.StatusTextBinding;
import app.databinding.TabPagerBinding3;
import app.databinding.TextContentBinding;
import app.databinding.TextContentBinding2;
import app.databinding.TextMessageBinding;
import app.databinding.TimePickerDialogBinding;
import app.databinding.TitleBinding;
import app.databinding.ToastTextBinding;
import app.databinding.UserCardBinding2;
import app.databinding.UserItemBinding2;
import app.databinding.UserProfileBinding;
import app.databinding.VideoBinding;
import app.databinding.VideoProfileBinding2;
import app.databinding.VideoThumbBinding;
import app.databinding.VoiceRecordBinding2;
import app.databinding.WebViewBinding;

/**
 * Maps internal layout ids to binding classes. Ids are split into two blocks, 151-200 and 301-319,
 * and each block is served by its own static method. An id in the gap 201-300, or outside both
 * blocks, gets null from either method. An id added to a block must also get a case in the method
 * that serves that block, or it will quietly return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each id below must stay unique across both blocks. A duplicate value would make two case
   * labels in one switch, which does not compile. A collision across blocks would route a layout
   * to the wrong method.
   */
  private static final int LAYOUT_FRAGMENTWAITING = 151;

  private static final int LAYOUT_FREEEVALUATEDIALOGLAYOUT = 152;

  private static final int LAYOUT_FRIENDCONTENT = 153;

  private static final int LAYOUT_HEADITEM = 154;

  private static final int LAYOUT_HEADLAYOUT = 155;

  private static final int LAYOUT_HEADERCALLACTION = 156;

  private static final int LAYOUT_HEADERCALLDENIED = 157;

  private static final int LAYOUT_HEADERDETAILFRIEND = 158;

  private static final int LAYOUT_HEADERDETAILSTRANGER = 159;

  private static final int LAYOUT_HEADERREQUESTFRIEND = 160;

  private static final int LAYOUT_HEADERUPLOADPHOTO = 161;

  private static final int LAYOUT_IMAGECROPLAYOUT = 162;

  private static final int LAYOUT_INVOKEITEMLAYOUT = 163;

  private static final int LAYOUT_ITEMABOUTUSVIEW = 164;

  private static final int LAYOUT_ITEMALLHISTORY = 165;

  private static final int LAYOUT_ITEMBLOCKEDUSER = 166;

  private static final int LAYOUT_ITEMCHATFOOTER = 167;

  private static final int LAYOUT_ITEMCHATHEADER = 168;

  private static final int LAYOUT_ITEMCONVERSATION = 169;

  private static final int LAYOUT_ITEMFACE = 170;

  private static final int LAYOUT_ITEMFACEFILTER = 171;

  private static final int LAYOUT_ITEMFRIEND = 172;

  private static final int LAYOUT_ITEMFRIENDACTION = 173;

  private static final int LAYOUT_ITEMFRIENDACTIONMSG = 174;

  private static final int LAYOUT_ITEMFRIENDREQUEST = 175;

  private static final int LAYOUT_ITEMFRIENDREQUESTITEM = 176;

  private static final int LAYOUT_ITEMFRIENDSFOOTER = 177;

  private static final int LAYOUT_ITEMGIFT = 178;

  private static final int LAYOUT_ITEMHISTORYREFACTOR = 179;

  private static final int LAYOUT_ITEMLIKE = 180;

  private static final int LAYOUT_ITEMLIKEENTRY = 181;

  private static final int LAYOUT_ITEMMESSAGEDIVICE = 182;

  private static final int LAYOUT_ITEMMESSAGELOAD = 183;

  private static final int LAYOUT_ITEMMESSAGEVCARD = 184;

  private static final int LAYOUT_ITEMMINE = 185;

  private static final int LAYOUT_ITEMPERMISSION = 186;

  private static final int LAYOUT_ITEMPERMISSIONSTATUS = 187;

  private static final int LAYOUT_ITEMPHONEBINDING = 188;

  private static final int LAYOUT_ITEMRADIO = 189;

  private static final int LAYOUT_ITEMRECEIVEDGIFT = 190;

  private static final int LAYOUT_ITEMRECHARGESUPPROT = 191;

  private static final int LAYOUT_ITEMREPLY = 192;

  private static final int LAYOUT_ITEMREPLYEDIT = 193;

  private static final int LAYOUT_ITEMSELECTCOUNTRY = 194;

  private static final int LAYOUT_ITEMSETTINGVIEW = 195;

  private static final int LAYOUT_ITEMSTICKERIMAGE = 196;

  private static final int LAYOUT_ITEMTEXT = 197;

  private static final int LAYOUT_ITEMUSERBANNER = 198;

  private static final int LAYOUT_ITEMUSERINFO = 199;

  private static final int LAYOUT_ITEMVIDEOHISTORY = 200;

  /**
   * The second block starts at 301, so 201-300 are unused. Neither switch handles them, and both
   * methods return null for those ids.
   */
  private static final int LAYOUT_VIEWITEMLIVEDIALOGFIRSTRECHARGE = 301;

  private static final int LAYOUT_VIEWITEMLIVEDIALOGRECHARGE = 302;

  private static final int LAYOUT_VIEWITEMLIVESUGGESTRECHARGE = 303;

  private static final int LAYOUT_VIEWLIKELIST = 304;

  private static final int LAYOUT_VIEWMESSAGEFRIENDREQUEST = 305;

  private static final int LAYOUT_VIEWMESSAGESTICKER = 306;

  private static final int LAYOUT_VIEWRECEIVEDGIFTS = 307;

  private static final int LAYOUT_VIEWRECORDER = 308;

  private static final int LAYOUT_VIEWRECORDERWAVE = 309;

  private static final int LAYOUT_VIEWRECYCLER = 310;

  private static final int LAYOUT_VIEWREFRESH = 311;

  private static final int LAYOUT_VIEWSENDSTATE = 312;

  private static final int LAYOUT_VIEWTRANSLATIONSTATE = 313;

  private static final int LAYOUT_VIEWTRUMPETQUEUE = 314;

  private static final int LAYOUT_VIEWUSERITEM = 315;

  private static final int LAYOUT_VIEWUSERITEMHINT = 316;

  private static final int LAYOUT_WARNINGTIP = 317;

  private static final int LAYOUT_WEBPAYMENTLAYOUT = 318;

  private static final int LAYOUT_WEBVIEWLAYOUT = 319;

  // Creates the binding for internal layout ids 151-200; null for any other id.
  public static ViewDataBinding getBindingGroupOne(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case pairs one id with one exact tag string and one binding class. Binding class names
    // do not follow the layout names, so go by the case, not the name. For example,
    // fragment_waiting builds VideoProfileBinding2.
    switch(internalId) {
      case  LAYOUT_FRAGMENTWAITING: {
        // The tag must equal the full string, including the "layout/" folder prefix and the "_0"
        // suffix. Calling equals on the literal means a null tag is simply a mismatch, not a
        // NullPointerException. A null tag therefore ends in the IllegalArgumentException below.
        if ("layout/fragment_waiting_0".equals(tag)) {
          return new VideoProfileBinding2(view, component);
        }
        // A known id with any other tag is an error, never a null return. Callers can tell "not
        // this block" (null) apart from "right layout, wrong view root" (exception).
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for fragment_waiting is invalid. Received: ", tag));
      }
      case  LAYOUT_FREEEVALUATEDIALOGLAYOUT: {
        // free_evaluate_dialog_layout builds TimePickerDialogBinding. Keep this pairing exactly as
        // written, since the name alone would not suggest it.
        if ("layout/free_evaluate_dialog_layout_0".equals(tag)) {
          return new TimePickerDialogBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for free_evaluate_dialog_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_FRIENDCONTENT: {
        if ("layout/friend_content_0".equals(tag)) {
          return new FriendRequestItemBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for friend_content is invalid. Received: ", tag));
      }
      case  LAYOUT_HEADITEM: {
        if ("layout/head_item_0".equals(tag)) {
          return new AvatarBinding4(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for head_item is invalid. Received: ", tag));
      }
      case  LAYOUT_HEADLAYOUT: {
        if ("layout/head_layout_0".equals(tag)) {
          return new ListBinding4(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for head_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_HEADERCALLACTION: {
        if ("layout/header_call_action_0".equals(tag)) {
          return new TextContentBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for header_call_action is invalid. Received: ", tag));
      }
      case  LAYOUT_HEADERCALLDENIED: {
        if ("layout/header_call_denied_0".equals(tag)) {
          return new ContentBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for header_call_denied is invalid. Received: ", tag));
      }
      case  LAYOUT_HEADERDETAILFRIEND: {
        if ("layout/header_detail_friend_0".equals(tag)) {
          return new ToastTextBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for header_detail_friend is invalid. Received: ", tag));
      }
      case  LAYOUT_HEADERDETAILSTRANGER: {
        if ("layout/header_detail_stranger_0".equals(tag)) {
          return new TextContentBinding2(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for header_detail_stranger is invalid. Received: ", tag));
      }
      case  LAYOUT_HEADERREQUESTFRIEND: {
        if ("layout/header_request_friend_0".equals(tag)) {
          return new DescriptionBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for header_request_friend is invalid. Received: ", tag));
      }
      case  LAYOUT_HEADERUPLOADPHOTO: {
        if ("layout/header_upload_photo_0".equals(tag)) {
          return new FrameTextBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for header_upload_photo is invalid. Received: ", tag));
      }
      case  LAYOUT_IMAGECROPLAYOUT: {
        if ("layout/image_crop_layout_0".equals(tag)) {
          // Among these bindings, only ImageCropBindingImpl and the other *Impl classes carry that
          // suffix. They are constructed the same way, with (view, component).
          return new ImageCropBindingImpl(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for image_crop_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_INVOKEITEMLAYOUT: {
        if ("layout/invoke_item_layout_0".equals(tag)) {
          return new PayOptionBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for invoke_item_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMABOUTUSVIEW: {
        if ("layout/item_about_us_view_0".equals(tag)) {
          return new TitleBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_about_us_view is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMALLHISTORY: {
        if ("layout/item_all_history_0".equals(tag)) {
          return new HistoryLogoBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_all_history is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMBLOCKEDUSER: {
        if ("layout/item_blocked_user_0".equals(tag)) {
          return new UserItemBinding2(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_blocked_user is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATFOOTER: {
        if ("layout/item_chat_footer_0".equals(tag)) {
          return new ChatInputBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_chat_footer is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATHEADER: {
        if ("layout/item_chat_header_0".equals(tag)) {
          return new ProfileHeaderBinding2(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_chat_header is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCONVERSATION: {
        if ("layout/item_conversation_0".equals(tag)) {
          return new ChatItemBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_conversation is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFACE: {
        if ("layout/item_face_0".equals(tag)) {
          return new VideoBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_face is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFACEFILTER: {
        if ("layout/item_face_filter_0".equals(tag)) {
          return new CheckableItemBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_face_filter is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFRIEND: {
        if ("layout/item_friend_0".equals(tag)) {
          return new FriendItemBinding2(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_friend is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFRIENDACTION: {
        if ("layout/item_friend_action_0".equals(tag)) {
          return new FriendItemBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_friend_action is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFRIENDACTIONMSG: {
        // FriendActionMsgBinding is imported from the databinding package, not app.databinding.
        // Moving or renaming it means changing that import, not just this line.
        if ("layout/item_friend_action_msg_0".equals(tag)) {
          return new FriendActionMsgBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_friend_action_msg is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFRIENDREQUEST: {
        if ("layout/item_friend_request_0".equals(tag)) {
          return new FriendRequestBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_friend_request is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFRIENDREQUESTITEM: {
        if ("layout/item_friend_request_item_0".equals(tag)) {
          return new FriendLogoBindingImpl(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_friend_request_item is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFRIENDSFOOTER: {
        if ("layout/item_friends_footer_0".equals(tag)) {
          return new ProgressTextBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_friends_footer is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMGIFT: {
        if ("layout/item_gift_0".equals(tag)) {
          return new RecyclerViewBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_gift is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMHISTORYREFACTOR: {
        if ("layout/item_history_refactor_0".equals(tag)) {
          return new RecyclerBinding2(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_history_refactor is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLIKE: {
        if ("layout/item_like_0".equals(tag)) {
          return new AnchorItemBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_like is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLIKEENTRY: {
        if ("layout/item_like_entry_0".equals(tag)) {
          return new LikeAnimBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_like_entry is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMESSAGEDIVICE: {
        if ("layout/item_message_divice_0".equals(tag)) {
          return new SingleTextBinding4(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_message_divice is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMESSAGELOAD: {
        if ("layout/item_message_load_0".equals(tag)) {
          return new SendingBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_message_load is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMESSAGEVCARD: {
        if ("layout/item_message_vcard_0".equals(tag)) {
          return new UserCardBinding2(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_message_vcard is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMINE: {
        if ("layout/item_mine_0".equals(tag)) {
          return new ItemIconTextBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_mine is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPERMISSION: {
        if ("layout/item_permission_0".equals(tag)) {
          return new ItemStatusBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_permission is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPERMISSIONSTATUS: {
        if ("layout/item_permission_status_0".equals(tag)) {
          return new ChatEntryBinding4(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_permission_status is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPHONEBINDING: {
        if ("layout/item_phone_binding_0".equals(tag)) {
          return new IconTextRowBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_phone_binding is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMRADIO: {
        if ("layout/item_radio_0".equals(tag)) {
          return new RadioItemBinding2(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_radio is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMRECEIVEDGIFT: {
        if ("layout/item_received_gift_0".equals(tag)) {
          return new GiftCountBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_received_gift is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMRECHARGESUPPROT: {
        if ("layout/item_recharge_supprot_0".equals(tag)) {
          return new ItemIconBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_recharge_supprot is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREPLY: {
        if ("layout/item_reply_0".equals(tag)) {
          return new StatusTextBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_reply is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREPLYEDIT: {
        if ("layout/item_reply_edit_0".equals(tag)) {
          return new DragItemBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_reply_edit is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSELECTCOUNTRY: {
        if ("layout/item_select_country_0".equals(tag)) {
          return new CountryItemBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_select_country is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSETTINGVIEW: {
        if ("layout/item_setting_view_0".equals(tag)) {
          return new SettingItemBinding3(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_setting_view is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSTICKERIMAGE: {
        if ("layout/item_sticker_image_0".equals(tag)) {
          return new ImageBinding2(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_sticker_image is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMTEXT: {
        if ("layout/item_text_0".equals(tag)) {
          return new TextMessageBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_text is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMUSERBANNER: {
        if ("layout/item_user_banner_0".equals(tag)) {
          return new VideoThumbBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_user_banner is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMUSERINFO: {
        if ("layout/item_user_info_0".equals(tag)) {
          return new UserProfileBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_user_info is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVIDEOHISTORY: {
        if ("layout/item_video_history_0".equals(tag)) {
          return new ItemCardBinding2(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for item_video_history is invalid. Received: ", tag));
      }
    }
    // Reached only when internalId matches no case in this method. Every matching id either
    // returns a binding or throws, so null here means "id not in 151-200".
    return null;
  }

  // Creates the binding for internal layout ids 301-319; null for any other id.
  public static ViewDataBinding getBindingGroupTwo(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Same contract as the first method: the exact tag gives a new binding, a wrong or null tag
    // throws, and an unknown id falls through to null.
    switch(internalId) {
      case  LAYOUT_VIEWITEMLIVEDIALOGFIRSTRECHARGE: {
        if ("layout/view_item_live_dialog_first_recharge_0".equals(tag)) {
          // Each call makes a new binding object for the given view. Nothing is cached here.
          return new PriceRewardBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for view_item_live_dialog_first_recharge is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWITEMLIVEDIALOGRECHARGE: {
        if ("layout/view_item_live_dialog_recharge_0".equals(tag)) {
          return new RewardCoinBindingImpl(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for view_item_live_dialog_recharge is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWITEMLIVESUGGESTRECHARGE: {
        if ("layout/view_item_live_suggest_recharge_0".equals(tag)) {
          return new CoinStoreItemBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for view_item_live_suggest_recharge is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWLIKELIST: {
        if ("layout/view_like_list_0".equals(tag)) {
          return new CustomRecyclerBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for view_like_list is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWMESSAGEFRIENDREQUEST: {
        if ("layout/view_message_friend_request_0".equals(tag)) {
          return new FriendRequestBinding2(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for view_message_friend_request is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWMESSAGESTICKER: {
        if ("layout/view_message_sticker_0".equals(tag)) {
          return new TabPagerBinding3(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for view_message_sticker is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWRECEIVEDGIFTS: {
        if ("layout/view_received_gifts_0".equals(tag)) {
          return new RecyclerSectionBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for view_received_gifts is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWRECORDER: {
        if ("layout/view_recorder_0".equals(tag)) {
          return new RecordWaveBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for view_recorder is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWRECORDERWAVE: {
        if ("layout/view_recorder_wave_0".equals(tag)) {
          return new VoiceRecordBinding2(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for view_recorder_wave is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWRECYCLER: {
        if ("layout/view_recycler_0".equals(tag)) {
          return new RecyclerItemBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for view_recycler is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWREFRESH: {
        if ("layout/view_refresh_0".equals(tag)) {
          return new LottieBinding2(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for view_refresh is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSENDSTATE: {
        if ("layout/view_send_state_0".equals(tag)) {
          return new MessageSendStatusBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for view_send_state is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWTRANSLATIONSTATE: {
        if ("layout/view_translation_state_0".equals(tag)) {
          return new SendStatusBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for view_translation_state is invalid. Received: ", tag));
      }
      // This is the only case in either method that accepts two tags. Each tag gives a different
      // binding class, so which class a caller gets depends on which layout folder inflated the
      // view.
      case  LAYOUT_VIEWTRUMPETQUEUE: {
        // This layout has a separate Turkish ("layout-tr") variant with its own binding.
        if ("layout-tr/view_trumpet_queue_0".equals(tag)) {
          // The two tag strings differ in their prefix, so at most one check can match. Swapping
          // the order of the two checks does not change the result.
          return new GiftRecordBinding(view, component);
        }
        // The default-folder tag is still required. A view inflated from the "layout-tr" folder
        // never reaches this check because it has already returned above.
        if ("layout/view_trumpet_queue_0".equals(tag)) {
          return new GiftRouteBinding(view, component);
        }
        // Any tag other than the two above throws, including a tag from some other qualified
        // folder for this layout. A new folder variant needs its own check before this line.
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for view_trumpet_queue is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWUSERITEM: {
        if ("layout/view_user_item_0".equals(tag)) {
          return new SettingItemBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for view_user_item is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWUSERITEMHINT: {
        if ("layout/view_user_item_hint_0".equals(tag)) {
          return new SettingItemBinding2(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for view_user_item_hint is invalid. Received: ", tag));
      }
      case  LAYOUT_WARNINGTIP: {
        if ("layout/warning_tip_0".equals(tag)) {
          return new SimpleTextBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for warning_tip is invalid. Received: ", tag));
      }
      case  LAYOUT_WEBPAYMENTLAYOUT: {
        if ("layout/web_payment_layout_0".equals(tag)) {
          return new BillingBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for web_payment_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_WEBVIEWLAYOUT: {
        if ("layout/webview_layout_0".equals(tag)) {
          return new WebViewBinding(view, component);
        }
        throw new IllegalArgumentException(android.support.v4.media.u6e6_2.ۥٙ("The tag for webview_layout is invalid. Received: ", tag));
      }
    }
    // Reached only when internalId matches no case in this method. Ids 151-200 also land here,
    // because they belong to getBindingGroupOne.
    return null;
  }
}
