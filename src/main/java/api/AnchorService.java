/*
 * Declares the reactive contract for anchor lists, following, follower counts, gifts, user
 * matching, hide settings, videos, reports and push registration. Methods that return data give an
 * RxJava Observable of the result. Methods that only perform an action give a Completable, which
 * signals completion or an error and carries no value.
 */
package api;

import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.core.types.WorkReport;

import app.model3.AnchorInfo;
import app.model3.AnchorType;
import app.model3.HideStrategy;
import app.model3.InputValidator;
import apimodel.FollowListResponse;
import app.model3.WebIqResult;
import io.reactivex.Observable;
import io.reactivex.Completable;
import follow.ImageLoader;

import java.util.List;

public interface AnchorService {

    Observable<List<AnchorInfo>> getAnchorList(AnchorType anchorType, String gender, String area);

    Completable followSomeone(String remoteJid);

    Observable<FollowListResponse> getFollowerList(int page, int size);

    Observable<FollowListResponse> getFollowingList(int page, int size);

    Observable<List<AnchorInfo>> getAnchorStatus(List<String> userIds);

    Observable<List<InputValidator>> getPaidUsers(String str);

    Completable sendAnchorGift(String giftId, String num, String type, String msg, String uuid);

    /**
     * Fifteen positional parameters, several sharing a type, so callers must keep the declared
     * order: swapping ageLower with ageUpper, or any two Strings, still compiles and passes the
     * wrong values.
     */
    Observable<WebIqResult> matchUsers(String age1, String age2, String sex, List<String> ex1, int ageLower, int ageUpper, int heightLower, int heightUpper, boolean photo, int edu, int cnt, String token, int amount, String type, boolean md5);


    Completable setAnchorHideType(String anchorId, List<HideStrategy> hideType);

    Observable<List<HideStrategy>> getAnchorHideType(String anchorId);

    Completable matchCancel(String anchorId);

    Observable<List<AnchorVideoInfo>> getAnchorVideo(String name);

    Observable<ImageLoader> getFollowCount();

    /**
     * Ten parameters, mostly Strings with one int, so the argument order is checked only by
     * position, not by type.
     */
    Completable reportMonitor(String str, String thumbImage, String type, String thumb, int userId, String enhanceMode, String channelId, String m3u8, String params, String courseId);

    Completable reportYou(String videoItemData, int reportMonitor, String msg, String lineIndex);

    Completable disEnablePush();

    Completable unFollowSomeone(String remoteJid);

    Completable enablePush(String deviceId, String token, String info, int success);

    Completable updateAnchorVideo(List<AnchorVideoInfo> turnServer);

    Observable<List<WorkReport>> getWorkReport(String uuid, String photo);

    Observable<String> purchaseVideo(String userId, String phone);

    /**
     * Returns a Completable, so despite the get prefix callers receive only completion or an
     * error, never a value.
     */
    Completable getQueryReportMonitorIQ();

    Completable sendCallbackReply(String reason, String name, boolean taskId, String chatId);
}
