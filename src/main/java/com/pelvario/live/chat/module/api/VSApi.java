package com.pelvario.live.chat.module.api;

import ci.u6e5u615_2;
import ci.u6e5u65b_2;
import ci.u6e5u6db_2;
import ci.u6e6_2;
import ci.u6e6u6e3_2;

import com.google.protobuf.nano.MessageNano;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;

import fe.u6e5u6dc_2;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * Each method posts a MessageNano request to the URL passed by the caller, so the endpoint path
 * lives with the caller and this constant only names the service root. Every method except
 * uploadFile shares this shape: a caller-supplied URL, one protobuf request body and a typed
 * protobuf response.
 */
public interface VSApi {
    String BASE_URL = "https://navi.example/navi/";

    //注册及登录

    @u6e5u615_2
    u6e5u6dc_2<VCProto.LoginResponse> requestLogin(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    /**
     * Login-type, logout, update and migrate calls share the login shape. A caller must pair each
     * method with the endpoint whose reply matches the declared response type, because nothing
     * here checks that pairing.
     */
    @u6e5u615_2
    u6e5u6dc_2<VCProto.LoginTypeResponse> requestLoginType(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.LogoutResponse> requestLogout(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.UpdateResponse> requestUpdate(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    /**
     * Migrate and migrate-code are separate calls with different response types. The code from
     * requestMigrateCode is a separate reply from the migrate result itself.
     */
    @u6e5u615_2
    u6e5u6dc_2<VCProto.MigrateResponse> requestMigrate(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.PhoneBindingResponse> requestPhoneBinding(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.UserPwdLoginResponse> requestUserPwdLogin(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.GetMigrateCodeResponse> requestMigrateCode(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    //翻译相关

    @u6e5u615_2
    u6e5u6dc_2<VCProto.TranslateResponse> requestTranslate(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    /**
     * Despite the translation heading above, the calls from here on cover cards, maintenance,
     * attribution and events. The headings are loose groupings, not a rule about which methods
     * belong together.
     */
    @u6e5u615_2
    u6e5u6dc_2<VCProto.UpdateVCardResponse> requestUpdateVCard(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.MaintananceStatusResponse> requestMaintenanceStatus(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.SMSSyncResponse> requestSMSSync(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.AttributionResponse> requestAttribution(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    /**
     * The method name says BI events but the reply is typed as EventsControlResponse. Callers
     * should read the reply as that type.
     */
    @u6e5u615_2
    u6e5u6dc_2<VCProto.EventsControlResponse> requestBIEvents(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    /**
     * Attribution is split across two calls: requestAttribution sends it, and this one reads back
     * a result in a different response type.
     */
    @u6e5u615_2
    u6e5u6dc_2<VCProto.GetAttributionResultResponse> getAttributionResult(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    /**
     * Response types come from two protocol classes, VCProto and VeegoProto. Moving a method
     * between them changes how callers must read the reply.
     */
    @u6e5u615_2
    u6e5u6dc_2<VeegoProto.VeegoInfoResponse> requestVeegoInfo(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.VPBDealResponse> requestVpbDeal(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.AccountServiceResponse> requestAccountService(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.UnlockPrivateResponse> requestUnlockMessage(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.RecordModificationTimeResponse> requestRecordProfileUpdate(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.RatingResponse> requestRating(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VeegoProto.GetAllFriendRelativeResponse> requestFriendsRelative(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    //交友

    @u6e5u615_2
    u6e5u6dc_2<VeegoProto.GetFriendRequestListResponse> requestFriendRequestListResponse(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    /**
     * Sending, listing and handling friend requests each use their own VeegoProto response type.
     */
    @u6e5u615_2
    u6e5u6dc_2<VeegoProto.FriendRequestResponse> requestFriendRequest(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VeegoProto.HandleFriendResponse> handleFriendRequest(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VeegoProto.GetAllFriendsListResponse> requestAllFriendsList(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VeegoProto.GetPaidFriendsListResponse> requestPaidOnlineFriendsListResponse(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    /**
     * The payment calls cover report, token, verify, IAB verify, order and channel, and each has
     * its own response type. Callers must not reuse one method's reply type for another.
     */
    @u6e5u615_2
    u6e5u6dc_2<VCProto.PaymentReportResponse> requestPaymentReport(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.PaymentHistoryTokenResponse> requestPaymentToken(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.PaymentVerifyResponse> requestPaymentVerify(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.IABVerifyResponse> requestIabVerify(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.PaymentOrderResponse> requestPaymentOrder(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    /**
     * The reply type is the V2 channel response, so the endpoint URL passed in has to return that
     * version.
     */
    @u6e5u615_2
    u6e5u6dc_2<VCProto.PaymentChannelsV2Response> requestPaymentChannel(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.RechargePrizeResponse> requestRechargePrize(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    /**
     * Work confirm and work info are separate calls with their own reply types.
     */
    @u6e5u615_2
    u6e5u6dc_2<VCProto.ConfirmWorkResponse> requestConfirmWork(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.CheckWorkInfoResponse> requestWorkInfo(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.DrawActivityResponse> requestDrawActivity(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.ActivityResponse> requestActivity(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.DrawPrizeResponse> requestPrize(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.RewardResponse> requestReward(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    /**
     * Reward SMS has three variants (anchor, user and status), each with its own response type.
     */
    @u6e5u615_2
    u6e5u6dc_2<VCProto.RewardSMSAnchorResponse> requestRewardSMSAnchor(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.RewardSMSUserResponse> requestRewardSMSUser(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.RewardSMSStatusResponse> requestRewardSMSStatus(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.DeductionResponse> requestDeduction(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.RankResponse> requestRank(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    /**
     * The method name says requester but the reply is CheckRegisterResponse.
     */
    @u6e5u615_2
    u6e5u6dc_2<VCProto.CheckRegisterResponse> requestCheckRequester(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.MainInfoResponse> requestMainInfo(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    /**
     * New and hot anchor lists return different response types, so they are not interchangeable.
     */
    @u6e5u615_2
    u6e5u6dc_2<VCProto.AnchorListNewResponse> requestAnchorListNew(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.AnchorListHotResponse> requestAnchorListHot(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VeegoProto.AnchorLanguagesResponse> requestAnchorLanguages(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    /**
     * The method name says default match type but the reply is MatchTypeCheckResponse.
     */
    @u6e5u615_2
    u6e5u6dc_2<VCProto.MatchTypeCheckResponse> requestDefaultMatchType(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.AnchorListMatchResponse> requestAnchorMatch(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    /**
     * The method name says swipe count but the reply type is QueryMatchRemainingResponse.
     */
    @u6e5u615_2
    u6e5u6dc_2<VCProto.QueryMatchRemainingResponse> requestMatchSwipeCount(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.ReduceCardVideoRemainingResponse> requestReduceCardVideoRemaining(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    /**
     * The method name says free count but the reply is GetMatchCountResponse.
     */
    @u6e5u615_2
    u6e5u6dc_2<VCProto.GetMatchCountResponse> requestFreeMatchCount(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VeegoProto.AnchorCardInfoResponse> requestCardInfo(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.VCardResponse> requestVCard(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.UserClickLikeResponse> requestUserClickLike(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.GetMultiOnlineStatusResponse> requestMultiOnlineStatus(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.UserAutoGreetResponse> requestUserAutoGreet(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.RecommendFriendListResponse> requestRecommendFriendList(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    /**
     * Ice-break info has query, add and delete calls, each with its own reply type.
     */
    @u6e5u615_2
    u6e5u6dc_2<VCProto.QueryPeldaRioInfoResponse> requestQueryPeldaRioInfo(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.AddPeldaRioInfoResponse> requestAddPeldaRioInfo(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.DeletePeldaRioInfoResponse> requestDeletePeldaRioInfo(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VeegoProto.GetGoddessResponse> requestGoddess(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    /**
     * The method name says free call but the reply is FreeUserInfoV2Response.
     */
    @u6e5u615_2
    u6e5u6dc_2<VCProto.FreeUserInfoV2Response> requestFreeCall(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VeegoProto.ChangeGoddessVideoChatPriceResponse> requestChangeGoddessVideoChatPrice(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.MsgAutoGreetListResponse> requestMsgAutoGreetList(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.MsgAutoGreetReplyResponse> requestMsgAutoGreetReply(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.UnitPriceResponse> requestUnitPrice(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VeegoProto.EvaluateLikeListResponse> requestLikeList(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VeegoProto.EvaluateLikeNumResponse> requestLikeNumber(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.MatchAnchorListResponse> requestFaceAnchors(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    /**
     * The V2 get and update calls for personal info use the V2 response types. Callers must pass
     * V2 endpoints.
     */
    @u6e5u615_2
    u6e5u6dc_2<VCProto.GetManualPersonalInfoV2Response> getUserInfoV2(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.UpdateManualPersonalInfoV2Response> updateUserInfoV2(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VeegoProto.GetFriendsJidListResponse> requestFriendsJidList(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    /**
     * The method name says answer but the reply is StoryQuestionTextResponse.
     */
    @u6e5u615_2
    u6e5u6dc_2<VCProto.StoryQuestionTextResponse> requestStoryAnswer(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VeegoProto.EvaluateResponse> requestEvaluate(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VeegoProto.FriendRelativeResponse> requestFriendRelative(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    /**
     * Removing a friend has its own reply type, separate from requestFriendRelative.
     */
    @u6e5u615_2
    u6e5u6dc_2<VeegoProto.UnFriendResponse> unFriendRelative(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.UploadVideoResponse> requestUploadVideo(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VeegoProto.AddFriendResponse> requestAddFriend(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VeegoProto.GetOnlineStatusResponse> requestUserOnlineStatus(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    /**
     * This method has no annotation, unlike every other protobuf call in this interface.
     */
    u6e5u6dc_2<VCProto.GameTokenResponse> requestGameToken(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VeegoProto.LiveTokenResponse> requestLiveToken(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    /**
     * This is the only method that is not a protobuf call. It sends one multipart file part and
     * returns the raw ResponseBody, so the caller must read and close that body.
     */
    @ci.u6e5u6dc_2
    @u6e6u6e3_2
    u6e5u6dc_2<ResponseBody> uploadFile(@u6e5u6db_2 String url, @u6e5u65b_2 MultipartBody.Part file);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.NewUserRewardResponse> requestNewUserReward(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    @u6e5u615_2
    u6e5u6dc_2<VCProto.WebJumpInfoResponse> requestWebJumpInfo(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);

    /**
     * WebRTC log collection goes through the same protobuf shape as the other calls.
     */
    @u6e5u615_2
    u6e5u6dc_2<VCProto.WebrtcLogCollectionResponse> requestWebrtcLogCollection(@u6e5u6db_2 String url, @u6e6_2 MessageNano request);
}
