package api;

import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.core.types.WorkReport;

import app.model3.AnchorInfo;
import app.model3.AnchorType;
import app.model3.HideStrategy;
import app.model3.InputValidator;
import app.model3.SelectionState;
import app.model3.WebIqResult;
import fe.u6e5u6dc_2;
import fe.u6e6u654_2;
import tf.u6e6u656_2;

import java.util.List;

public interface AnchorService {

    u6e5u6dc_2<List<AnchorInfo>> getAnchorList(AnchorType anchorType, String gender, String area);

    /**
     * Follow and unfollow both identify the remote side by its jid string.
     */
    u6e6u654_2 followSomeone(String remoteJid);

    /**
     * Follower and following lists are both paged by the same page and size arguments.
     */
    u6e5u6dc_2<SelectionState> getFollowerList(int page, int size);

    u6e5u6dc_2<SelectionState> getFollowingList(int page, int size);

    u6e5u6dc_2<List<AnchorInfo>> getAnchorStatus(List<String> userIds);

    u6e5u6dc_2<List<InputValidator>> getPaidUsers(String str);

    u6e6u654_2 sendAnchorGift(String giftId, String num, String type, String msg, String uuid);

    /**
     * Age bounds arrive twice, as strings age1 and age2 and as ints ageLower and ageUpper.
     */
    u6e5u6dc_2<WebIqResult> matchUsers(String age1, String age2, String sex, List<String> ex1, int ageLower, int ageUpper, int heightLower, int heightUpper, boolean photo, int edu, int cnt, String token, int amount, String type, boolean md5);


    /**
     * Hide strategies are written and read back as a list for each anchor id.
     */
    u6e6u654_2 setAnchorHideType(String anchorId, List<HideStrategy> hideType);

    u6e5u6dc_2<List<HideStrategy>> getAnchorHideType(String anchorId);

    u6e6u654_2 matchCancel(String anchorId);

    u6e5u6dc_2<List<AnchorVideoInfo>> getAnchorVideo(String name);

    u6e5u6dc_2<u6e6u656_2> getFollowCount();

    u6e6u654_2 reportMonitor(String str, String thumbImage, String type, String thumb, int userId, String enhanceMode, String channelId, String m3u8, String params, String courseId);

    u6e6u654_2 reportYou(String videoItemData, int reportMonitor, String msg, String lineIndex);

    u6e6u654_2 disEnablePush();

    u6e6u654_2 unFollowSomeone(String remoteJid);

    /**
     * enablePush needs a device id and token, while disEnablePush takes no arguments.
     */
    u6e6u654_2 enablePush(String deviceId, String token, String info, int success);

    u6e6u654_2 updateAnchorVideo(List<AnchorVideoInfo> turnServer);

    u6e5u6dc_2<List<WorkReport>> getWorkReport(String uuid, String photo);

    u6e5u6dc_2<String> purchaseVideo(String userId, String phone);

    u6e6u654_2 getQueryReportMonitorIQ();

    u6e6u654_2 sendCallbackReply(String reason, String name, boolean taskId, String chatId);
}
