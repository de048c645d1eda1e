/*
 * Builds analytics events and hands them to a shared sender. Most report methods start from
 * createParams, which stamps a fresh map with the common fields from addCommonParams. They then
 * put event-specific keys and pass the map to reportEvent or straight to dispatchTrack on the
 * object returned by getInstance. Later puts replace earlier ones, so any event key named like a
 * common field (channel, user_jid) overrides it. Payment reports first merge fixed Bundle fields
 * through fromBundle. Shared state is read from AppSession, AccountManager and a ConfigPreferences
 * flag, and getInstance creates its sender once under a class lock.
 */
package analytics;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.EventParamsHelper;

import events.EventParams;

import app.model3.AnchorStatus;

import co.weldania.xmpp.webrtc.xmpp.Call;

import com.android.billingclient.api.Purchase;
import com.google.gson.JsonArray;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;
import com.pelvario.live.chat.module.chat.model.UnlockMessageModel;
import com.pelvario.live.chat.utility.DensityUtils;

import static com.pelvario.live.chat.utility.UIHelper.isAnchor;
import static com.pelvario.live.chat.utility.UIHelper.isFriend;

import billing.ResultHolder;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import app.preferences.ConfigPreferences;

import account.AccountManager;
import account.AppSession;

import app.chat2.ChatTranslateInfo;
import app.chat2.ChatTranslateResult;

/**
 * All members are static. Most methods build a new map per call; reportTransmitChatCancel is the
 * one that writes into a map the caller owns.
 */
public final class EventReporter {
    /**
     * Sends an event that carries only the common fields. It calls dispatchTrack directly; for a
     * non-null map that matches what reportEvent does.
     */
    public static void reportBasicEvent(String name) {
        final EventParams params = createParams();
        getInstance().dispatchTrack(name, params);
    }


    public static void reportChatroomSendMessage(String type, String is_vip, String emojiID, String gift_name, String gift_id, String result,String reason,
                                                 long myCoins, String from_jid,
                                                 String toJid, int price, int remainInviteTimes, String videoType) {
        EventParams params = EventParamsHelper.createParams("type", type, "is_vip", is_vip);
        params.put("emoji_id", emojiID);
        params.put("gift_name", gift_name);
        params.put("gift_id", gift_id);
        params.put("result", result);
        params.put("reason", reason);
        // my_coins stays a long while price becomes text. The jids go through String.valueOf, so a
        // null jid is stored as the text "null" rather than as a missing value.
        params.put("my_coins", myCoins);
        params.put("from_jid", String.valueOf(from_jid));
        params.put("to_jid", String.valueOf(toJid));
        params.put("price", String.valueOf(price));
        params.put("remain_invite_times",remainInviteTimes);
        // source is added only for a non-empty videoType. Because
        // reportChatroomSendMessageNoSource passes "", its events never carry a source key.
        if (!TextUtils.isEmpty(videoType)) {
            params.put("source",videoType);
        }
        reportEvent("event_chatroom_send_message", params);
    }

    public static void reportChatroomSendMessageNoSource(String type, String is_vip, String emojiID, String gift_name, String gift_id, String result,String reason,
                                                 long myCoins, String from_jid,
                                                 String toJid, int price, int remainInviteTimes) {
        // Passing "" as videoType is what makes this variant omit source, since the isEmpty check
        // treats "" like null.
        reportChatroomSendMessage(type,  is_vip,  emojiID,  gift_name,  gift_id, result, reason, myCoins, from_jid, toJid,  price, remainInviteTimes,"");
    }

    public static void reportChatroomBillingDialogShow(String giftId, String source) {
        EventParams params = createParams();
        params.put("source", source);
        // A null giftId leaves gift_id out instead of storing a null value. source is always put,
        // even when null.
        if (giftId != null) {
            params.put("gift_id", giftId);
        }
        reportEvent("event_chatroom_billing_dialog_show", params);
    }


    public static void reportUserVideoChatGiftMessageShow(ChatTranslateResult result, String from, boolean isAuto,String reason, String playMode) {
        EventParams params = createParams();
        params.put("gift_id", result.giftId);
        params.put("gift_name", result.title);
        params.put("price", String.valueOf(result.giftPrice));
        params.put("from_jid", from);
        // playMode is stored as target_jid and is also the jid tested by isAnchor for is_goddess.
        // to_jid is always the signed-in user's jid from AppSession, and from_jid is the
        // caller-given sender.
        params.put("target_jid", playMode);
        params.put("is_goddess",isAnchor(playMode));
        params.put("to_jid", AppSession.getMyJid());
        // isAuto alone picks the result text: true gives "Success" and false gives "Failure".
        // reason carries the caller's explanation either way.
        params.put("result", isAuto ? "Success" : "Failure");
        params.put("reason", reason);
        reportEvent("event_user_video_chat_gift_message_show", params);
    }

    public static void reportSignoutResult(String reason,boolean isSuccess){
        EventParams params = createParams();
        // This event uses lower-case "success"/"failed", while others use "Success"/"Failure".
        // Each event keeps its own wording, so check which form an event uses before changing it.
        params.put("result",isSuccess ? "success":"failed");
        params.put("reason",reason);
        reportEvent("event_signout_result",params);
    }

    public static void reportUserClickSendGiftMessage(ChatTranslateResult result, String to_jid, String giftSource,String targetJid) {
        EventParams params = createParams();
        params.put("gift_id", result.giftId);
        params.put("gift_name", result.title);
        params.put("price", String.valueOf(result.giftPrice));
        params.put("from_jid", AppSession.getMyJid());
        params.put("to_jid", to_jid);
        params.put("source",giftSource);
        params.put("target_jid",targetJid);
        // is_goddess is derived from targetJid, not from to_jid, so the two jids reported here may
        // be different accounts.
        params.put("is_goddess", isAnchor(targetJid));
        reportEvent("event_user_click_send_gift_message", params);
    }

    public static void reportOncamCardDataResult(boolean isSuccess, String reason,long loadTime){
        EventParams params = createParams();
        params.put("jid",AppSession.getMyJid());
        params.put("result",isSuccess ? "success":"failed");
        params.put("reason",reason);
        params.put("load_time",loadTime);
        reportEvent("event_oncam_card_data_result",params);
    }

    public static void reportSendMessageDeductingCoinsConfirmResult(String conversationType, String jid, String result,
                                                                    boolean isSuccess) {
        EventParams params = createParams();
        // result is the boolean written as "true" or "false". The reason text goes in through
        // EventReportHelpers.putWithOwnJid, together with the key name user_jid.
        params.put("result",String.valueOf(isSuccess));
        params.put("source", conversationType);
        androidx.constraintlayout.helper.widget.EventReportHelpers.putWithOwnJid(params, "reason", result, "user_jid");
        params.put("target_jid", jid);
        // friend_type is filled only for a friend: "goddess" when isAnchor holds, otherwise
        // "user". A non-friend gets an empty string, and friend_state separately records "friend"
        // or "noFriend". The friend-aware reports below build these two keys the same way.
        if (isFriend(jid)) {
            params.put("friend_type", isAnchor(jid) ? "goddess" : "user");
        } else {
            params.put("friend_type", "");
        }
        params.put("friend_state", isFriend(jid) ? "friend" : "noFriend");
        params.put("is_goddess", isAnchor(jid));
        reportEvent("event_send_message_deducting_coins_confirm_result",params);
    }

    public static void reportUserConnectClickCancel(String starJid, long waitTimeMillis, long needWaitTimeMillis, AnchorStatus anchorStatus, String callRoot, String callSource) {
        EventParams params = createParams();
        params.put("star_jid", starJid);
        // Both durations are stored as raw longs. waitTimeMillis goes under wait_time_millis and
        // needWaitTimeMillis under real_connecting_time.
        params.put("wait_time_millis", waitTimeMillis);
        params.put("real_connecting_time", needWaitTimeMillis);
        // A null status is reported as "unknown"; otherwise the value's text form is stored.
        params.put("anchor_status", anchorStatus == null ? "unknown" : String.valueOf(anchorStatus));
        params.put("source", callSource);
        params.put("root", callRoot);
        reportEvent("event_user_connect_click_cancel", params);
    }

    public static void reportDirectLaunchPayment(String sku,String result,Bundle bundle){
        EventParams params = createParams();
        // Bundle fields are copied first, so the sku put below replaces any sku the bundle
        // carried. The result argument is stored under reason.
        params.putAll(fromBundle(bundle));
        params.put("sku",sku);
        params.put("reason",result);
        reportEvent("event_direct_launch_payment",params);
    }

    public static void reportFcmCallAutoLoginResult(Map<String, String> body, String result, String reason){
        EventParams params = createParams();
        // A null body and an empty body are both skipped. Body entries are merged before result
        // and error_reason, so those two keys win over body entries of the same name.
        if (body != null && !body.isEmpty()){
            params.putAll(body);
        }
        params.put("result",result);
        params.put("error_reason",reason);
        reportEvent("event_fcm_call_auto_login_result",params);
    }

    public static void reportSendAddFriendRequest(String source, String targetJid, String matchType,
                                                  String friendState, String phoneSource,
                                                  String videoType, boolean isRobot, boolean isAlive) {
        // source and target_jid are handed to EventParamsHelper.createParams as the first two
        // pairs. Everything else is put on top of the map it returns.
        EventParams params = EventParamsHelper.createParams("source", source, "target_jid", targetJid);
        params.put("is_robot", isRobot);
        params.put("is_alive", isAlive);
        params.put("is_goddess", isAnchor(targetJid));
        params.put("match_type", matchType);
        params.put("friend_state", friendState);
        params.put("phone_source", phoneSource);
        params.put("video_type", videoType);
        reportEvent("event_send_addfriend_request", params);
    }

    public static void reportSendAddFriendRequestResult(String source, String targetJid, String friendReceive, String matchType, String sourcePage,
                                                        String paramReason, boolean isSuccess, boolean isRobot, boolean isAlive) {
        EventParams params = EventParamsHelper.createParams("source", source, "target_jid", targetJid);
        params.put("user_jid", AppSession.getMyJid());
        params.put("is_goddess", isAnchor(targetJid));
        params.put("is_robot", isRobot);
        params.put("is_alive", isAlive);
        // Keys follow argument position, not parameter names: friendReceive goes under match_type,
        // matchType under phone_source, and sourcePage under video_type. Callers must pass values
        // in the order of the keys they expect.
        params.put("match_type", friendReceive);
        params.put("phone_source", matchType);
        // Capitalized "Success"/"Failure" here, unlike the lower-case form used by the
        // accept-result event.
        params.put("result",isSuccess ? "Success" : "Failure");
        params.put("reason", paramReason);
        params.put("video_type", sourcePage);
        reportEvent("event_send_addfriend_request_result", params);
    }

    public static void reportReceivedAddFriendRequest(String source,String targetJid,String matchType,String phoneSource,String videoType,String from,boolean isRobot,boolean isAlive){
        // phone_source is seeded together with source, and user_jid is always the signed-in user's
        // jid from AppSession.
        EventParams params = EventParamsHelper.createParams("source", source, "phone_source", phoneSource);
        params.put("user_jid",AppSession.getMyJid());
        params.put("target_jid",targetJid);
        params.put("is_goddess",isAnchor(targetJid));
        params.put("is_robot",isRobot);
        params.put("match_type",matchType);
        params.put("from",from);
        params.put("is_alive",isAlive);
        params.put("video_type",videoType);
        reportEvent("event_received_addfriend_request",params);
    }

    public static void reportBecomeFriend(String source, String targetJid, String matchType, String phoneSource,
                                          String videoType, String from, String friendReceive,
                                          boolean isRobot, boolean isAlive) {
        // Both this and the received-request event carry the same key set. This one also reports
        // friend_receive.
        EventParams params = EventParamsHelper.createParams("source", source, "phone_source", phoneSource);
        params.put("user_jid", AppSession.getMyJid());
        params.put("target_jid", targetJid);
        params.put("is_goddess", isAnchor(targetJid));
        params.put("is_robot", isRobot);
        params.put("match_type", matchType);
        params.put("is_alive", isAlive);
        params.put("from", from);
        params.put("video_type", videoType);
        params.put("friend_receive", friendReceive);
        reportEvent("event_become_friend", params);
    }

    public static void reportAddFriendRequestClickAcceptResult(String source,String targetJid,String matchType,String otherSource,String friendReceive,String otherReason,boolean isSuccess,boolean isRobot,boolean isAlive){
        EventParams params = EventParamsHelper.createParams("target_jid",targetJid,"source",source);
        // By position: matchType is stored as phone_source, otherSource as match_type, and
        // otherReason as from. result uses lower-case "success"/"failed".
        params.put("phone_source",matchType);
        params.put("match_type",otherSource);
        params.put("result",isSuccess ? "success" : "failed");
        params.put("friend_receive",friendReceive);
        if (isFriend(targetJid)) {
            params.put("friend_type",isAnchor(targetJid) ? "goddess" : "user");
        } else {
            params.put("friend_type","");
        }
        params.put("friend_state",isFriend(targetJid) ? "friend" : "noFriend");
        params.put("is_goddess", isAnchor(targetJid));
        params.put("is_robot", isRobot);
        params.put("is_alive", isAlive);
        params.put("from",otherReason);
        reportEvent("event_addfriend_request_click_accept_result",params);
    }

    public static void reportFalseStoryReceive(int returnValue, String storyUserId, String sourceId, String conversationItemType) {
        EventParams params = createParams();
        // JidParamsHelper.putJids is given the key names jid and target_jid plus storyUserId. step
        // keeps the integer as text, so 3 becomes "3".
        com.google.android.gms.auth.api.accounttransfer.JidParamsHelper.putJids(params, "jid", "target_jid", storyUserId);
        params.put("story_id", sourceId);
        params.put("reason", conversationItemType);
        params.put("step", String.valueOf(returnValue));
        // With no loaded profile, country becomes the literal text "null", so the key is present
        // in every event of this kind.
        if (AppSession.getInstance().userProfile != null) {
            params.put("country", AppSession.getInstance().userProfile.getCountryCode());
        } else {
            params.put("country", "null");
        }
        reportEvent("event_false_story_receive", params);
    }

    public static void reportFalseStoryReply(int returnValue, String storyUserId, String sourceId, String reason) {
        EventParams params = createParams();
        // Same jid keys and country rule as reportFalseStoryReceive. Here the last argument is
        // stored as reply_type instead of reason.
        com.google.android.gms.auth.api.accounttransfer.JidParamsHelper.putJids(params, "jid", "target_jid", storyUserId);
        params.put("story_id", sourceId);
        params.put("step", String.valueOf(returnValue));
        if (AppSession.getInstance().userProfile != null) {
            params.put("country", AppSession.getInstance().userProfile.getCountryCode());
        } else {
            params.put("country", "null");
        }
        params.put("reply_type",reason);
        reportEvent("event_false_story_reply", params);
    }

    public static void reportEditProfile(boolean isSucc) {
        EventParams params = createParams();
        params.put("result", isSucc ? "Success" : "Failure");
        reportEvent("event_edit_profile", params);
    }

    public static void reportEditInformationSave(final UserProfile selfProfile) {
        // A null profile sends nothing at all, not even a failure event.
        if (selfProfile == null) {
            return;
        }
        EventParams params = createParams();
        String result = "Success";
        params.put("result", result);
        // Gender code 1 gives "M", 2 gives "F", and any other code, such as 0 or 3, gives "?".
        String gender = selfProfile.getGender() == 1 ? "M"
                        : selfProfile.getGender() == 2 ? "F" : "?";
        // A missing birthday is sent as an empty string; otherwise its toFormatedString text is
        // sent.
        String birthday = selfProfile.getBirthday() == null ? "" : selfProfile.getBirthday().toFormatedString();
        params.put("portrait", selfProfile.getAvatarUrl());
        params.put("name", selfProfile.getName());
        params.put("gender", gender);
        params.put("birthday", birthday);
        params.put("about_me", selfProfile.getAbout());
        params.put("talent", selfProfile.getTalent());
        params.put("country", selfProfile.getCountryCode());
        params.put("welcome", selfProfile.getWelcome());
        reportEvent("event_edit_information_save", params);
    }

    public static void reportEditInformationSaveFailed(String selfProfile) {
        EventParams params = createParams();
        String result = "Failure";
        params.put("result", result);
        params.put("reason", selfProfile);
        // Failures share the success event's name event_edit_information_save. Readers tell them
        // apart only by result "Failure" and the reason text.
        reportEvent("event_edit_information_save", params);
    }

    public static void reportNewPersonalInformationSubmission(int gender, boolean isSuccess, String birthday, String reason) {
        EventParams params = createParams();
        params.put("result", isSuccess ? "Success" : "Failure");
        // Gender code 1 maps to "male"; every other value is reported as "female".
        params.put("gender", gender == 1 ? "male" : "female");
        params.put("birthday", birthday);
        params.put("reason", reason);
        reportEvent("event_new_personal_information_submission", params);
    }


    /**
     * Returns true only when mainInfo has a logPurchaseBlackList containing an entry equal to the
     * purchase's sku under TextUtils.equals. For example, list {"a","b"} with sku "b" gives true,
     * sku "c" gives false, and a null mainInfo gives false.
     */
    public static boolean isPurchaseBlacklisted(Map<String, Object> purchaseInfoMap, VCProto.MainInfoResponse mainInfo) {
        // A null map yields a null sku, which the isEmpty check turns into false. A map without a
        // sku entry yields the text "null" from String.valueOf, which is then compared against the
        // list like any other sku.
        final String sku = purchaseInfoMap == null ? null : String.valueOf(purchaseInfoMap.get("sku"));
        if (mainInfo != null && mainInfo.logPurchaseBlackList != null && !TextUtils.isEmpty(sku)) {
            for (String skuBlacked : mainInfo.logPurchaseBlackList) {
                if (TextUtils.equals(skuBlacked, sku)) return true;
            }
        }
        return false;
    }

    public static void reportBillingConsume(ResultHolder result, String source, String jid,
                                            String storyId) {
        final EventParams params = createParams();
        // Only code 0 counts as success; every other code is a failure. A null data value is sent
        // as an empty token.
        params.put("result", result.code == 0 ? "Success" : "Failure");
        params.put("token", result.data == null ? "" : result.data);
        params.put("source", source);
        params.put("target_jid", jid);
        params.put("source_type", storyId);
        reportEvent("event_billing_consume", params);
    }

    public static void reportBillingVerify(Purchase purchase,
                                           VCProto.IABVerifyResponse result,
                                           String source, String damount, String currency,
                                           String root, String jid, String storyId, String step,
                                           String storyType) {
        final EventParams params = createParams();
        // Success needs a non-null response whose status is exactly 1. A null response also leaves
        // owner_type empty and makes desc "null_response".
        params.put("result", result == null || result.status != 1 ? "Failure" : "Success");
        params.put("owner_type", result == null ? "" : translateOwnerType(result.ownerType));
        params.put("desc", getResultDesc(result));
        // Only the first sku of the purchase is reported. A purchase with an empty sku list leaves
        // the key out.
        if (!purchase.getSkus().isEmpty()) {
            params.put("sku", purchase.getSkus().get(0));
        }
        params.put("token", purchase.getPurchaseToken());
        String orderId = purchase.getOrderId();
        long purchaseTime = purchase.getPurchaseTime();
        params.put("orderId", orderId);
        params.put("purchase_time", purchaseTime);
        params.put("source", source);
        // The balance is read from AccountManager when this runs, so it reflects the state at
        // report time.
        params.put("my_coins", AccountManager.getInstance().getGemsBalance());
        params.put("price", damount);
        params.put("currency", currency);
        params.put("root", root);
        params.put("target_jid", jid);
        params.put("story_id", storyId);
        params.put("step",step);
        params.put("source_type",storyType);
        reportEvent("event_billing_verify", params);
    }

    public static void reportPaymentIntentLaunch(Bundle bundle) {
        EventParams params = createParams();
        params.putAll(fromBundle(bundle));
        // These three fields come straight from the bundle; they are not among the fixed keys
        // fromBundle copies.
        params.put("launch_type", bundle.getString("launch_type"));
        params.put("url_type", bundle.getString("url_type"));
        params.put("auto_launch", bundle.getString("auto_launch"));
        reportEvent("event_payment_intent_launch", params);
    }

    public static void reportUpiPaymentSuccessfulDialogShow(Bundle bundle) {
        EventParams params = createParams();
        params.putAll(fromBundle(bundle));
        reportEvent("event_upi_payment_successful_dialog_show", params);
    }

    public static void reportOtherPaymentPurchaseVerify(String type, String errMsg, Bundle bundle,
                                                        String content) {
        EventParams params = createParams();
        params.putAll(fromBundle(bundle));
        params.put("result", type);
        params.put("reason", errMsg);
        params.put("error_detail", content);
        // Every bundle entry is copied again as text after the fixed fields. So a bundle key named
        // result, reason or error_detail replaces the value put just above. A put that throws is
        // skipped and the loop continues.
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            try {
                params.put(key, String.valueOf(value));
            } catch (Exception e) {
                // ignore
            }
        }
        // my_coins is put after the loop, so a bundle entry with that name cannot replace the
        // current balance.
        params.put("my_coins", AccountManager.getInstance().getGemsBalance());
        reportEvent("event_other_payment_purchase_verify", params);
    }

    public static void reportExitCall(String type, String callSid, String result, boolean isConnect, ConcurrentHashMap exextExtraInfo, String root, AnchorStatus anchorStatus, String conversationItemType, boolean isUpgrade) {
        final EventParams params = EventParamsHelper.createParams("source", type, "status", result);
        params.put("is_video_connected", isConnect);
        // Extra info is merged after source, status and is_video_connected, so extras can replace
        // those three. anchor_status, call_sid, root, videoType and is_upgrade are put afterwards
        // and win over any extra of the same name.
        if (exextExtraInfo != null) {
            params.putAll(exextExtraInfo);
        }
        params.put("anchor_status", anchorStatus == null ? "unknown" : String.valueOf(anchorStatus));
        params.put("call_sid", callSid);
        params.put("root", root);
        params.put("videoType",conversationItemType);
        params.put("is_upgrade", isUpgrade);
        reportEvent("event_exit_call", params);
    }

    public static void reportTransmitChatCancel(String type, EventParams params) {
        // The caller's own map is modified. type is set first, then addCommonParams runs, so any
        // caller value under channel, version_name, version_code, is_paid or user_jid is replaced,
        // and the caller sees these changes.
        params.put("type", type);
        addCommonParams(params);
        reportEvent("event_transmit_chatcancel", params);
    }

    /**
     * Translate {@link VCProto.IABVerifyResponse#ownerType} to readable string for display.
     *
     * @param ownerType Constant int value for owner type.
     * @return Readable String for owner type.
     */
    private static String translateOwnerType(int ownerType) {
        // The default branch sits first but still matches only codes without a case. For example,
        // 3 returns "no_master" and 7 returns "unknown_owner_type:7". Locale.US fixes how the
        // number is formatted.
        switch (ownerType) {
            default:
                return String.format(Locale.US, "unknown_owner_type:%d", ownerType);
            case 1:
                return "current_user";
            case 2:
                return "not_current_user";
            case 3:
                return "no_master";
        }
    }

    private static String getResultDesc(VCProto.IABVerifyResponse result) {
        // A response with status 2 yields "status:2"; a null response yields "null_response".
        return result == null ? "null_response" : String.format(Locale.US, "status:%d", result.status);
    }

    public static void reportCaptureFail(String jid, String reason, boolean result) {
        EventParams params = createParams();
        params.put("target_jid", jid);
        // result is the boolean written as "true" or "false", not the Success/Failure words.
        params.put("result", String.valueOf(result));
        params.put("is_goddess", isAnchor(jid));
        params.put("reason", reason);
        reportEvent("event_capture_fail", params);
    }

    public static void reportCallBackResult(String audienceType, String type, boolean isOk) {
        EventParams params = createParams();
        // putJids is given the key names user_jid and anchor_jid with audienceType as the jid. The
        // type argument is stored under reason.
        com.google.android.gms.auth.api.accounttransfer.JidParamsHelper.putJids(params, "user_jid", "anchor_jid", audienceType);
        params.put("result", isOk ? "success" : "failed");
        params.put("reason", type);
        reportEvent("event_call_back_result", params);
    }

    public static void reportCardDislike(String audienceType, String menuReport) {
        EventParams params = createParams();
        // The target jid goes through putWithOwnJid with the key name jid, and the menu choice is
        // stored as action.
        androidx.constraintlayout.helper.widget.EventReportHelpers.putWithOwnJid(params, "target_jid", audienceType, "jid");
        params.put("action", menuReport);
        reportEvent("event_card_dislike", params);
    }

    public static void reportSendGiftMessageClick(long price, String targetJid, String sourcePage,
                                                  String matchType, String giftId, String giftName) {
        // sourcePage is stored as phone_source. price is turned into text, so 120 becomes "120".
        EventParams params = EventParamsHelper.createParams("target_jid", targetJid, "phone_source", sourcePage);
        params.put("match_type", matchType);
        if (isFriend(targetJid)) {
            params.put("friend_type", isAnchor(targetJid) ? "goddess" : "user");
        } else {
            params.put("friend_type", "");
        }
        params.put("friend_state", isFriend(targetJid) ? "friend" : "noFriend");
        params.put("gift_id", giftId);
        params.put("price", String.valueOf(price));
        params.put("gift_name", giftName);
        reportEvent("event_send_gift_message_click", params);
    }

    public static void reportSendGiftResult(String targetJid, String source, ChatTranslateInfo msg, String sourcePage, String giftType, String phoneSource, String matchType, boolean isRobot, boolean isAlive) {
        EventParams params = createParams();
        params.put("target_jid", targetJid);
        params.put("is_goddess", isAnchor(targetJid));
        params.put("gift_type", giftType);
        params.put("gift_id", msg.giftId);
        params.put("gift_name", msg.title);
        params.put("source", source);
        params.put("is_vip", msg.giftVip);
        params.put("price", String.valueOf(msg.giftPrice));
        // result is the constant name of msg.state, so renaming that constant changes the reported
        // value. is_vip comes from msg.giftVip.
        params.put("result", msg.state.name());
        params.put("source_page", sourcePage);
        params.put("phone_source", phoneSource);
        params.put("match_type", matchType);
        if (isFriend(targetJid)) {
            params.put("friend_type", isAnchor(targetJid) ? "goddess" : "user");
        } else {
            params.put("friend_type", "");
        }
        params.put("friend_state", isFriend(targetJid) ? "friend" : "noFriend");
        params.put("is_robot", isRobot);
        params.put("is_alive", isAlive);
        reportEvent("event_send_gift_result", params);
    }

    public static void reportGiftMenuShow(String source, String jid, String sourcePage, String matchType, boolean isRobot, boolean isAlive) {
        EventParams params = EventParamsHelper.createParams("source", source, "target_jid", jid);
        params.put("phone_source", sourcePage);
        params.put("match_type", matchType);
        if (isFriend(jid)) {
            params.put("friend_type", isAnchor(jid) ? "goddess" : "user");
        } else {
            params.put("friend_type", "");
        }
        params.put("friend_state", isFriend(jid) ? "friend" : "noFriend");
        params.put("is_goddess", isAnchor(jid));
        params.put("is_robot", isRobot);
        params.put("is_alive", isAlive);
        reportEvent("event_gift_menu_show", params);
    }

    public static void reportGiftEvent(String event, String jidplay, String result, VCProto.VPBProp gift, String pageSource,
                                       String giftType, String sourcePage, String matchType, boolean isRobot, boolean isAlive) {
        // The event name is used exactly as given, so the caller must pass the full name. The
        // result argument is stored under source.
        EventParams params = EventParamsHelper.createParams("target_jid", jidplay, "gift_type",giftType);
        params.put("is_goddess", isAnchor(jidplay));
        params.put("gift_id", gift.id);
        params.put("gift_name", gift.title);
        // is_vip is true only when obtainMethod equals 1. price is the gift's gemsPrice as text.
        params.put("is_vip", gift.obtainMethod == 1);
        params.put("source", result);
        params.put("source_page", pageSource);
        params.put("phone_source", sourcePage);
        params.put("match_type",matchType);
        if (isFriend(jidplay)) {
            params.put("friend_type",isAnchor(jidplay) ? "goddess" : "user");
        } else {
            params.put("friend_type","");
        }
        params.put("friend_state",isFriend(jidplay) ? "friend"  : "noFriend");
        params.put("is_goddess",isAnchor(jidplay));
        params.put("is_robot",isRobot);
        params.put("is_alive",isAlive);
        params.put("price",String.valueOf(gift.gemsPrice));
        reportEvent(event, params);
    }

    public static void reportUnlockMessageResult(UnlockMessageModel message, boolean isSucc, String currency) {
        EventParams params = createParams();
        // The message model supplies price, id, target and category. url goes through
        // putWithOwnJid with the key name jid.
        params.put("price", String.valueOf(message.price));
        params.put("message_id", message.messageId);
        params.put("target_jid", message.targetJid);
        params.put("category", message.category);
        androidx.constraintlayout.helper.widget.EventReportHelpers.putWithOwnJid(params, "url", message.url, "jid");
        params.put("result", isSucc ? "Success" : "Failure");
        // reason holds the currency argument and is added only on failure.
        if (!isSucc) {
            params.put("reason", currency);
        }
        reportEvent("event_unlock_message_result", params);
    }

    public static void reportClickUnblockResult(String blockJid, boolean isSuccess) {
        EventParams params = createParams();
        params.put("jid", AppSession.getMyJid());
        params.put("target_jid", blockJid);
        params.put("is_goddess", isAnchor(blockJid));
        params.put("result", isSuccess ? "Success" : "Failure");
        reportEvent("event_click_unblock_result", params);
    }

    public static void reportVideoChatConnectClickCancel(long connectingDuration, String targetJid,
                                                         String source, String phoneType,
                                                         String phoneSource, String price,
                                                         boolean coinsEnough, String root) {
        EventParams params = createParams();
        // putJids is given the key names jid and target_jid. price arrives already as text, while
        // connect_time stays a long.
        com.google.android.gms.auth.api.accounttransfer.JidParamsHelper.putJids(params, "jid", "target_jid", targetJid);
        params.put("price", price);
        params.put("connect_time", connectingDuration);
        params.put("coins_enough", coinsEnough);
        params.put("is_goddess", isAnchor(targetJid));
        params.put("source", source);
        params.put("friend_state", isFriend(targetJid) ? "friend" : "noFriend");
        if (isFriend(targetJid)) {
            params.put("friend_type", isAnchor(targetJid) ? "goddess" : "user");
        } else {
            params.put("friend_type","");
        }
        params.put("phone_type", phoneType);
        params.put("phone_source", phoneSource);
        params.put("root", root);
        reportEvent("event_video_chat_connect_click_cancel", params);
    }


    public static EventParams fromBundle(Bundle bundle) {
        // Starts from a bare EventParams rather than createParams, so the returned map has no
        // common fields; callers merge it into a map that already has them. A null bundle gives an
        // empty map, and keys absent from the bundle are stored as null because getString returns
        // null for them.
        final EventParams params = new EventParams<>();
        if (bundle != null) {
            // The bundle's package_name value is stored twice, under bundle_id and again under
            // package_name.
            params.put("bundle_id", bundle.getString("package_name"));
            params.put("channel_name", bundle.getString("channel_name"));
            params.put("channel_type", bundle.getString("channel_type"));
            params.put("orderId", bundle.getString("orderId"));
            params.put("sku", bundle.getString("sku"));
            params.put("source", bundle.getString("source"));
            params.put("root", bundle.getString("root"));
            params.put("package_name", bundle.getString("package_name"));
            params.put("launch_source", bundle.getString("launch_source"));
        }
        return params;
    }


    public static void reportVideoChatConnectResult(long videoConnectTime, String targetJid,
                                                    String phoneSource,
                                                    String phoneType, String price,
                                                    String reason, boolean isSuccess) {
        EventParams params = createParams();
        // putJids is given user_jid and target_jid. result is the boolean as "true" or "false",
        // and videoConnectTime is stored as connect_time.
        com.google.android.gms.auth.api.accounttransfer.JidParamsHelper.putJids(params, "user_jid", "target_jid", targetJid);
        params.put("phone_source", phoneSource);
        params.put("phone_type", phoneType);
        params.put("price", price);
        params.put("reason", reason);
        params.put("connect_time", videoConnectTime);
        params.put("result", String.valueOf(isSuccess));
        reportEvent("event_videochat_connect_result", params);
    }


    public static void reportUserBlock(long playbackDuration, String me) {
        EventParams params = createParams();
        // createUserParams brings its own common fields and sets target_jid to the signed-in jid.
        // The next put replaces that target_jid with the blocked jid, so what this merge really
        // adds is my_coins and is_vip.
        params.putAll(createUserParams());
        params.put("target_jid", me);
        params.put("is_goddess", isAnchor(me));
        params.put("duration", playbackDuration);
        reportEvent("event_video_chat_user_blocked", params);
    }

    public static void reportFacebookBilling(double amountCount, String sku, Map<String, Object> purchase) {
        // 避免未拉取到mainInfo导致上报失败或者不需要上报
        VCProto.MainInfoResponse mainInfo = AppSession.getInstance().mainInfo;
        // Sends the purchase value only when mainInfo is loaded, logPurchaseType is not 0, and the
        // sku is not blacklisted.
        if (mainInfo == null || mainInfo.logPurchaseType == 0 || isPurchaseBlacklisted(purchase, mainInfo)) return;
        // For logPurchaseType 1 the value is sent once: the first call finds the preference flag
        // false, sends, and sets it, and later calls return here. Any other non-zero type sets the
        // flag but sends on every call.
        if (mainInfo != null && mainInfo.logPurchaseType == 1) {
            boolean hasRecord = ConfigPreferences.getInstance().getBooleanValue("has_record_facebook_billing");
            if (hasRecord) return;
        }
        // The flag is written before dispatching, so if dispatchTrackValue throws, type 1 still
        // counts as already recorded.
        ConfigPreferences.getInstance().setBoolean("has_record_facebook_billing", true);

        // The amount, sku and raw purchase map go to dispatchTrackValue, not dispatchTrack, and no
        // common fields are added.
        getInstance().dispatchTrackValue(amountCount, sku, purchase);
    }

    public static void reportEvent(String eventName, Map<String, Object> params) {
        // A null map is replaced by one holding only the common fields, so dispatchTrack never
        // receives null from here.
        getInstance().dispatchTrack(eventName, params != null ? params : createParams());
    }


    public static void reportSimpleEvent(String event, String key, String value) {
        // reportSingle takes the key, the value and then the event name, which is a different
        // order from this method's parameters.
        androidx.constraintlayout.helper.widget.EventReportHelpers.reportSingle(key, value, event);
    }

    public static void reportSendMessageDeductingCoins(String conversationType, String to_jid) {
        EventParams params = createParams();
        // user_jid is put again here, replacing the one createParams already set with the same
        // AppSession jid.
        params.put("user_jid", AppSession.getMyJid());
        params.put("target_jid", to_jid);
        if (isFriend(to_jid)) {
            params.put("friend_type", isAnchor(to_jid) ? "goddess" : "user");
        } else {
            params.put("friend_type", "");
        }
        params.put("source", conversationType);
        params.put("friend_state", isFriend(to_jid) ? "friend" : "noFriend");
        params.put("is_goddess", isAnchor(to_jid));
        reportEvent("event_send_message_deducting_coins", params);
    }

    public static void reportSendMessageDeductingCoinsConfirm(String conversationType, String jid) {
        EventParams params = createParams();
        // putJids is given user_jid and target_jid with the target jid. The friend keys follow the
        // same rule as the other friend-aware reports.
        com.google.android.gms.auth.api.accounttransfer.JidParamsHelper.putJids(params, "user_jid", "target_jid", jid);
        params.put("source", conversationType);
        if (isFriend(jid)) {
            params.put("friend_type", isAnchor(jid) ? "goddess" : "user");
        } else {
            params.put("friend_type", "");
        }
        params.put("friend_state", isFriend(jid) ? "friend" : "noFriend");
        params.put("is_goddess", isAnchor(jid));
        reportEvent("event_send_message_deducting_coins_confirm", params);
    }

    public static void reportReceiveAutoSendMsgResult(String targetJid, String reason, String source, boolean isSuccess) {
        EventParams params = createParams();
        // result uses "Success"/"Failure", and source is the caller's value.
        com.google.android.gms.auth.api.accounttransfer.JidParamsHelper.putJids(params, "user_jid", "target_jid", targetJid);
        params.put("result", isSuccess ? "Success" : "Failure");
        params.put("reason", reason);
        params.put("source", source);
        reportEvent("event_receive_auto_send_msg_result", params);
    }

    public static void reportSparePaymentLaunch(Bundle bundle, String paymentType, String info, boolean time) {
        EventParams params = createParams();
        params.putAll(fromBundle(bundle));
        // The boolean named time is stored as is_auto. paymentType replaces the bundle's
        // launch_source, and info goes to backup_channel.
        params.put("is_auto", time);
        params.put("launch_source", paymentType);
        params.put("backup_channel", info);
        getInstance().dispatchTrack("event_spare_payment_launch", params);
    }

    public static void reportSparePaymentShowResult(boolean isSuccess, String errorContent, Bundle bundle, String hasBackupSkuDetails, boolean time) {
        EventParams params = createParams();
        params.putAll(fromBundle(bundle));
        // Bundle fields come first, so result, reason, backup_channel and is_auto win over any
        // same-named value from fromBundle.
        params.put("result", isSuccess ? "success" : "failed");
        params.put("reason", errorContent);
        params.put("backup_channel", hasBackupSkuDetails);
        params.put("is_auto", time);
        getInstance().dispatchTrack("event_spare_payment_show_result", params);
    }

    public static void reportWebMessageLoadResult(String url, String reason, boolean isSuccess) {
        EventParams params = createParams();
        // Sent through dispatchTrack directly; the map is never null here, so this matches
        // reportEvent.
        params.put("result", isSuccess ? "Success" : "Failure");
        params.put("url", url);
        params.put("reason", reason);
        getInstance().dispatchTrack("event_web_message_load_result", params);
    }

    public static void reportPaymentChannelShowFailed(String errorMsg, String debugMsg) {
        EventParams params = createParams();
        params.put("reason", errorMsg);
        params.put("error_detail", debugMsg);
        reportEvent("event_payment_channel_show_failed", params);
    }

    public static void reportPaymentCreateOrderResult(String successMsg, String errMsg, Bundle bundle, String params) {
        // The String parameter named params becomes error_detail; params1 is the map actually
        // sent.
        EventParams params1 = createParams();
        params1.putAll(fromBundle(bundle));
        params1.put("result", successMsg);
        params1.put("reason", errMsg);
        params1.put("error_detail", params);
        reportEvent("event_payment_create_order_result", params1);
    }

    public static void reportPaymentChannelLoadResult(String msg, String msgContent, VCProto.PaymentChannelsV2Response response) {
        // result and reason are seeded from msg and msgContent. A null response leaves
        // payment_channel out entirely.
        EventParams params = EventParamsHelper.createParams("result", msg, "reason", msgContent);
        if (response != null) {
            String payChannel = "";
            try {
                JsonArray array = new JsonArray();
                // Each channel adds the text type + "_" + name to a JSON array. For example, type
                // 2 named card gives "2_card" and the stored value becomes ["2_card"]. Any
                // Throwable while building leaves payment_channel as "".
                for (VCProto.PaymentChannel channel : response.channels) {
                    array.add(channel.channelType + "_" + channel.channelName);
                }
                payChannel = array.toString();
            } catch (Throwable ignore) {
                // ignore
            }
            params.put("payment_channel", payChannel);
        }
        reportEvent("event_payment_channel_load_result", params);
    }

    public static void reportPaymentNotInstalledApp(Bundle bundle, String paymentType) {
        EventParams params = createParams();
        params.putAll(fromBundle(bundle));
        // paymentType is stored under sku, replacing the sku copied from the bundle.
        params.put("sku", paymentType);
        reportEvent("event_payment_not_installed_app", params);
    }

    public static void reportPaymentBrowserLaunch(Bundle bundle, String paymentType, String content, boolean values) {
        EventParams params = createParams();
        params.putAll(fromBundle(bundle));
        // paymentType replaces the bundle's sku, content goes under from, and the boolean becomes
        // "true" or "false" text under auto_launch.
        params.put("sku", paymentType);
        params.put("from", content);
        params.put("auto_launch", String.valueOf(values));
        reportEvent("event_payment_browser_launch", params);
    }

    public static void reportAuthorizeResult(String isSetPin, String messageContent, boolean isSuccess) {
        EventParams params = createParams();
        // channel here replaces the common channel value that createParams put first.
        params.put("channel", isSetPin);
        params.put("result", isSuccess ? "success" : "failed");
        params.put("reason", messageContent);
        reportEvent("event_authorize_result", params);
    }

    public static void reportSigninSuccess(String isGoogle) {
        EventParams params = createParams();
        // The argument replaces the common channel value. Sign-in success and failure share
        // event_signin_result and differ only by result.
        params.put("channel", isGoogle);
        params.put("result", "success");
        reportEvent("event_signin_result", params);
    }

    public static void reportSigninFailed(String errorContent, String body) {
        // For failures, errorContent is stored as channel and body as reason.
        EventParams params = EventParamsHelper.createParams("channel", errorContent, "reason", body);
        params.put("result", "failed");
        reportEvent("event_signin_result", params);
    }

    public static void reportAskForRecommendFriends(String errorContent, boolean isSuccess) {
        EventParams params = createParams();
        params.put("jid", AppSession.getMyJid());
        params.put("result", isSuccess ? "success" : "failed");
        params.put("reason", errorContent);
        getInstance().dispatchTrack("event_askfor_recommend_friends", params);
    }

    public static void reportMatchingVideochatConnectResult(long bindConnectTime, long callConnectTime, long totalConnectTime, String callId, String matchType, boolean isSuccess, String reason, boolean isRobot, boolean isAlive) {
        EventParams params = createParams();
        // The three times are stored by position: bindConnectTime as connect_time, callConnectTime
        // as wait_connect_time, and totalConnectTime as goddess_connect_time.
        params.put("connect_time", bindConnectTime);
        params.put("wait_connect_time", callConnectTime);
        params.put("goddess_connect_time", totalConnectTime);
        params.put("target_jid", callId);
        params.put("is_goddess", isAnchor(callId));
        params.put("match_type", matchType);
        params.put("reason", reason);
        params.put("is_robot", isRobot);
        params.put("is_alive", isAlive);
        params.put("result", isSuccess ? "Success" : "failed");
        params.put("friend_state", isFriend(callId) ? "friend" : "noFriend");
        reportEvent("event_matching_videochat_connect_result", params);
    }

    public static void reportMatchingProcessResult(boolean isSuccess, long time, String friendReceive, String audience, String sourcePage, boolean isRobot, boolean isAlive, String matchType) {
        EventParams params = createParams();
        params.put("result", isSuccess ? "success" : "failed");
        params.put("match_time", time);
        // By position: friendReceive goes under target_jid and drives is_goddess, audience under
        // match_type, sourcePage under reason, and matchType under state.
        params.put("target_jid", friendReceive);
        params.put("is_goddess", isAnchor(friendReceive));
        params.put("match_type", audience);
        params.put("reason", sourcePage);
        params.put("is_robot", isRobot);
        params.put("is_alive", isAlive);
        params.put("state", matchType);
        reportEvent("event_matching_process_result", params);
    }

    public static void reportMatchingSuccessDataResult(boolean isSuccess, String targetJid, long matchTime, String reason,
                                                       VeegoProto.AnchorCardInfoResponse response) {
        EventParams params = createParams();
        params.put("result", isSuccess ? "success" : "failed");
        params.put("target_jid", targetJid);
        params.put("match_time", matchTime);
        params.put("reason", reason);
        // video_url and video_type are added only when the response has media, and like_number
        // only when it has like info. A null response leaves out all three.
        if (response != null) {
            VeegoProto.AnchorCardInfoMedia anchorCardInfoMedia = response.anchorCardInfoMedia;
            if (anchorCardInfoMedia != null) {
                params.put("video_url", anchorCardInfoMedia.url);
                params.put("video_type", response.anchorCardInfoMedia.mediaSource);
            }
        }
        if (response != null) {
            VeegoProto.LikeNumInfo likeNumInfo = response.likeNumInfo;
            if (likeNumInfo != null) {
                params.put("like_number", likeNumInfo.likeNum);
            }
        }
        reportEvent("event_matching_success_data_result", params);
    }

    public static void reportMatchingChangeFlashCallResult(String result, String reason, String targetJid,
                                                           String upgradeType, long duration) {
        EventParams params = EventParamsHelper.createParams("result", result, "reason", reason);
        params.put("target_jid", targetJid);
        params.put("duration", duration);
        params.put("upgrade_type", upgradeType);
        reportEvent("event_matching_change_flash_call_result", params);
    }

    public static void reportMatchRobotLoadResult(boolean isSuccess, long loadTime, String videoUrl, String targetJid,
                                                  boolean isAlive) {
        EventParams params = createParams();
        params.put("load_time", loadTime);
        params.put("video_url", videoUrl);
        params.put("result", String.valueOf(isSuccess));
        params.put("target_jid", targetJid);
        // framework_err and impl_err are always "0" here. result is the boolean as "true" or
        // "false".
        params.put("framework_err", String.valueOf(0));
        params.put("impl_err", String.valueOf(0));
        params.put("is_alive", isAlive);
        params.put("friend_state", isFriend(targetJid) ? "friend" : "noFriend");
        reportEvent("event_match_robot_load_result", params);
    }

    /** The anchor card lookup after a match: shown or not, the target, the match's time and the reason. */
    public static void reportMatchResult(boolean isSuccess, String targetJid, long matchTime, String reason,
                                         VeegoProto.AnchorCardInfoResponse response) {
        EventParams params = createParams();
        params.put("result", String.valueOf(isSuccess));
        params.put("target_jid", targetJid);
        params.put("match_time", matchTime);
        params.put("reason", reason);
        // A null response is reported with status -1. This shares
        // event_matching_success_data_result with reportMatchingSuccessDataResult but writes
        // result as "true"/"false".
        params.put("status", response != null ? response.status : -1);
        reportEvent("event_matching_success_data_result", params);
    }

    public static void reportRatingDialogResult(int star, boolean isSuccess, String errorType, String callSid) {
        EventParams params = createParams();
        params.put("jid", AppSession.getMyJid());
        // The star value is put as given. errorType goes under text and callSid under reason.
        params.put("star", star);
        params.put("text", errorType);
        params.put("result", isSuccess ? "Success" : "Failure");
        params.put("reason", callSid);
        reportEvent("event_rating_dialog_result", params);
    }

    public static void reportReportDialogResult(boolean isSuccess, String reason, String extra, String targetJid,
                                                String source) {
        EventParams params = EventParamsHelper.createParams("reason", reason, "extra", extra);
        // The result word goes through putWithOwnJid with the key name jid. reason and extra were
        // seeded first.
        androidx.constraintlayout.helper.widget.EventReportHelpers.putWithOwnJid(params, "result", isSuccess ? "Success" : "Failure", "jid");
        params.put("target_jid", targetJid);
        params.put("is_goddess", isAnchor(targetJid));
        params.put("source", source);
        reportEvent("event_report_dialog_result", params);
    }

    public static void reportP2pCall(String callType, boolean isVideo,  Call call, AnchorStatus status, String rootSource, String source, String callId,String audience,
                                     String sourcePage, String conversationItemType,boolean videoUpgrade) {
        // By position: callType is stored as result and audience as price. A null call gives an
        // empty call_sid.
        final EventParams params = EventParamsHelper.createParams("result", callType, "price", audience);
        params.put("call_sid", call == null ? "" : call.getSid());
        params.put("has_terminate", isVideo);
        // isVideo is stored as has_terminate, and the status object itself, not its text, is
        // stored as anchor_is_idle.
        params.put("anchor_is_idle", status);
        // current_time is the current clock passed through DensityUtils.formatTime when the report
        // is built.
        params.put("current_time", DensityUtils.formatTime(System.currentTimeMillis()));
        androidx.constraintlayout.helper.widget.EventReportHelpers.putWithOwnJid(params, "source", source, "jid");
        params.put("target_jid", callId);
        params.put("phone_source", sourcePage);
        params.put("friend_state", isFriend(callId) ? "friend" : "noFriend");
        if (isFriend(callId)) {
            params.put("friend_type", isAnchor(callId) ? "goddess" : "user");
        } else {
            params.put("friend_type","");
        }
        params.put("root", rootSource);
        params.put("root", rootSource);
        params.put("videoType",conversationItemType);
        params.put("is_upgrade",videoUpgrade);
        reportEvent("event_p2p_call", params);
    }

    public static void reportVideochatConnectFailed(String source, String reason, String phoneType, String targetJid, String sourcePage, String price, String callInSource, long connectTime,
                                                    String sourceType) {
        // source and reason are seeded first. sourcePage goes under phone_source and sourceType
        // under root.
        final EventParams params = EventParamsHelper.createParams("source", source, "reason", reason);
        params.put("price", price);
        params.put("call_in_source", callInSource);
        params.put("phone_source", sourcePage);
        params.put("target_jid", targetJid);
        params.put("friend_state", isFriend(targetJid) ? "friend" : "noFriend");
        params.put("is_goddess", isAnchor(targetJid));
        params.put("connect_time", connectTime);
        if (isFriend(targetJid)) {
            params.put("friend_type",isAnchor(targetJid) ? "goddess" : "user");
        } else {
            params.put("friend_type","");
        }
        params.put("phone_type", phoneType);
        params.put("root",sourceType);
        reportEvent("event_videochat_connect_failed", params);
    }


    /**
     * A call hung up from the ring screen: how long the call screen and the ring lasted, in seconds.
     */
    public static void reportRingHangup(String targetJid, long duration, long ringTime, String reason, String root, String source) {
        // duration and ringTime are stored as plain longs alongside the target and the reason.
        EventParams params = createParams();
        params.put("target_jid", targetJid);
        params.put("is_goddess", isAnchor(targetJid));
        params.put("duration", duration);
        params.put("ring_time", ringTime);
        params.put("reason", reason);
        params.put("root", root);
        params.put("source", source);
        reportEvent("event_video_chat_ring_hangup", params);
    }

    public static void reportCallIn(boolean time, String thanks_source, String bindFreeRecommendResult, Call result) {
        final EventParams params = createParams();
        // The boolean named time becomes result as "true" or "false". source is always
        // "app_receiver".
        params.put("result", String.valueOf(time));
        params.put("source", "app_receiver");
        params.put("current_time", DensityUtils.formatTime(System.currentTimeMillis()));
        params.put("call_source", thanks_source);
        params.put("reason", bindFreeRecommendResult);
        // Call details are added only when a Call is given: phone type, sid, callee, caller and
        // the call type's text.
        if (result != null) {
            params.put("phone_source", result.getGPhoneType());
            params.put("call_sid", result.getSid());
            params.put("callee_jid", result.getCallee());
            params.put("caller_jid", result.getCaller());
            params.put("call_type", result.getCallType().toString());
        }
        reportEvent("event_call_in", params);
    }

    public static void reportRequestFreeRecommendResult(String thanks_source, String errorMsg) {
        EventParams params = createParams();
        // The first argument is stored as result and errorMsg as reason.
        params.put("result", thanks_source);
        params.put("reason", errorMsg);
        reportEvent("event_request_free_match_server_result", params);
    }


    public static void reportMatchingVideochatFaceDistinguishReceiveClose(String couponCardId,
                                                                          String errorType, String matchType, String reason) {
        // By position: couponCardId becomes caller_jid, errorType becomes callee_jid, and reason
        // becomes target_jid. match_type goes through putWithOwnJid with the key name user_jid.
        EventParams params = EventParamsHelper.createParams("caller_jid",
                couponCardId, "callee_jid", errorType);
        androidx.constraintlayout.helper.widget.EventReportHelpers.putWithOwnJid(params, "match_type", matchType, "user_jid");
        params.put("target_jid", reason);
        reportEvent("event_videochat_face_distinguish_receive_close", params);
    }

    public static void reportPerfectPhotoClick(String action) {
        androidx.constraintlayout.helper.widget.EventReportHelpers.reportSingle("operate", action, "event_perfect_photo_click");
    }


    public static void reportPerfectPhotoUploadResult(String result, String reason) {
        final EventParams params = createParams();
        params.put("photo_upload_result", result);
        // The failure reason is added only when it is neither null nor empty.
        if (!TextUtils.isEmpty(reason)) {
            params.put("photo_upload_failed_reason", reason);
        }
        reportEvent("event_perfect_photo_upload_result", params);
    }

    public static void reportCardLikeMeShowResult(String targetJid, String reason, boolean success) {
        EventParams params = createParams();
        androidx.constraintlayout.helper.widget.EventReportHelpers.putWithOwnJid(params, "target_jid", targetJid, "jid");
        params.put("result", success ? "success" : "failed");
        params.put("reason", reason);
        reportEvent("event_card_like_me_show_result", params);
    }

    public static void reportCardLikeMeDataResult(boolean success, String digestUtil, String audienceType) {
        EventParams params = createParams();
        androidx.constraintlayout.helper.widget.EventReportHelpers.putWithOwnJid(params, "target_jid", digestUtil, "jid");
        params.put("result", success ? "success" : "failed");
        params.put("reason", audienceType);
        // is_like is always true for this event.
        params.put("is_like",true);
        reportEvent("event_card_like_me_data_result", params);
    }

    public static EventParams createUserParams() {
        EventParams params = createParams();
        // Starts with the common fields and sets target_jid to the signed-in jid.
        params.put("target_jid", AppSession.getMyJid());
        VCProto.AccountInfo mAccountInfo = AppSession.getInstance().getAccountInfoCopy();
        // my_coins and is_vip are added only when both the account info and its userAccount exist.
        // Otherwise the map holds only the common fields and target_jid.
        if (null != mAccountInfo && null != mAccountInfo.userAccount) {
            params.put("my_coins", mAccountInfo.userAccount.gemsBalance);
            params.put("is_vip", mAccountInfo.userAccount.isVip);
        }
        return params;
    }

    public static void reportActivityEntranceClick(String currency) {
        androidx.constraintlayout.helper.widget.EventReportHelpers.reportSingle("source", currency, "event_activity_entrance_click");
    }

    public static void reportActivitySuspendClick(VCProto.VPBProp chatFreeGift, String isGiftBundle, String isVideo) {
        final EventParams params = createParams();
        params.put("source", isGiftBundle);
        // Gift fields are added only when a gift is given. isGiftBundle is stored as source and
        // isVideo as to_jid.
        if (null != chatFreeGift) {
            params.put("gift_id", chatFreeGift.id);
            params.put("price", String.valueOf(chatFreeGift.gemsPrice));
            params.put("gift_name", chatFreeGift.title);
        }
        params.put("from_jid", AppSession.getMyJid());
        params.put("to_jid", isVideo);
        params.put("my_coins", AccountManager.getInstance().getGemsBalance());
        reportEvent("event_activity_suspend_click", params);
    }


    public static void reportActivityPageProfileClickResult(String aimId, String type) {
        final EventParams params = createParams();
        // Uses AppSession.isAnchorJid, not the statically imported UIHelper.isAnchor used elsewhere
        // in this class.
        params.put("aim", AppSession.isAnchorJid(aimId) ? "anchor" : "user");
        params.put("aim_ID", aimId);
        params.put("type", type);
        reportEvent("event_activity_page_profile_click_result", params);
    }

    /** Result of translating a chat with jid into language; reason is the error text on failure. */
    public static void logResult(String jid, String reason, String language, boolean isSuccess) {
        EventParams params = createParams();
        params.put("target_jid", jid);
        params.put("language", language);
        params.put("result", isSuccess ? "success" : "failed");
        params.put("reason", reason);
        reportEvent("event_translate_result", params);
    }

    /** Reported under "event_" + eventName with both sides of the match call. */
    public static void reportMatchGoddess(String caller, String callee, String eventName, String targetJid) {
        EventParams params = createParams();
        params.put("caller", caller);
        params.put("callee", callee);
        params.put("target_jid", targetJid);
        params.put("is_goddess", isAnchor(targetJid));
        // The event name is built from the argument, so "x" becomes "event_x".
        reportEvent("event_" + eventName, params);
    }

    public static void reportQuestion(String roomId, String storyId, String nickName, String replyType) {
        EventParams params = createParams();
        params.put("target_jid", roomId);
        params.put("story_id", storyId);
        params.put("target_name", nickName);
        params.put("reply_type", replyType);
        reportEvent("event_story_answer_click", params);
    }

    /** Click on a gift the other side asked for, with the asked count. */
    public static void reportGiftClick(String giftId, String targetJid, String sourcePage, String matchType,
                                       String giftName, int count) {
        // count is stored as an int. is_goddess is computed from targetJid.
        EventParams params = EventParamsHelper.createParams("target_jid", targetJid, "phone_source", sourcePage);
        params.put("match_type", matchType);
        params.put("gift_id", giftId);
        params.put("gift_name", giftName);
        params.put("count", count);
        params.put("is_goddess", isAnchor(targetJid));
        reportEvent("event_ask_gift_click", params);
    }



    public static EventParams<String, Object> createParams() {
        // Every map made here starts with the common fields, so any later put with the same key
        // replaces them.
        final EventParams<String, Object> params = new EventParams<>();
        addCommonParams(params);
        return params;
    }

    public static void addCommonParams(Map<String, Object> params) {
        // channel, version_name and version_code are fixed literals. is_paid and user_jid are read
        // from AppSession on each call, and String.valueOf turns a null jid into "null".
        params.put("channel", "B1");
        params.put("version_name", "1.0.5698");
        params.put("version_code", 15);
        params.put("is_paid", AppSession.getInstance().isPaid());
        params.put("user_jid", String.valueOf(AppSession.getMyJid()));
    }

    public static WeakValueCache getInstance() {
        // App.instance is read before taking the lock and is used only on the call that creates
        // the instance.
        App app = App.instance;
        WeakValueCache cache;
        // lazily creates the shared sender
        synchronized (WeakValueCache.class) {
            if (WeakValueCache.instance == null) {
                WeakValueCache.instance = new WeakValueCache(app);
            }
            cache = WeakValueCache.instance;
        }
        return cache;
    }

}
