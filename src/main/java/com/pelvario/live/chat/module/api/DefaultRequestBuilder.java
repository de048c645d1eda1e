/*
 * Turns a request-type string and a bag of named parameters into a protobuf-nano message for the
 * chat backend. buildRequest switches on the type string and hands off to one builder per message.
 * Each builder makes a fresh message, fills the shared device and client blocks (and in most cases
 * the user block) through inherited helpers, and copies named entries from RequestParams into
 * message fields. A few builders also read process-wide state at build time: ConfigPreferences for
 * the first-open flag and push token, PaymentChannelManager for installed payment apps, and the
 * app's resource locale for translation. The class keeps no fields of its own, so builds do not
 * depend on each other or on call order, and a type string with no case throws.
 */
package com.pelvario.live.chat.module.api;

import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;

import app.config.ChatConstants;
import payment.cache.PaymentChannelManager;
import app.preferences.ConfigPreferences;

/**
 * Maps each endpoint type to one request message. buildDeviceInfo, buildClientInfo and
 * buildUserInfo are not declared here, so they come from the superclass chain, and every builder
 * calls them again for each new message. Parameter keys are the caller's names and often differ
 * from the field names they fill (for example "content" becomes text, and "message_id" becomes
 * msgId), so check both sides when renaming either.
 */
class DefaultRequestBuilder extends absRequestBuilder<RequestParams> {

    /**
     * Holds nothing, so create() and this constructor give equivalent builders.
     */
    public DefaultRequestBuilder() {
    }

    /**
     * Built for "account_info". It is one of the few builders whose targetJid holds an array, so
     * callers must put a String[] under "targetJid" here, even though most other builders expect a
     * single String under that key.
     */
    private VCProto.AccountServiceRequest buildAccountServiceRequest(RequestParams params) {
        VCProto.AccountServiceRequest request = new VCProto.AccountServiceRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        // ChatConstants.DEFAULT_ACCOUNT_ACTION is passed as the fallback, so a caller that omits
        // "action" still sends an action value.
        request.action = RequestParams.get(params, "action",
                ChatConstants.DEFAULT_ACCOUNT_ACTION);
        // An empty String[] is the fallback, so the field gets an empty list rather than being
        // left unset when the key is absent.
        request.targetJid = RequestParams.get(params, "targetJid", new String[0]);
        // The caller key is "type", not "requestType", with 0 as the fallback.
        request.requestType = RequestParams.get(params, "type", 0);
        return request;
    }

    /**
     * Used for "ranking_activity". It reads no parameters and carries only the three shared info
     * blocks.
     */
    private VCProto.ActivityRequest buildActivityRequest() {
        VCProto.ActivityRequest request = new VCProto.ActivityRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        return request;
    }

    /**
     * Used for "friend_auto_add_friend". All three reads use the two-argument get and a String
     * cast, so a value of another type under any key throws ClassCastException. No fallback is
     * given, unlike the "friend_apply_v2" builder, which defaults source and sessionId.
     */
    private VeegoProto.AddFriendRequest buildAddFriendRequest(RequestParams params) {
        VeegoProto.AddFriendRequest request = new VeegoProto.AddFriendRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        request.targetJid = (String) RequestParams.get(params, "targetJid");
        request.source = (String) RequestParams.get(params, "source");
        request.sessionId = (String) RequestParams.get(params, "sessionId");
        return request;
    }

    /**
     * Used for "copywriting_review". The caller's "content" entry becomes the message's text
     * field.
     */
    private VCProto.AddPeldaRioInfoRequest buildAddPeldaRioRequest(RequestParams params) {
        VCProto.AddPeldaRioInfoRequest request = new VCProto.AddPeldaRioInfoRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        request.text = (String) RequestParams.get(params, "content");
        return request;
    }

    /**
     * The caller passes the anchor under "targetJid", and it is stored in anchorJid.
     */
    private VeegoProto.AnchorLanguagesRequest buildAnchorLanguagesRequest(RequestParams params) {
        VeegoProto.AnchorLanguagesRequest request = new VeegoProto.AnchorLanguagesRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        request.anchorJid = (String) RequestParams.get(params, "targetJid");
        return request;
    }

    /**
     * Builds a paged anchor list for "anchor_list_hot". pageKey and pageIndex travel as a pair and
     * are only copied when a key exists, while pageSize is always copied. The same paging pattern
     * appears in the "new", match and goddess list builders.
     */
    private VCProto.AnchorListHotRequest buildAnchorListHotRequest(RequestParams params) {
        VCProto.AnchorListHotRequest request = new VCProto.AnchorListHotRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        request.language = (String) RequestParams.get(params, "language");
        // pageKey is read through the instance get, so params must not be null here, even though
        // every other read goes through the static helper. TextUtils.isEmpty is true for both null
        // and "". For example, with pageKey "" and pageIndex 3, neither field is copied and the
        // message keeps its default paging values.
        if (!TextUtils.isEmpty((String) params.get("pageKey"))) {
            request.pageKey = (String) RequestParams.get(params, "pageKey");
            // This line runs only when pageKey is non-empty, so a caller sending a page key must
            // also put an Integer under "pageIndex"; any other type fails the cast.
            request.pageIndex = (Integer) RequestParams.get(params, "pageIndex");
        }
        // pageSize is copied whether or not paging is in use, so callers should always supply it
        // as an Integer.
        request.pageSize = (Integer) RequestParams.get(params, "pageSize");
        return request;
    }

    /**
     * Same field layout and paging rule as the hot list builder, but for "anchor_list_new" with
     * its own message type.
     */
    private VCProto.AnchorListNewRequest buildAnchorListNewRequest(RequestParams params) {
        VCProto.AnchorListNewRequest request = new VCProto.AnchorListNewRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        request.language = (String) RequestParams.get(params, "language");
        // If pageKey is null or "", pageKey and pageIndex are left at the message defaults, so the
        // first page is requested just by leaving the key out.
        if (!TextUtils.isEmpty((String) params.get("pageKey"))) {
            request.pageKey = (String) RequestParams.get(params, "pageKey");
            request.pageIndex = (Integer) RequestParams.get(params, "pageIndex");
        }
        request.pageSize = (Integer) RequestParams.get(params, "pageSize");
        return request;
    }

    /**
     * Despite the similar name, this builder handles the "match_anchor_list_hot" type.
     * "match_qc_videos_v2" goes to buildMatchAnchorRequest, which uses size and filter instead of
     * page fields.
     */
    private VCProto.AnchorListMatchRequest buildAnchorMatchRequest(RequestParams params) {
        VCProto.AnchorListMatchRequest request = new VCProto.AnchorListMatchRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        request.language = (String) RequestParams.get(params, "language");
        // The same empty-pageKey guard as the other list builders: the two paging fields are set
        // together or not at all.
        if (!TextUtils.isEmpty((String) params.get("pageKey"))) {
            request.pageKey = (String) RequestParams.get(params, "pageKey");
            request.pageIndex = (Integer) RequestParams.get(params, "pageIndex");
        }
        request.pageSize = (Integer) RequestParams.get(params, "pageSize");
        return request;
    }

    /**
     * Used for "attribution_info". The caller keys match the field names, and all three values are
     * cast to String with no fallback.
     */
    private VCProto.AttributionRequest buildAttributionRequest(RequestParams params) {
        VCProto.AttributionRequest request = new VCProto.AttributionRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        request.anchorJid = (String) RequestParams.get(params, "anchorJid");
        request.root = (String) RequestParams.get(params, "root");
        request.source = (String) RequestParams.get(params, "source");
        return request;
    }

    /**
     * Used for "get_event_control". It reads nothing from params and sends no user block, only the
     * client and device info.
     */
    private VCProto.EventsControlRequest buildBIEventsRequest(RequestParams params) {
        VCProto.EventsControlRequest request = new VCProto.EventsControlRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        return request;
    }

    /**
     * Used for "get_anchor_card_info". It carries a single target id taken from "targetJid".
     */
    private VeegoProto.AnchorCardInfoRequest buildCardInfoRequest(RequestParams params) {
        VeegoProto.AnchorCardInfoRequest request = new VeegoProto.AnchorCardInfoRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        request.targetJid = (String) RequestParams.get(params, "targetJid");
        return request;
    }

    /**
     * Used for "set_friend_video_price". The price must be an Integer under "videoChatPrice"; a
     * Long or String there throws ClassCastException at the cast.
     */
    private VeegoProto.ChangeGoddessVideoChatPriceRequest buildChangeGoddessVideoChatPrice(RequestParams params) {
        VeegoProto.ChangeGoddessVideoChatPriceRequest request = new VeegoProto.ChangeGoddessVideoChatPriceRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        request.videoChatPrice = (Integer) RequestParams.get(params, "videoChatPrice");
        return request;
    }

    /**
     * Used for "collect_webrtc_log". It copies a file URL, the call's two parties and a session
     * id, plus a timestamp.
     */
    private VCProto.WebrtcLogCollectionRequest buildCollectWebRTCLogRequest(RequestParams params) {
        VCProto.WebrtcLogCollectionRequest request = new VCProto.WebrtcLogCollectionRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        request.fileUrl = (String) RequestParams.get(params, "fileUrl");
        // eventTime must be boxed as a Long. For example, putting the literal 1000 boxes it as an
        // Integer and the cast throws ClassCastException, while 1000L passes.
        request.eventTime = (Long) RequestParams.get(params, "eventTime");
        request.caller = (String) RequestParams.get(params, "caller");
        request.callee = (String) RequestParams.get(params, "callee");
        request.sid = (String) RequestParams.get(params, "sid");
        return request;
    }

    /**
     * Used for "confirm_work". params is accepted but never read, so the message carries only the
     * three info blocks.
     */
    private VCProto.ConfirmWorkRequest buildConfirmWorkRequest(RequestParams params) {
        VCProto.ConfirmWorkRequest request = new VCProto.ConfirmWorkRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        return request;
    }

    /**
     * Used for "deduction_invite". An absent "targetJid" falls back to "" rather than a null cast.
     */
    private VCProto.DeductionRequest buildDeductionRequest(RequestParams params) {
        VCProto.DeductionRequest request = new VCProto.DeductionRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        request.targetJid = RequestParams.get(params, "targetJid", "");
        return request;
    }

    /**
     * Used for "match_type_check". It takes no parameters and sends only the shared info blocks.
     */
    private VCProto.MatchTypeCheckRequest buildDefaultMatchType() {
        VCProto.MatchTypeCheckRequest request = new VCProto.MatchTypeCheckRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        return request;
    }

    /**
     * Used for "copywriting_delete". The entry's id under "id" must be a String.
     */
    private VCProto.DeletePeldaRioInfoRequest buildDeletePeldaRioRequest(RequestParams params) {
        VCProto.DeletePeldaRioInfoRequest request = new VCProto.DeletePeldaRioInfoRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        request.id = (String) RequestParams.get(params, "id");
        return request;
    }

    /**
     * Used for "draw_activity". It takes no parameters and fills only the three shared blocks.
     */
    private VCProto.DrawActivityRequest buildDrawActivity() {
        VCProto.DrawActivityRequest request = new VCProto.DrawActivityRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        request.toString();
        return request;
    }

    /**
     * Used for "evaluate". The caller's "targetJid" fills the field named tagJid. isLike falls
     * back to false, so an absent flag is sent as a dislike value rather than failing.
     */
    private VeegoProto.EvaluateRequest buildEvaluateRequest(RequestParams params) {
        VeegoProto.EvaluateRequest request = new VeegoProto.EvaluateRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        request.tagJid = RequestParams.get(params, "targetJid", "");
        request.isLike = RequestParams.get(params, "isLike", false);
        return request;
    }

    /**
     * Used for "free_match_receive". It carries no parameters beyond the shared blocks.
     */
    private VCProto.GetMatchCountRequest buildFreeMatchRequest() {
        VCProto.GetMatchCountRequest request = new VCProto.GetMatchCountRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        return request;
    }

    /**
     * Used for "friend_relative". The single target is a String under "targetJid", and the action
     * must be an Integer.
     */
    private VeegoProto.FriendRelativeRequest buildFriendRelativeRequest(RequestParams params) {
        VeegoProto.FriendRelativeRequest request = new VeegoProto.FriendRelativeRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        request.targetJid = (String) RequestParams.get(params, "targetJid");
        request.action = (Integer) RequestParams.get(params, "action");
        return request;
    }

    /**
     * Used for "friend_apply_v2". Unlike buildAddFriendRequest, source falls back to "video" and
     * sessionId to "", so only the target id is required.
     */
    private VeegoProto.FriendRequestRequest buildFriendRequestRequest(RequestParams params) {
        VeegoProto.FriendRequestRequest request = new VeegoProto.FriendRequestRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        request.targetJid = (String) RequestParams.get(params, "targetJid");
        request.source = RequestParams.get(params, "source", "video");
        request.sessionId = RequestParams.get(params, "sessionId", "");
        return request;
    }

    /**
     * Used for "friends_relative". The caller's "userJids" array fills jids, and the cast requires
     * a String[] (a List fails).
     */
    private VeegoProto.GetAllFriendRelativeRequest buildFriendsRelativeRequest(RequestParams params) {
        VeegoProto.GetAllFriendRelativeRequest request = new VeegoProto.GetAllFriendRelativeRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        request.jids = (String[]) RequestParams.get(params, "userJids");
        return request;
    }

    /**
     * Used for "get_game_token". params is ignored, and the shared blocks are the whole payload.
     */
    private VCProto.GameTokenRequest buildGameTokenRequest(RequestParams params) {
        VCProto.GameTokenRequest request = new VCProto.GameTokenRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        return request;
    }

    /**
     * Used for "friend_list". It pages by the id in "pageJid" with a size in "pageSize", and both
     * are read without fallbacks, so pageSize must be an Integer.
     */
    private VeegoProto.GetAllFriendsListRequest buildGetAllFriendslistRequest(RequestParams params) {
        VeegoProto.GetAllFriendsListRequest request = new VeegoProto.GetAllFriendsListRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        request.pageJid = (String) RequestParams.get(params, "pageJid");
        request.pageSize = (Integer) RequestParams.get(params, "pageSize");
        return request;
    }

    /**
     * Used for "get_attribution". It takes no params and sends no user block. Its only payload
     * field comes from stored preferences instead of the caller.
     */
    private VCProto.GetAttributionResultRequest buildGetAttributionRequest() {
        VCProto.GetAttributionResultRequest request = new VCProto.GetAttributionResultRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        // The "first_open" flag is read from ConfigPreferences each time a message is built, so
        // its value at send time is what goes out, not a cached value.
        request.firstOpen = ConfigPreferences.getInstance()
                .getBooleanValue("first_open");
        return request;
    }

    /**
     * Used for "friend_jid_list". It has the same pageJid and pageSize cursor pair as the friend
     * list builder, in a different message type.
     */
    private VeegoProto.GetFriendsJidListRequest buildGetFriendsJidlistRequest(RequestParams params) {
        VeegoProto.GetFriendsJidListRequest request = new VeegoProto.GetFriendsJidListRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        request.pageJid = (String) RequestParams.get(params, "pageJid");
        request.pageSize = (Integer) RequestParams.get(params, "pageSize");
        return request;
    }

    /**
     * Used for "friend_request_list". It uses the same cursor pair, and both values are cast
     * without fallbacks.
     */
    private VeegoProto.GetFriendRequestListRequest buildGetFriendsRequestListRequest(RequestParams params) {
        VeegoProto.GetFriendRequestListRequest request = new VeegoProto.GetFriendRequestListRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        request.pageJid = (String) RequestParams.get(params, "pageJid");
        request.pageSize = (Integer) RequestParams.get(params, "pageSize");
        return request;
    }

    /**
     * Used for "get_goddess_list". It has the same language, paging and size layout as the anchor
     * list builders, but uses a VeegoProto message.
     */
    private VeegoProto.GetGoddessRequest buildGetGoddessRequest(RequestParams params) {
        VeegoProto.GetGoddessRequest request = new VeegoProto.GetGoddessRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        request.language = (String) RequestParams.get(params, "language");
        // When pageKey is null or "", pageKey and pageIndex keep their defaults and only pageSize
        // drives the query.
        if (!TextUtils.isEmpty((String) params.get("pageKey"))) {
            request.pageKey = (String) RequestParams.get(params, "pageKey");
            request.pageIndex = (Integer) RequestParams.get(params, "pageIndex");
        }
        request.pageSize = (Integer) RequestParams.get(params, "pageSize");
        return request;
    }

    /**
     * Used for "user_online_status". It queries one id taken from "jid"; the multi-status builder
     * takes arrays instead.
     */
    private VeegoProto.GetOnlineStatusRequest buildGetOnlineStatusRequest(RequestParams params) {
        VeegoProto.GetOnlineStatusRequest request = new VeegoProto.GetOnlineStatusRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        request.jid = (String) RequestParams.get(params, "jid");
        return request;
    }

    /**
     * Used for "paid_friend_list". It has no paging or filters and carries only the shared info
     * blocks.
     */
    private VeegoProto.GetPaidFriendsListRequest buildGetPaidFriendsListRequest(RequestParams params) {
        VeegoProto.GetPaidFriendsListRequest request = new VeegoProto.GetPaidFriendsListRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        return request;
    }

    /**
     * Used for "get_manual_personal_info_v2". It is parameterless; the update counterpart is
     * buildUpdateUserInfoV2.
     */
    private VCProto.GetManualPersonalInfoV2Request buildGetUserInfoV2() {
        VCProto.GetManualPersonalInfoV2Request request = new VCProto.GetManualPersonalInfoV2Request();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        return request;
    }

    /**
     * Used for "friend_handler". source and sessionId have the same fallbacks as the apply
     * builder, but the accept flag does not.
     */
    private VeegoProto.HandleFriendRequest buildHandleFriendRequest(RequestParams params) {
        VeegoProto.HandleFriendRequest request = new VeegoProto.HandleFriendRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        request.targetJid = (String) RequestParams.get(params, "targetJid");
        request.source = RequestParams.get(params, "source", "video");
        // The Boolean cast has no fallback, so the caller must put a Boolean under "accept"; a
        // String such as "true" fails the cast.
        request.accept = (Boolean) RequestParams.get(params, "accept");
        request.sessionId = RequestParams.get(params, "sessionId", "");
        return request;
    }

    /**
     * Used for "iab_verify". Every string field falls back to "", so an incomplete parameter map
     * still builds a message rather than throwing.
     */
    private VCProto.IABVerifyRequest buildIabVerifyRequest(RequestParams params) {
        VCProto.IABVerifyRequest request = new VCProto.IABVerifyRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        request.sku = RequestParams.get(params, "sku", "");
        request.type = RequestParams.get(params, "type", "");
        request.purchaseToken = RequestParams.get(params, "purchaseToken", "");
        // ChatConstants.DEFAULT_IAB_ACTION is the fallback, so callers set "action" only to
        // override it.
        request.action = RequestParams.get(params, "action", ChatConstants.DEFAULT_IAB_ACTION);
        // The caller key uses an underscore ("source_type") while the field is sourceType; the
        // payment builders use the same key.
        request.sourceType = RequestParams.get(params, "source_type", "");
        request.sid = RequestParams.get(params, "sid", "");
        return request;
    }

    /**
     * Used for "evaluate_like_list". pageJid falls back to "", but pageSize has no fallback and
     * must be an Integer.
     */
    private VeegoProto.EvaluateLikeListRequest buildLikeListRequest(RequestParams params) {
        VeegoProto.EvaluateLikeListRequest request = new VeegoProto.EvaluateLikeListRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        request.pageJid = RequestParams.get(params, "pageJid", "");
        request.pageSize = (Integer) RequestParams.get(params, "pageSize");
        return request;
    }

    /**
     * Used for "evaluate_like_num". The caller's "userJids" fills targetJids, and an empty
     * String[] is the fallback.
     */
    private VeegoProto.EvaluateLikeNumRequest buildLikeNumberRequest(RequestParams params) {
        VeegoProto.EvaluateLikeNumRequest request = new VeegoProto.EvaluateLikeNumRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        request.targetJids = RequestParams.get(params, "userJids", new String[0]);
        return request;
    }

    /**
     * Used for "login". No user block is attached, only device and client info plus the
     * credentials below.
     */
    private VCProto.LoginRequest buildLoginRequest(RequestParams params) {
        VCProto.LoginRequest request = new VCProto.LoginRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.openId = RequestParams.get(params, "openId", "");
        // The caller keys are "loginToken" and "loginChannel"; they fill token and channel. The
        // channel falls back to 0 and the token to "".
        request.token = RequestParams.get(params, "loginToken", "");
        request.channel = RequestParams.get(params, "loginChannel", 0);
        request.jid = RequestParams.get(params, "jid", "");
        return request;
    }

    /**
     * Used for "login_type". It has no params and no user block.
     */
    private VCProto.LoginTypeRequest buildLoginType() {
        VCProto.LoginTypeRequest request = new VCProto.LoginTypeRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        return request;
    }

    /**
     * Used for "maintenance_status". params is ignored and only device and client info are sent.
     */
    private VCProto.MaintananceStatusRequest buildMaintenanceStatusRequest(RequestParams params) {
        VCProto.MaintananceStatusRequest request = new VCProto.MaintananceStatusRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        return request;
    }

    /**
     * Used for "match_qc_videos_v2". size must be an Integer, and "filter" must hold a
     * VCProto.FilterInfo message object, not a map or string.
     */
    private VCProto.MatchAnchorListRequest buildMatchAnchorRequest(RequestParams params) {
        VCProto.MatchAnchorListRequest request = new VCProto.MatchAnchorListRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        request.size = (Integer) RequestParams.get(params, "size");
        request.filterInfo = (VCProto.FilterInfo) RequestParams.get(params, "filter");
        return request;
    }

    /**
     * Used for "get_migrate_code". params is accepted but unused.
     */
    private VCProto.GetMigrateCodeRequest buildMigrateCodeRequest(RequestParams params) {
        VCProto.GetMigrateCodeRequest request = new VCProto.GetMigrateCodeRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        return request;
    }

    /**
     * Used for "version_migrate". It uses the same credential keys as buildLoginRequest, plus
     * "migrate_code", but without fallbacks, and it sends no user block.
     */
    private VCProto.MigrateRequest buildMigrateRequest(RequestParams params) {
        VCProto.MigrateRequest request = new VCProto.MigrateRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.migrateCode = (String) RequestParams.get(params, "migrate_code");
        request.openId = (String) RequestParams.get(params, "openId");
        request.token = (String) RequestParams.get(params, "loginToken");
        // There is no fallback here, unlike login's 0, so "loginChannel" must hold an Integer for
        // the cast to succeed.
        request.channel = (Integer) RequestParams.get(params, "loginChannel");
        return request;
    }

    /**
     * Used for "msg_auto_greet_list". It sends only a language string alongside the shared blocks.
     */
    private VCProto.MsgAutoGreetListRequest buildMsgAutoGreetListRequest(RequestParams params) {
        VCProto.MsgAutoGreetListRequest request = new VCProto.MsgAutoGreetListRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        request.language = (String) RequestParams.get(params, "language");
        return request;
    }

    /**
     * Used for "user_msg_auto_greet". "msgType" is cast to String and fills typeId. The reward SMS
     * builder reads the same key as an int, so the value type depends on which endpoint is being
     * called.
     */
    private VCProto.MsgAutoGreetReplyRequest buildMsgAutoGreetReplyRequest(RequestParams params) {
        VCProto.MsgAutoGreetReplyRequest request = new VCProto.MsgAutoGreetReplyRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        request.typeId = (String) RequestParams.get(params, "msgType");
        // The caller key "jid" fills anchorJid here.
        request.anchorJid = (String) RequestParams.get(params, "jid");
        return request;
    }

    /**
     * Used for "multi_online_status". Two separate String[] values go into the message, one for
     * users and one for anchors; each must be an array, not a List.
     */
    private VCProto.GetMultiOnlineStatusRequest buildMultiOnlineStatusRequest(RequestParams params) {
        VCProto.GetMultiOnlineStatusRequest request = new VCProto.GetMultiOnlineStatusRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        request.userJids = (String[]) RequestParams.get(params, "userJids");
        request.anchorJids = (String[]) RequestParams.get(params, "anchorJids");
        return request;
    }

    /**
     * Used for "new_user_reward". The action must be an Integer under "action".
     */
    private VCProto.NewUserRewardRequest buildNewUserRewardRequest(RequestParams params) {
        VCProto.NewUserRewardRequest request = new VCProto.NewUserRewardRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        request.action = (Integer) RequestParams.get(params, "action");
        return request;
    }

    /**
     * Used for "create_order". It combines caller values, a nested attribution block, and
     * installed-app data read from PaymentChannelManager at build time.
     */
    private VCProto.PaymentOrderRequest buildPaymentOrderRequest(RequestParams params) {
        VCProto.PaymentOrderRequest request = new VCProto.PaymentOrderRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        request.sku = RequestParams.get(params, "sku", "");
        request.channelType = RequestParams.get(params, "channel_type", "");
        request.channelName = RequestParams.get(params, "channel_name", "");
        // The caller's "package_name" entry fills intentApp.
        request.intentApp = RequestParams.get(params, "package_name", "");

        //属性归因
        request.attributeInfo = new VCProto.AttributeInfo();
        // The four attribution fields fall back to "" when absent. The same four keys feed the
        // attribution block in buildPaymentVerifyRequest.
        request.attributeInfo.activityName = RequestParams.get(params, "activityName", "");
        request.attributeInfo.targetJid = RequestParams.get(params, "targetJid", "");
        request.attributeInfo.sourceType = RequestParams.get(params, "source_type", "");
        request.attributeInfo.sid = RequestParams.get(params, "sid", "");

        // PaymentChannelManager is a process-wide singleton, so this order reflects whatever
        // installed-app list it holds when the message is built.
        PaymentChannelManager channelManager = PaymentChannelManager.getInstance();
        VCProto.InstalledAppInfo[] installedAppInfos;
        // A null list from the manager is replaced with an empty array, so the message field is
        // given an empty list instead of null.
        if (channelManager.installedApps == null) {
            installedAppInfos = new VCProto.InstalledAppInfo[0];
        } else {
            installedAppInfos = channelManager.installedApps;
        }
        if (installedAppInfos != null) {
            request.installedAppInfos = installedAppInfos;
        }
        // The caller key "launch_source" fills the message's source field.
        request.source = RequestParams.get(params, "launch_source", "");
        // This flag comes from the channel manager, while buildPaymentChannelV2Request takes the
        // same field from the caller's "resolve_result".
        request.isSupportUpiSchema = PaymentChannelManager.getInstance().resolveResult;
        return request;
    }

    /**
     * Used for "payment_report". Most fields fall back to "", and the caller key "pay_mode" fills
     * eventType.
     */
    private VCProto.PaymentReportRequest buildPaymentReportRequest(RequestParams params) {
        VCProto.PaymentReportRequest request = new VCProto.PaymentReportRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        request.sku = RequestParams.get(params, "sku", "");
        request.channelName = RequestParams.get(params, "channelName", "");
        request.eventId = RequestParams.get(params, "eventId", "");
        request.eventType = RequestParams.get(params, "pay_mode", "");
        request.orderId = RequestParams.get(params, "orderId", "");
        // This is the one field in the report without a fallback, so a non-String value under
        // "result_code" throws ClassCastException.
        request.resultCode = (String) RequestParams.get(params, "result_code");
        request.resultMessage = RequestParams.get(params, "result_message", "");
        return request;
    }

    /**
     * Used for "confirm". It sends the order and channel along with the payment result and the
     * same attribution block as order creation.
     */
    private VCProto.PaymentVerifyRequest buildPaymentVerifyRequest(RequestParams params) {
        VCProto.PaymentVerifyRequest request = new VCProto.PaymentVerifyRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        request.orderId = RequestParams.get(params, "orderId", "");
        request.channelType = RequestParams.get(params, "channel_type", "");
        request.channelName = RequestParams.get(params, "channel_name", "");
        // The caller keys carry an "extra_" prefix ("extra_result_code", "extra_result_data") that
        // the message fields do not have.
        request.resultCode = RequestParams.get(params, "extra_result_code", "");
        request.resultData = RequestParams.get(params, "extra_result_data", "");

        //属性归因
        request.attributeInfo = new VCProto.AttributeInfo();
        // Built exactly as in buildPaymentOrderRequest, with the same four keys, so both payment
        // steps report matching attribution values.
        request.attributeInfo.activityName = RequestParams.get(params, "activityName", "");
        request.attributeInfo.targetJid = RequestParams.get(params, "targetJid", "");
        request.attributeInfo.sourceType = RequestParams.get(params, "source_type", "");
        request.attributeInfo.sid = RequestParams.get(params, "sid", "");

        return request;
    }

    /**
     * Used for "phone_binding". All three values are String casts with no fallbacks.
     */
    private VCProto.PhoneBindingRequest buildPhoneBindingRequest(RequestParams params) {
        VCProto.PhoneBindingRequest request = new VCProto.PhoneBindingRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();

        request.openId = (String) RequestParams.get(params, "openId");
        request.phone = (String) RequestParams.get(params, "phone");
        request.token = (String) RequestParams.get(params, "token");
        return request;
    }

    /**
     * Used for "get_draw_prize". It has no parameters.
     */
    private VCProto.DrawPrizeRequest buildPrize() {
        VCProto.DrawPrizeRequest request = new VCProto.DrawPrizeRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        return request;
    }

    /**
     * Used for "copywriting_query". params is ignored.
     */
    private VCProto.QueryPeldaRioInfoRequest buildQueryPeldaRioRequest(RequestParams params) {
        VCProto.QueryPeldaRioInfoRequest request = new VCProto.QueryPeldaRioInfoRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        return request;
    }

    /**
     * Used for "rank". rankType falls back to -1 and index to 0, so an empty map still yields a
     * message with those values.
     */
    private VCProto.RankRequest buildRankRequest(RequestParams params) {
        VCProto.RankRequest request = new VCProto.RankRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        request.rankType = RequestParams.get(params, "rankType", -1);
        request.index = RequestParams.get(params, "index", 0);
        return request;
    }

    /**
     * Used for "rating". The country code falls back to "", but rating must be an Integer and
     * feedback a String, each read without a fallback.
     */
    private VCProto.RatingRequest buildRatingRequest(RequestParams params) {
        VCProto.RatingRequest request = new VCProto.RatingRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        request.countryCode = RequestParams.get(params, "country_code", "");
        request.rating = (Integer) RequestParams.get(params, "rating");
        request.feedback = (String) RequestParams.get(params, "feedback");
        return request;
    }

    /**
     * Used for "get_recharge_prizes". It takes no parameters.
     */
    private VCProto.RechargePrizeRequest buildRechargePrize() {
        VCProto.RechargePrizeRequest request = new VCProto.RechargePrizeRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        return request;
    }

    /**
     * Used for "record_profile_update". The fallback for "infoType" is null, so an absent key
     * leaves the field null rather than an empty value.
     */
    private VCProto.RecordProfileUpdateRequest buildRecordProfileUpdateRequest(RequestParams params) {
        VCProto.RecordProfileUpdateRequest request = new VCProto.RecordProfileUpdateRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();

        request.infoType = RequestParams.get(params, "infoType", null);
        return request;
    }

    /**
     * Used for "reduce_card_video_remaining". params is ignored.
     */
    private VCProto.ReduceCardVideoRemainingRequest buildReduceCardVideoRemainingRequest(RequestParams params) {
        VCProto.ReduceCardVideoRemainingRequest request = new VCProto.ReduceCardVideoRemainingRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        return request;
    }

    /**
     * Used for "reward". rewardType falls back to 1 when the caller omits it.
     */
    private VCProto.RewardRequest buildRewardRequest(RequestParams params) {
        VCProto.RewardRequest request = new VCProto.RewardRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        request.rewardType = RequestParams.get(params, "rewardType", 1);
        return request;
    }

    /**
     * Used for "reward_sms_anchor". It takes a single user id from "userJid", with "" as the
     * fallback.
     */
    private VCProto.RewardSMSAnchorRequest buildRewardSMSAnchorRequest(RequestParams params) {
        VCProto.RewardSMSAnchorRequest request = new VCProto.RewardSMSAnchorRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        request.userJid = RequestParams.get(params, "userJid", "");
        return request;
    }

    /**
     * Used for "reward_sms_status". An empty String[] is the fallback for "userJids".
     */
    private VCProto.RewardSMSStatusRequest buildRewardSMSStatusRequest(RequestParams params) {
        VCProto.RewardSMSStatusRequest request = new VCProto.RewardSMSStatusRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        request.userJids = RequestParams.get(params, "userJids", new String[0]);
        return request;
    }

    /**
     * Used for "reward_sms_user". Every field has a fallback, so an empty map builds a message
     * with anchorJid "", msgType 0 and msgId "".
     */
    private VCProto.RewardSMSUserRequest buildRewardSMSUserRequest(RequestParams params) {
        VCProto.RewardSMSUserRequest request = new VCProto.RewardSMSUserRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        request.anchorJid = RequestParams.get(params, "anchorJid", "");
        // Here "msgType" is read as an int with 0 as the fallback, unlike the auto-greet reply
        // builder, which casts the same key to String.
        request.msgType = RequestParams.get(params, "msgType", 0);
        request.msgId = RequestParams.get(params, "msgId", "");
        return request;
    }

    /**
     * Used for "sync_sms". The caller's "targetJid" fills anchorJid, with no fallback.
     */
    private VCProto.SMSSyncRequest buildSMSSyncRequest(RequestParams params) {
        VCProto.SMSSyncRequest request = new VCProto.SMSSyncRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();

        request.anchorJid = (String) RequestParams.get(params, "targetJid");
        return request;
    }

    /**
     * Used for "story_question_text". The caller key "msg_id" fills msgId, and step must be an
     * Integer.
     */
    private VCProto.StoryQuestionTextRequest buildStoryQuestionTextRequest(RequestParams params) {
        VCProto.StoryQuestionTextRequest request = new VCProto.StoryQuestionTextRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        request.anchorJid = (String) RequestParams.get(params, "targetJid");
        request.answer = (String) RequestParams.get(params, "answer");
        request.msgId = (String) RequestParams.get(params, "msg_id");
        request.step = (Integer) RequestParams.get(params, "step");
        return request;
    }

    /**
     * Used for "translate". sourceText falls back to "", and the target language falls back to the
     * device locale.
     */
    private VCProto.TranslateRequest buildTranslateRequest(RequestParams params) {
        VCProto.TranslateRequest request = new VCProto.TranslateRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        // Java evaluates the fallback argument before the call, so App.instance must be set even
        // when the caller supplies "targetLang". For an English locale, getLanguage() gives "en".
        request.targetLang = RequestParams.get(params, "targetLang", App.instance.getResources().getConfiguration().locale.getLanguage());
        request.sourceText = RequestParams.get(params, "sourceText", "");
        return request;
    }

    /**
     * Used for "friend_dismiss". Unlike the other friend builders, this one expects an array under
     * "targetJid".
     */
    private VeegoProto.UnFriendRequest buildUnFriendRequest(RequestParams params) {
        VeegoProto.UnFriendRequest request = new VeegoProto.UnFriendRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        // The cast requires a String[]; a single String under "targetJid" throws
        // ClassCastException here, even though it works in the other friend builders.
        request.targetJids = (String[]) RequestParams.get(params, "targetJid");
        return request;
    }

    /**
     * Used for "unit_price". params is ignored.
     */
    private VCProto.UnitPriceRequest buildUnitPriceRequest(RequestParams params) {
        VCProto.UnitPriceRequest request = new VCProto.UnitPriceRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        return request;
    }

    /**
     * Used for "unlock_private". Caller keys differ from field names ("message_id" fills msgId and
     * "url" fills resourceUrl), and every field has a fallback, with price defaulting to 0.
     */
    private VCProto.UnlockPrivateRequest buildUnlockMessageRequest(RequestParams params) {
        VCProto.UnlockPrivateRequest request = new VCProto.UnlockPrivateRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        request.price = RequestParams.get(params, "price", 0);
        request.msgId = RequestParams.get(params, "message_id", "");
        request.targetJid = RequestParams.get(params, "targetJid", "");
        request.resourceUrl = RequestParams.get(params, "url", "");
        request.category = RequestParams.get(params, "category", "");
        return request;
    }

    /**
     * Used for "update_manual_personal_info_v2". Each absent profile field is sent as its
     * fallback, so callers should pass every field they want to keep.
     */
    private VCProto.UpdateManualPersonalInfoV2Request buildUpdateUserInfoV2(RequestParams params) {
        VCProto.UpdateManualPersonalInfoV2Request request = new VCProto.UpdateManualPersonalInfoV2Request();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();

        request.nickName = RequestParams.get(params, "nick_name", "");
        request.avatarUrl = RequestParams.get(params, "avatar_url", "");
        // gender falls back to 1; the text fields fall back to "".
        request.gender = RequestParams.get(params, "gender", 1);
        request.birthday = RequestParams.get(params, "birthday", "");
        request.aboutMe = RequestParams.get(params, "about_me", "");
        return request;
    }

    /**
     * Used for "update_vcard". "vcard" must hold a VCProto.VCard message object; it is attached
     * as-is.
     */
    private VCProto.UpdateVCardRequest buildUpdateVCardRequest(RequestParams params) {
        VCProto.UpdateVCardRequest request = new VCProto.UpdateVCardRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        request.vCard = (VCProto.VCard) RequestParams.get(params, "vcard");
        return request;
    }

    /**
     * Used for "video_upload_service". It carries the video bytes together with their metadata,
     * all read without fallbacks.
     */
    private VCProto.UploadVideoRequest buildUploadVideoRequest(RequestParams params) {
        VCProto.UploadVideoRequest request = new VCProto.UploadVideoRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        request.videoSource = (String) RequestParams.get(params, "videoSource");
        // The raw file content must be a byte[]; the three dimension and duration values below
        // must each be an Integer.
        request.videoFile = (byte[]) RequestParams.get(params, "videoFile");
        request.videoMd5 = (String) RequestParams.get(params, "videoMd5");
        request.videoTime = (Integer) RequestParams.get(params, "videoTime");
        request.videoWidth = (Integer) RequestParams.get(params, "videoWidth");
        request.videoHeight = (Integer) RequestParams.get(params, "videoHeight");
        request.targetJid = (String) RequestParams.get(params, "targetJid");
        request.sid = (String) RequestParams.get(params, "sid");
        request.liveId = (String) RequestParams.get(params, "liveId");
        request.videoFace = (String) RequestParams.get(params, "videoFace");
        return request;
    }

    /**
     * Used for "user_auto_greet". It carries only a language string.
     */
    private VCProto.UserAutoGreetRequest buildUserAutoGreetRequest(RequestParams params) {
        VCProto.UserAutoGreetRequest request = new VCProto.UserAutoGreetRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        request.language = (String) RequestParams.get(params, "language");
        return request;
    }

    /**
     * Used for "user_click_like". isLike is cast to Boolean with no fallback, unlike
     * buildEvaluateRequest, which reads the same key with false as the fallback.
     */
    private VCProto.UserClickLikeRequest buildUserClickLikeRequest(RequestParams params) {
        VCProto.UserClickLikeRequest request = new VCProto.UserClickLikeRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        request.anchorJid = (String) RequestParams.get(params, "anchorJid");
        request.isLikeUser = (Boolean) RequestParams.get(params, "isLike");
        request.source = (String) RequestParams.get(params, "source");
        return request;
    }

    /**
     * Used for "usr_pwd_login". As with the other login builders, there is no user block. The
     * caller keys "userId" and "password" fill uid and passwd.
     */
    private VCProto.UserPwdLoginRequest buildUserPwdLoginRequest(RequestParams params) {
        VCProto.UserPwdLoginRequest request = new VCProto.UserPwdLoginRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.uid = (String) RequestParams.get(params, "userId");
        request.passwd = (String) RequestParams.get(params, "password");
        return request;
    }

    /**
     * Used for "get_vcard". It takes no parameters.
     */
    private VCProto.VCardRequest buildVCardRequest() {
        VCProto.VCardRequest request = new VCProto.VCardRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        return request;
    }

    /**
     * Used for both "livetoken" and "veegoInfo", which build the same message.
     */
    private VeegoProto.VeegoInfoRequest buildVeegoInfo() {
        VeegoProto.VeegoInfoRequest request = new VeegoProto.VeegoInfoRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        return request;
    }

    /**
     * Used for "vpb_deal". action falls back to 0 and dealCounts to 1, so an omitted count sends a
     * single unit.
     */
    private VCProto.VPBDealRequest buildVpbDealRequest(RequestParams params) {
        VCProto.VPBDealRequest request = new VCProto.VPBDealRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        request.id = RequestParams.get(params, "id", "");
        request.action = RequestParams.get(params, "action", 0);
        request.targetJid = RequestParams.get(params, "targetJid", "");
        request.dealCounts = RequestParams.get(params, "dealCounts", 1);
        return request;
    }

    /**
     * Used for "web_jump_info". It takes no parameters.
     */
    private VCProto.WebJumpInfoRequest buildWebJumpInfoRequest() {
        VCProto.WebJumpInfoRequest request = new VCProto.WebJumpInfoRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        return request;
    }

    /**
     * Used for "check_work_info". The target falls back to "".
     */
    private VCProto.CheckWorkInfoRequest buildWorkInfoRequest(RequestParams params) {
        VCProto.CheckWorkInfoRequest request = new VCProto.CheckWorkInfoRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        request.targetJid = RequestParams.get(params, "targetJid", "");
        return request;
    }

    /**
     * Static factory; each call returns a new builder with no shared fields.
     */
    public static DefaultRequestBuilder create() {
        return new DefaultRequestBuilder();
    }

    /**
     * The public builders from here on can also be called directly. This one is dispatched for
     * "free_call_info_v2".
     */
    public VCProto.FreeCallInfoV2Request buildFreeCallRequest() {
        VCProto.FreeCallInfoV2Request request = new VCProto.FreeCallInfoV2Request();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        return request;
    }

    /**
     * Used for "signout". The message carries the stored push token so it can be included with the
     * logout.
     */
    public VCProto.LogoutRequest buildLogoutRequest() {
        VCProto.LogoutRequest request = new VCProto.LogoutRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        // The token is read from ConfigPreferences under "fcm_push_token" at build time.
        request.fcmToken = ConfigPreferences.getInstance().getString("fcm_push_token");
        return request;
    }

    /**
     * Used for "main_info". It has no parameters.
     */
    public VCProto.MainInfoRequest buildMainInfoRequest() {
        VCProto.MainInfoRequest request = new VCProto.MainInfoRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        return request;
    }

    /**
     * Used for "like_query_match_remaining". params is accepted but not read.
     */
    public VCProto.QueryMatchRemainingRequest buildMatchSwipeCountRequest(RequestParams params) {
        VCProto.QueryMatchRemainingRequest request = new VCProto.QueryMatchRemainingRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        return request;
    }

    /**
     * Used for "payment_channels_v2". Unlike create_order, it takes the installed-app list and the
     * schema flag from the caller instead of PaymentChannelManager.
     */
    public VCProto.PaymentChannelsV2Request buildPaymentChannelV2Request(RequestParams params) {
        VCProto.PaymentChannelsV2Request request = new VCProto.PaymentChannelsV2Request();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        // An empty InstalledAppInfo array is the fallback for "install_info", and the flag for
        // "resolve_result" falls back to false.
        request.installedAppInfos = RequestParams.get(params, "install_info", new VCProto.InstalledAppInfo[0]);
        request.isSupportUpiSchema = RequestParams.get(params, "resolve_result", false);
        return request;
    }

    /**
     * Used for "payment_history_token". params is ignored.
     */
    public VCProto.PaymentHistoryTokenRequest buildPaymentHistoryTokenRequest(RequestParams params) {
        VCProto.PaymentHistoryTokenRequest request = new VCProto.PaymentHistoryTokenRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        return request;
    }

    /**
     * Used for "recommend_friend_list". It has no parameters.
     */
    public VCProto.RecommendFriendListRequest buildRecommendFriendList() {
        VCProto.RecommendFriendListRequest request = new VCProto.RecommendFriendListRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        return request;
    }

    /**
     * Used for "update_version". It has no parameters.
     */
    public VCProto.UpdateRequest buildSelfUpdateRequest() {
        VCProto.UpdateRequest request = new VCProto.UpdateRequest();
        request.deviceInfo = buildDeviceInfo();
        request.clientInfo = buildClientInfo();
        request.userInfo = buildUserInfo();
        return request;
    }


    /**
     * The single entry point: the type string picks the builder and params is passed on to it.
     * Builders that take no parameters never see params, so a null map is harmless for them, but
     * not for the paged list builders, which call params.get directly.
     */
    @Override
    public MessageNano buildRequest(String type, RequestParams params) {
        // A switch on a String compares with equals, so matching is exact and case-sensitive; a
        // null type throws NullPointerException before any case is tried.
        switch (type) {
            case "update_vcard":
                return buildUpdateVCardRequest(params);
            case "update_manual_personal_info_v2":
                return buildUpdateUserInfoV2(params);
            case "get_manual_personal_info_v2":
                return buildGetUserInfoV2();
            case "video_upload_service":
                return buildUploadVideoRequest(params);
            case "get_vcard":
                return buildVCardRequest();
            case "set_friend_video_price":
                return buildChangeGoddessVideoChatPrice(params);
            case "get_goddess_list":
                return buildGetGoddessRequest(params);
            case "rating":
                return buildRatingRequest(params);
            case "maintenance_status":
                return buildMaintenanceStatusRequest(params);
            case "signout":
                return buildLogoutRequest();
            case "create_order":
                return buildPaymentOrderRequest(params);
            case "payment_report":
                return buildPaymentReportRequest(params);
            case "confirm":
                return buildPaymentVerifyRequest(params);
            case "payment_channels_v2":
                return buildPaymentChannelV2Request(params);
            case "payment_history_token":
                return buildPaymentHistoryTokenRequest(params);
            case "get_recharge_prizes":
                return buildRechargePrize();
            case "unlock_private":
                return buildUnlockMessageRequest(params);
            // "match_anchor_list_hot" goes to buildAnchorMatchRequest, not
            // buildAnchorListHotRequest, which serves "anchor_list_hot".
            case "match_anchor_list_hot":
                return buildAnchorMatchRequest(params);
            case "copywriting_review":
                return buildAddPeldaRioRequest(params);
            case "reduce_card_video_remaining":
                return buildReduceCardVideoRemainingRequest(params);
            case "anchor_list_hot":
                return buildAnchorListHotRequest(params);
            case "anchor_list_new":
                return buildAnchorListNewRequest(params);
            case "get_anchor_card_info":
                return buildCardInfoRequest(params);
            case "copywriting_query":
                return buildQueryPeldaRioRequest(params);
            case "copywriting_delete":
                return buildDeletePeldaRioRequest(params);
            case "user_click_like":
                return buildUserClickLikeRequest(params);
            case "attribution_info":
                return buildAttributionRequest(params);
            case "user_auto_greet":
                return buildUserAutoGreetRequest(params);
            case "iab_verify":
                return buildIabVerifyRequest(params);
            case "collect_webrtc_log":
                return buildCollectWebRTCLogRequest(params);
            case "get_attribution":
                return buildGetAttributionRequest();
            case "usr_pwd_login":
                return buildUserPwdLoginRequest(params);
            case "login_type":
                return buildLoginType();
            case "phone_binding":
                return buildPhoneBindingRequest(params);
            case "version_migrate":
                return buildMigrateRequest(params);
            case "get_migrate_code":
                return buildMigrateCodeRequest(params);
            case "get_game_token":
                return buildGameTokenRequest(params);
            case "update_version":
                return buildSelfUpdateRequest();
            case "msg_auto_greet_list":
                return buildMsgAutoGreetListRequest(params);
            case "user_msg_auto_greet":
                return buildMsgAutoGreetReplyRequest(params);
            case "sync_sms":
                return buildSMSSyncRequest(params);
            case "reward_sms_anchor":
                return buildRewardSMSAnchorRequest(params);
            case "reward_sms_user":
                return buildRewardSMSUserRequest(params);
            case "reward_sms_status":
                return buildRewardSMSStatusRequest(params);
            // "livetoken" and "veegoInfo" both produce the same VeegoInfoRequest.
            case "livetoken":
                return buildVeegoInfo();
            case "veegoInfo":
                return buildVeegoInfo();
            case "friend_auto_add_friend":
                return buildAddFriendRequest(params);
            case "friend_apply_v2":
                return buildFriendRequestRequest(params);
            case "friend_request_list":
                return buildGetFriendsRequestListRequest(params);
            case "friend_handler":
                return buildHandleFriendRequest(params);
            case "friend_list":
                return buildGetAllFriendslistRequest(params);
            case "friend_dismiss":
                return buildUnFriendRequest(params);
            case "friend_jid_list":
                return buildGetFriendsJidlistRequest(params);
            case "user_online_status":
                return buildGetOnlineStatusRequest(params);
            case "multi_online_status":
                return buildMultiOnlineStatusRequest(params);
            case "paid_friend_list":
                return buildGetPaidFriendsListRequest(params);
            case "friends_relative":
                return buildFriendsRelativeRequest(params);
            case "friend_relative":
                return buildFriendRelativeRequest(params);
            case "login":
                return buildLoginRequest(params);
            case "get_anchor_servelangs":
                return buildAnchorLanguagesRequest(params);
            case "story_question_text":
                return buildStoryQuestionTextRequest(params);
            case "deduction_invite":
                return buildDeductionRequest(params);
            case "account_info":
                return buildAccountServiceRequest(params);
            case "translate":
                return buildTranslateRequest(params);
            case "evaluate_like_list":
                return buildLikeListRequest(params);
            case "evaluate_like_num":
                return buildLikeNumberRequest(params);
            case "evaluate":
                return buildEvaluateRequest(params);
            case "confirm_work":
                return buildConfirmWorkRequest(params);
            case "check_work_info":
                return buildWorkInfoRequest(params);
            // This type goes to buildMatchAnchorRequest (size and filter), not the paged match
            // list builder.
            case "match_qc_videos_v2":
                return buildMatchAnchorRequest(params);
            case "get_draw_prize":
                return buildPrize();
            case "vpb_deal":
                return buildVpbDealRequest(params);
            case "rank":
                return buildRankRequest(params);
            case "ranking_activity":
                return buildActivityRequest();
            case "draw_activity":
                return buildDrawActivity();
            case "free_match_receive":
                return buildFreeMatchRequest();
            case "match_type_check":
                return buildDefaultMatchType();
            case "reward":
                return buildRewardRequest(params);
            case "unit_price":
                return buildUnitPriceRequest(params);
            case "free_call_info_v2":
                return buildFreeCallRequest();
            case "like_query_match_remaining":
                return buildMatchSwipeCountRequest(params);
            case "web_jump_info":
                return buildWebJumpInfoRequest();
            case "main_info":
                return buildMainInfoRequest();
            case "record_profile_update":
                return buildRecordProfileUpdateRequest(params);
            case "recommend_friend_list":
                return buildRecommendFriendList();
            case "get_event_control":
                return buildBIEventsRequest(params);
            case "new_user_reward":
                return buildNewUserRewardRequest(params);
            // Any type without a case ends here. Adding an endpoint means writing its builder and
            // adding its string above.
            default:
                // The thrown message includes the unmatched type string; a null type never gets
                // this far.
                throw new RuntimeException(String.format("please build request body for %s in DefaultRequestBuilder.class", type));
        }
    }
}
