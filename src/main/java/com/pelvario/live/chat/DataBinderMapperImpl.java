/*
 * Turns an Android layout resource id and the root view of an inflated layout into the matching
 * ViewDataBinding, and also answers the reverse and side lookups the data binding base class asks
 * for. getDataBinder first maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a dense
 * internal id from 1 to 319. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before it constructs the binding. Ids 1 to 100 are handled in
 * getDataBinder's own switch, and higher ids go in blocks of fifty to five static helper methods.
 * getLayoutId goes the other way, from a tag string to a resource id through BrKeys, and
 * convertBrIdToString turns a BR field id into its name through InnerBrLookup.
 */
package com.pelvario.live.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import android.view.View;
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
import app.databinding.HelpTextBinding;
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
import app.databinding.TripleImageBindingImpl;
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
import java.util.ArrayList;
import java.util.List;
import databinding.PopwindowMessageLongClickBindingImpl;
import databinding.PopwindowUnblockConversationBindingImpl;
import app.databinding.TagItemBinding;
import app.databinding.FeedbackDialogBindingImpl;
import app.databinding.ProfileGenderBinding;
import app.databinding.CountDownBinding2;
import app.databinding.PayListBinding;
import app.databinding.SaveStatsBinding;
import app.databinding.StickerItemBindingImpl;
import app.databinding.BeautyPanelBinding;
import app.databinding.TabBadgeBinding;
import app.databinding.CategoryIconBinding;
import app.databinding.EmojiCategoryBinding;
import app.databinding.ToastBinding;
import app.databinding.TitleBarBinding;
import app.databinding.AppItemBinding;
import app.databinding.BackupBinding;
import app.databinding.BeautyPanelBindingImpl;
import app.databinding.EmojiItemBinding;
import app.databinding.TabPagerBinding5;
import app.databinding.HomeTabBinding;
import app.databinding.TranslateInputBinding;
import app.databinding.ProgressStatusBinding;
import app.databinding.EmojiBindingImpl;
import app.databinding.GiftItemBinding;
import app.databinding.TranslationStatusBinding;
import app.databinding.CoinsRecyclerBinding;
import app.databinding.ThumbItemBinding;
import app.databinding.GiftBinding;
import app.databinding.TipBinding;
import app.databinding.SkuItemBinding3;
import app.databinding.MaterialItemBinding;
import app.databinding.TouchListBinding;
import app.databinding.IndicatorPagerBinding2;
import app.databinding.ChatGameBinding;
import app.databinding.CountdownBinding;
import app.databinding.FlexTagsBinding;
import app.databinding.AlbumLockBinding;
import app.databinding.CoverBindingImpl;
import app.databinding.CoinPurchaseItemBinding;
import app.databinding.SendViewBinding;
import app.databinding.CityPickerBinding;
import app.databinding.UserCoinBinding;
import app.databinding.DiscountBinding;
import app.databinding.AlbumCoverBinding;
import app.databinding.AlbumCoverBindingImpl;
import app.databinding.ResultPromptBinding;
import app.databinding.FriendEmptyBinding;
import app.databinding.IconViewBinding;
import app.databinding.CoinStoreItemBinding2;
import app.databinding.AboutUsActivityBinding;
import app.databinding.ActivitySettingBinding;
import app.databinding.AgeInputBinding;
import app.databinding.AlertDialogBinding;
import app.databinding.BeautyItemBinding;
import app.databinding.BeautyPanelBinding2;
import app.databinding.BillingBindingImpl;
import app.databinding.BillingProgressPanelBinding;
import app.databinding.BindPhoneRewardBinding;
import app.databinding.CameraBinding;
import app.databinding.CameraPreviewBinding;
import app.databinding.ChatContentBinding;
import app.databinding.ChatGiftBindingImpl;
import app.databinding.ChatHeaderBinding;
import app.databinding.ChatImageItemBinding;
import app.databinding.ChatMessageBinding2;
import app.databinding.ChatMessageBinding3;
import app.databinding.ChatMessageBinding5;
import app.databinding.ClickableTextBinding3;
import app.databinding.CloseableContentBinding;
import app.databinding.CoinDialogBinding;
import app.databinding.CoinItemBinding;
import app.databinding.CoinPriceBinding;
import app.databinding.CoinRewardBinding;
import app.databinding.ConfirmBinding2;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.ConfirmDialogBinding3;
import app.databinding.ConstraintBinding;
import app.databinding.ConstraintItemBinding;
import app.databinding.ContactUsBinding;
import app.databinding.CountryPickerBinding;
import app.databinding.CountryPickerBinding2;
import app.databinding.CustomToolbarMessageViewBinding;
import app.databinding.DialogBinding;
import app.databinding.DialogConnectionConflictBinding;
import app.databinding.DialogContentBinding;
import app.databinding.DialogOkBinding;
import app.databinding.DividerTextBinding;
import app.databinding.EditTextBinding;
import app.databinding.FaceFilterBindingImpl;
import app.databinding.FragmentContainerBinding;
import app.databinding.FragmentContainerBinding2;
import app.databinding.FrameBinding3;
import app.databinding.FriendRequestBinding3;
import app.databinding.GameWebBinding;
import app.databinding.GenderPickerBinding;
import app.databinding.GiftItemBinding2;
import app.databinding.GiftItemBinding3;
import app.databinding.GoddessBinding;
import app.databinding.GoddessDialogBinding;
import app.databinding.GuideWebBinding;
import app.databinding.HomeBinding;
import app.databinding.ImageOnlyBinding2;
import app.databinding.ItemFrameBinding;
import app.databinding.LearnMoreBinding;
import app.databinding.LearnMoreDialogBindingImpl;
import app.databinding.LinearLayoutBinding3;
import app.databinding.LoginBinding;
import app.databinding.LoginFragmentBinding;
import app.databinding.LoginPromptBinding;
import app.databinding.ManagerMessageBinding;
import app.databinding.MessageBinding;
import app.databinding.MessageItemBinding3;
import app.databinding.NoticeBannerBinding;
import app.databinding.OverlayBinding;
import app.databinding.PaymentStatusBinding;
import app.databinding.PermissionDialogBinding;
import app.databinding.PictureMessageBinding;
import app.databinding.PlainConstraintItemBinding;
import app.databinding.ProfileEditBinding2;
import app.databinding.ProgressOverlayBinding;
import app.databinding.ReceivedPictureBinding;
import app.databinding.ReceiverPictureBinding;
import app.databinding.RecyclerToolbarBinding;
import app.databinding.SendStateBinding2;
import app.databinding.SendStateBinding4;
import app.databinding.ShimmerBinding;
import app.databinding.SignInDialogBinding;
import app.databinding.SupportAccountBinding;
import app.databinding.TabLayoutBinding2;
import app.databinding.TaskStatusBinding;
import app.databinding.TaskStatusBinding2;
import app.databinding.TitleDescOkBinding;
import app.databinding.TitleDescriptionBinding;
import app.databinding.ToolbarFragmentBinding;
import app.databinding.ToolbarGroupBinding;
import app.databinding.TranslatableTextBinding;
import app.databinding.TranslationItemBinding;
import app.databinding.UserIconItemBinding;
import app.databinding.UserInfoItemBinding2;
import app.databinding.VideoCallBinding2;
import app.databinding.VideoCallBinding3;
import app.databinding.VideoCardBinding;
import app.databinding.VideoChatBinding;
import app.databinding.ViewPagerCloseBinding;
import app.databinding.VipPromptBinding;
import app.databinding.VoiceMessageBinding;
import app.databinding.VoiceMessageBinding3;
import app.databinding.WebViewHeaderBinding;
import java.util.HashMap;

/**
 * Maps each layout resource to the integer code used to pick its binding.
 *
 * DataBinderMapperImpl
 * 作用：
 * 根据布局 id 创建对应的 ViewDataBinding 实例
 *
 * 映射机制：
 * 用 SparseIntArray 将 layoutId -> 内部索引，根据这个内部索引创建不同的Binding类，
 * 创建前校验 view 的 tag 是否与布局对应
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the internal ids 1 to 319 that every switch
   * below tests. SparseIntArray.get returns 0 for a missing key, so 0 must never be used as an
   * internal id: getDataBinder reads 0 as "not a layout in this table" and returns null. The
   * initial capacity of 319 equals the number of puts in the static block below, so the table is
   * sized for every entry from the start.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(319);

  static {
    // Each value here must equal the LAYOUT_ constant or literal case label that handles the same
    // layout. If the two drift apart, a view reaches a case that expects another layout's tag, and
    // it throws IllegalArgumentException even though its own tag is correct. The ids rise in the
    // alphabetical order of the layout names, so a layout inserted mid-list under that scheme
    // shifts every later id, case label and fifty-id block boundary.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activity_page, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_fragment, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone_transparent, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_profile, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_display_picture, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_edit, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_like_list, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_chat, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_video_history, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_history, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_age, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_gender, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_name, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_page, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_cities, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_country, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_edit, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transparent_actions, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upi_layout, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_photo, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violation, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_toast, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_toast2, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beauty_item_layout, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beauty_layout, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_select_dialog, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_layout, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_preview_layout, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_rec_viloate, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_askfor_gift_pic, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_chat_invite, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_demand_gift, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_gift, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_manager, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_picture, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_sticker, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_story_qa, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_text, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_video, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_video_call, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_voice, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_send_gift, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_send_picture, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_send_sticker, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_send_text, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_send_video, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_send_video_call, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_send_voice, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coin_store_item_layout, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coin_store_layout, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coin_store_limit_layout, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consume_free_message_remain_item, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_layout, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_message_view, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_view, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_info, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_login, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity_message, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_friend, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_balance_not_enough, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_base, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_base_center, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_billing_progress, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_block, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_payment_result, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_connection_conflict, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_friends, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_layout, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_face_filter, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_face_vip, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_facebook_migrate, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_friends, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goddess_tip, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_learn_more, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_recharge, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_reminder, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout_reminder, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_manager_message_success, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_match_confirm, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_migrate_success, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mtach_card, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_error, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_pending, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_success, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_success2, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_request, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_settings, 99);
    // Id 100 is the last one dispatched by getDataBinder's inline switch, and
    // LAYOUT_DIALOGPROGRESS holds the same number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, 100);
    // Id 101 starts the first block handed to a helper: (101 - 1) / 50 = 2, which getDataBinder
    // routes to createBindingForLayout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_suggestion, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_coins, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reminder, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reminder_white, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remove_friend, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_retry, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_gift_for_unlock, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_story_line_question, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_create_account, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verify, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_chat_close, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_gift, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_dialog_layout, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fix_image_item, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_reply_dialog, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anchor_video, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_profile, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connecting, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_list, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_reply_dialog, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_face, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_face_connect, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fake_ring_connecting, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_list, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_recommend_dialog, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_illegal_name, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_like_list, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintanance_dialog, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintanance_prepare_dialog, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_anchor, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_content, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_video_history, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nofriend_dialog, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission_dialog, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission_settings_dialog, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_bind_dialog, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sticker, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unlock_message, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_detail, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_edit, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewpager, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_violation_dialog, 149);
    // Id 150 is the last of its block: (150 - 1) / 50 = 149 / 50 = 2 under integer division, so it
    // still goes to createBindingForLayout and matches that method's case 150.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_violation_user_dialog, 150);
    // Id 151 opens the next block: (151 - 1) / 50 = 3, routed to getBindingGroupOne, where this
    // value is named LAYOUT_FRAGMENTWAITING.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waiting, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_evaluate_dialog_layout, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.friend_content, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_item, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_layout, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_call_action, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_call_denied, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_detail_friend, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_detail_stranger, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_request_friend, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_upload_photo, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_crop_layout, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoke_item_layout, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_about_us_view, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_history, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blocked_user, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_footer, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_header, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_face, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_face_filter, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_action, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_action_msg, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_request, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_request_item, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friends_footer, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_refactor, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_entry, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_divice, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_load, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_vcard, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_permission, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_permission_status, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone_binding, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_received_gift, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_supprot, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_edit, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_country, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_view, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sticker_image, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_banner, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info, 199);
    // Id 200 ends getBindingGroupOne's block, because 199 / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_history, 200);
    // Id 201 gives 200 / 50 = 4 and is routed to createBinding201To250, which matches it by the
    // bare literal 201 rather than a named constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_history_2, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_history_empty, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_web_jump, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_anchor_video_locked, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_billing_progress, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_create_order_failed, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_emoji_unlock, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_data, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_face_cover, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_face_loading, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_friend_empty, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_entry_first_show, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_entry_icon, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_match_icons, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_chat_entry_icon, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_gift, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_one_empty, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_bind_failed, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_bind_success, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_bind_warning, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_show_support, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_chat_entry_icon, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_history_empty, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.learn_more_content, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.learn_more_content_no_title, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_item, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_layout, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_button, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_calling_page, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_connect_page, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_exit_dialog, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_page_initial, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_progress, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_remind_dialog, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_reward_count_dialog, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_select_female_layout, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_select_male_layout, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_select_random_layout, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_sex_filter_layout, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_waiting_page, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_header, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_sku_item, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.migrate_dialog, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_text_item_view, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notify_become_friend, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notify_receive_friend_request, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pick_gallery_dialog_item, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pick_gallery_layout, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pment_invoke_layout, 249);
    // Id 250 gives 249 / 50 = 4, the last id createBinding201To250 handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popwindow_delete_conversation, 250);
    // Id 251 gives 250 / 50 = 5 and is routed to internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popwindow_message_long_click, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popwindow_unblock_conversation, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_group_profile, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_dialog, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_item_layout, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remain_time_layout, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_p_fragment, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skuitem_flag_view, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_item, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_layout, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item_text_message, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_sticker, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_video_emoji, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upi_item_select_layout, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upi_pay_fragment, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_beauty, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_emoji_item, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_emojis, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_gifts, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_message_input, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_prop_item, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_received_emoji_item_view, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_received_gift_item_view, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_received_text_item_view, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_recharge, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_sent_emoji_item_view, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_sent_gift_item_view, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_sent_text_item_view, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_sku_item, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_sticker_item, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_stickers, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_widgets_fragment, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_activity_page, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_alarm, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_album, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_album_image, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_album_video, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_buy_coins, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_bar, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_city_group, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_coins_number, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_count_down_discount, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_detail_album, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_detail_video, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_friend_list, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_image_view, 299);
    // Id 300 gives 299 / 50 = 5, the last id internalGetViewDataBinding5 handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_dialog_recharge, 300);
    // Id 301 gives 300 / 50 = 6 and is routed to getBindingGroupTwo, where this value is named
    // LAYOUT_VIEWITEMLIVEDIALOGFIRSTRECHARGE.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_live_dialog_first_recharge, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_live_dialog_recharge, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_live_suggest_recharge, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_like_list, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_message_friend_request, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_message_sticker, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_received_gifts, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recorder, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recorder_wave, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recycler, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_refresh, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_send_state, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_translation_state, 313);
    // Id 314 is the only layout with two accepted tags. getBindingGroupTwo picks between two
    // binding classes for it, and BrKeys maps both tags back to this same resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_trumpet_queue, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_item, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_item_hint, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warning_tip, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_payment_layout, 318);
    // Id 319 is the highest, giving 318 / 50 = 6. An id from 320 to 350 would also be routed to
    // getBindingGroupTwo and would get null unless a matching case were added there. From 351 the
    // quotient is 7, which no case in getDataBinder's routing switch handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_layout, 319);
  }

  /**
   * These are compile-time constants (static final int fields set from literals), which Java
   * requires for anything used as a case label. Each one must hold the same number that the static
   * block puts for the same layout in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;
  private static final int LAYOUT_ACTIVITYACTIVITYPAGE = 2;
  private static final int LAYOUT_ACTIVITYBASEFRAGMENT = 3;
  private static final int LAYOUT_ACTIVITYBINDPHONE = 4;
  private static final int LAYOUT_ACTIVITYBINDPHONETRANSPARENT = 5;
  private static final int LAYOUT_ACTIVITYCOMPLETEPROFILE = 6;
  private static final int LAYOUT_ACTIVITYCONTACTUS = 7;
  private static final int LAYOUT_ACTIVITYCONTAINER = 8;
  private static final int LAYOUT_ACTIVITYDISPLAYPICTURE = 9;
  private static final int LAYOUT_ACTIVITYGUIDE = 10;
  private static final int LAYOUT_ACTIVITYHOME = 11;
  private static final int LAYOUT_ACTIVITYLANGUAGEEDIT = 12;
  private static final int LAYOUT_ACTIVITYLIKELIST = 13;
  private static final int LAYOUT_ACTIVITYLIST = 14;
  private static final int LAYOUT_ACTIVITYLIVE = 15;
  private static final int LAYOUT_ACTIVITYLOGIN = 16;
  private static final int LAYOUT_ACTIVITYMESSAGECHAT = 17;
  private static final int LAYOUT_ACTIVITYMESSAGEVIDEOHISTORY = 18;
  private static final int LAYOUT_ACTIVITYPAYMENTHISTORY = 19;
  private static final int LAYOUT_ACTIVITYREGISTERAGE = 20;
  private static final int LAYOUT_ACTIVITYREGISTERGENDER = 21;
  private static final int LAYOUT_ACTIVITYREGISTERNAME = 22;
  private static final int LAYOUT_ACTIVITYRESULTPAGE = 23;
  private static final int LAYOUT_ACTIVITYSELECTCITIES = 24;
  private static final int LAYOUT_ACTIVITYSELECTCOUNTRY = 25;
  private static final int LAYOUT_ACTIVITYSETTING = 26;
  private static final int LAYOUT_ACTIVITYSPLASH = 27;
  private static final int LAYOUT_ACTIVITYTEXTEDIT = 28;
  private static final int LAYOUT_ACTIVITYTRANSPARENTACTIONS = 29;
  private static final int LAYOUT_ACTIVITYUPILAYOUT = 30;
  private static final int LAYOUT_ACTIVITYVIDEOPHOTO = 31;
  private static final int LAYOUT_ACTIVITYVIOLATION = 32;
  private static final int LAYOUT_APPTOAST = 33;
  private static final int LAYOUT_APPTOAST2 = 34;
  private static final int LAYOUT_BEAUTYITEMLAYOUT = 35;
  private static final int LAYOUT_BEAUTYLAYOUT = 36;
  private static final int LAYOUT_BOTTOMSELECTDIALOG = 37;
  private static final int LAYOUT_CAMERALAYOUT = 38;
  private static final int LAYOUT_CAMERAPREVIEWLAYOUT = 39;
  private static final int LAYOUT_CHATITEMRECVIOLOATE = 40;
  private static final int LAYOUT_CHATITEMRECEIVERASKFORGIFTPIC = 41;
  private static final int LAYOUT_CHATITEMRECEIVERCHATINVITE = 42;
  private static final int LAYOUT_CHATITEMRECEIVERDEMANDGIFT = 43;
  private static final int LAYOUT_CHATITEMRECEIVERGIFT = 44;
  private static final int LAYOUT_CHATITEMRECEIVERMANAGER = 45;
  private static final int LAYOUT_CHATITEMRECEIVERPICTURE = 46;
  private static final int LAYOUT_CHATITEMRECEIVERSTICKER = 47;
  private static final int LAYOUT_CHATITEMRECEIVERSTORYQA = 48;
  private static final int LAYOUT_CHATITEMRECEIVERTEXT = 49;
  private static final int LAYOUT_CHATITEMRECEIVERVIDEO = 50;
  private static final int LAYOUT_CHATITEMRECEIVERVIDEOCALL = 51;
  private static final int LAYOUT_CHATITEMRECEIVERVOICE = 52;
  private static final int LAYOUT_CHATITEMSENDGIFT = 53;
  private static final int LAYOUT_CHATITEMSENDPICTURE = 54;
  private static final int LAYOUT_CHATITEMSENDSTICKER = 55;
  private static final int LAYOUT_CHATITEMSENDTEXT = 56;
  private static final int LAYOUT_CHATITEMSENDVIDEO = 57;
  private static final int LAYOUT_CHATITEMSENDVIDEOCALL = 58;
  private static final int LAYOUT_CHATITEMSENDVOICE = 59;
  private static final int LAYOUT_COINSTOREITEMLAYOUT = 60;
  private static final int LAYOUT_COINSTORELAYOUT = 61;
  private static final int LAYOUT_COINSTORELIMITLAYOUT = 62;
  private static final int LAYOUT_CONSUMEFREEMESSAGEREMAINITEM = 63;
  private static final int LAYOUT_CONVERSATIONLAYOUT = 64;
  private static final int LAYOUT_CUSTOMTOOLBARMESSAGEVIEW = 65;
  private static final int LAYOUT_CUSTOMTOOLBARVIEW = 66;
  private static final int LAYOUT_DIALOGACCOUNTINFO = 67;
  private static final int LAYOUT_DIALOGACCOUNTLOGIN = 68;
  private static final int LAYOUT_DIALOGACTIVITYMESSAGE = 69;
  private static final int LAYOUT_DIALOGADDFRIEND = 70;
  private static final int LAYOUT_DIALOGBALANCENOTENOUGH = 71;
  private static final int LAYOUT_DIALOGBASE = 72;
  private static final int LAYOUT_DIALOGBASECENTER = 73;
  private static final int LAYOUT_DIALOGBILLINGPROGRESS = 74;
  private static final int LAYOUT_DIALOGBLOCK = 75;
  private static final int LAYOUT_DIALOGBOTTOM = 76;
  private static final int LAYOUT_DIALOGCHOOSEPAYMENTRESULT = 77;
  private static final int LAYOUT_DIALOGCONNECTIONCONFLICT = 78;
  private static final int LAYOUT_DIALOGDELETEFRIENDS = 79;
  private static final int LAYOUT_DIALOGDELETELAYOUT = 80;
  private static final int LAYOUT_DIALOGFACEFILTER = 81;
  private static final int LAYOUT_DIALOGFACEVIP = 82;
  private static final int LAYOUT_DIALOGFACEBOOKMIGRATE = 83;
  private static final int LAYOUT_DIALOGFRIENDS = 84;
  private static final int LAYOUT_DIALOGGODDESSTIP = 85;
  private static final int LAYOUT_DIALOGLEARNMORE = 86;
  private static final int LAYOUT_DIALOGLIVERECHARGE = 87;
  private static final int LAYOUT_DIALOGLOGINREMINDER = 88;
  private static final int LAYOUT_DIALOGLOGOUTREMINDER = 89;
  private static final int LAYOUT_DIALOGMANAGERMESSAGESUCCESS = 90;
  private static final int LAYOUT_DIALOGMATCHCONFIRM = 91;
  private static final int LAYOUT_DIALOGMIGRATESUCCESS = 92;
  private static final int LAYOUT_DIALOGMTACHCARD = 93;
  private static final int LAYOUT_DIALOGPAYERROR = 94;
  private static final int LAYOUT_DIALOGPAYMENTPENDING = 95;
  private static final int LAYOUT_DIALOGPAYMENTSUCCESS = 96;
  private static final int LAYOUT_DIALOGPAYMENTSUCCESS2 = 97;
  private static final int LAYOUT_DIALOGPERMISSIONREQUEST = 98;
  private static final int LAYOUT_DIALOGPERMISSIONSETTINGS = 99;
  /**
   * This run of named constants stops at 100. Ids 101 to 150 and 201 to 300 are matched by bare
   * numeric literals in their helpers, and ids 151 to 200 and 301 to 319 get constants declared
   * further down the class.
   */
  private static final int LAYOUT_DIALOGPROGRESS = 100;

  /**
   * Builds the binding for a single root view. A layout id not listed in INTERNAL_LAYOUT_ID_LOOKUP
   * yields null, and a listed id whose view has no tag throws RuntimeException. A listed id whose
   * tag differs from the expected string throws IllegalArgumentException naming the layout and the
   * tag received. Example: R.layout.activity_home maps to 11, the tag "layout/activity_home_0"
   * passes, and a HomeBinding is returned. The method is final, so subclasses cannot change this
   * routing.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The result is an internal id, not a resource id, and it is 0 whenever layoutId was never put
    // into the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are dispatched. A 0 skips straight to the final return null without
    // calling getTag, so a layout id this table does not list never has its view inspected.
    if(localizedLayoutId > 0) {
      // The tag is read once here and handed down to whichever case or helper handles the id, so
      // the helpers work only from this value.
      final Object tag = view.getTag();
      // A null tag is rejected before any routing. Without this check the cases would still fail,
      // but with IllegalArgumentException and a message ending in "Received: null" instead of this
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Ids 1 to 100 each have their own case below. Anything higher falls to the default branch,
      // which routes it by blocks of fifty.
      switch(localizedLayoutId) {
        // Every case has the same shape: compare the expected tag, construct the binding from the
        // view and component on a match, and otherwise throw. Because each path ends in return or
        // throw, no case can fall through into the next label.
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The string literal is the receiver of equals, so a tag of any type can be compared
          // without a cast. A tag that is not a String simply fails the comparison instead of
          // causing a ClassCastException.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new AboutUsActivityBinding(view, component);
          }
          // String concatenation converts the tag with String.valueOf, so the message shows the
          // tag's toString output. The tag is known to be non-null at this point.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVITYPAGE: {
          if ("layout/activity_activity_page_0".equals(tag)) {
            return new ChatHeaderBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_activity_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEFRAGMENT: {
          if ("layout/activity_base_fragment_0".equals(tag)) {
            return new CloseableContentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_base_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new BindPhoneRewardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONETRANSPARENT: {
          if ("layout/activity_bind_phone_transparent_0".equals(tag)) {
            return new PlainConstraintItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone_transparent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETEPROFILE: {
          if ("layout/activity_complete_profile_0".equals(tag)) {
            return new ItemFrameBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_complete_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ContactUsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTAINER: {
          if ("layout/activity_container_0".equals(tag)) {
            return new FrameBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISPLAYPICTURE: {
          if ("layout/activity_display_picture_0".equals(tag)) {
            return new ImageOnlyBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_display_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new GuideWebBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        // Trace: getDataBinder(component, root, R.layout.activity_home) looks up 11 and lands
        // here. If root's tag is "layout/activity_home_0", a new HomeBinding is built around root;
        // any other tag throws.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new HomeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGEEDIT: {
          if ("layout/activity_language_edit_0".equals(tag)) {
            return new ToolbarGroupBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_language_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIKELIST: {
          if ("layout/activity_like_list_0".equals(tag)) {
            return new FragmentContainerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_like_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIST: {
          if ("layout/activity_list_0".equals(tag)) {
            return new RecyclerToolbarBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVE: {
          if ("layout/activity_live_0".equals(tag)) {
            return new FragmentContainerBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginFragmentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGECHAT: {
          if ("layout/activity_message_chat_0".equals(tag)) {
            return new ChatContentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_message_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEVIDEOHISTORY: {
          if ("layout/activity_message_video_history_0".equals(tag)) {
            return new ToolbarFragmentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_message_video_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTHISTORY: {
          if ("layout/activity_payment_history_0".equals(tag)) {
            return new WebViewHeaderBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_payment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERAGE: {
          if ("layout/activity_register_age_0".equals(tag)) {
            return new AgeInputBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_register_age is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERGENDER: {
          if ("layout/activity_register_gender_0".equals(tag)) {
            return new GenderPickerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_register_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERNAME: {
          if ("layout/activity_register_name_0".equals(tag)) {
            return new ProfileEditBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_register_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULTPAGE: {
          if ("layout/activity_result_page_0".equals(tag)) {
            return new GameWebBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_result_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCITIES: {
          if ("layout/activity_select_cities_0".equals(tag)) {
            return new CountryPickerBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_select_cities is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCOUNTRY: {
          if ("layout/activity_select_country_0".equals(tag)) {
            return new CountryPickerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_select_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ShimmerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTEDIT: {
          if ("layout/activity_text_edit_0".equals(tag)) {
            return new EditTextBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_text_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSPARENTACTIONS: {
          if ("layout/activity_transparent_actions_0".equals(tag)) {
            return new ConstraintItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_transparent_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPILAYOUT: {
          if ("layout/activity_upi_layout_0".equals(tag)) {
            return new BillingProgressPanelBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_upi_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPHOTO: {
          if ("layout/activity_video_photo_0".equals(tag)) {
            return new ViewPagerCloseBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_video_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIOLATION: {
          if ("layout/activity_violation_0".equals(tag)) {
            return new ConstraintBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_violation is invalid. Received: " + tag);
        }
        case  LAYOUT_APPTOAST: {
          if ("layout/app_toast_0".equals(tag)) {
            return new UserInfoItemBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for app_toast is invalid. Received: " + tag);
        }
        // The expected tag is the layout name with "_0" appended, even when the name already ends
        // in a digit. So app_toast2 expects "layout/app_toast2_0", and a view tagged
        // "layout/app_toast_0" belongs to id 33 and throws here.
        case  LAYOUT_APPTOAST2: {
          if ("layout/app_toast2_0".equals(tag)) {
            return new MessageItemBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for app_toast2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BEAUTYITEMLAYOUT: {
          if ("layout/beauty_item_layout_0".equals(tag)) {
            return new BeautyItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for beauty_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BEAUTYLAYOUT: {
          if ("layout/beauty_layout_0".equals(tag)) {
            return new BeautyPanelBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for beauty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSELECTDIALOG: {
          if ("layout/bottom_select_dialog_0".equals(tag)) {
            return new LinearLayoutBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for bottom_select_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERALAYOUT: {
          if ("layout/camera_layout_0".equals(tag)) {
            return new CameraBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for camera_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERAPREVIEWLAYOUT: {
          if ("layout/camera_preview_layout_0".equals(tag)) {
            return new CameraPreviewBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for camera_preview_layout is invalid. Received: " + tag);
        }
        // equals is an exact, case-sensitive comparison, so the tag must reproduce the resource
        // name character for character; there is no partial or fuzzy matching.
        case  LAYOUT_CHATITEMRECVIOLOATE: {
          if ("layout/chat_item_rec_viloate_0".equals(tag)) {
            return new TranslationItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for chat_item_rec_viloate is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMRECEIVERASKFORGIFTPIC: {
          if ("layout/chat_item_receiver_askfor_gift_pic_0".equals(tag)) {
            return new PictureMessageBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for chat_item_receiver_askfor_gift_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMRECEIVERCHATINVITE: {
          if ("layout/chat_item_receiver_chat_invite_0".equals(tag)) {
            return new ChatMessageBinding5(view, component);
          }
          throw new IllegalArgumentException("The tag for chat_item_receiver_chat_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMRECEIVERDEMANDGIFT: {
          if ("layout/chat_item_receiver_demand_gift_0".equals(tag)) {
            return new GiftItemBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for chat_item_receiver_demand_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMRECEIVERGIFT: {
          if ("layout/chat_item_receiver_gift_0".equals(tag)) {
            return new GiftItemBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for chat_item_receiver_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMRECEIVERMANAGER: {
          if ("layout/chat_item_receiver_manager_0".equals(tag)) {
            return new ManagerMessageBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for chat_item_receiver_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMRECEIVERPICTURE: {
          if ("layout/chat_item_receiver_picture_0".equals(tag)) {
            return new ReceivedPictureBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for chat_item_receiver_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMRECEIVERSTICKER: {
          if ("layout/chat_item_receiver_sticker_0".equals(tag)) {
            return new UserIconItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for chat_item_receiver_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMRECEIVERSTORYQA: {
          if ("layout/chat_item_receiver_story_qa_0".equals(tag)) {
            return new ChatMessageBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for chat_item_receiver_story_qa is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMRECEIVERTEXT: {
          if ("layout/chat_item_receiver_text_0".equals(tag)) {
            return new TranslatableTextBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for chat_item_receiver_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMRECEIVERVIDEO: {
          if ("layout/chat_item_receiver_video_0".equals(tag)) {
            return new ReceiverPictureBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for chat_item_receiver_video is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMRECEIVERVIDEOCALL: {
          if ("layout/chat_item_receiver_video_call_0".equals(tag)) {
            return new VideoCallBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for chat_item_receiver_video_call is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMRECEIVERVOICE: {
          if ("layout/chat_item_receiver_voice_0".equals(tag)) {
            return new VoiceMessageBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for chat_item_receiver_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMSENDGIFT: {
          if ("layout/chat_item_send_gift_0".equals(tag)) {
            return new ChatGiftBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for chat_item_send_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMSENDPICTURE: {
          if ("layout/chat_item_send_picture_0".equals(tag)) {
            return new SendStateBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for chat_item_send_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMSENDSTICKER: {
          if ("layout/chat_item_send_sticker_0".equals(tag)) {
            return new SendStateBinding4(view, component);
          }
          throw new IllegalArgumentException("The tag for chat_item_send_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMSENDTEXT: {
          if ("layout/chat_item_send_text_0".equals(tag)) {
            return new ChatMessageBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for chat_item_send_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMSENDVIDEO: {
          if ("layout/chat_item_send_video_0".equals(tag)) {
            return new ChatImageItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for chat_item_send_video is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMSENDVIDEOCALL: {
          if ("layout/chat_item_send_video_call_0".equals(tag)) {
            return new VideoCallBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for chat_item_send_video_call is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMSENDVOICE: {
          if ("layout/chat_item_send_voice_0".equals(tag)) {
            return new VoiceMessageBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for chat_item_send_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_COINSTOREITEMLAYOUT: {
          if ("layout/coin_store_item_layout_0".equals(tag)) {
            return new CoinItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for coin_store_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COINSTORELAYOUT: {
          if ("layout/coin_store_layout_0".equals(tag)) {
            return new CoinDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for coin_store_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COINSTORELIMITLAYOUT: {
          if ("layout/coin_store_limit_layout_0".equals(tag)) {
            return new CoinPriceBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for coin_store_limit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMEFREEMESSAGEREMAINITEM: {
          if ("layout/consume_free_message_remain_item_0".equals(tag)) {
            return new VipPromptBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for consume_free_message_remain_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONLAYOUT: {
          if ("layout/conversation_layout_0".equals(tag)) {
            return new VideoChatBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for conversation_layout is invalid. Received: " + tag);
        }
        // Tags are compared whole, so "layout/custom_toolbar_view_0" (id 66) can never satisfy
        // this case even though it shares the "custom_toolbar_" prefix with this layout's tag.
        case  LAYOUT_CUSTOMTOOLBARMESSAGEVIEW: {
          if ("layout/custom_toolbar_message_view_0".equals(tag)) {
            return new CustomToolbarMessageViewBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar_message_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBARVIEW: {
          if ("layout/custom_toolbar_view_0".equals(tag)) {
            return new TabLayoutBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACCOUNTINFO: {
          if ("layout/dialog_account_info_0".equals(tag)) {
            return new SupportAccountBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACCOUNTLOGIN: {
          if ("layout/dialog_account_login_0".equals(tag)) {
            return new LoginBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_account_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIVITYMESSAGE: {
          if ("layout/dialog_activity_message_0".equals(tag)) {
            return new TitleDescriptionBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDFRIEND: {
          if ("layout/dialog_add_friend_0".equals(tag)) {
            return new DividerTextBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_add_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBALANCENOTENOUGH: {
          if ("layout/dialog_balance_not_enough_0".equals(tag)) {
            return new CoinRewardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_balance_not_enough is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBASE: {
          if ("layout/dialog_base_0".equals(tag)) {
            return new OverlayBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_base is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBASECENTER: {
          if ("layout/dialog_base_center_0".equals(tag)) {
            return new ConfirmDialogBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_base_center is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBILLINGPROGRESS: {
          if ("layout/dialog_billing_progress_0".equals(tag)) {
            return new BillingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_billing_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLOCK: {
          if ("layout/dialog_block_0".equals(tag)) {
            return new MessageBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_block is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOM: {
          if ("layout/dialog_bottom_0".equals(tag)) {
            return new ClickableTextBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSEPAYMENTRESULT: {
          if ("layout/dialog_choose_payment_result_0".equals(tag)) {
            return new TaskStatusBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_payment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONNECTIONCONFLICT: {
          if ("layout/dialog_connection_conflict_0".equals(tag)) {
            return new DialogConnectionConflictBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_connection_conflict is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEFRIENDS: {
          if ("layout/dialog_delete_friends_0".equals(tag)) {
            return new DialogContentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETELAYOUT: {
          if ("layout/dialog_delete_layout_0".equals(tag)) {
            return new SignInDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFACEFILTER: {
          if ("layout/dialog_face_filter_0".equals(tag)) {
            return new FaceFilterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_face_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFACEVIP: {
          if ("layout/dialog_face_vip_0".equals(tag)) {
            return new GoddessBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_face_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFACEBOOKMIGRATE: {
          if ("layout/dialog_facebook_migrate_0".equals(tag)) {
            return new LoginPromptBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_facebook_migrate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRIENDS: {
          if ("layout/dialog_friends_0".equals(tag)) {
            return new FriendRequestBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGODDESSTIP: {
          if ("layout/dialog_goddess_tip_0".equals(tag)) {
            return new GoddessDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_goddess_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEARNMORE: {
          if ("layout/dialog_learn_more_0".equals(tag)) {
            return new LearnMoreBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_learn_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVERECHARGE: {
          if ("layout/dialog_live_recharge_0".equals(tag)) {
            return new LearnMoreDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_live_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINREMINDER: {
          if ("layout/dialog_login_reminder_0".equals(tag)) {
            return new ConfirmDialogBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_login_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUTREMINDER: {
          if ("layout/dialog_logout_reminder_0".equals(tag)) {
            return new AlertDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_logout_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMANAGERMESSAGESUCCESS: {
          if ("layout/dialog_manager_message_success_0".equals(tag)) {
            return new NoticeBannerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_manager_message_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMATCHCONFIRM: {
          if ("layout/dialog_match_confirm_0".equals(tag)) {
            return new ConfirmBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_match_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMIGRATESUCCESS: {
          if ("layout/dialog_migrate_success_0".equals(tag)) {
            return new TitleDescOkBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_migrate_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMTACHCARD: {
          if ("layout/dialog_mtach_card_0".equals(tag)) {
            return new VideoCardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_mtach_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYERROR: {
          if ("layout/dialog_pay_error_0".equals(tag)) {
            return new ConfirmDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENTPENDING: {
          if ("layout/dialog_payment_pending_0".equals(tag)) {
            return new TaskStatusBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENTSUCCESS: {
          if ("layout/dialog_payment_success_0".equals(tag)) {
            return new DialogOkBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_success is invalid. Received: " + tag);
        }
        // As with app_toast2, the trailing "2" belongs to the layout name, so this case needs
        // "layout/dialog_payment_success2_0". The tag for id 96,
        // "layout/dialog_payment_success_0", is rejected here.
        case  LAYOUT_DIALOGPAYMENTSUCCESS2: {
          if ("layout/dialog_payment_success2_0".equals(tag)) {
            return new PaymentStatusBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_success2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONREQUEST: {
          if ("layout/dialog_permission_request_0".equals(tag)) {
            return new DialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_request is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONSETTINGS: {
          if ("layout/dialog_permission_settings_0".equals(tag)) {
            return new PermissionDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_settings is invalid. Received: " + tag);
        }
        // Last of the inline cases. From here on, ids are handled by the helper methods through
        // the default branch.
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new ProgressOverlayBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        // Only ids above 100 reach this branch, because 1 to 100 each have a case and the
        // positive-id check has already excluded 0.
        default: {
          // 内部索引每 50 个为一组，101 之后的各组交给对应方法创建
          switch((localizedLayoutId - 1) / 50) {
            // Ids 101 to 150 all give 2: (101 - 1) / 50 = 2 and (150 - 1) / 50 = 2. Subtracting
            // one keeps 150 in this block. Without it, 150 / 50 = 3 would send id 150 to
            // getBindingGroupOne, which has no case for it and returns null.
            case 2:
              return createBindingForLayout(component, view, localizedLayoutId, tag);
            // Ids 151 to 200 give 3; for example, (176 - 1) / 50 = 3 for item_friend_request_item.
            case 3:
              return getBindingGroupOne(component, view, localizedLayoutId, tag);
            // Ids 201 to 250 give 4; for example, (232 - 1) / 50 = 4 for match_page_initial.
            case 4:
              return createBinding201To250(component, view, localizedLayoutId, tag);
            // Ids 251 to 300 give 5; for example, (264 - 1) / 50 = 5 for toast.
            case 5:
              return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
            // Ids 301 to 319 give 6; for example, (314 - 1) / 50 = 6 for view_trumpet_queue.
            case 6:
              return getBindingGroupTwo(component, view, localizedLayoutId, tag);
          }
        }
      }
    }
    // Reached for an unlisted layout id. It is also reached for a positive id whose quotient
    // matches none of the inner cases: the inner switch has no default of its own, so control
    // falls out of both switches to this return.
    return null;
  }

  /**
   * Multi-view form of getDataBinder declared by the base class. It returns null for an empty
   * array. For a listed layout id it reads only the first view's tag and throws RuntimeException
   * when that tag is null. In every other case it returns null without constructing a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check runs first, so views[0] below is never read from an empty array.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the remaining elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Mapping from layout ids to binding classes for the layouts whose ids run from 101 to 150. Only
   * the static factory below is defined; it keeps no state between calls.
   */
  // Creates the binding for the internal layout ids 101..150 after checking the view's tag.
  public static ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Despite its name, layoutId here is the internal id from INTERNAL_LAYOUT_ID_LOOKUP, not an
    // R.layout resource id, because getDataBinder passes localizedLayoutId. Each case tests the
    // tag first, throws on a mismatch and only then constructs. This gives the same outcome as the
    // inline cases' match-first order.
    switch(layoutId) {
      // Reached from getDataBinder when (101 - 1) / 50 = 2, which is the lowest id this helper
      // accepts.
      case 101: {
        // A null tag also fails this test, since equals(null) is false. A direct caller passing
        // null therefore gets IllegalArgumentException with "Received: null" rather than the
        // RuntimeException getDataBinder throws.
        if (!"layout/dialog_rate_suggestion_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_rate_suggestion is invalid. Received: " + tag);
        }
        // Construction happens only after the tag check has passed, so no binding object is
        // created for a view with the wrong tag.
        return new ConfirmDialogBindingImpl(view, bindingComponent);
      }
      case 102: {
        if (!"layout/dialog_recharge_coins_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_recharge_coins is invalid. Received: " + tag);
        }
        return new RechargeDialogBinding(view, bindingComponent);
      }
      case 103: {
        if (!"layout/dialog_reminder_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_reminder is invalid. Received: " + tag);
        }
        return new ConfirmDialogBinding4(view, bindingComponent);
      }
      case 104: {
        if (!"layout/dialog_reminder_white_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_reminder_white is invalid. Received: " + tag);
        }
        return new ConfirmDialogBinding5(view, bindingComponent);
      }
      case 105: {
        if (!"layout/dialog_remove_friend_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_remove_friend is invalid. Received: " + tag);
        }
        return new FourTextBinding3(view, bindingComponent);
      }
      case 106: {
        if (!"layout/dialog_report_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
        }
        return new ReportDialogBinding(view, bindingComponent);
      }
      case 107: {
        if (!"layout/dialog_retry_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_retry is invalid. Received: " + tag);
        }
        return new RetryBinding(view, bindingComponent);
      }
      case 108: {
        if (!"layout/dialog_send_gift_for_unlock_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_send_gift_for_unlock is invalid. Received: " + tag);
        }
        return new GiftPanelBinding(view, bindingComponent);
      }
      case 109: {
        if (!"layout/dialog_share_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        return new ClickableItemBinding(view, bindingComponent);
      }
      case 110: {
        if (!"layout/dialog_story_line_question_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_story_line_question is invalid. Received: " + tag);
        }
        return new DualActionBinding(view, bindingComponent);
      }
      case 111: {
        if (!"layout/dialog_tip_create_account_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_tip_create_account is invalid. Received: " + tag);
        }
        return new LoginDialogBinding(view, bindingComponent);
      }
      case 112: {
        if (!"layout/dialog_verify_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_verify is invalid. Received: " + tag);
        }
        return new CopyTextBinding(view, bindingComponent);
      }
      case 113: {
        if (!"layout/dialog_video_chat_close_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_video_chat_close is invalid. Received: " + tag);
        }
        return new ConfirmCancelBinding(view, bindingComponent);
      }
      case 114: {
        if (!"layout/dialog_vip_gift_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_vip_gift is invalid. Received: " + tag);
        }
        return new CoinsDialogBinding(view, bindingComponent);
      }
      case 115: {
        if (!"layout/evaluate_dialog_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for evaluate_dialog_layout is invalid. Received: " + tag);
        }
        return new LikeAnimBinding2(view, bindingComponent);
      }
      case 116: {
        if (!"layout/fix_image_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fix_image_item is invalid. Received: " + tag);
        }
        return new ImageButtonBindingImpl(view, bindingComponent);
      }
      case 117: {
        if (!"layout/fragment_add_reply_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_add_reply_dialog is invalid. Received: " + tag);
        }
        return new TextInputBinding(view, bindingComponent);
      }
      case 118: {
        if (!"layout/fragment_anchor_video_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_anchor_video is invalid. Received: " + tag);
        }
        return new VideoPlayerBinding(view, bindingComponent);
      }
      case 119: {
        if (!"layout/fragment_complete_profile_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_complete_profile is invalid. Received: " + tag);
        }
        return new NicknameEditBinding(view, bindingComponent);
      }
      case 120: {
        if (!"layout/fragment_connecting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_connecting is invalid. Received: " + tag);
        }
        return new ConnectingFragmentBinding(view, bindingComponent);
      }
      case 121: {
        if (!"layout/fragment_conversation_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_conversation_list is invalid. Received: " + tag);
        }
        return new RefreshListBinding(view, bindingComponent);
      }
      case 122: {
        if (!"layout/fragment_edit_reply_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_edit_reply_dialog is invalid. Received: " + tag);
        }
        return new ReplyListBinding(view, bindingComponent);
      }
      case 123: {
        if (!"layout/fragment_face_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_face is invalid. Received: " + tag);
        }
        return new FaceVideoBinding(view, bindingComponent);
      }
      case 124: {
        if (!"layout/fragment_face_connect_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_face_connect is invalid. Received: " + tag);
        }
        return new VideoCallBinding(view, bindingComponent);
      }
      case 125: {
        if (!"layout/fragment_fake_ring_connecting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_fake_ring_connecting is invalid. Received: " + tag);
        }
        return new MatchProfileBinding(view, bindingComponent);
      }
      case 126: {
        if (!"layout/fragment_friend_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_friend_list is invalid. Received: " + tag);
        }
        return new LinearOnlyBinding(view, bindingComponent);
      }
      case 127: {
        if (!"layout/fragment_friend_recommend_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_friend_recommend_dialog is invalid. Received: " + tag);
        }
        return new RecyclerDialogBinding(view, bindingComponent);
      }
      case 128: {
        if (!"layout/fragment_gift_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_gift is invalid. Received: " + tag);
        }
        return new GiftPagerBinding(view, bindingComponent);
      }
      case 129: {
        if (!"layout/fragment_illegal_name_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_illegal_name is invalid. Received: " + tag);
        }
        return new DialogButtonsBinding3(view, bindingComponent);
      }
      case 130: {
        if (!"layout/fragment_image_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
        }
        return new ImageItemBinding(view, bindingComponent);
      }
      case 131: {
        if (!"layout/fragment_like_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_like_list is invalid. Received: " + tag);
        }
        return new SingleLayoutBinding(view, bindingComponent);
      }
      case 132: {
        if (!"layout/fragment_live_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
        }
        return new LiveVideoBinding(view, bindingComponent);
      }
      case 133: {
        if (!"layout/fragment_maintanance_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_maintanance_dialog is invalid. Received: " + tag);
        }
        return new MaintenanceBinding2(view, bindingComponent);
      }
      case 134: {
        if (!"layout/fragment_maintanance_prepare_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_maintanance_prepare_dialog is invalid. Received: " + tag);
        }
        return new MaintenanceBinding(view, bindingComponent);
      }
      case 135: {
        if (!"layout/fragment_message_anchor_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_message_anchor is invalid. Received: " + tag);
        }
        return new ChatListBinding(view, bindingComponent);
      }
      case 136: {
        if (!"layout/fragment_message_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_message_content is invalid. Received: " + tag);
        }
        return new MessageChatBinding2(view, bindingComponent);
      }
      case 137: {
        if (!"layout/fragment_message_video_history_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_message_video_history is invalid. Received: " + tag);
        }
        return new OneRecyclerBinding2(view, bindingComponent);
      }
      case 138: {
        if (!"layout/fragment_messages_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
        }
        return new MessagesBinding(view, bindingComponent);
      }
      case 139: {
        if (!"layout/fragment_mine_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        return new MinePageBinding(view, bindingComponent);
      }
      case 140: {
        if (!"layout/fragment_nofriend_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_nofriend_dialog is invalid. Received: " + tag);
        }
        return new ClickableRowBinding(view, bindingComponent);
      }
      case 141: {
        if (!"layout/fragment_permission_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_permission_dialog is invalid. Received: " + tag);
        }
        return new CardListBinding(view, bindingComponent);
      }
      case 142: {
        if (!"layout/fragment_permission_settings_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_permission_settings_dialog is invalid. Received: " + tag);
        }
        return new ButtonCardBinding(view, bindingComponent);
      }
      case 143: {
        if (!"layout/fragment_phone_bind_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_phone_bind_dialog is invalid. Received: " + tag);
        }
        return new ButtonCardBinding2(view, bindingComponent);
      }
      case 144: {
        if (!"layout/fragment_sticker_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sticker is invalid. Received: " + tag);
        }
        return new EmojiPagerBinding(view, bindingComponent);
      }
      case 145: {
        if (!"layout/fragment_unlock_message_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_unlock_message is invalid. Received: " + tag);
        }
        return new UnlockCoinsBinding(view, bindingComponent);
      }
      case 146: {
        if (!"layout/fragment_user_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_user_detail is invalid. Received: " + tag);
        }
        return new UserProfileBinding2(view, bindingComponent);
      }
      case 147: {
        if (!"layout/fragment_user_edit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_user_edit is invalid. Received: " + tag);
        }
        return new ProfileEditBinding(view, bindingComponent);
      }
      case 148: {
        if (!"layout/fragment_viewpager_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
        }
        return new TabPagerBinding(view, bindingComponent);
      }
      case 149: {
        if (!"layout/fragment_violation_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_violation_dialog is invalid. Received: " + tag);
        }
        return new TipsDialogBinding(view, bindingComponent);
      }
      // Highest id this helper handles; getDataBinder sends it here because 149 / 50 = 2.
      case 150: {
        if (!"layout/fragment_violation_user_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_violation_user_dialog is invalid. Received: " + tag);
        }
        return new TipCardBinding(view, bindingComponent);
      }
      // Any id outside 101 to 150 returns null. Calling this helper directly with, say, 151 gives
      // neither a binding nor an exception.
      default:
        return null;
    }
  }

  /**
   * Named constants for ids 151 to 200, used as case labels in getBindingGroupOne. Each must equal
   * the value put for the same layout in INTERNAL_LAYOUT_ID_LOOKUP, and each is a compile-time
   * constant so that Java accepts it in a case label.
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

  /**
   * 200 ends this run. The next constant, 301, skips ids 201 to 300, which their helpers match
   * with literals.
   */
  private static final int LAYOUT_ITEMVIDEOHISTORY = 200;

  /**
   * Constants 301 to 319 serve as case labels in getBindingGroupTwo.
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

  /**
   * 319 is the highest internal id and equals the value of the last put in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_WEBVIEWLAYOUT = 319;

  // Creates the binding for internal layout ids 151-200; null for any other id.
  public static ViewDataBinding getBindingGroupOne(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the value getDataBinder looked up, not a resource id. Cases here match first
    // and throw second. Every case either returns or throws, so control never falls from one label
    // into the next.
    switch(internalId) {
      // Lowest id accepted here, reached because (151 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTWAITING: {
        if ("layout/fragment_waiting_0".equals(tag)) {
          return new VideoProfileBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_waiting is invalid. Received: " + tag);
      }
      case  LAYOUT_FREEEVALUATEDIALOGLAYOUT: {
        if ("layout/free_evaluate_dialog_layout_0".equals(tag)) {
          return new TimePickerDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for free_evaluate_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRIENDCONTENT: {
        if ("layout/friend_content_0".equals(tag)) {
          return new FriendRequestItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for friend_content is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADITEM: {
        if ("layout/head_item_0".equals(tag)) {
          return new AvatarBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for head_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADLAYOUT: {
        if ("layout/head_layout_0".equals(tag)) {
          return new ListBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for head_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERCALLACTION: {
        if ("layout/header_call_action_0".equals(tag)) {
          return new TextContentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for header_call_action is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERCALLDENIED: {
        if ("layout/header_call_denied_0".equals(tag)) {
          return new ContentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for header_call_denied is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERDETAILFRIEND: {
        if ("layout/header_detail_friend_0".equals(tag)) {
          return new ToastTextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for header_detail_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERDETAILSTRANGER: {
        if ("layout/header_detail_stranger_0".equals(tag)) {
          return new TextContentBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for header_detail_stranger is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERREQUESTFRIEND: {
        if ("layout/header_request_friend_0".equals(tag)) {
          return new DescriptionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for header_request_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERUPLOADPHOTO: {
        if ("layout/header_upload_photo_0".equals(tag)) {
          return new FrameTextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for header_upload_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGECROPLAYOUT: {
        if ("layout/image_crop_layout_0".equals(tag)) {
          return new ImageCropBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for image_crop_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INVOKEITEMLAYOUT: {
        if ("layout/invoke_item_layout_0".equals(tag)) {
          return new PayOptionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for invoke_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMABOUTUSVIEW: {
        if ("layout/item_about_us_view_0".equals(tag)) {
          return new TitleBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_about_us_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLHISTORY: {
        if ("layout/item_all_history_0".equals(tag)) {
          return new HistoryLogoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_all_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLOCKEDUSER: {
        if ("layout/item_blocked_user_0".equals(tag)) {
          return new UserItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_blocked_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATFOOTER: {
        if ("layout/item_chat_footer_0".equals(tag)) {
          return new ChatInputBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_chat_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATHEADER: {
        if ("layout/item_chat_header_0".equals(tag)) {
          return new ProfileHeaderBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_chat_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONVERSATION: {
        if ("layout/item_conversation_0".equals(tag)) {
          return new ChatItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFACE: {
        if ("layout/item_face_0".equals(tag)) {
          return new VideoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_face is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFACEFILTER: {
        if ("layout/item_face_filter_0".equals(tag)) {
          return new CheckableItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_face_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIEND: {
        if ("layout/item_friend_0".equals(tag)) {
          return new FriendItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDACTION: {
        if ("layout/item_friend_action_0".equals(tag)) {
          return new FriendItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_friend_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDACTIONMSG: {
        if ("layout/item_friend_action_msg_0".equals(tag)) {
          return new HelpTextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_friend_action_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDREQUEST: {
        if ("layout/item_friend_request_0".equals(tag)) {
          return new FriendRequestBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_friend_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDREQUESTITEM: {
        if ("layout/item_friend_request_item_0".equals(tag)) {
          return new FriendLogoBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_friend_request_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDSFOOTER: {
        if ("layout/item_friends_footer_0".equals(tag)) {
          return new ProgressTextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_friends_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFT: {
        if ("layout/item_gift_0".equals(tag)) {
          return new RecyclerViewBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYREFACTOR: {
        if ("layout/item_history_refactor_0".equals(tag)) {
          return new RecyclerBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_history_refactor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKE: {
        if ("layout/item_like_0".equals(tag)) {
          return new AnchorItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKEENTRY: {
        if ("layout/item_like_entry_0".equals(tag)) {
          return new LikeAnimBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_like_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEDIVICE: {
        if ("layout/item_message_divice_0".equals(tag)) {
          return new SingleTextBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for item_message_divice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGELOAD: {
        if ("layout/item_message_load_0".equals(tag)) {
          return new SendingBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_message_load is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEVCARD: {
        if ("layout/item_message_vcard_0".equals(tag)) {
          return new UserCardBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_message_vcard is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINE: {
        if ("layout/item_mine_0".equals(tag)) {
          return new ItemIconTextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERMISSION: {
        if ("layout/item_permission_0".equals(tag)) {
          return new ItemStatusBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERMISSIONSTATUS: {
        if ("layout/item_permission_status_0".equals(tag)) {
          return new ChatEntryBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for item_permission_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHONEBINDING: {
        if ("layout/item_phone_binding_0".equals(tag)) {
          return new IconTextRowBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_phone_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRADIO: {
        if ("layout/item_radio_0".equals(tag)) {
          return new RadioItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECEIVEDGIFT: {
        if ("layout/item_received_gift_0".equals(tag)) {
          return new GiftCountBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_received_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGESUPPROT: {
        if ("layout/item_recharge_supprot_0".equals(tag)) {
          return new ItemIconBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_recharge_supprot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPLY: {
        if ("layout/item_reply_0".equals(tag)) {
          return new StatusTextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPLYEDIT: {
        if ("layout/item_reply_edit_0".equals(tag)) {
          return new DragItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_reply_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTCOUNTRY: {
        if ("layout/item_select_country_0".equals(tag)) {
          return new CountryItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_select_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGVIEW: {
        if ("layout/item_setting_view_0".equals(tag)) {
          return new SettingItemBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for item_setting_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKERIMAGE: {
        if ("layout/item_sticker_image_0".equals(tag)) {
          return new ImageBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_sticker_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXT: {
        if ("layout/item_text_0".equals(tag)) {
          return new TextMessageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERBANNER: {
        if ("layout/item_user_banner_0".equals(tag)) {
          return new VideoThumbBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_user_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERINFO: {
        if ("layout/item_user_info_0".equals(tag)) {
          return new UserProfileBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_user_info is invalid. Received: " + tag);
      }
      // Highest id accepted here, reached because (200 - 1) / 50 = 3.
      case  LAYOUT_ITEMVIDEOHISTORY: {
        if ("layout/item_video_history_0".equals(tag)) {
          return new ItemCardBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_video_history is invalid. Received: " + tag);
      }
    }
    // Reached for any id outside 151 to 200, for example 201, which getDataBinder would route to
    // createBinding201To250 instead.
    return null;
  }

  // Creates the binding for internal layout ids 301-319; null for any other id.
  public static ViewDataBinding getBindingGroupTwo(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // An id from 320 to 350 would also be routed here by getDataBinder, because its quotient is 6.
    // It would match no case and reach the null return below.
    switch(internalId) {
      // Lowest id accepted here, reached because (301 - 1) / 50 = 6.
      case  LAYOUT_VIEWITEMLIVEDIALOGFIRSTRECHARGE: {
        if ("layout/view_item_live_dialog_first_recharge_0".equals(tag)) {
          return new PriceRewardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_item_live_dialog_first_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMLIVEDIALOGRECHARGE: {
        if ("layout/view_item_live_dialog_recharge_0".equals(tag)) {
          return new RewardCoinBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_item_live_dialog_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMLIVESUGGESTRECHARGE: {
        if ("layout/view_item_live_suggest_recharge_0".equals(tag)) {
          return new CoinStoreItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_item_live_suggest_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIKELIST: {
        if ("layout/view_like_list_0".equals(tag)) {
          return new CustomRecyclerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_like_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMESSAGEFRIENDREQUEST: {
        if ("layout/view_message_friend_request_0".equals(tag)) {
          return new FriendRequestBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for view_message_friend_request is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMESSAGESTICKER: {
        if ("layout/view_message_sticker_0".equals(tag)) {
          return new TabPagerBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for view_message_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECEIVEDGIFTS: {
        if ("layout/view_received_gifts_0".equals(tag)) {
          return new RecyclerSectionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_received_gifts is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECORDER: {
        if ("layout/view_recorder_0".equals(tag)) {
          return new RecordWaveBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_recorder is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECORDERWAVE: {
        if ("layout/view_recorder_wave_0".equals(tag)) {
          return new VoiceRecordBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for view_recorder_wave is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECYCLER: {
        if ("layout/view_recycler_0".equals(tag)) {
          return new RecyclerItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREFRESH: {
        if ("layout/view_refresh_0".equals(tag)) {
          return new LottieBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for view_refresh is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSENDSTATE: {
        if ("layout/view_send_state_0".equals(tag)) {
          return new MessageSendStatusBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_send_state is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRANSLATIONSTATE: {
        if ("layout/view_translation_state_0".equals(tag)) {
          return new SendStatusBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_translation_state is invalid. Received: " + tag);
      }
      // Id 314. Unlike every other case, two tags are accepted, and each constructs a different
      // binding class. The "layout-tr/" tag is tested first, and a tag matching neither throws as
      // usual.
      case  LAYOUT_VIEWTRUMPETQUEUE: {
        // This layout has a separate Turkish ("layout-tr") variant with its own binding.
        if ("layout-tr/view_trumpet_queue_0".equals(tag)) {
          return new GiftRecordBinding(view, component);
        }
        if ("layout/view_trumpet_queue_0".equals(tag)) {
          return new GiftRouteBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_trumpet_queue is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERITEM: {
        if ("layout/view_user_item_0".equals(tag)) {
          return new SettingItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_user_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERITEMHINT: {
        if ("layout/view_user_item_hint_0".equals(tag)) {
          return new SettingItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for view_user_item_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_WARNINGTIP: {
        if ("layout/warning_tip_0".equals(tag)) {
          return new SimpleTextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for warning_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBPAYMENTLAYOUT: {
        if ("layout/web_payment_layout_0".equals(tag)) {
          return new BillingBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for web_payment_layout is invalid. Received: " + tag);
      }
      // Highest internal id in the whole table, reached because (319 - 1) / 50 = 6.
      case  LAYOUT_WEBVIEWLAYOUT: {
        if ("layout/webview_layout_0".equals(tag)) {
          return new WebViewBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for webview_layout is invalid. Received: " + tag);
      }
    }
    // Ids 301 to 319 never reach this line, since each has a case that returns or throws.
    return null;
  }

   // Creates the binding for layout ids 201 to 250 after checking the root view's layout tag.
   public static ViewDataBinding createBinding201To250(DataBindingComponent component, View view, int layoutId, Object tag) {
      // Cases here are bare literals 201 to 250 with no braces. Each case body ends in return or
      // throw, which is what keeps control from running into the next case label.
      switch(layoutId) {
      // Lowest id accepted here, reached because (201 - 1) / 50 = 4.
      case 201:
         if ("layout/item_video_history_2_0".equals(tag)) {
            return new UserInfoItemBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for item_video_history_2 is invalid. Received: " + tag);
      case 202:
         if ("layout/item_video_history_empty_0".equals(tag)) {
            return new CardTypeBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for item_video_history_empty is invalid. Received: " + tag);
      case 203:
         if ("layout/item_web_jump_0".equals(tag)) {
            return new OfficialItemBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for item_web_jump is invalid. Received: " + tag);
      case 204:
         if ("layout/layout_anchor_video_locked_0".equals(tag)) {
            return new VipSubscribeBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for layout_anchor_video_locked is invalid. Received: " + tag);
      case 205:
         if ("layout/layout_billing_progress_0".equals(tag)) {
            return new LoadingBindingImpl(view, component);
         }

         throw new IllegalArgumentException("The tag for layout_billing_progress is invalid. Received: " + tag);
      case 206:
         if ("layout/layout_create_order_failed_0".equals(tag)) {
            return new DialogConfirmBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for layout_create_order_failed is invalid. Received: " + tag);
      case 207:
         if ("layout/layout_emoji_unlock_0".equals(tag)) {
            return new UnlockBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for layout_emoji_unlock is invalid. Received: " + tag);
      case 208:
         if ("layout/layout_empty_data_0".equals(tag)) {
            return new EmptyResultBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for layout_empty_data is invalid. Received: " + tag);
      case 209:
         if ("layout/layout_face_cover_0".equals(tag)) {
            return new SearchLoadingBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for layout_face_cover is invalid. Received: " + tag);
      case 210:
         if ("layout/layout_face_loading_0".equals(tag)) {
            return new VideoLayoutBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for layout_face_loading is invalid. Received: " + tag);
      case 211:
         if ("layout/layout_friend_empty_0".equals(tag)) {
            return new EmptyViewBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for layout_friend_empty is invalid. Received: " + tag);
      case 212:
         if ("layout/layout_main_entry_first_show_0".equals(tag)) {
            return new ActionButtonsBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for layout_main_entry_first_show is invalid. Received: " + tag);
      case 213:
         if ("layout/layout_main_entry_icon_0".equals(tag)) {
            return new ChatEntryBinding3(view, component);
         }

         throw new IllegalArgumentException("The tag for layout_main_entry_icon is invalid. Received: " + tag);
      case 214:
         if ("layout/layout_match_icons_0".equals(tag)) {
            return new TripleImageBindingImpl(view, component);
         }

         throw new IllegalArgumentException("The tag for layout_match_icons is invalid. Received: " + tag);
      case 215:
         if ("layout/layout_message_chat_entry_icon_0".equals(tag)) {
            return new ChatTipBinding2(view, component);
         }

         throw new IllegalArgumentException("The tag for layout_message_chat_entry_icon is invalid. Received: " + tag);
      case 216:
         if ("layout/layout_message_gift_0".equals(tag)) {
            return new RechargeBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for layout_message_gift is invalid. Received: " + tag);
      case 217:
         if ("layout/layout_one_empty_0".equals(tag)) {
            return new EmptyStateBinding2(view, component);
         }

         throw new IllegalArgumentException("The tag for layout_one_empty is invalid. Received: " + tag);
      case 218:
         if ("layout/layout_phone_bind_failed_0".equals(tag)) {
            return new RequestTipBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for layout_phone_bind_failed is invalid. Received: " + tag);
      case 219:
         if ("layout/layout_phone_bind_success_0".equals(tag)) {
            return new RequestPromptBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for layout_phone_bind_success is invalid. Received: " + tag);
      case 220:
         if ("layout/layout_phone_bind_warning_0".equals(tag)) {
            return new RequestPermissionBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for layout_phone_bind_warning is invalid. Received: " + tag);
      case 221:
         if ("layout/layout_show_support_0".equals(tag)) {
            return new LayoutShowSupportBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for layout_show_support is invalid. Received: " + tag);
      case 222:
         if ("layout/layout_video_chat_entry_icon_0".equals(tag)) {
            return new ChatTipBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for layout_video_chat_entry_icon is invalid. Received: " + tag);
      case 223:
         if ("layout/layout_video_history_empty_0".equals(tag)) {
            return new EmptyStateBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for layout_video_history_empty is invalid. Received: " + tag);
      case 224:
         if ("layout/learn_more_content_0".equals(tag)) {
            return new ConfirmButtonBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for learn_more_content is invalid. Received: " + tag);
      case 225:
         if ("layout/learn_more_content_no_title_0".equals(tag)) {
            return new ConfirmBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for learn_more_content_no_title is invalid. Received: " + tag);
      case 226:
         if ("layout/load_item_0".equals(tag)) {
            return new AvatarImageBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for load_item is invalid. Received: " + tag);
      case 227:
         if ("layout/loading_layout_0".equals(tag)) {
            return new LoadingStateBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for loading_layout is invalid. Received: " + tag);
      case 228:
         if ("layout/match_button_0".equals(tag)) {
            return new MatchIconBinding2(view, component);
         }

         throw new IllegalArgumentException("The tag for match_button is invalid. Received: " + tag);
      case 229:
         if ("layout/match_calling_page_0".equals(tag)) {
            return new MatchUserBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for match_calling_page is invalid. Received: " + tag);
      case 230:
         if ("layout/match_connect_page_0".equals(tag)) {
            return new MatchBinding2(view, component);
         }

         throw new IllegalArgumentException("The tag for match_connect_page is invalid. Received: " + tag);
      case 231:
         if ("layout/match_exit_dialog_0".equals(tag)) {
            return new DialogButtonsBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for match_exit_dialog is invalid. Received: " + tag);
      case 232:
         if ("layout/match_page_initial_0".equals(tag)) {
            return new MatchBindingImpl(view, component);
         }

         throw new IllegalArgumentException("The tag for match_page_initial is invalid. Received: " + tag);
      case 233:
         if ("layout/match_progress_0".equals(tag)) {
            return new ProgressAvatarBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for match_progress is invalid. Received: " + tag);
      case 234:
         if ("layout/match_remind_dialog_0".equals(tag)) {
            return new ReminderDialogBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for match_remind_dialog is invalid. Received: " + tag);
      case 235:
         if ("layout/match_reward_count_dialog_0".equals(tag)) {
            return new MatchCardBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for match_reward_count_dialog is invalid. Received: " + tag);
      case 236:
         if ("layout/match_select_female_layout_0".equals(tag)) {
            return new MatchSexFilterBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for match_select_female_layout is invalid. Received: " + tag);
      case 237:
         if ("layout/match_select_male_layout_0".equals(tag)) {
            return new MalePriceBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for match_select_male_layout is invalid. Received: " + tag);
      case 238:
         if ("layout/match_select_random_layout_0".equals(tag)) {
            return new RandomMatchBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for match_select_random_layout is invalid. Received: " + tag);
      case 239:
         if ("layout/match_sex_filter_layout_0".equals(tag)) {
            return new MatchSelectBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for match_sex_filter_layout is invalid. Received: " + tag);
      case 240:
         if ("layout/match_waiting_page_0".equals(tag)) {
            return new MatchWaitingBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for match_waiting_page is invalid. Received: " + tag);
      case 241:
         if ("layout/message_header_0".equals(tag)) {
            return new TwoTitleBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for message_header is invalid. Received: " + tag);
      case 242:
         if ("layout/message_sku_item_0".equals(tag)) {
            return new SaveCoinsBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for message_sku_item is invalid. Received: " + tag);
      case 243:
         if ("layout/migrate_dialog_0".equals(tag)) {
            return new UpgradeBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for migrate_dialog is invalid. Received: " + tag);
      case 244:
         if ("layout/notice_text_item_view_0".equals(tag)) {
            return new MessageTextBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for notice_text_item_view is invalid. Received: " + tag);
      case 245:
         if ("layout/notify_become_friend_0".equals(tag)) {
            return new NotificationBindingImpl(view, component);
         }

         throw new IllegalArgumentException("The tag for notify_become_friend is invalid. Received: " + tag);
      case 246:
         if ("layout/notify_receive_friend_request_0".equals(tag)) {
            return new NotificationItemBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for notify_receive_friend_request is invalid. Received: " + tag);
      case 247:
         if ("layout/pick_gallery_dialog_item_0".equals(tag)) {
            return new TextLabelBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for pick_gallery_dialog_item is invalid. Received: " + tag);
      case 248:
         if ("layout/pick_gallery_layout_0".equals(tag)) {
            return new RecyclerViewBinding2(view, component);
         }

         throw new IllegalArgumentException("The tag for pick_gallery_layout is invalid. Received: " + tag);
      case 249:
         if ("layout/pment_invoke_layout_0".equals(tag)) {
            return new CoinRechargeBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for pment_invoke_layout is invalid. Received: " + tag);
      // Highest id accepted here, reached because (250 - 1) / 50 = 4.
      case 250:
         if ("layout/popwindow_delete_conversation_0".equals(tag)) {
            return new CardItemBinding(view, component);
         }

         throw new IllegalArgumentException("The tag for popwindow_delete_conversation is invalid. Received: " + tag);
      // Any id outside 201 to 250 returns null, so a direct call with, for example, 251 yields no
      // binding and no exception.
      default:
         return null;
      }
   }

    public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(319);

    // Creates the binding for layouts 251 to 300 after checking the root view's tag.
    public static ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Same shape as createBindingForLayout: the tag is rejected first, then the binding is
        // constructed. layoutId is again the internal id, here expected to be 251 to 300.
        switch (layoutId) {
            // Lowest id accepted here, reached because (251 - 1) / 50 = 5.
            case 251:
                if (!"layout/popwindow_message_long_click_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for popwindow_message_long_click is invalid. Received: " + tag);
                }
                return new PopwindowMessageLongClickBindingImpl(view, component);
            case 252:
                if (!"layout/popwindow_unblock_conversation_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for popwindow_unblock_conversation is invalid. Received: " + tag);
                }
                return new PopwindowUnblockConversationBindingImpl(view, component);
            case 253:
                if (!"layout/radio_group_profile_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for radio_group_profile is invalid. Received: " + tag);
                }
                return new TagItemBinding(view, component);
            case 254:
                if (!"layout/rating_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for rating_dialog is invalid. Received: " + tag);
                }
                return new FeedbackDialogBindingImpl(view, component);
            case 255:
                if (!"layout/recommend_item_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for recommend_item_layout is invalid. Received: " + tag);
                }
                return new ProfileGenderBinding(view, component);
            case 256:
                if (!"layout/remain_time_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for remain_time_layout is invalid. Received: " + tag);
                }
                return new CountDownBinding2(view, component);
            case 257:
                if (!"layout/select_p_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for select_p_fragment is invalid. Received: " + tag);
                }
                return new PayListBinding(view, component);
            case 258:
                if (!"layout/skuitem_flag_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for skuitem_flag_view is invalid. Received: " + tag);
                }
                return new SaveStatsBinding(view, component);
            case 259:
                if (!"layout/sticker_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for sticker_item is invalid. Received: " + tag);
                }
                return new StickerItemBindingImpl(view, component);
            case 260:
                if (!"layout/sticker_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for sticker_layout is invalid. Received: " + tag);
                }
                return new BeautyPanelBinding(view, component);
            case 261:
                if (!"layout/tab_item_text_message_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for tab_item_text_message is invalid. Received: " + tag);
                }
                return new TabBadgeBinding(view, component);
            case 262:
                if (!"layout/tab_sticker_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for tab_sticker is invalid. Received: " + tag);
                }
                return new CategoryIconBinding(view, component);
            case 263:
                if (!"layout/tab_video_emoji_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for tab_video_emoji is invalid. Received: " + tag);
                }
                return new EmojiCategoryBinding(view, component);
            case 264:
                if (!"layout/toast_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for toast is invalid. Received: " + tag);
                }
                return new ToastBinding(view, component);
            case 265:
                if (!"layout/toolbar_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
                }
                return new TitleBarBinding(view, component);
            case 266:
                if (!"layout/upi_item_select_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for upi_item_select_layout is invalid. Received: " + tag);
                }
                return new AppItemBinding(view, component);
            case 267:
                if (!"layout/upi_pay_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for upi_pay_fragment is invalid. Received: " + tag);
                }
                return new BackupBinding(view, component);
            case 268:
                if (!"layout/video_beauty_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for video_beauty is invalid. Received: " + tag);
                }
                return new BeautyPanelBindingImpl(view, component);
            case 269:
                if (!"layout/video_emoji_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for video_emoji_item is invalid. Received: " + tag);
                }
                return new EmojiItemBinding(view, component);
            case 270:
                if (!"layout/video_emojis_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for video_emojis is invalid. Received: " + tag);
                }
                return new TabPagerBinding5(view, component);
            case 271:
                if (!"layout/video_gifts_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for video_gifts is invalid. Received: " + tag);
                }
                return new HomeTabBinding(view, component);
            case 272:
                if (!"layout/video_message_input_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for video_message_input is invalid. Received: " + tag);
                }
                return new TranslateInputBinding(view, component);
            case 273:
                if (!"layout/video_prop_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for video_prop_item is invalid. Received: " + tag);
                }
                return new ProgressStatusBinding(view, component);
            case 274:
                if (!"layout/video_received_emoji_item_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for video_received_emoji_item_view is invalid. Received: " + tag);
                }
                return new EmojiBindingImpl(view, component);
            case 275:
                if (!"layout/video_received_gift_item_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for video_received_gift_item_view is invalid. Received: " + tag);
                }
                return new GiftItemBinding(view, component);
            case 276:
                if (!"layout/video_received_text_item_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for video_received_text_item_view is invalid. Received: " + tag);
                }
                return new TranslationStatusBinding(view, component);
            case 277:
                if (!"layout/video_recharge_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for video_recharge is invalid. Received: " + tag);
                }
                return new CoinsRecyclerBinding(view, component);
            case 278:
                if (!"layout/video_sent_emoji_item_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for video_sent_emoji_item_view is invalid. Received: " + tag);
                }
                return new ThumbItemBinding(view, component);
            case 279:
                if (!"layout/video_sent_gift_item_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for video_sent_gift_item_view is invalid. Received: " + tag);
                }
                return new GiftBinding(view, component);
            case 280:
                if (!"layout/video_sent_text_item_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for video_sent_text_item_view is invalid. Received: " + tag);
                }
                return new TipBinding(view, component);
            case 281:
                if (!"layout/video_sku_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for video_sku_item is invalid. Received: " + tag);
                }
                return new SkuItemBinding3(view, component);
            case 282:
                if (!"layout/video_sticker_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for video_sticker_item is invalid. Received: " + tag);
                }
                return new MaterialItemBinding(view, component);
            case 283:
                if (!"layout/video_stickers_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for video_stickers is invalid. Received: " + tag);
                }
                return new TouchListBinding(view, component);
            case 284:
                if (!"layout/video_widgets_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for video_widgets_fragment is invalid. Received: " + tag);
                }
                return new IndicatorPagerBinding2(view, component);
            case 285:
                if (!"layout/view_activity_page_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_activity_page is invalid. Received: " + tag);
                }
                return new ChatGameBinding(view, component);
            case 286:
                if (!"layout/view_alarm_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_alarm is invalid. Received: " + tag);
                }
                return new CountdownBinding(view, component);
            case 287:
                if (!"layout/view_album_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_album is invalid. Received: " + tag);
                }
                return new FlexTagsBinding(view, component);
            case 288:
                if (!"layout/view_album_image_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_album_image is invalid. Received: " + tag);
                }
                return new AlbumLockBinding(view, component);
            case 289:
                if (!"layout/view_album_video_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_album_video is invalid. Received: " + tag);
                }
                return new CoverBindingImpl(view, component);
            case 290:
                if (!"layout/view_buy_coins_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_buy_coins is invalid. Received: " + tag);
                }
                return new CoinPurchaseItemBinding(view, component);
            case 291:
                if (!"layout/view_chat_bar_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_chat_bar is invalid. Received: " + tag);
                }
                return new SendViewBinding(view, component);
            case 292:
                if (!"layout/view_city_group_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_city_group is invalid. Received: " + tag);
                }
                return new CityPickerBinding(view, component);
            case 293:
                if (!"layout/view_coins_number_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_coins_number is invalid. Received: " + tag);
                }
                return new UserCoinBinding(view, component);
            case 294:
                if (!"layout/view_count_down_discount_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_count_down_discount is invalid. Received: " + tag);
                }
                return new DiscountBinding(view, component);
            case 295:
                if (!"layout/view_detail_album_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_detail_album is invalid. Received: " + tag);
                }
                return new AlbumCoverBinding(view, component);
            case 296:
                if (!"layout/view_detail_video_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_detail_video is invalid. Received: " + tag);
                }
                return new AlbumCoverBindingImpl(view, component);
            case 297:
                if (!"layout/view_empty_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
                }
                return new ResultPromptBinding(view, component);
            case 298:
                if (!"layout/view_friend_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_friend_list is invalid. Received: " + tag);
                }
                return new FriendEmptyBinding(view, component);
            case 299:
                if (!"layout/view_image_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_image_view is invalid. Received: " + tag);
                }
                return new IconViewBinding(view, component);
            // Highest id accepted here, reached because (300 - 1) / 50 = 5.
            case 300:
                if (!"layout/view_item_dialog_recharge_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_item_dialog_recharge is invalid. Received: " + tag);
                }
                return new CoinStoreItemBinding2(view, component);
            // Any id outside 251 to 300 returns null.
            default:
                return null;
        }
    }

    /**
     * Reverse lookup from a root view's tag string to its R.layout resource id through
     * BrKeys.keys; the result is the kind of value getDataBinder takes as layoutId. A null tag and
     * an unlisted tag both return 0. Example: "layout/toast_0" returns R.layout.toast, and both
     * "layout/view_trumpet_queue_0" and "layout-tr/view_trumpet_queue_0" return
     * R.layout.view_trumpet_queue.
     */
    @Override
    public final int getLayoutId(String tag) {
        // i stays 0 and is the fallback result for an unlisted tag.
        int i = 0;
        if (tag == null) {
            return 0;
        }
        // A tag that is missing from BrKeys.keys comes back as null here and is
        // reported as 0 below.
        Integer integer = BrKeys.keys.get(tag);
        // The null test guards the unboxing, because calling intValue on the null returned for a
        // missing key would throw NullPointerException.
        return integer != null ? integer.intValue() : i;
    }

    /**
     * Returns the other mappers this one names as dependencies: a single instance of the androidx
     * base adapters DataBinderMapperImpl. A new list and a new mapper instance are created on
     * every call.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single entry added below.
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

  /**
   * Looks up the name of a BR field id in InnerBrLookup.sKeys. SparseArray.get returns null for an
   * id that was never put, so an unknown id yields null rather than an exception. Example:
   * BR.title returns "title".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static block, so the table is filled before
    // this get reads it.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the table of BR ids and names. As a separate nested class, it is initialised on its
   * first use rather than together with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 45 matches the 45 puts in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(45);

    static {
      // Each string equals the name of the BR field used as its key, and that string is what
      // convertBrIdToString returns. SparseArray keeps one value per key, so two fields sharing an
      // id would leave only the later name.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.installed, "installed");
      sKeys.put(BR.avatarUrl, "avatarUrl");
      sKeys.put(BR.listener, "listener");
      sKeys.put(BR.clickHandler, "clickHandler");
      sKeys.put(BR.state, "state");
      sKeys.put(BR.contact, "contact");
      sKeys.put(BR.countryCode, "countryCode");
      sKeys.put(BR.activity, "activity");
      sKeys.put(BR.label, "label");
      sKeys.put(BR.chatTranslateInfo, "chatTranslateInfo");
      sKeys.put(BR.country, "country");
      sKeys.put(BR.clickHandlers, "clickHandlers");
      sKeys.put(BR.loading, "loading");
      sKeys.put(BR.imageUrl, "imageUrl");
      sKeys.put(BR.headUrl, "headUrl");
      sKeys.put(BR.itemListener, "itemListener");
      sKeys.put(BR.disabled, "disabled");
      sKeys.put(BR.show, "show");
      sKeys.put(BR.receiver, "receiver");
      sKeys.put(BR.selected, "selected");
      sKeys.put(BR.isSelected, "isSelected");
      sKeys.put(BR.isVideo, "isVideo");
      sKeys.put(BR.avatar, "avatar");
      sKeys.put(BR.data, "data");
      sKeys.put(BR.enabled, "enabled");
      sKeys.put(BR.text, "text");
      sKeys.put(BR.message, "message");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.user, "user");
      sKeys.put(BR.titleText, "titleText");
      sKeys.put(BR.name, "name");
      sKeys.put(BR.clickListener, "clickListener");
      sKeys.put(BR.permission, "permission");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.position, "position");
      sKeys.put(BR.visible, "visible");
      sKeys.put(BR.checked, "checked");
      sKeys.put(BR.size, "size");
      sKeys.put(BR.product, "product");
      sKeys.put(BR.model, "model");
      sKeys.put(BR.subtitle, "subtitle");
      sKeys.put(BR.iconUrl, "iconUrl");
      sKeys.put(BR.profile, "profile");
      sKeys.put(BR.content, "content");
    }
  }

  /**
   * Extends the data binding mapper base class. The static tables below are filled once when the
   * classes load, and are read-only afterwards as far as this file shows.
   */
  // Maps each layout tag key ("layout/<name>_0") to its layout resource id.
  public static final class BrKeys {
    /**
     * Maps each accepted tag string to its R.layout resource id for getLayoutId. It holds 320
     * entries: one for each of the 319 layouts plus a second tag for view_trumpet_queue. With an
     * initial capacity of 320, HashMap rounds its table to 512 buckets and resizes only past 384
     * entries at the default 0.75 load factor, so filling it never triggers a rehash. The static
     * block runs on the first read of this field, which getLayoutId makes only for a non-null tag.
     */
    public static final HashMap<String, Integer> keys = new HashMap<>(320);

    static {
      // Each put maps a tag string to its layout id. The tag for each layout is "layout/" followed by the resource name and the
      // suffix "_0". Keep each id next to its own tag when adding or moving entries, because a
      // swapped pair links a tag to the wrong layout. The puts run in alphabetical order of the
      // layout name. Nothing in the code depends on that order, but it makes a missing or
      // duplicate entry easier to spot.
      keys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      keys.put("layout/activity_activity_page_0", R.layout.activity_activity_page);
      keys.put("layout/activity_base_fragment_0", R.layout.activity_base_fragment);
      keys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      keys.put("layout/activity_bind_phone_transparent_0", R.layout.activity_bind_phone_transparent);
      keys.put("layout/activity_complete_profile_0", R.layout.activity_complete_profile);
      keys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      keys.put("layout/activity_container_0", R.layout.activity_container);
      keys.put("layout/activity_display_picture_0", R.layout.activity_display_picture);
      keys.put("layout/activity_guide_0", R.layout.activity_guide);
      keys.put("layout/activity_home_0", R.layout.activity_home);
      keys.put("layout/activity_language_edit_0", R.layout.activity_language_edit);
      keys.put("layout/activity_like_list_0", R.layout.activity_like_list);
      keys.put("layout/activity_list_0", R.layout.activity_list);
      keys.put("layout/activity_live_0", R.layout.activity_live);
      keys.put("layout/activity_login_0", R.layout.activity_login);
      keys.put("layout/activity_message_chat_0", R.layout.activity_message_chat);
      keys.put("layout/activity_message_video_history_0", R.layout.activity_message_video_history);
      keys.put("layout/activity_payment_history_0", R.layout.activity_payment_history);
      keys.put("layout/activity_register_age_0", R.layout.activity_register_age);
      keys.put("layout/activity_register_gender_0", R.layout.activity_register_gender);
      keys.put("layout/activity_register_name_0", R.layout.activity_register_name);
      keys.put("layout/activity_result_page_0", R.layout.activity_result_page);
      keys.put("layout/activity_select_cities_0", R.layout.activity_select_cities);
      keys.put("layout/activity_select_country_0", R.layout.activity_select_country);
      keys.put("layout/activity_setting_0", R.layout.activity_setting);
      keys.put("layout/activity_splash_0", R.layout.activity_splash);
      keys.put("layout/activity_text_edit_0", R.layout.activity_text_edit);
      keys.put("layout/activity_transparent_actions_0", R.layout.activity_transparent_actions);
      keys.put("layout/activity_upi_layout_0", R.layout.activity_upi_layout);
      keys.put("layout/activity_video_photo_0", R.layout.activity_video_photo);
      keys.put("layout/activity_violation_0", R.layout.activity_violation);
      keys.put("layout/app_toast_0", R.layout.app_toast);
      // The "_0" suffix follows the whole layout name, so app_toast2 gets "layout/app_toast2_0",
      // distinct from the "layout/app_toast_0" key one line above.
      keys.put("layout/app_toast2_0", R.layout.app_toast2);
      keys.put("layout/beauty_item_layout_0", R.layout.beauty_item_layout);
      keys.put("layout/beauty_layout_0", R.layout.beauty_layout);
      keys.put("layout/bottom_select_dialog_0", R.layout.bottom_select_dialog);
      keys.put("layout/camera_layout_0", R.layout.camera_layout);
      keys.put("layout/camera_preview_layout_0", R.layout.camera_preview_layout);
      keys.put("layout/chat_item_rec_viloate_0", R.layout.chat_item_rec_viloate);
      keys.put("layout/chat_item_receiver_askfor_gift_pic_0", R.layout.chat_item_receiver_askfor_gift_pic);
      keys.put("layout/chat_item_receiver_chat_invite_0", R.layout.chat_item_receiver_chat_invite);
      keys.put("layout/chat_item_receiver_demand_gift_0", R.layout.chat_item_receiver_demand_gift);
      keys.put("layout/chat_item_receiver_gift_0", R.layout.chat_item_receiver_gift);
      keys.put("layout/chat_item_receiver_manager_0", R.layout.chat_item_receiver_manager);
      keys.put("layout/chat_item_receiver_picture_0", R.layout.chat_item_receiver_picture);
      keys.put("layout/chat_item_receiver_sticker_0", R.layout.chat_item_receiver_sticker);
      keys.put("layout/chat_item_receiver_story_qa_0", R.layout.chat_item_receiver_story_qa);
      keys.put("layout/chat_item_receiver_text_0", R.layout.chat_item_receiver_text);
      keys.put("layout/chat_item_receiver_video_0", R.layout.chat_item_receiver_video);
      keys.put("layout/chat_item_receiver_video_call_0", R.layout.chat_item_receiver_video_call);
      keys.put("layout/chat_item_receiver_voice_0", R.layout.chat_item_receiver_voice);
      keys.put("layout/chat_item_send_gift_0", R.layout.chat_item_send_gift);
      keys.put("layout/chat_item_send_picture_0", R.layout.chat_item_send_picture);
      keys.put("layout/chat_item_send_sticker_0", R.layout.chat_item_send_sticker);
      keys.put("layout/chat_item_send_text_0", R.layout.chat_item_send_text);
      keys.put("layout/chat_item_send_video_0", R.layout.chat_item_send_video);
      keys.put("layout/chat_item_send_video_call_0", R.layout.chat_item_send_video_call);
      keys.put("layout/chat_item_send_voice_0", R.layout.chat_item_send_voice);
      keys.put("layout/coin_store_item_layout_0", R.layout.coin_store_item_layout);
      keys.put("layout/coin_store_layout_0", R.layout.coin_store_layout);
      keys.put("layout/coin_store_limit_layout_0", R.layout.coin_store_limit_layout);
      keys.put("layout/consume_free_message_remain_item_0", R.layout.consume_free_message_remain_item);
      keys.put("layout/conversation_layout_0", R.layout.conversation_layout);
      keys.put("layout/custom_toolbar_message_view_0", R.layout.custom_toolbar_message_view);
      keys.put("layout/custom_toolbar_view_0", R.layout.custom_toolbar_view);
      keys.put("layout/dialog_account_info_0", R.layout.dialog_account_info);
      keys.put("layout/dialog_account_login_0", R.layout.dialog_account_login);
      keys.put("layout/dialog_activity_message_0", R.layout.dialog_activity_message);
      keys.put("layout/dialog_add_friend_0", R.layout.dialog_add_friend);
      keys.put("layout/dialog_balance_not_enough_0", R.layout.dialog_balance_not_enough);
      keys.put("layout/dialog_base_0", R.layout.dialog_base);
      keys.put("layout/dialog_base_center_0", R.layout.dialog_base_center);
      keys.put("layout/dialog_billing_progress_0", R.layout.dialog_billing_progress);
      keys.put("layout/dialog_block_0", R.layout.dialog_block);
      keys.put("layout/dialog_bottom_0", R.layout.dialog_bottom);
      keys.put("layout/dialog_choose_payment_result_0", R.layout.dialog_choose_payment_result);
      keys.put("layout/dialog_connection_conflict_0", R.layout.dialog_connection_conflict);
      keys.put("layout/dialog_delete_friends_0", R.layout.dialog_delete_friends);
      keys.put("layout/dialog_delete_layout_0", R.layout.dialog_delete_layout);
      keys.put("layout/dialog_face_filter_0", R.layout.dialog_face_filter);
      keys.put("layout/dialog_face_vip_0", R.layout.dialog_face_vip);
      keys.put("layout/dialog_facebook_migrate_0", R.layout.dialog_facebook_migrate);
      keys.put("layout/dialog_friends_0", R.layout.dialog_friends);
      keys.put("layout/dialog_goddess_tip_0", R.layout.dialog_goddess_tip);
      keys.put("layout/dialog_learn_more_0", R.layout.dialog_learn_more);
      keys.put("layout/dialog_live_recharge_0", R.layout.dialog_live_recharge);
      keys.put("layout/dialog_login_reminder_0", R.layout.dialog_login_reminder);
      keys.put("layout/dialog_logout_reminder_0", R.layout.dialog_logout_reminder);
      keys.put("layout/dialog_manager_message_success_0", R.layout.dialog_manager_message_success);
      keys.put("layout/dialog_match_confirm_0", R.layout.dialog_match_confirm);
      keys.put("layout/dialog_migrate_success_0", R.layout.dialog_migrate_success);
      keys.put("layout/dialog_mtach_card_0", R.layout.dialog_mtach_card);
      keys.put("layout/dialog_pay_error_0", R.layout.dialog_pay_error);
      keys.put("layout/dialog_payment_pending_0", R.layout.dialog_payment_pending);
      keys.put("layout/dialog_payment_success_0", R.layout.dialog_payment_success);
      keys.put("layout/dialog_payment_success2_0", R.layout.dialog_payment_success2);
      keys.put("layout/dialog_permission_request_0", R.layout.dialog_permission_request);
      keys.put("layout/dialog_permission_settings_0", R.layout.dialog_permission_settings);
      // The tag here must be the same string that case LAYOUT_DIALOGPROGRESS in getDataBinder
      // compares against. Otherwise getLayoutId and getDataBinder would disagree about which tag
      // belongs to dialog_progress.
      keys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      keys.put("layout/dialog_rate_suggestion_0", R.layout.dialog_rate_suggestion);
      keys.put("layout/dialog_recharge_coins_0", R.layout.dialog_recharge_coins);
      keys.put("layout/dialog_reminder_0", R.layout.dialog_reminder);
      keys.put("layout/dialog_reminder_white_0", R.layout.dialog_reminder_white);
      keys.put("layout/dialog_remove_friend_0", R.layout.dialog_remove_friend);
      keys.put("layout/dialog_report_0", R.layout.dialog_report);
      keys.put("layout/dialog_retry_0", R.layout.dialog_retry);
      keys.put("layout/dialog_send_gift_for_unlock_0", R.layout.dialog_send_gift_for_unlock);
      keys.put("layout/dialog_share_0", R.layout.dialog_share);
      keys.put("layout/dialog_story_line_question_0", R.layout.dialog_story_line_question);
      keys.put("layout/dialog_tip_create_account_0", R.layout.dialog_tip_create_account);
      keys.put("layout/dialog_verify_0", R.layout.dialog_verify);
      keys.put("layout/dialog_video_chat_close_0", R.layout.dialog_video_chat_close);
      keys.put("layout/dialog_vip_gift_0", R.layout.dialog_vip_gift);
      keys.put("layout/evaluate_dialog_layout_0", R.layout.evaluate_dialog_layout);
      keys.put("layout/fix_image_item_0", R.layout.fix_image_item);
      keys.put("layout/fragment_add_reply_dialog_0", R.layout.fragment_add_reply_dialog);
      keys.put("layout/fragment_anchor_video_0", R.layout.fragment_anchor_video);
      keys.put("layout/fragment_complete_profile_0", R.layout.fragment_complete_profile);
      keys.put("layout/fragment_connecting_0", R.layout.fragment_connecting);
      keys.put("layout/fragment_conversation_list_0", R.layout.fragment_conversation_list);
      keys.put("layout/fragment_edit_reply_dialog_0", R.layout.fragment_edit_reply_dialog);
      keys.put("layout/fragment_face_0", R.layout.fragment_face);
      keys.put("layout/fragment_face_connect_0", R.layout.fragment_face_connect);
      keys.put("layout/fragment_fake_ring_connecting_0", R.layout.fragment_fake_ring_connecting);
      keys.put("layout/fragment_friend_list_0", R.layout.fragment_friend_list);
      keys.put("layout/fragment_friend_recommend_dialog_0", R.layout.fragment_friend_recommend_dialog);
      keys.put("layout/fragment_gift_0", R.layout.fragment_gift);
      keys.put("layout/fragment_illegal_name_0", R.layout.fragment_illegal_name);
      keys.put("layout/fragment_image_0", R.layout.fragment_image);
      keys.put("layout/fragment_like_list_0", R.layout.fragment_like_list);
      keys.put("layout/fragment_live_0", R.layout.fragment_live);
      keys.put("layout/fragment_maintanance_dialog_0", R.layout.fragment_maintanance_dialog);
      keys.put("layout/fragment_maintanance_prepare_dialog_0", R.layout.fragment_maintanance_prepare_dialog);
      keys.put("layout/fragment_message_anchor_0", R.layout.fragment_message_anchor);
      keys.put("layout/fragment_message_content_0", R.layout.fragment_message_content);
      keys.put("layout/fragment_message_video_history_0", R.layout.fragment_message_video_history);
      keys.put("layout/fragment_messages_0", R.layout.fragment_messages);
      keys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      keys.put("layout/fragment_nofriend_dialog_0", R.layout.fragment_nofriend_dialog);
      keys.put("layout/fragment_permission_dialog_0", R.layout.fragment_permission_dialog);
      keys.put("layout/fragment_permission_settings_dialog_0", R.layout.fragment_permission_settings_dialog);
      keys.put("layout/fragment_phone_bind_dialog_0", R.layout.fragment_phone_bind_dialog);
      keys.put("layout/fragment_sticker_0", R.layout.fragment_sticker);
      keys.put("layout/fragment_unlock_message_0", R.layout.fragment_unlock_message);
      keys.put("layout/fragment_user_detail_0", R.layout.fragment_user_detail);
      keys.put("layout/fragment_user_edit_0", R.layout.fragment_user_edit);
      keys.put("layout/fragment_viewpager_0", R.layout.fragment_viewpager);
      keys.put("layout/fragment_violation_dialog_0", R.layout.fragment_violation_dialog);
      keys.put("layout/fragment_violation_user_dialog_0", R.layout.fragment_violation_user_dialog);
      keys.put("layout/fragment_waiting_0", R.layout.fragment_waiting);
      keys.put("layout/free_evaluate_dialog_layout_0", R.layout.free_evaluate_dialog_layout);
      keys.put("layout/friend_content_0", R.layout.friend_content);
      keys.put("layout/head_item_0", R.layout.head_item);
      keys.put("layout/head_layout_0", R.layout.head_layout);
      keys.put("layout/header_call_action_0", R.layout.header_call_action);
      keys.put("layout/header_call_denied_0", R.layout.header_call_denied);
      keys.put("layout/header_detail_friend_0", R.layout.header_detail_friend);
      keys.put("layout/header_detail_stranger_0", R.layout.header_detail_stranger);
      keys.put("layout/header_request_friend_0", R.layout.header_request_friend);
      keys.put("layout/header_upload_photo_0", R.layout.header_upload_photo);
      keys.put("layout/image_crop_layout_0", R.layout.image_crop_layout);
      keys.put("layout/invoke_item_layout_0", R.layout.invoke_item_layout);
      keys.put("layout/item_about_us_view_0", R.layout.item_about_us_view);
      keys.put("layout/item_all_history_0", R.layout.item_all_history);
      keys.put("layout/item_blocked_user_0", R.layout.item_blocked_user);
      keys.put("layout/item_chat_footer_0", R.layout.item_chat_footer);
      keys.put("layout/item_chat_header_0", R.layout.item_chat_header);
      keys.put("layout/item_conversation_0", R.layout.item_conversation);
      keys.put("layout/item_face_0", R.layout.item_face);
      keys.put("layout/item_face_filter_0", R.layout.item_face_filter);
      keys.put("layout/item_friend_0", R.layout.item_friend);
      keys.put("layout/item_friend_action_0", R.layout.item_friend_action);
      keys.put("layout/item_friend_action_msg_0", R.layout.item_friend_action_msg);
      keys.put("layout/item_friend_request_0", R.layout.item_friend_request);
      keys.put("layout/item_friend_request_item_0", R.layout.item_friend_request_item);
      keys.put("layout/item_friends_footer_0", R.layout.item_friends_footer);
      keys.put("layout/item_gift_0", R.layout.item_gift);
      keys.put("layout/item_history_refactor_0", R.layout.item_history_refactor);
      keys.put("layout/item_like_0", R.layout.item_like);
      keys.put("layout/item_like_entry_0", R.layout.item_like_entry);
      keys.put("layout/item_message_divice_0", R.layout.item_message_divice);
      keys.put("layout/item_message_load_0", R.layout.item_message_load);
      keys.put("layout/item_message_vcard_0", R.layout.item_message_vcard);
      keys.put("layout/item_mine_0", R.layout.item_mine);
      keys.put("layout/item_permission_0", R.layout.item_permission);
      keys.put("layout/item_permission_status_0", R.layout.item_permission_status);
      keys.put("layout/item_phone_binding_0", R.layout.item_phone_binding);
      keys.put("layout/item_radio_0", R.layout.item_radio);
      keys.put("layout/item_received_gift_0", R.layout.item_received_gift);
      keys.put("layout/item_recharge_supprot_0", R.layout.item_recharge_supprot);
      keys.put("layout/item_reply_0", R.layout.item_reply);
      keys.put("layout/item_reply_edit_0", R.layout.item_reply_edit);
      keys.put("layout/item_select_country_0", R.layout.item_select_country);
      keys.put("layout/item_setting_view_0", R.layout.item_setting_view);
      keys.put("layout/item_sticker_image_0", R.layout.item_sticker_image);
      keys.put("layout/item_text_0", R.layout.item_text);
      keys.put("layout/item_user_banner_0", R.layout.item_user_banner);
      keys.put("layout/item_user_info_0", R.layout.item_user_info);
      keys.put("layout/item_video_history_0", R.layout.item_video_history);
      // The suffix goes after the trailing "_2", giving "layout/item_video_history_2_0", a
      // separate key from "layout/item_video_history_0" one line above.
      keys.put("layout/item_video_history_2_0", R.layout.item_video_history_2);
      keys.put("layout/item_video_history_empty_0", R.layout.item_video_history_empty);
      keys.put("layout/item_web_jump_0", R.layout.item_web_jump);
      keys.put("layout/layout_anchor_video_locked_0", R.layout.layout_anchor_video_locked);
      keys.put("layout/layout_billing_progress_0", R.layout.layout_billing_progress);
      keys.put("layout/layout_create_order_failed_0", R.layout.layout_create_order_failed);
      keys.put("layout/layout_emoji_unlock_0", R.layout.layout_emoji_unlock);
      keys.put("layout/layout_empty_data_0", R.layout.layout_empty_data);
      keys.put("layout/layout_face_cover_0", R.layout.layout_face_cover);
      keys.put("layout/layout_face_loading_0", R.layout.layout_face_loading);
      keys.put("layout/layout_friend_empty_0", R.layout.layout_friend_empty);
      keys.put("layout/layout_main_entry_first_show_0", R.layout.layout_main_entry_first_show);
      keys.put("layout/layout_main_entry_icon_0", R.layout.layout_main_entry_icon);
      keys.put("layout/layout_match_icons_0", R.layout.layout_match_icons);
      keys.put("layout/layout_message_chat_entry_icon_0", R.layout.layout_message_chat_entry_icon);
      keys.put("layout/layout_message_gift_0", R.layout.layout_message_gift);
      keys.put("layout/layout_one_empty_0", R.layout.layout_one_empty);
      keys.put("layout/layout_phone_bind_failed_0", R.layout.layout_phone_bind_failed);
      keys.put("layout/layout_phone_bind_success_0", R.layout.layout_phone_bind_success);
      keys.put("layout/layout_phone_bind_warning_0", R.layout.layout_phone_bind_warning);
      keys.put("layout/layout_show_support_0", R.layout.layout_show_support);
      keys.put("layout/layout_video_chat_entry_icon_0", R.layout.layout_video_chat_entry_icon);
      keys.put("layout/layout_video_history_empty_0", R.layout.layout_video_history_empty);
      keys.put("layout/learn_more_content_0", R.layout.learn_more_content);
      keys.put("layout/learn_more_content_no_title_0", R.layout.learn_more_content_no_title);
      keys.put("layout/load_item_0", R.layout.load_item);
      keys.put("layout/loading_layout_0", R.layout.loading_layout);
      keys.put("layout/match_button_0", R.layout.match_button);
      keys.put("layout/match_calling_page_0", R.layout.match_calling_page);
      keys.put("layout/match_connect_page_0", R.layout.match_connect_page);
      keys.put("layout/match_exit_dialog_0", R.layout.match_exit_dialog);
      keys.put("layout/match_page_initial_0", R.layout.match_page_initial);
      keys.put("layout/match_progress_0", R.layout.match_progress);
      keys.put("layout/match_remind_dialog_0", R.layout.match_remind_dialog);
      keys.put("layout/match_reward_count_dialog_0", R.layout.match_reward_count_dialog);
      keys.put("layout/match_select_female_layout_0", R.layout.match_select_female_layout);
      keys.put("layout/match_select_male_layout_0", R.layout.match_select_male_layout);
      keys.put("layout/match_select_random_layout_0", R.layout.match_select_random_layout);
      keys.put("layout/match_sex_filter_layout_0", R.layout.match_sex_filter_layout);
      keys.put("layout/match_waiting_page_0", R.layout.match_waiting_page);
      keys.put("layout/message_header_0", R.layout.message_header);
      keys.put("layout/message_sku_item_0", R.layout.message_sku_item);
      keys.put("layout/migrate_dialog_0", R.layout.migrate_dialog);
      keys.put("layout/notice_text_item_view_0", R.layout.notice_text_item_view);
      keys.put("layout/notify_become_friend_0", R.layout.notify_become_friend);
      keys.put("layout/notify_receive_friend_request_0", R.layout.notify_receive_friend_request);
      keys.put("layout/pick_gallery_dialog_item_0", R.layout.pick_gallery_dialog_item);
      keys.put("layout/pick_gallery_layout_0", R.layout.pick_gallery_layout);
      keys.put("layout/pment_invoke_layout_0", R.layout.pment_invoke_layout);
      keys.put("layout/popwindow_delete_conversation_0", R.layout.popwindow_delete_conversation);
      keys.put("layout/popwindow_message_long_click_0", R.layout.popwindow_message_long_click);
      keys.put("layout/popwindow_unblock_conversation_0", R.layout.popwindow_unblock_conversation);
      keys.put("layout/radio_group_profile_0", R.layout.radio_group_profile);
      keys.put("layout/rating_dialog_0", R.layout.rating_dialog);
      keys.put("layout/recommend_item_layout_0", R.layout.recommend_item_layout);
      keys.put("layout/remain_time_layout_0", R.layout.remain_time_layout);
      keys.put("layout/select_p_fragment_0", R.layout.select_p_fragment);
      keys.put("layout/skuitem_flag_view_0", R.layout.skuitem_flag_view);
      keys.put("layout/sticker_item_0", R.layout.sticker_item);
      keys.put("layout/sticker_layout_0", R.layout.sticker_layout);
      keys.put("layout/tab_item_text_message_0", R.layout.tab_item_text_message);
      keys.put("layout/tab_sticker_0", R.layout.tab_sticker);
      keys.put("layout/tab_video_emoji_0", R.layout.tab_video_emoji);
      keys.put("layout/toast_0", R.layout.toast);
      keys.put("layout/toolbar_0", R.layout.toolbar);
      keys.put("layout/upi_item_select_layout_0", R.layout.upi_item_select_layout);
      keys.put("layout/upi_pay_fragment_0", R.layout.upi_pay_fragment);
      keys.put("layout/video_beauty_0", R.layout.video_beauty);
      keys.put("layout/video_emoji_item_0", R.layout.video_emoji_item);
      keys.put("layout/video_emojis_0", R.layout.video_emojis);
      keys.put("layout/video_gifts_0", R.layout.video_gifts);
      keys.put("layout/video_message_input_0", R.layout.video_message_input);
      keys.put("layout/video_prop_item_0", R.layout.video_prop_item);
      keys.put("layout/video_received_emoji_item_view_0", R.layout.video_received_emoji_item_view);
      keys.put("layout/video_received_gift_item_view_0", R.layout.video_received_gift_item_view);
      keys.put("layout/video_received_text_item_view_0", R.layout.video_received_text_item_view);
      keys.put("layout/video_recharge_0", R.layout.video_recharge);
      keys.put("layout/video_sent_emoji_item_view_0", R.layout.video_sent_emoji_item_view);
      keys.put("layout/video_sent_gift_item_view_0", R.layout.video_sent_gift_item_view);
      keys.put("layout/video_sent_text_item_view_0", R.layout.video_sent_text_item_view);
      keys.put("layout/video_sku_item_0", R.layout.video_sku_item);
      keys.put("layout/video_sticker_item_0", R.layout.video_sticker_item);
      keys.put("layout/video_stickers_0", R.layout.video_stickers);
      keys.put("layout/video_widgets_fragment_0", R.layout.video_widgets_fragment);
      keys.put("layout/view_activity_page_0", R.layout.view_activity_page);
      keys.put("layout/view_alarm_0", R.layout.view_alarm);
      keys.put("layout/view_album_0", R.layout.view_album);
      keys.put("layout/view_album_image_0", R.layout.view_album_image);
      keys.put("layout/view_album_video_0", R.layout.view_album_video);
      keys.put("layout/view_buy_coins_0", R.layout.view_buy_coins);
      keys.put("layout/view_chat_bar_0", R.layout.view_chat_bar);
      keys.put("layout/view_city_group_0", R.layout.view_city_group);
      keys.put("layout/view_coins_number_0", R.layout.view_coins_number);
      keys.put("layout/view_count_down_discount_0", R.layout.view_count_down_discount);
      keys.put("layout/view_detail_album_0", R.layout.view_detail_album);
      keys.put("layout/view_detail_video_0", R.layout.view_detail_video);
      keys.put("layout/view_empty_0", R.layout.view_empty);
      keys.put("layout/view_friend_list_0", R.layout.view_friend_list);
      keys.put("layout/view_image_view_0", R.layout.view_image_view);
      keys.put("layout/view_item_dialog_recharge_0", R.layout.view_item_dialog_recharge);
      keys.put("layout/view_item_live_dialog_first_recharge_0", R.layout.view_item_live_dialog_first_recharge);
      keys.put("layout/view_item_live_dialog_recharge_0", R.layout.view_item_live_dialog_recharge);
      keys.put("layout/view_item_live_suggest_recharge_0", R.layout.view_item_live_suggest_recharge);
      keys.put("layout/view_like_list_0", R.layout.view_like_list);
      keys.put("layout/view_message_friend_request_0", R.layout.view_message_friend_request);
      keys.put("layout/view_message_sticker_0", R.layout.view_message_sticker);
      keys.put("layout/view_received_gifts_0", R.layout.view_received_gifts);
      keys.put("layout/view_recorder_0", R.layout.view_recorder);
      keys.put("layout/view_recorder_wave_0", R.layout.view_recorder_wave);
      keys.put("layout/view_recycler_0", R.layout.view_recycler);
      keys.put("layout/view_refresh_0", R.layout.view_refresh);
      keys.put("layout/view_send_state_0", R.layout.view_send_state);
      keys.put("layout/view_translation_state_0", R.layout.view_translation_state);
      // The resource id is read once into a local Integer and reused for both puts below, so both
      // tags are certain to map to the same layout id.
      final Integer integer = R.layout.view_trumpet_queue;
      // This key uses a "layout-tr/" folder prefix instead of "layout/". getBindingGroupTwo tests
      // this exact string for id 314 and builds a different binding class for it.
      keys.put("layout-tr/view_trumpet_queue_0", integer);
      keys.put("layout/view_trumpet_queue_0", integer);
      keys.put("layout/view_user_item_0", R.layout.view_user_item);
      keys.put("layout/view_user_item_hint_0", R.layout.view_user_item_hint);
      keys.put("layout/warning_tip_0", R.layout.warning_tip);
      keys.put("layout/web_payment_layout_0", R.layout.web_payment_layout);
      // Last of the 320 puts. A put with a key already present replaces its value, so a duplicated
      // tag string in this block would keep only the later layout id.
      keys.put("layout/webview_layout_0", R.layout.webview_layout);
    }
  }
}
