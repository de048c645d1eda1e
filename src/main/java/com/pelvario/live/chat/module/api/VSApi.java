/*
 * Declares the Retrofit service for the app's server calls. Each method sends one protobuf nano
 * message as a POST body to a URL the caller passes in, and returns an RxJava Observable that
 * emits the parsed response. Nearly every method has the same shape and differs only in its
 * declared response type, which tells the converter what to parse the reply into. uploadFile alone
 * sends multipart form data and hands back the raw body. Because no method carries a fixed path,
 * callers must pair each URL with the right method.
 */
package com.pelvario.live.chat.module.api;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import com.google.protobuf.nano.MessageNano;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

public interface VSApi {
    String BASE_URL = "https://navi.example/navi/";

    //注册及登录

    @POST
    Observable<VCProto.LoginResponse> requestLogin(@Url String url, @Body MessageNano request);

    /**
     * The request parameter is the MessageNano base type on every protobuf method, so the compiler
     * accepts any generated message here; the caller must match the request message to the URL and
     * to this response type.
     */
    @POST
    Observable<VCProto.LoginTypeResponse> requestLoginType(@Url String url, @Body MessageNano request);

    /**
     * Each returned Observable is cold: the POST is sent on subscription, and subscribing twice
     * sends it twice, so callers that need one result for several observers must share the stream
     * themselves.
     */
    @POST
    Observable<VCProto.LogoutResponse> requestLogout(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.UpdateResponse> requestUpdate(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.MigrateResponse> requestMigrate(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.PhoneBindingResponse> requestPhoneBinding(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.UserPwdLoginResponse> requestUserPwdLogin(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.GetMigrateCodeResponse> requestMigrateCode(@Url String url, @Body MessageNano request);

    //翻译相关

    @POST
    Observable<VCProto.TranslateResponse> requestTranslate(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.UpdateVCardResponse> requestUpdateVCard(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.MaintananceStatusResponse> requestMaintenanceStatus(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.SMSSyncResponse> requestSMSSync(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.AttributionResponse> requestAttribution(@Url String url, @Body MessageNano request);

    /**
     * The response type, not the method name, decides what the body is parsed into:
     * requestBIEvents yields an EventsControlResponse, and the same holds for the calls below
     * whose names and types differ.
     */
    @POST
    Observable<VCProto.EventsControlResponse> requestBIEvents(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.GetAttributionResultResponse> getAttributionResult(@Url String url, @Body MessageNano request);

    /**
     * Calls such as this one declare a VeegoProto type rather than a VCProto one; the generic type
     * parameter is all that tells the converter which message class to build.
     */
    @POST
    Observable<VeegoProto.VeegoInfoResponse> requestVeegoInfo(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.VPBDealResponse> requestVpbDeal(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.AccountServiceResponse> requestAccountService(@Url String url, @Body MessageNano request);

    /**
     * requestUnlockMessage yields an UnlockPrivateResponse, and requestRecordProfileUpdate, next,
     * yields a RecordModificationTimeResponse.
     */
    @POST
    Observable<VCProto.UnlockPrivateResponse> requestUnlockMessage(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.RecordModificationTimeResponse> requestRecordProfileUpdate(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.RatingResponse> requestRating(@Url String url, @Body MessageNano request);

    @POST
    Observable<VeegoProto.GetAllFriendRelativeResponse> requestFriendsRelative(@Url String url, @Body MessageNano request);

    //交友

    @POST
    Observable<VeegoProto.GetFriendRequestListResponse> requestFriendRequestListResponse(@Url String url, @Body MessageNano request);

    @POST
    Observable<VeegoProto.FriendRequestResponse> requestFriendRequest(@Url String url, @Body MessageNano request);

    @POST
    Observable<VeegoProto.HandleFriendResponse> handleFriendRequest(@Url String url, @Body MessageNano request);

    @POST
    Observable<VeegoProto.GetAllFriendsListResponse> requestAllFriendsList(@Url String url, @Body MessageNano request);

    @POST
    Observable<VeegoProto.GetPaidFriendsListResponse> requestPaidOnlineFriendsListResponse(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.PaymentReportResponse> requestPaymentReport(@Url String url, @Body MessageNano request);

    /**
     * requestPaymentToken yields a PaymentHistoryTokenResponse, so its result is read through that
     * message's fields.
     */
    @POST
    Observable<VCProto.PaymentHistoryTokenResponse> requestPaymentToken(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.PaymentVerifyResponse> requestPaymentVerify(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.IABVerifyResponse> requestIabVerify(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.PaymentOrderResponse> requestPaymentOrder(@Url String url, @Body MessageNano request);

    /**
     * requestPaymentChannel is typed to PaymentChannelsV2Response, so the URL passed must be one
     * whose reply has that layout.
     */
    @POST
    Observable<VCProto.PaymentChannelsV2Response> requestPaymentChannel(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.RechargePrizeResponse> requestRechargePrize(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.ConfirmWorkResponse> requestConfirmWork(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.CheckWorkInfoResponse> requestWorkInfo(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.DrawActivityResponse> requestDrawActivity(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.ActivityResponse> requestActivity(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.DrawPrizeResponse> requestPrize(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.RewardResponse> requestReward(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.RewardSMSAnchorResponse> requestRewardSMSAnchor(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.RewardSMSUserResponse> requestRewardSMSUser(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.RewardSMSStatusResponse> requestRewardSMSStatus(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.DeductionResponse> requestDeduction(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.RankResponse> requestRank(@Url String url, @Body MessageNano request);

    /**
     * requestCheckRequester yields a CheckRegisterResponse; the method name and the message name
     * differ, so search by either when tracing this call.
     */
    @POST
    Observable<VCProto.CheckRegisterResponse> requestCheckRequester(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.MainInfoResponse> requestMainInfo(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.AnchorListNewResponse> requestAnchorListNew(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.AnchorListHotResponse> requestAnchorListHot(@Url String url, @Body MessageNano request);

    @POST
    Observable<VeegoProto.AnchorLanguagesResponse> requestAnchorLanguages(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.MatchTypeCheckResponse> requestDefaultMatchType(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.AnchorListMatchResponse> requestAnchorMatch(@Url String url, @Body MessageNano request);

    /**
     * requestMatchSwipeCount yields a QueryMatchRemainingResponse and, two methods below,
     * requestFreeMatchCount yields a GetMatchCountResponse; these are separate messages.
     */
    @POST
    Observable<VCProto.QueryMatchRemainingResponse> requestMatchSwipeCount(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.ReduceCardVideoRemainingResponse> requestReduceCardVideoRemaining(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.GetMatchCountResponse> requestFreeMatchCount(@Url String url, @Body MessageNano request);

    /**
     * requestCardInfo returns the VeegoProto AnchorCardInfoResponse, not a VCProto message.
     */
    @POST
    Observable<VeegoProto.AnchorCardInfoResponse> requestCardInfo(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.VCardResponse> requestVCard(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.UserClickLikeResponse> requestUserClickLike(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.GetMultiOnlineStatusResponse> requestMultiOnlineStatus(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.UserAutoGreetResponse> requestUserAutoGreet(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.RecommendFriendListResponse> requestRecommendFriendList(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.QueryPeldaRioInfoResponse> requestQueryPeldaRioInfo(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.AddPeldaRioInfoResponse> requestAddPeldaRioInfo(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.DeletePeldaRioInfoResponse> requestDeletePeldaRioInfo(@Url String url, @Body MessageNano request);

    @POST
    Observable<VeegoProto.GetGoddessResponse> requestGoddess(@Url String url, @Body MessageNano request);

    /**
     * requestFreeCall yields a FreeUserInfoV2Response; the V2 suffix appears only on the message
     * type.
     */
    @POST
    Observable<VCProto.FreeUserInfoV2Response> requestFreeCall(@Url String url, @Body MessageNano request);

    @POST
    Observable<VeegoProto.ChangeGoddessVideoChatPriceResponse> requestChangeGoddessVideoChatPrice(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.MsgAutoGreetListResponse> requestMsgAutoGreetList(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.MsgAutoGreetReplyResponse> requestMsgAutoGreetReply(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.UnitPriceResponse> requestUnitPrice(@Url String url, @Body MessageNano request);

    @POST
    Observable<VeegoProto.EvaluateLikeListResponse> requestLikeList(@Url String url, @Body MessageNano request);

    @POST
    Observable<VeegoProto.EvaluateLikeNumResponse> requestLikeNumber(@Url String url, @Body MessageNano request);

    /**
     * requestFaceAnchors yields a MatchAnchorListResponse, a different message from the
     * AnchorListMatchResponse of requestAnchorMatch above.
     */
    @POST
    Observable<VCProto.MatchAnchorListResponse> requestFaceAnchors(@Url String url, @Body MessageNano request);

    /**
     * getUserInfoV2 and updateUserInfoV2 form a pair over the GetManualPersonalInfoV2 and
     * UpdateManualPersonalInfoV2 messages; fetching also goes through POST with a protobuf body,
     * like every call here.
     */
    @POST
    Observable<VCProto.GetManualPersonalInfoV2Response> getUserInfoV2(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.UpdateManualPersonalInfoV2Response> updateUserInfoV2(@Url String url, @Body MessageNano request);

    @POST
    Observable<VeegoProto.GetFriendsJidListResponse> requestFriendsJidList(@Url String url, @Body MessageNano request);

    /**
     * requestStoryAnswer yields a StoryQuestionTextResponse.
     */
    @POST
    Observable<VCProto.StoryQuestionTextResponse> requestStoryAnswer(@Url String url, @Body MessageNano request);

    @POST
    Observable<VeegoProto.EvaluateResponse> requestEvaluate(@Url String url, @Body MessageNano request);

    @POST
    Observable<VeegoProto.FriendRelativeResponse> requestFriendRelative(@Url String url, @Body MessageNano request);

    @POST
    Observable<VeegoProto.UnFriendResponse> unFriendRelative(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.UploadVideoResponse> requestUploadVideo(@Url String url, @Body MessageNano request);

    @POST
    Observable<VeegoProto.AddFriendResponse> requestAddFriend(@Url String url, @Body MessageNano request);

    @POST
    Observable<VeegoProto.GetOnlineStatusResponse> requestUserOnlineStatus(@Url String url, @Body MessageNano request);

    /**
     * This method posts like every other protobuf call in this interface.
     */
    @POST
    Observable<VCProto.GameTokenResponse> requestGameToken(@Url String url, @Body MessageNano request);

    /**
     * requestLiveToken returns a VeegoProto LiveTokenResponse, while requestGameToken above
     * returns a VCProto GameTokenResponse, so the two token calls are read through different
     * generated classes.
     */
    @POST
    Observable<VeegoProto.LiveTokenResponse> requestLiveToken(@Url String url, @Body MessageNano request);

    @POST
    @Multipart
    Observable<ResponseBody> uploadFile(@Url String url, @Part MultipartBody.Part file);

    @POST
    Observable<VCProto.NewUserRewardResponse> requestNewUserReward(@Url String url, @Body MessageNano request);

    @POST
    Observable<VCProto.WebJumpInfoResponse> requestWebJumpInfo(@Url String url, @Body MessageNano request);

    /**
     * Like the other typed calls, a failed POST or a reply that cannot be parsed into the declared
     * message reaches subscribers through onError, not as an emitted value.
     */
    @POST
    Observable<VCProto.WebrtcLogCollectionResponse> requestWebrtcLogCollection(@Url String url, @Body MessageNano request);
}
