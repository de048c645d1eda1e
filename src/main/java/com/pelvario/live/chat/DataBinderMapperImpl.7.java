package com.pelvario.live.chat;

import android.util.SparseIntArray;

import androidx.appcompat.widget.u6e6u618_2;
import java.util.HashMap;

/**
 * Extends the data binding mapper base class. The static tables below are filled once when the
 * classes load, and are read-only afterwards as far as this file shows.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Sized for 319 entries, which is the number of distinct layout ids that appear in the key table
   * below. Nothing in this file writes to this array, so any entries have to be added elsewhere. A
   * SparseIntArray grows when it needs more room, so 319 only sets the starting size and is not a
   * limit.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(319);

  // Maps each layout tag key ("layout/<name>_0") to its layout resource id.
  public static final class BrKeys {
    /**
     * An initial capacity of 320 matches the number of string keys built below: 78 grouped calls
     * of four keys each give 312, plus four direct puts, plus a final group of four, for 320 in
     * total. With HashMap's default load factor of 0.75, Java rounds the table up to 512 buckets,
     * so 320 keys never trigger a resize. The next resize would only come above 384 keys. Keys are
     * plain strings, so if the same tag string is added twice, the later value replaces the
     * earlier one and the key count drops.
     */
    public static final HashMap<String, Integer> keys = new HashMap<>(320);

    static {
      // Each call passes four groups of a layout id and its tag string, with the map as the second
      // argument. The tag for each layout is "layout/" followed by the resource name and the
      // suffix "_0". Keep each id next to its own tag when adding or moving entries, because a
      // swapped pair links a tag to the wrong layout. The calls run in alphabetical order of the
      // layout name. Nothing in the code depends on that order, but it makes a missing or
      // duplicate entry easier to spot.
      u6e6u618_2.ۦٖ(R.layout.activity_about_us, keys, "layout/activity_about_us_0", R.layout.activity_activity_page, "layout/activity_activity_page_0", R.layout.activity_base_fragment, "layout/activity_base_fragment_0", R.layout.activity_bind_phone, "layout/activity_bind_phone_0");
      u6e6u618_2.ۦٖ(R.layout.activity_bind_phone_transparent, keys, "layout/activity_bind_phone_transparent_0", R.layout.activity_complete_profile, "layout/activity_complete_profile_0", R.layout.activity_contact_us, "layout/activity_contact_us_0", R.layout.activity_container, "layout/activity_container_0");
      u6e6u618_2.ۦٖ(R.layout.activity_display_picture, keys, "layout/activity_display_picture_0", R.layout.activity_guide, "layout/activity_guide_0", R.layout.activity_home, "layout/activity_home_0", R.layout.activity_language_edit, "layout/activity_language_edit_0");
      u6e6u618_2.ۦٖ(R.layout.activity_like_list, keys, "layout/activity_like_list_0", R.layout.activity_list, "layout/activity_list_0", R.layout.activity_live, "layout/activity_live_0", R.layout.activity_login, "layout/activity_login_0");
      u6e6u618_2.ۦٖ(R.layout.activity_message_chat, keys, "layout/activity_message_chat_0", R.layout.activity_message_video_history, "layout/activity_message_video_history_0", R.layout.activity_payment_history, "layout/activity_payment_history_0", R.layout.activity_register_age, "layout/activity_register_age_0");
      u6e6u618_2.ۦٖ(R.layout.activity_register_gender, keys, "layout/activity_register_gender_0", R.layout.activity_register_name, "layout/activity_register_name_0", R.layout.activity_result_page, "layout/activity_result_page_0", R.layout.activity_select_cities, "layout/activity_select_cities_0");
      u6e6u618_2.ۦٖ(R.layout.activity_select_country, keys, "layout/activity_select_country_0", R.layout.activity_setting, "layout/activity_setting_0", R.layout.activity_splash, "layout/activity_splash_0", R.layout.activity_text_edit, "layout/activity_text_edit_0");
      u6e6u618_2.ۦٖ(R.layout.activity_transparent_actions, keys, "layout/activity_transparent_actions_0", R.layout.activity_upi_layout, "layout/activity_upi_layout_0", R.layout.activity_video_photo, "layout/activity_video_photo_0", R.layout.activity_violation, "layout/activity_violation_0");
      u6e6u618_2.ۦٖ(R.layout.app_toast, keys, "layout/app_toast_0", R.layout.app_toast2, "layout/app_toast2_0", R.layout.beauty_item_layout, "layout/beauty_item_layout_0", R.layout.beauty_layout, "layout/beauty_layout_0");
      u6e6u618_2.ۦٖ(R.layout.bottom_select_dialog, keys, "layout/bottom_select_dialog_0", R.layout.camera_layout, "layout/camera_layout_0", R.layout.camera_preview_layout, "layout/camera_preview_layout_0", R.layout.chat_item_rec_viloate, "layout/chat_item_rec_viloate_0");
      u6e6u618_2.ۦٖ(R.layout.chat_item_receiver_askfor_gift_pic, keys, "layout/chat_item_receiver_askfor_gift_pic_0", R.layout.chat_item_receiver_chat_invite, "layout/chat_item_receiver_chat_invite_0", R.layout.chat_item_receiver_demand_gift, "layout/chat_item_receiver_demand_gift_0", R.layout.chat_item_receiver_gift, "layout/chat_item_receiver_gift_0");
      u6e6u618_2.ۦٖ(R.layout.chat_item_receiver_manager, keys, "layout/chat_item_receiver_manager_0", R.layout.chat_item_receiver_picture, "layout/chat_item_receiver_picture_0", R.layout.chat_item_receiver_sticker, "layout/chat_item_receiver_sticker_0", R.layout.chat_item_receiver_story_qa, "layout/chat_item_receiver_story_qa_0");
      u6e6u618_2.ۦٖ(R.layout.chat_item_receiver_text, keys, "layout/chat_item_receiver_text_0", R.layout.chat_item_receiver_video, "layout/chat_item_receiver_video_0", R.layout.chat_item_receiver_video_call, "layout/chat_item_receiver_video_call_0", R.layout.chat_item_receiver_voice, "layout/chat_item_receiver_voice_0");
      u6e6u618_2.ۦٖ(R.layout.chat_item_send_gift, keys, "layout/chat_item_send_gift_0", R.layout.chat_item_send_picture, "layout/chat_item_send_picture_0", R.layout.chat_item_send_sticker, "layout/chat_item_send_sticker_0", R.layout.chat_item_send_text, "layout/chat_item_send_text_0");
      u6e6u618_2.ۦٖ(R.layout.chat_item_send_video, keys, "layout/chat_item_send_video_0", R.layout.chat_item_send_video_call, "layout/chat_item_send_video_call_0", R.layout.chat_item_send_voice, "layout/chat_item_send_voice_0", R.layout.coin_store_item_layout, "layout/coin_store_item_layout_0");
      u6e6u618_2.ۦٖ(R.layout.coin_store_layout, keys, "layout/coin_store_layout_0", R.layout.coin_store_limit_layout, "layout/coin_store_limit_layout_0", R.layout.consume_free_message_remain_item, "layout/consume_free_message_remain_item_0", R.layout.conversation_layout, "layout/conversation_layout_0");
      u6e6u618_2.ۦٖ(R.layout.custom_toolbar_message_view, keys, "layout/custom_toolbar_message_view_0", R.layout.custom_toolbar_view, "layout/custom_toolbar_view_0", R.layout.dialog_account_info, "layout/dialog_account_info_0", R.layout.dialog_account_login, "layout/dialog_account_login_0");
      u6e6u618_2.ۦٖ(R.layout.dialog_activity_message, keys, "layout/dialog_activity_message_0", R.layout.dialog_add_friend, "layout/dialog_add_friend_0", R.layout.dialog_balance_not_enough, "layout/dialog_balance_not_enough_0", R.layout.dialog_base, "layout/dialog_base_0");
      u6e6u618_2.ۦٖ(R.layout.dialog_base_center, keys, "layout/dialog_base_center_0", R.layout.dialog_billing_progress, "layout/dialog_billing_progress_0", R.layout.dialog_block, "layout/dialog_block_0", R.layout.dialog_bottom, "layout/dialog_bottom_0");
      u6e6u618_2.ۦٖ(R.layout.dialog_choose_payment_result, keys, "layout/dialog_choose_payment_result_0", R.layout.dialog_connection_conflict, "layout/dialog_connection_conflict_0", R.layout.dialog_delete_friends, "layout/dialog_delete_friends_0", R.layout.dialog_delete_layout, "layout/dialog_delete_layout_0");
      u6e6u618_2.ۦٖ(R.layout.dialog_face_filter, keys, "layout/dialog_face_filter_0", R.layout.dialog_face_vip, "layout/dialog_face_vip_0", R.layout.dialog_facebook_migrate, "layout/dialog_facebook_migrate_0", R.layout.dialog_friends, "layout/dialog_friends_0");
      u6e6u618_2.ۦٖ(R.layout.dialog_goddess_tip, keys, "layout/dialog_goddess_tip_0", R.layout.dialog_learn_more, "layout/dialog_learn_more_0", R.layout.dialog_live_recharge, "layout/dialog_live_recharge_0", R.layout.dialog_login_reminder, "layout/dialog_login_reminder_0");
      u6e6u618_2.ۦٖ(R.layout.dialog_logout_reminder, keys, "layout/dialog_logout_reminder_0", R.layout.dialog_manager_message_success, "layout/dialog_manager_message_success_0", R.layout.dialog_match_confirm, "layout/dialog_match_confirm_0", R.layout.dialog_migrate_success, "layout/dialog_migrate_success_0");
      u6e6u618_2.ۦٖ(R.layout.dialog_mtach_card, keys, "layout/dialog_mtach_card_0", R.layout.dialog_pay_error, "layout/dialog_pay_error_0", R.layout.dialog_payment_pending, "layout/dialog_payment_pending_0", R.layout.dialog_payment_success, "layout/dialog_payment_success_0");
      u6e6u618_2.ۦٖ(R.layout.dialog_payment_success2, keys, "layout/dialog_payment_success2_0", R.layout.dialog_permission_request, "layout/dialog_permission_request_0", R.layout.dialog_permission_settings, "layout/dialog_permission_settings_0", R.layout.dialog_progress, "layout/dialog_progress_0");
      u6e6u618_2.ۦٖ(R.layout.dialog_rate_suggestion, keys, "layout/dialog_rate_suggestion_0", R.layout.dialog_recharge_coins, "layout/dialog_recharge_coins_0", R.layout.dialog_reminder, "layout/dialog_reminder_0", R.layout.dialog_reminder_white, "layout/dialog_reminder_white_0");
      u6e6u618_2.ۦٖ(R.layout.dialog_remove_friend, keys, "layout/dialog_remove_friend_0", R.layout.dialog_report, "layout/dialog_report_0", R.layout.dialog_retry, "layout/dialog_retry_0", R.layout.dialog_send_gift_for_unlock, "layout/dialog_send_gift_for_unlock_0");
      u6e6u618_2.ۦٖ(R.layout.dialog_share, keys, "layout/dialog_share_0", R.layout.dialog_story_line_question, "layout/dialog_story_line_question_0", R.layout.dialog_tip_create_account, "layout/dialog_tip_create_account_0", R.layout.dialog_verify, "layout/dialog_verify_0");
      u6e6u618_2.ۦٖ(R.layout.dialog_video_chat_close, keys, "layout/dialog_video_chat_close_0", R.layout.dialog_vip_gift, "layout/dialog_vip_gift_0", R.layout.evaluate_dialog_layout, "layout/evaluate_dialog_layout_0", R.layout.fix_image_item, "layout/fix_image_item_0");
      u6e6u618_2.ۦٖ(R.layout.fragment_add_reply_dialog, keys, "layout/fragment_add_reply_dialog_0", R.layout.fragment_anchor_video, "layout/fragment_anchor_video_0", R.layout.fragment_complete_profile, "layout/fragment_complete_profile_0", R.layout.fragment_connecting, "layout/fragment_connecting_0");
      u6e6u618_2.ۦٖ(R.layout.fragment_conversation_list, keys, "layout/fragment_conversation_list_0", R.layout.fragment_edit_reply_dialog, "layout/fragment_edit_reply_dialog_0", R.layout.fragment_face, "layout/fragment_face_0", R.layout.fragment_face_connect, "layout/fragment_face_connect_0");
      u6e6u618_2.ۦٖ(R.layout.fragment_fake_ring_connecting, keys, "layout/fragment_fake_ring_connecting_0", R.layout.fragment_friend_list, "layout/fragment_friend_list_0", R.layout.fragment_friend_recommend_dialog, "layout/fragment_friend_recommend_dialog_0", R.layout.fragment_gift, "layout/fragment_gift_0");
      u6e6u618_2.ۦٖ(R.layout.fragment_illegal_name, keys, "layout/fragment_illegal_name_0", R.layout.fragment_image, "layout/fragment_image_0", R.layout.fragment_like_list, "layout/fragment_like_list_0", R.layout.fragment_live, "layout/fragment_live_0");
      u6e6u618_2.ۦٖ(R.layout.fragment_maintanance_dialog, keys, "layout/fragment_maintanance_dialog_0", R.layout.fragment_maintanance_prepare_dialog, "layout/fragment_maintanance_prepare_dialog_0", R.layout.fragment_message_anchor, "layout/fragment_message_anchor_0", R.layout.fragment_message_content, "layout/fragment_message_content_0");
      u6e6u618_2.ۦٖ(R.layout.fragment_message_video_history, keys, "layout/fragment_message_video_history_0", R.layout.fragment_messages, "layout/fragment_messages_0", R.layout.fragment_mine, "layout/fragment_mine_0", R.layout.fragment_nofriend_dialog, "layout/fragment_nofriend_dialog_0");
      u6e6u618_2.ۦٖ(R.layout.fragment_permission_dialog, keys, "layout/fragment_permission_dialog_0", R.layout.fragment_permission_settings_dialog, "layout/fragment_permission_settings_dialog_0", R.layout.fragment_phone_bind_dialog, "layout/fragment_phone_bind_dialog_0", R.layout.fragment_sticker, "layout/fragment_sticker_0");
      u6e6u618_2.ۦٖ(R.layout.fragment_unlock_message, keys, "layout/fragment_unlock_message_0", R.layout.fragment_user_detail, "layout/fragment_user_detail_0", R.layout.fragment_user_edit, "layout/fragment_user_edit_0", R.layout.fragment_viewpager, "layout/fragment_viewpager_0");
      u6e6u618_2.ۦٖ(R.layout.fragment_violation_dialog, keys, "layout/fragment_violation_dialog_0", R.layout.fragment_violation_user_dialog, "layout/fragment_violation_user_dialog_0", R.layout.fragment_waiting, "layout/fragment_waiting_0", R.layout.free_evaluate_dialog_layout, "layout/free_evaluate_dialog_layout_0");
      u6e6u618_2.ۦٖ(R.layout.friend_content, keys, "layout/friend_content_0", R.layout.head_item, "layout/head_item_0", R.layout.head_layout, "layout/head_layout_0", R.layout.header_call_action, "layout/header_call_action_0");
      u6e6u618_2.ۦٖ(R.layout.header_call_denied, keys, "layout/header_call_denied_0", R.layout.header_detail_friend, "layout/header_detail_friend_0", R.layout.header_detail_stranger, "layout/header_detail_stranger_0", R.layout.header_request_friend, "layout/header_request_friend_0");
      u6e6u618_2.ۦٖ(R.layout.header_upload_photo, keys, "layout/header_upload_photo_0", R.layout.image_crop_layout, "layout/image_crop_layout_0", R.layout.invoke_item_layout, "layout/invoke_item_layout_0", R.layout.item_about_us_view, "layout/item_about_us_view_0");
      u6e6u618_2.ۦٖ(R.layout.item_all_history, keys, "layout/item_all_history_0", R.layout.item_blocked_user, "layout/item_blocked_user_0", R.layout.item_chat_footer, "layout/item_chat_footer_0", R.layout.item_chat_header, "layout/item_chat_header_0");
      u6e6u618_2.ۦٖ(R.layout.item_conversation, keys, "layout/item_conversation_0", R.layout.item_face, "layout/item_face_0", R.layout.item_face_filter, "layout/item_face_filter_0", R.layout.item_friend, "layout/item_friend_0");
      u6e6u618_2.ۦٖ(R.layout.item_friend_action, keys, "layout/item_friend_action_0", R.layout.item_friend_action_msg, "layout/item_friend_action_msg_0", R.layout.item_friend_request, "layout/item_friend_request_0", R.layout.item_friend_request_item, "layout/item_friend_request_item_0");
      u6e6u618_2.ۦٖ(R.layout.item_friends_footer, keys, "layout/item_friends_footer_0", R.layout.item_gift, "layout/item_gift_0", R.layout.item_history_refactor, "layout/item_history_refactor_0", R.layout.item_like, "layout/item_like_0");
      u6e6u618_2.ۦٖ(R.layout.item_like_entry, keys, "layout/item_like_entry_0", R.layout.item_message_divice, "layout/item_message_divice_0", R.layout.item_message_load, "layout/item_message_load_0", R.layout.item_message_vcard, "layout/item_message_vcard_0");
      u6e6u618_2.ۦٖ(R.layout.item_mine, keys, "layout/item_mine_0", R.layout.item_permission, "layout/item_permission_0", R.layout.item_permission_status, "layout/item_permission_status_0", R.layout.item_phone_binding, "layout/item_phone_binding_0");
      u6e6u618_2.ۦٖ(R.layout.item_radio, keys, "layout/item_radio_0", R.layout.item_received_gift, "layout/item_received_gift_0", R.layout.item_recharge_supprot, "layout/item_recharge_supprot_0", R.layout.item_reply, "layout/item_reply_0");
      u6e6u618_2.ۦٖ(R.layout.item_reply_edit, keys, "layout/item_reply_edit_0", R.layout.item_select_country, "layout/item_select_country_0", R.layout.item_setting_view, "layout/item_setting_view_0", R.layout.item_sticker_image, "layout/item_sticker_image_0");
      u6e6u618_2.ۦٖ(R.layout.item_text, keys, "layout/item_text_0", R.layout.item_user_banner, "layout/item_user_banner_0", R.layout.item_user_info, "layout/item_user_info_0", R.layout.item_video_history, "layout/item_video_history_0");
      u6e6u618_2.ۦٖ(R.layout.item_video_history_2, keys, "layout/item_video_history_2_0", R.layout.item_video_history_empty, "layout/item_video_history_empty_0", R.layout.item_web_jump, "layout/item_web_jump_0", R.layout.layout_anchor_video_locked, "layout/layout_anchor_video_locked_0");
      u6e6u618_2.ۦٖ(R.layout.layout_billing_progress, keys, "layout/layout_billing_progress_0", R.layout.layout_create_order_failed, "layout/layout_create_order_failed_0", R.layout.layout_emoji_unlock, "layout/layout_emoji_unlock_0", R.layout.layout_empty_data, "layout/layout_empty_data_0");
      u6e6u618_2.ۦٖ(R.layout.layout_face_cover, keys, "layout/layout_face_cover_0", R.layout.layout_face_loading, "layout/layout_face_loading_0", R.layout.layout_friend_empty, "layout/layout_friend_empty_0", R.layout.layout_main_entry_first_show, "layout/layout_main_entry_first_show_0");
      u6e6u618_2.ۦٖ(R.layout.layout_main_entry_icon, keys, "layout/layout_main_entry_icon_0", R.layout.layout_match_icons, "layout/layout_match_icons_0", R.layout.layout_message_chat_entry_icon, "layout/layout_message_chat_entry_icon_0", R.layout.layout_message_gift, "layout/layout_message_gift_0");
      u6e6u618_2.ۦٖ(R.layout.layout_one_empty, keys, "layout/layout_one_empty_0", R.layout.layout_phone_bind_failed, "layout/layout_phone_bind_failed_0", R.layout.layout_phone_bind_success, "layout/layout_phone_bind_success_0", R.layout.layout_phone_bind_warning, "layout/layout_phone_bind_warning_0");
      u6e6u618_2.ۦٖ(R.layout.layout_show_support, keys, "layout/layout_show_support_0", R.layout.layout_video_chat_entry_icon, "layout/layout_video_chat_entry_icon_0", R.layout.layout_video_history_empty, "layout/layout_video_history_empty_0", R.layout.learn_more_content, "layout/learn_more_content_0");
      u6e6u618_2.ۦٖ(R.layout.learn_more_content_no_title, keys, "layout/learn_more_content_no_title_0", R.layout.load_item, "layout/load_item_0", R.layout.loading_layout, "layout/loading_layout_0", R.layout.match_button, "layout/match_button_0");
      u6e6u618_2.ۦٖ(R.layout.match_calling_page, keys, "layout/match_calling_page_0", R.layout.match_connect_page, "layout/match_connect_page_0", R.layout.match_exit_dialog, "layout/match_exit_dialog_0", R.layout.match_page_initial, "layout/match_page_initial_0");
      u6e6u618_2.ۦٖ(R.layout.match_progress, keys, "layout/match_progress_0", R.layout.match_remind_dialog, "layout/match_remind_dialog_0", R.layout.match_reward_count_dialog, "layout/match_reward_count_dialog_0", R.layout.match_select_female_layout, "layout/match_select_female_layout_0");
      u6e6u618_2.ۦٖ(R.layout.match_select_male_layout, keys, "layout/match_select_male_layout_0", R.layout.match_select_random_layout, "layout/match_select_random_layout_0", R.layout.match_sex_filter_layout, "layout/match_sex_filter_layout_0", R.layout.match_waiting_page, "layout/match_waiting_page_0");
      u6e6u618_2.ۦٖ(R.layout.message_header, keys, "layout/message_header_0", R.layout.message_sku_item, "layout/message_sku_item_0", R.layout.migrate_dialog, "layout/migrate_dialog_0", R.layout.notice_text_item_view, "layout/notice_text_item_view_0");
      u6e6u618_2.ۦٖ(R.layout.notify_become_friend, keys, "layout/notify_become_friend_0", R.layout.notify_receive_friend_request, "layout/notify_receive_friend_request_0", R.layout.pick_gallery_dialog_item, "layout/pick_gallery_dialog_item_0", R.layout.pick_gallery_layout, "layout/pick_gallery_layout_0");
      u6e6u618_2.ۦٖ(R.layout.pment_invoke_layout, keys, "layout/pment_invoke_layout_0", R.layout.popwindow_delete_conversation, "layout/popwindow_delete_conversation_0", R.layout.popwindow_message_long_click, "layout/popwindow_message_long_click_0", R.layout.popwindow_unblock_conversation, "layout/popwindow_unblock_conversation_0");
      u6e6u618_2.ۦٖ(R.layout.radio_group_profile, keys, "layout/radio_group_profile_0", R.layout.rating_dialog, "layout/rating_dialog_0", R.layout.recommend_item_layout, "layout/recommend_item_layout_0", R.layout.remain_time_layout, "layout/remain_time_layout_0");
      u6e6u618_2.ۦٖ(R.layout.select_p_fragment, keys, "layout/select_p_fragment_0", R.layout.skuitem_flag_view, "layout/skuitem_flag_view_0", R.layout.sticker_item, "layout/sticker_item_0", R.layout.sticker_layout, "layout/sticker_layout_0");
      u6e6u618_2.ۦٖ(R.layout.tab_item_text_message, keys, "layout/tab_item_text_message_0", R.layout.tab_sticker, "layout/tab_sticker_0", R.layout.tab_video_emoji, "layout/tab_video_emoji_0", R.layout.toast, "layout/toast_0");
      u6e6u618_2.ۦٖ(R.layout.toolbar, keys, "layout/toolbar_0", R.layout.upi_item_select_layout, "layout/upi_item_select_layout_0", R.layout.upi_pay_fragment, "layout/upi_pay_fragment_0", R.layout.video_beauty, "layout/video_beauty_0");
      u6e6u618_2.ۦٖ(R.layout.video_emoji_item, keys, "layout/video_emoji_item_0", R.layout.video_emojis, "layout/video_emojis_0", R.layout.video_gifts, "layout/video_gifts_0", R.layout.video_message_input, "layout/video_message_input_0");
      u6e6u618_2.ۦٖ(R.layout.video_prop_item, keys, "layout/video_prop_item_0", R.layout.video_received_emoji_item_view, "layout/video_received_emoji_item_view_0", R.layout.video_received_gift_item_view, "layout/video_received_gift_item_view_0", R.layout.video_received_text_item_view, "layout/video_received_text_item_view_0");
      u6e6u618_2.ۦٖ(R.layout.video_recharge, keys, "layout/video_recharge_0", R.layout.video_sent_emoji_item_view, "layout/video_sent_emoji_item_view_0", R.layout.video_sent_gift_item_view, "layout/video_sent_gift_item_view_0", R.layout.video_sent_text_item_view, "layout/video_sent_text_item_view_0");
      u6e6u618_2.ۦٖ(R.layout.video_sku_item, keys, "layout/video_sku_item_0", R.layout.video_sticker_item, "layout/video_sticker_item_0", R.layout.video_stickers, "layout/video_stickers_0", R.layout.video_widgets_fragment, "layout/video_widgets_fragment_0");
      u6e6u618_2.ۦٖ(R.layout.view_activity_page, keys, "layout/view_activity_page_0", R.layout.view_alarm, "layout/view_alarm_0", R.layout.view_album, "layout/view_album_0", R.layout.view_album_image, "layout/view_album_image_0");
      u6e6u618_2.ۦٖ(R.layout.view_album_video, keys, "layout/view_album_video_0", R.layout.view_buy_coins, "layout/view_buy_coins_0", R.layout.view_chat_bar, "layout/view_chat_bar_0", R.layout.view_city_group, "layout/view_city_group_0");
      u6e6u618_2.ۦٖ(R.layout.view_coins_number, keys, "layout/view_coins_number_0", R.layout.view_count_down_discount, "layout/view_count_down_discount_0", R.layout.view_detail_album, "layout/view_detail_album_0", R.layout.view_detail_video, "layout/view_detail_video_0");
      u6e6u618_2.ۦٖ(R.layout.view_empty, keys, "layout/view_empty_0", R.layout.view_friend_list, "layout/view_friend_list_0", R.layout.view_image_view, "layout/view_image_view_0", R.layout.view_item_dialog_recharge, "layout/view_item_dialog_recharge_0");
      u6e6u618_2.ۦٖ(R.layout.view_item_live_dialog_first_recharge, keys, "layout/view_item_live_dialog_first_recharge_0", R.layout.view_item_live_dialog_recharge, "layout/view_item_live_dialog_recharge_0", R.layout.view_item_live_suggest_recharge, "layout/view_item_live_suggest_recharge_0", R.layout.view_like_list, "layout/view_like_list_0");
      u6e6u618_2.ۦٖ(R.layout.view_message_friend_request, keys, "layout/view_message_friend_request_0", R.layout.view_message_sticker, "layout/view_message_sticker_0", R.layout.view_received_gifts, "layout/view_received_gifts_0", R.layout.view_recorder, "layout/view_recorder_0");
      u6e6u618_2.ۦٖ(R.layout.view_recorder_wave, keys, "layout/view_recorder_wave_0", R.layout.view_recycler, "layout/view_recycler_0", R.layout.view_refresh, "layout/view_refresh_0", R.layout.view_send_state, "layout/view_send_state_0");
      // From here until the final grouped call, entries are added one at a time. This run has an
      // odd count and includes a layout with two tags, so it does not split into the usual groups
      // of four.
      keys.put("layout/view_translation_state_0", R.layout.view_translation_state);
      // The id is read once and reused, because two different tag strings below point to this same
      // layout. This is the only layout in the table with more than one key. That is why the map
      // holds 320 keys but only 319 distinct layout ids.
      final Integer integer = R.layout.view_trumpet_queue;
      // This tag starts with the "layout-tr" folder prefix instead of "layout", so a lookup using
      // that folder's tag resolves to the same layout id as the plain tag below. Removing this
      // line would make that tag return null from the map.
      keys.put("layout-tr/view_trumpet_queue_0", integer);
      // This is the plain tag for the same layout. Both tags must remain for either form of lookup
      // to find the id.
      keys.put("layout/view_trumpet_queue_0", integer);
      // A single direct put, added before the final group of four resumes the grouped pattern.
      keys.put("layout/view_user_item_0", R.layout.view_user_item);
      // The last group of four brings the key count to 320, which matches the initial capacity
      // given to the map. If layouts are added beyond this point, raise both size hints to match:
      // 320 here and 319 for the SparseIntArray. Leaving them unchanged does not break anything,
      // but the map will resize once it passes 384 keys.
      u6e6u618_2.ۦٖ(R.layout.view_user_item_hint, keys, "layout/view_user_item_hint_0", R.layout.warning_tip, "layout/warning_tip_0", R.layout.web_payment_layout, "layout/web_payment_layout_0", R.layout.webview_layout, "layout/webview_layout_0");
    }
  }
}
