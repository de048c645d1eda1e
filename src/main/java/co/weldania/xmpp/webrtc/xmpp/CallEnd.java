/*
 * Defines the string reason codes used to say why a call ended or failed. Call passes
 * ERR_PUBLISH_FAIL when a non-local publish result arrives and ERR_CALL_OVER when the server
 * disconnects, each to XMPPCallManager.handleCallEnd.
 */
package co.weldania.xmpp.webrtc.xmpp;

public class CallEnd {
    public static final String ERR_SERVER_TIMEOUT = "timeout"; //超时
    public static final String ERR_LOCAL_TIMEOUT = "local_timeout"; //本地超时
    public static final String ERR_CALL_REJECT = "rejected"; //呼叫被拒绝
    /**
     * Also used by Call for a server disconnect on an active call, not only for a normal end.
     */
    public static final String ERR_CALL_OVER = "call_over"; //呼叫正常结束
    public static final String ERR_CALL_CANCEL = "canceled"; //呼叫终止
    public static final String ERR_HEART_LOSS = "heartloss"; //心跳丢失
    public static final String ERR_RTCTYPE_ERR = "rtc_type_err"; //RTC类型错误
    public static final String ERR_RTC_EXCEPTION = "rtc_exception"; //RTC异常
    public static final String ERR_CALLTYPE_ERR = "call_type_err"; //呼叫类型错误
    public static final String ERR_CALL_EXCEPTION = "call_exception"; //呼叫异常
    public static final String ERR_RTC_FAIL = "rtc_msg_failed"; //发送RTC消息失败
    public static final String ERR_PUBLISH_FAIL = "publish_fail"; //发送发布通知失败
    public static final String ERR_BY_TERMINATE = "by_terminate"; //接收到终止消息
    public static final String ERR_NO_CONNECTION = "rtc_no_connection"; //未连接WebRTC
    public static final String ERR_SEND_TERMINATE = "send_terminate";
    public static final String ERR_RTC_FAILED = "rtc_failed"; //本端WebRTC线路错误
    public static final String ERR_SELF_REJECT = "self_reject";
    public static final String ERR_SELF_CANCEL = "self_cancel";
}
