package com.pelvario.live.chat;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import app.databinding.FaceFilterItemBinding;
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
   * Internal indexes run without gaps from 1 to 100 in this switch. The default branch depends on
   * this numbering to route anything higher in blocks of 50. Renumbering or inserting a constant
   * here shifts which method, and which block, later indexes land in.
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
  private static final int LAYOUT_DIALOGPROGRESS = 100;
  /**
   * The lookup is keyed by resource layout id, and each value is one of the internal indexes. A
   * value must be in 1..350 to reach a binding; any other positive value ends in return null. It
   * is sized for 319 entries up front to avoid regrowth. Being public static, it is shared by
   * every instance of this mapper.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(319);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means "layout not known here".
    // That is why the LAYOUT_ constants start at 1: an index of 0 could never be told apart from a
    // missing entry.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layout ids skip both the tag check and the switch and end in return null. A view
    // from an unmapped layout is never rejected by this method.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every mapped layout must carry a root tag. A null tag on a mapped layout is a hard failure
      // rather than a null result, so inflating a mapped layout without its tag surfaces here
      // first.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, "layout/<name>_0", and builds one binding class
      // for it. Any other tag for that layout throws IllegalArgumentException instead of falling
      // back to another binding. The class built for a layout does not always share its name, so
      // go by the case, not the constant name.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal is the receiver of equals, so a tag that is not a String, or a String with
          // a different suffix, simply fails the match and reaches the throw below.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new AboutUsActivityBinding(view, component);
          }
          // The message carries the received tag so a mismatch between the inflated layout and the
          // mapped id can be read from the exception itself.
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
            return new FaceFilterItemBinding(view, component);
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
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new ProgressOverlayBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        // Reached only for indexes above 100. The tag is passed on unchanged, so the delegated
        // methods receive a non-null tag that has not yet been compared.
        default: {
          // 内部索引每 50 个为一组，101 之后的各组交给对应方法创建
          switch((localizedLayoutId - 1) / 50) {
            case 2:
              return getDataBinder101To150(component, view, localizedLayoutId, tag);
            case 3:
              return getDataBinder151To200(component, view, localizedLayoutId, tag);
            case 4:
              return getDataBinder201To250(component, view, localizedLayoutId, tag);
            case 5:
              return getDataBinder251To300(component, view, localizedLayoutId, tag);
            case 6:
              return getDataBinder301To350(component, view, localizedLayoutId, tag);
          }
        }
      }
    }
    // Reached when the layout id is unmapped, or when the index is above 350.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. Only the first view's tag is checked.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] is never read out of range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The same rule as the single-view variant applies: an unmapped id gives null, and a mapped id
    // with an untagged first view throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds name-to-id keys in a map sized for 320 entries. It is static and shared across all users
   * of this mapper.
   */
  public static final class BrKeys {
    public static final HashMap<String, Integer> keys = new HashMap<String, Integer>(320);
  }
}
