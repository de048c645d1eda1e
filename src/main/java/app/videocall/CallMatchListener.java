package app.videocall;

import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import analytics.EventReporter;
import app.chat.util.CallState;
import app.chat.util.ChatUtils;
import com.pelvario.live.chat.App;

/**
 * 呼叫通告匹配监听器 Listener for call notice matching
 */
public final class CallMatchListener implements App.CallEventListener {
    public final BaseVideoCallFragment fragment;

    public CallMatchListener(BaseVideoCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleIncomingCall(String callSid) {
        // 根据会话 ID 获取通话对象 Get the conversation object according to the conversation ID
        Call incomingCall = XMPPCallManager.shared().getCallById(callSid);
        if (incomingCall == null || incomingCall.isCallEnded()) {
            return;
        }
        // P2P calls are rejected outright on this listener; only non-P2P calls go on to matching.
        if (incomingCall.getCallType() == Call.CallType.P2P) {
            XMPPCallManager.shared().sendCallReject(callSid, "matching");
            // 上报match失败数据 Report match failure data
            EventReporter.reportMatchResult(false, ChatUtils.getJidFromSid(callSid), "matching", incomingCall);
            return;
        }

        BaseVideoCallFragment fragment = this.fragment;
        // 获取通话对象 Getting the call object
        Call incomingCall2 = XMPPCallManager.shared().getCallById(callSid);
        // 如果当前状态是 正在连接 或者 会话中状态，拒绝当前呼叫 If the current state is connected or in conversation state, the current call is rejected
        if (fragment.callState.getValue() == CallState.CONNECTING
                || fragment.callState.getValue() == CallState.CONVERSATION) {
            XMPPCallManager.shared().sendCallReject(callSid, "match_conversation");
            // 上报拒绝原因和状态 Report rejection reason and status
            EventReporter.reportMatchResult(false, ChatUtils.getJidFromSid(callSid), "match_conversation", incomingCall2);
        } else if (fragment.callState.getValue() == CallState.NORMAL) {
            // 正常状态下拒绝通话 Reject calls in normal scenarios
            XMPPCallManager.shared().sendCallReject(callSid, "match_exit");
            // 上报拒绝原因和状态 Report rejection reason and status
            EventReporter.reportMatchResult(false, ChatUtils.getJidFromSid(callSid), "match_exit", incomingCall2);
        } else if (incomingCall2 != null && !incomingCall2.isCallEnded() && fragment.callState.getValue() != CallState.NORMAL) {
            // 把当前通话对象赋值为新的通话对象 Assign the current call object to a new call object
            fragment.call = incomingCall2;
            // 当前通话赋值 会话ID Current call assignment conversation ID
            fragment.call.setSid(callSid);
            // 设置呼叫方 Jid Set the caller Jid
            fragment.setCaller(fragment.call.getCaller());
            // The fragment must be registered as the call listener before onMatchConnected so it
            // gets the call events that follow.
            fragment.call.setCallListener(fragment);
            fragment.onMatchConnected();
            // 上报成功状态 Report success status
            EventReporter.reportMatchResult(true, ChatUtils.getJidFromSid(callSid), "match_ring_success", incomingCall2);
        } else if (incomingCall2 != null) {
            // 通话已结束，上报失败状态 Call already ended, report failure status
            EventReporter.reportMatchResult(false, ChatUtils.getJidFromSid(callSid), "match_connecting_with_other", incomingCall2);
        } else {
            // 上报失败状态 Report failure status
            EventReporter.reportMatchResult(false, ChatUtils.getJidFromSid(callSid), "call_none", incomingCall2);
        }
    }
}
