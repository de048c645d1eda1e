/*
 * Keeps the state of one call between a caller and a callee: role, type, media streams, ICE
 * servers, session id and timing marks. setRtcService attaches a CallSession and installs a
 * private observer. The observer turns session events into ICallListener callbacks tagged with the
 * session id, and in two cases into call-end requests on XMPPCallManager. Most forwarded callbacks
 * stop once the state reaches CANCEL or OVER, and setCallState only moves forward through the
 * CallState order. setSid builds the signaling channel, so getXmppChannel returns null until it is
 * called; destroy hangs up an active session and drops the listener, lists and session.
 */
package co.weldania.xmpp.webrtc.xmpp;

import android.text.TextUtils;

import androidx.activity.AppHelper;

import co.weldania.xmpp.webrtc.XmppSignalingChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.call.CallSession;
import app.call.CallStateHolder;

public class Call {

    public enum CallStreams {
        VIDEO,
        AUDIO
    }

    /**
     * Declaration order is the transition order: setCallState accepts only a state with a higher
     * ordinal, so reordering these changes which moves are allowed.
     */
    public enum CallState {
        IDLE,
        CALLING,
        CANCEL,
        OVER
    }

    public enum CallRole {
        CALLER,
        CALLEE
    }

    public enum CallType {
        P2P,
        MATCH
    }

    public enum VipCallStatus {
        REQUEST,
        ACCEPT,
        REJECT
    }

    public interface OnSidChangeListener {
        void onSidChanged(String newSid);
    }

    public int mSendNo = -1;
    public int mReceNo = 0;

    public static class IceServer {
        public String url;
        public String user;
        public String password;

        public IceServer(String url) {
            this.url = url;
            user = "";
            password = "";
        }

        public IceServer(String url, String user, String password) {
            this.url = url;
            this.user = user;
            this.password = password;
        }
    }

    private CallRole mCallRole;
    private CallState mCallState;
    private CallState mOldState;

    private boolean isSpecialCall; //特殊渠道呼叫

    private CallType type;
    private CallStreams streams;
    private List<IceServer> iceServers;

    private String caller;
    private String callee;

    //本次会话的标识
    private String mSid = "";

    /**
     * Each call replaces the signaling channel with a new one built from the given sid, then tells
     * the sid listener; both fields are set before the listener runs, so it can read getSid and
     * getXmppChannel.
     */
    public void setSid(String sid) {
        this.mSid = sid;
        this.mXmppSignalingChannel = new XmppSignalingChannel(sid);
        if (onSidChangeListener != null) {
            onSidChangeListener.onSidChanged(mSid);
        }
    }

    public String getSid() {
        return mSid;
    }

    private String mTargetFullJid;

    private CallSession mRtcService;
    private String mGPhoneType;
    private String mIceRole;
    private String mSourceType;
    private ICallListener mListener;
    private String callSource;
    private String source;
    private String mMatchId;

    /**
     * Millisecond timestamp of the last forwarded ICE update; -1 means none yet, and the duration
     * reports then pass -1.
     */
    private long mConnectingTime = -1;
    private String mMid = "";
    /**
     * Millisecond timestamp of call establishment, -1 until the session reports it.
     */
    private long mCallTime = -1;
    private XmppSignalingChannel mXmppSignalingChannel;
    public OnSidChangeListener onSidChangeListener;

    /**
     * Free-form string parameters carried with the call, filled through putTransmitParam;
     * getTransmitParam returns this same map, not a copy.
     */
    private Map<String, String> transmitParam = new HashMap<>();

    /**
     * Defaults to construction time; setmCallStartTime can overwrite it.
     */
    private long mCallStartTime = System.currentTimeMillis();

    public int mCheckCount = 0;

    public Call(String caller, String callee, CallType type, CallStreams streams, String callSource, String sourceType) {
        mSendNo = -1;
        mReceNo = 0;
        mSid = "";
        this.caller = caller;
        this.callee = callee;
        this.type = type;
        this.streams = streams;
        mCallState = CallState.IDLE;
        this.mOldState = mCallState;
        this.mSourceType = sourceType;
        this.callSource = callSource;

        iceServers = new ArrayList<>();
    }

    /**
     * Public queue of RtcTrsMsg; destroy clears it and sets it to null.
     */
    public LinkedList<RtcTrsMsg> mReceMsgQueue = new LinkedList<>();

    /**
     * Null username or password become empty strings, so stored IceServer entries have non-null
     * credentials; destroy sets the list to null, so this must not run after destroy.
     */
    public void addIceServer(String uri, String username, String password) {
        if (username == null) {
            username = "";
        }

        if (password == null) {
            password = "";
        }

        IceServer is = new IceServer(uri, username, password);
        this.iceServers.add(is);
    }

    public void destroy() {

        // Cleared first so any observer callbacks raised during hangup find no listener to forward
        // to.
        mListener = null;

        if (mRtcService != null) {
            // Ordinal range check: only a session past IDLE and not yet DISCONNECTED is hung up;
            // an idle or finished one is just detached.
            if ((mRtcService.state.ordinal() > CallSession.CallState.IDLE.ordinal()) && (mRtcService.state.ordinal() < CallSession.CallState.DISCONNECTED.ordinal())) {
                mRtcService.hangup();
            }
            // Unhooks the observer and owner so the session no longer calls back into this call.
            mRtcService.callListener = null;
            mRtcService.owner = null;
        }
        mRtcService = null;

        if (null != iceServers) {
            iceServers.clear();
            iceServers = null;
        }

        if (mReceMsgQueue != null) {
            mReceMsgQueue.clear();
            mReceMsgQueue = null;
        }
    }

    public CallRole getCallRole() {
        return this.mCallRole;
    }

    public String getCallSource() {
        return callSource;
    }

    public long getCallStartTime() {
        return mCallStartTime;
    }

    public CallState getCallState() {
        return this.mCallState;
    }

    /**
     * Milliseconds since establishment, or 0 before it; e.g. established at 10000 and read at
     * 25000 gives 15000.
     */
    public long getCallTime() {
        long ret = 0;
        if (mCallTime != -1) {
            ret = System.currentTimeMillis() - mCallTime;
        }
        return ret;
    }

    public CallType getCallType() {
        return this.type;
    }

    public String getCallee() {
        return this.callee;
    }

    public String getCaller() {
        return this.caller;
    }

    public String getGPhoneType() {
        return mGPhoneType;
    }

    public List<IceServer> getIceServers() {
        return this.iceServers;
    }

    public String getMatchId() {
        return mMatchId;
    }

    public String getMid() {
        return this.mMid;
    }

    public CallState getOldState() {
        return mOldState;
    }

    /**
     * For source type "normal" the phone type wins when non-empty, else "normal" is returned; any
     * other source type, including null, is returned unchanged.
     */
    public String getPhoneSource() {
        String ret = mSourceType; //获取当前的来电渠道
        if ("normal".equals(mSourceType)) {
            if (TextUtils.isEmpty(mGPhoneType)) {
                ret = "normal";
            } else {
                ret = mGPhoneType;
            }
        }

        return ret;
    }

    /**
     * Reports IDLE when no session is attached, which includes after destroy.
     */
    public CallSession.CallState getRtcState() {
        if (mRtcService != null) {
            return mRtcService.state;
        }

        return CallSession.CallState.IDLE;
    }

    public String getSource() {
        return this.source;
    }

    public String getSourceType() {
        return mSourceType;
    }

    public CallStreams getStreams() {
        return this.streams;
    }

    public String getTargetFullJid() {
        return mTargetFullJid;
    }

    public Map<String, String> getTransmitParam() {
        return transmitParam;
    }

    public XmppSignalingChannel getXmppChannel() {
        return mXmppSignalingChannel;
    }

    public boolean isCallEnded() {
        return (mCallState == CallState.CANCEL || mCallState == CallState.OVER);
    }

    /**
     * True for source type "match_flash" or for a MATCH call type, whichever holds.
     */
    public boolean isMatchCall() {
        return TextUtils.equals("match_flash", mSourceType) || (getCallType() == CallType.MATCH);
    }

    public boolean isSpecialCall() {
        return isSpecialCall;
    }

    private boolean isSwap;

    public boolean isSwap() {
        return isSwap;
    }

    public void onCallBlur(boolean isBlur) {
        if (mListener != null && !isCallEnded()) {
            mListener.onCallBlur(mSid, isBlur);
        }
    }

    /**
     * Duration is whole seconds since the last ICE update, -1 if none; unlike most notifiers this
     * one still reports after the call has ended.
     */
    public void onCallError(final String err, String description) {
        if (mListener != null) {
            long duration = -1;

            if (mConnectingTime > -1) {
                duration = (System.currentTimeMillis() - mConnectingTime) / 1000;
            }
            mListener.onCallError(mSid, err, description, duration);
        }
    }


    /**
     * Total time counts from establishment and duration from the last ICE update, both in whole
     * seconds and -1 when the start mark is missing; e.g. established at 1000 ms and ended at
     * 61000 ms gives 60. It is not gated on the call state, so termination is reported even after
     * CANCEL or OVER.
     */
    public void onCallTerminate(String reason, String source) {
        if (mListener != null) {
            long callTotalTime = -1;
            if (mCallTime != -1) {
                callTotalTime = (System.currentTimeMillis() - mCallTime) / 1000;
            }

            long duration = -1;

            if (mConnectingTime > -1) {
                duration = (System.currentTimeMillis() - mConnectingTime) / 1000;
            }

            if (mListener != null) {
                mListener.onCallTerminate(mSid, callTotalTime, reason, source, duration);
            }
        }
    }

    public void onFaceDetect(boolean isDetected) {
        if (mListener != null && !isCallEnded()) {
            mListener.onFaceDetect(mSid, isDetected);
        }
    }

    public void onFaceIgnore() {
        if (mListener != null && !isCallEnded()) {
            mListener.onFaceIgnore(mSid);
        }
    }

    public void onFaceRecognition(boolean isRecognized) {
        if (mListener != null && !isCallEnded()) {
            mListener.onFaceRecognition(mSid, isRecognized);
        }
    }

    public void onRtcConnected() {
        if (mListener != null && !isCallEnded()) {
            mListener.onRtcConnected(mSid);
        }
    }

    public void onUpdateIce() {
        if (mListener != null && !isCallEnded()) {
            // Stamped only when the update is forwarded, so with no listener or an ended call the
            // previous mark is kept.
            mConnectingTime = System.currentTimeMillis();
            mListener.onUpdateIce(mSid);
        }
    }

    public void onVipCall(VipCallStatus callStatus) {
        if (mListener != null && !isCallEnded()) {
            mListener.onVipCall(mSid, callStatus);
        }
    }

    public void onVipCallInfo(boolean show) {
        if (mListener != null && !isCallEnded()) {
            mListener.onVipCallInfo(mSid, show);
        }
    }

    public void putTransmitParam(String key, String value) {
        transmitParam.put(key, value);
    }

    public void setCallListener(ICallListener listener) {
        this.mListener = listener;
    }

    public void setCallRole(CallRole role) {
        this.mCallRole = role;
    }

    /**
     * Synchronized so concurrent transitions compare and write the state one at a time. A state at
     * or below the current one is ignored, e.g. CALLING to IDLE. The listener hears old and new
     * before the fields change, and not at all once the current state is terminal, so CANCEL to
     * OVER is stored silently.
     */
    public synchronized void setCallState(CallState state, String description) {

        if (state.ordinal() > mCallState.ordinal()) {
            if (mListener != null && !isCallEnded()) {
                mListener.onCallStateChange(mSid, mCallState, state);
            }
            this.mOldState = this.mCallState;
            this.mCallState = state;
        }
    }

    public void setCallee(String callee) {
        this.callee = callee;
    }

    public void setCaller(String caller) {
        this.caller = caller;
    }

    public void setGPhoneType(String type) {
        mGPhoneType = type;
    }

    public void setIceRole(String role) {
        this.mIceRole = role;
    }

    public void setMatchId(String id) {
        mMatchId = id;
    }

    public void setMid(String mid) {
        this.mMid = mid;
    }

    public void setOnSidChangeListener(OnSidChangeListener onSidChangeListener) {
        this.onSidChangeListener = onSidChangeListener;
    }

    /**
     * Requires a non-null session, since the observer is assigned on it directly.
     */
    public void setRtcService(CallSession rtcService) {
        this.mRtcService = rtcService;
        this.mRtcService.callListener = mRtcObserver;
    }

    /**
     * Bridges CallSession events into this call; several events are left with empty bodies.
     */
    private CallSession.CallListener mRtcObserver = new CallSession.CallListener() {

        @Override
        public void onAccepted() {
        }

        @Override
        public void onCallEstablished() {
            // Stamped before the state change so getCallTime and onCallTerminate measure from this
            // moment.
            mCallTime = System.currentTimeMillis();
            setCallState(CallState.CALLING, "");

            if (mListener != null && !isCallEnded()) {
                long connectingtime = -1;
                if (mConnectingTime != -1) {
                    // Whole seconds from the last ICE update, e.g. 5000 ms to 8500 ms gives 3;
                    // stays -1 if no update happened.
                    connectingtime = (System.currentTimeMillis() - mConnectingTime) / 1000;
                }

                mListener.onCallEstablished(mSid, connectingtime);
            }

        }

        @Override
        public void onCallToPublish() {
            if (mListener != null && !isCallEnded()) {
                mListener.onCallToPublish(mSid);
            }
        }

        public void onConnectionStatsUpdate(CallStateHolder holder) {
        }

        @Override
        public void onInvited() {
        }

        @Override
        public void onMessageReceived(String msg) {
        }

        @Override
        public void onPublishResult(boolean isLocal, String desc) {
            if (mListener != null && !isCallEnded()) {
                mListener.onPublishResult(mSid, isLocal, desc);
            }

            // Any result with isLocal false ends a still-active call through the manager with
            // ERR_PUBLISH_FAIL, whatever desc says; local results only notify.
            if (!isCallEnded()) {
                if (!isLocal) {
                    XMPPCallManager.shared().handleCallEnd(mSid, CallEnd.ERR_PUBLISH_FAIL, null);
                }
            }
        }

        //服务器连接成功
        @Override
        public void onServerConnected() {
            onRtcConnected();

            // Only the side whose ICE role is "offer" sends the invitation once the server
            // connects.
            if (mIceRole.equals("offer") && mRtcService != null) {
                String currentUserEntityID = AppHelper.chatSession().getCurrentUserEntityID();
                // Invites the caller when the callee is null or is the current user, otherwise the
                // callee.
                if (!(callee != null && !callee.equals(currentUserEntityID))) {
                    //本端是被叫
                    mRtcService.sendInvitation(caller);
                } else {
                    //本端是主叫
                    mRtcService.sendInvitation(callee);
                }
            }

            //发送被叫同步消息
            RtcTrsMsg msg = new RtcTrsMsg("CalleeSync", mSid, "");
            // Sent on every server connect, whatever the ICE role; the constructor takes the peer
            // id first, so "CalleeSync" fills the peer id field and the message is empty.
            XMPPCallManager.shared().handleRtcMsgWithNo(msg);
        }

        @Override
        public void onServerDisconnected(String reason) {
            // A server disconnect on a still-active call ends it as ERR_CALL_OVER, passing the
            // disconnect reason along.
            if (!isCallEnded()) {
                XMPPCallManager.shared().handleCallEnd(mSid, CallEnd.ERR_CALL_OVER, reason);
            }
        }

        @Override
        public void onStreamAdded() {
            if (mListener != null && !isCallEnded()) {
                mListener.onStreamAdded(mSid);
            }
        }

    };

    public void setSwap(boolean isSwap) {
        this.isSwap = isSwap;
    }

    public void setSpecialCall(boolean specialCall) {
        isSpecialCall = specialCall;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceType(String sourceType) {
        mSourceType = sourceType;
    }

    public void setTargetFullJid(String targetFullJid) {
        mTargetFullJid = targetFullJid;
    }

    public void setmCallStartTime(long mCallStartTime) {
        this.mCallStartTime = mCallStartTime;
    }
}
