/*
 * Runs call sessions over XMPP signaling. It keeps a list of Call objects, builds BaseRtcInfo IQs
 * for call-control actions and WebRTC content, and hands them to XMPPIQManager through a Handler
 * on a dedicated "msg_receiver" thread. Incoming numbered WebRTC messages are queued per call on
 * that thread and delivered to the call's XMPP channel in sequence order. A heartbeat thread pings
 * CALLING calls every 5 seconds, times out calls that are neither CALLING nor ended, and drops
 * ended calls one pass after it first sees them; it sleeps on mRvBlock while the list is empty.
 * Ending a call marks it CANCEL at once and posts MSG_CALL_ERROR, so listener callbacks and
 * teardown run later on the handler thread. The class is a lazily created singleton whose
 * constructor starts both threads, and init must supply a Context before any broadcast or
 * version-code path runs.
 */
package co.weldania.xmpp.webrtc.xmpp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import co.weldania.xmpp.XMPPIQManager;
import co.weldania.xmpp.webrtc.iq.BaseRtcInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import org.jivesoftware.smack.packet.IQ;
import org.json.JSONObject;

import app.call.CallSession;

/**
 * Serves as both the outgoing side (the send* methods that post IQs) and the incoming side (the
 * handle* methods reacting to call events). Every per-call method first resolves its Call through
 * getCallById.
 */
public class XMPPCallManager implements ISendInterface, IHandleInterface {

    public final static String EXTRA_CALL_SID = "call_sid";

    /**
     * These are the what codes for mHandler's switch. MSG_TRAN_RTC triggers an in-order scan of
     * one call's receive queue, and MSG_CALL_ERROR runs end-of-call handling. All five codes must
     * stay distinct.
     */
    public static final int MSG_TRAN_RTC = 1;
    public static final int MSG_CALL_ERROR = 0;

    /**
     * MSG_TRAN_CALL_IQ is sent through sendCallIqEx and MSG_TRAN_RTC_IQ through sendRtcIq; both
     * carry a BaseRtcInfo in obj.
     */
    public static final int MSG_TRAN_CALL_IQ = 7;
    public static final int MSG_TRAN_RTC_IQ = 8;


    /**
     * Appends the RtcTrsMsg in obj to its call's receive queue without delivering it.
     */
    public static final int MSG_NEW_TRAN_RTC = 9;


    /**
     * handleCallCancel broadcasts ACTION_NEXT_MATCH. handleCallIn sends ACTION_CALL_IN with the
     * sid under EXTRA_CALL_SID.
     */
    public final static String ACTION_NEXT_MATCH = "com.pelvario.rtc_next_match";
    public final static String ACTION_CALL_IN = "com.pelvario.rtc_action_callin";

    /**
     * Set by setClientIP. getClientIP maps null or empty to "".
     */
    private String mClientIP;

    /**
     * Chooses the path in sendRtcMsgWithNo. When true, a preset message number other than -1 is
     * kept and the IQ goes out through sendRtcIq. When false, every message is renumbered and sent
     * as a call IQ.
     */
    boolean isErrCheckEnable = true;
    /**
     * Held by handleCallEndEx and handleIceServer, so the ended check and the state change of one
     * end request do not interleave with another.
     */
    private Object mEndLock = new Object();

    /**
     * Public list. Adds and heartbeat removals lock on this instance, and lookups are synchronized
     * methods. An ended call stays in the list until the heartbeat thread removes it.
     */
    public ArrayList<Call> mCallList = new ArrayList<Call>();

    private Context mContext;

    private Handler mHandler;

    private HandlerThread mHandlerThread;
    /**
     * Monitor the heartbeat thread waits on while the list is empty; addToCallList notifies it.
     */
    private Object mRvBlock = new Object();

    /**
     * Background loop that never exits. It makes one pass over the list, then sleeps 5 seconds, or
     * it blocks when the list is empty.
     */
    private Thread mHeartThread = new Thread() {
        @Override
        public void run() {

            while (true) {
                if (mCallList.size() > 0) {
                    for (int i = 0; i < mCallList.size(); i++) {
                        if (mCallList.get(i) != null) {
                            // A connected call only gets a SessionHeartbeat IQ; it is never timed
                            // out or removed while CALLING.
                            if(mCallList.get(i).getCallState() == Call.CallState.CALLING){
                                sendHeartBeat(mCallList.get(i).getSid());
                            }else{
                                if (mCallList.get(i).isCallEnded()) {
                                    // Removal takes two passes. A call seen ended with mCheckCount
                                    // 0 gets 1, and the next pass, about 5 s later, removes and
                                    // destroys it. Until then, late lookups by its sid still find
                                    // it and see it ended.
                                    if (mCallList.get(i).mCheckCount > 0) {
                                        Call call;
                                        synchronized (XMPPCallManager.this) {
                                            call = mCallList.remove(i);
                                        }
                                        call.destroy();
                                        // Removal shifted the next call into index i, so step back
                                        // to avoid skipping it.
                                        i--;
                                    } else {
                                        mCallList.get(i).mCheckCount++;
                                    }
                                } else {
                                    // 超时逻辑
                                    long timeout;
                                    // The timeout is measured from getCallStartTime: 60 s for P2P
                                    // and 40 s otherwise. A P2P call still not CALLING 62 s after
                                    // start is ended with "local_timeout". Because a pass runs
                                    // every 5 s, the end can come up to about 5 s after the limit.
                                    Call call=mCallList.get(i);
                                    if (call.getCallType() == Call.CallType.P2P) {
                                        timeout = 60 * 1000L;
                                    } else {
                                        timeout = 40 * 1000L;
                                    }
                                    if (System.currentTimeMillis() - call.getCallStartTime() > timeout && !call.isCallEnded()) {
                                        // This only starts the end. The call is removed on later
                                        // passes through the mCheckCount branch.
                                        handleCallEnd(call.getSid(), "local_timeout", null);
                                    }
                                }
                            }
                        }
                    }
                    try {
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    // The list is checked again under the lock because addToCallList notifies
                    // under this same lock. A call added after the size check is seen here instead
                    // of leaving the thread waiting.
                    synchronized (mRvBlock) {
                        try {
                            if (mCallList.isEmpty()) {
                                mRvBlock.wait();
                            }
                        } catch (InterruptedException e) {
                            // An interrupt is only logged, and the loop goes on to its next pass.
                            e.printStackTrace();
                        }
                    }
                }
            }


        }
    };

    /**
     * Wraps a transmitted message as a set-type WebRTCContent IQ addressed to its peer id. Returns
     * null if no call has the message's sid.
     */
    private BaseRtcInfo buildRtcMsg(RtcTrsMsg msg) {
        BaseRtcInfo rtcIq = null;
        Call call = getCallById(msg.getSid());
        if (call != null) {
            rtcIq = new BaseRtcInfo(call, "WebRTCContent");
            rtcIq.setmRtcJid(msg.getPeerid());
            rtcIq.setmRtcMsg(msg.getMessage());
            rtcIq.setType(IQ.Type.set);
        }
        return rtcIq;
    }

    /**
     * Delivers queued messages whose number equals mReceNo, one after another, and restarts the
     * scan after each delivery. Example: the queue holds 3 and then 2 with mReceNo 2. Message 3 is
     * skipped, 2 is delivered (mReceNo becomes 3), the scan restarts and delivers 3 (mReceNo
     * becomes 4). Delivered entries are not removed, but their numbers are now below mReceNo, so
     * they and any duplicates never match again. The scan stops as soon as the call is ended.
     */
    private synchronized void findMsg(Call call) {
        String rsid = call.getSid();
        try {
            for (int i = 0; i < call.mReceMsgQueue.size(); i++) {
                if (!call.isCallEnded()) {
                    RtcTrsMsg msg = call.mReceMsgQueue.get(i);
                    if (msg != null) {
                        if (msg.getmMsgNo() == call.mReceNo) {
                            call.mReceNo++;
                            RtcTrsMsg msg1 = new RtcTrsMsg(msg);
                            call.getXmppChannel().onMsgReceive(msg1.getPeerid(), msg1.getMessage(), msg1.getmMsgNo(),
                                    msg1.getSid());
                            // restart the scan: a later message may now be next in order
                            i = -1;
                        }
                    }
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            // Any exception, including one thrown by the channel callback, ends this scan. The
            // remaining messages wait for the next MSG_TRAN_RTC.
            e.printStackTrace();
        }

    }

    /**
     * Created on first use by shared().
     */
    private static XMPPCallManager _instance = null;

    /**
     * All handler work runs in order on this one looper thread. Queue appends (MSG_NEW_TRAN_RTC),
     * in-order scans (MSG_TRAN_RTC), IQ sends and end handling therefore run in the order they
     * were posted.
     */
    private void initHanlderThread() {
        mHandlerThread = new HandlerThread("msg_receiver");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {

                switch (msg.what) {
                    case MSG_NEW_TRAN_RTC:
                        RtcTrsMsg recMsg = (RtcTrsMsg) msg.obj;
                        Call call = getCallById(recMsg.getSid());
                        // A message for an unknown sid is dropped. One for an ended call is still
                        // queued, and findMsg skips it.
                        if (call != null) {

                            try {
                                call.mReceMsgQueue.add(recMsg);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    case MSG_TRAN_RTC_IQ:

                        // The instanceof test also rejects a null obj.
                        if (msg.obj instanceof BaseRtcInfo) {
                            BaseRtcInfo info = (BaseRtcInfo) msg.obj;
                            XMPPIQManager.share().sendRtcIq(info);
                        }
                        break;
                    case MSG_TRAN_CALL_IQ:

                        if (msg.obj instanceof BaseRtcInfo) {
                            BaseRtcInfo info = (BaseRtcInfo) msg.obj;
                            XMPPIQManager.share().sendCallIqEx(info);
                        }
                        break;
                    case MSG_CALL_ERROR:


                        // These bundle keys are the ones handleCallEndEx fills in.
                        Bundle bundle = msg.getData();
                        String callId = bundle.getString("sid");
                        String error = bundle.getString("reason");
                        String description = bundle.getString("detail");

                        call = getCallById(callId);
                        if (call != null) {
                            // The status defaults to MISSED. It becomes CANCEL only when this side
                            // is the caller and the reason is "self_cancel", and it becomes
                            // CONNECT below when the call had reached CALLING.
                            CallStatus callStatus = CallStatus.MISSED;
                            if (call.getCallRole() == Call.CallRole.CALLER
                                    && TextUtils.equals(error, "self_cancel")) {
                                callStatus = CallStatus.CANCEL;
                            }

                            boolean isFriend = false;
                            // Only a non-empty String value is parsed. Boolean.parseBoolean yields
                            // true only for "true" in any letter case, so any other value leaves
                            // isFriend false.
                            if (call.getTransmitParam() != null && call.getTransmitParam().containsKey("isFriend")
                                    && call.getTransmitParam().get("isFriend") instanceof String
                                    && !TextUtils.isEmpty((CharSequence) call.getTransmitParam().get("isFriend"))) {

                                try {
                                    isFriend = Boolean.parseBoolean((String) call.getTransmitParam().get("isFriend"));
                                } catch (Exception ignored) {
                                }
                            }

                            // Match calls never reach the listener. For other calls, only a
                            // previous state of IDLE or CALLING produces a callback, and any other
                            // previous state produces none.
                            if (mCallManagerListener != null && !call.isMatchCall()) {

                                // With isSwap false the peer is the caller and this side is the
                                // callee; isSwap reverses both.
                                String targetId = call.isSwap() ? call.getCallee() : call.getCaller();
                                String mySelfId = call.isSwap() ? call.getCaller() : call.getCallee();

                                if (call.getOldState() == Call.CallState.IDLE) {
                                    // A call that never connected reports a duration of 0.
                                    mCallManagerListener.onCallEnded(callStatus, targetId, mySelfId,
                                            0, error, isFriend);
                                } else if (call.getOldState() == Call.CallState.CALLING) {
                                    callStatus = CallStatus.CONNECT;
                                    mCallManagerListener.onCallEnded(callStatus, targetId, mySelfId,
                                            call.getCallTime(), error, isFriend);
                                }
                            }


                            // A call that was CALLING is terminated. Any other call gets
                            // onCallError, whose exceptions are caught so the SessionFail check
                            // below still runs.
                            if (call.getOldState() == Call.CallState.CALLING) {
                                call.onCallTerminate(error, description);
                            } else {
                                try {
                                    call.onCallError(error, description);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }


                            // For the six failure reasons accepted by isSessionFailed, a
                            // SessionFail IQ is queued after local teardown.
                            if (isSessionFailed(error)) {
                                sendRtcFail(callId);
                            }
                        }
                        break;
                    case MSG_TRAN_RTC:
                        // MSG_TRAN_RTC carries only the sid, so one scan picks up every message
                        // queued for that call so far.
                        String sid = (String) msg.obj;
                        call = getCallById(sid);
                        if (call != null) {
                            findMsg(call);
                        }
                        break;
                }
            }
        };
    }

    /**
     * Double-checked lazy creation. The first call runs the constructor, which starts both
     * threads.
     */
    public static XMPPCallManager shared() {
        if (_instance == null) {
            synchronized (XMPPCallManager.class) {
                if (_instance == null) {
                    _instance = new XMPPCallManager();
                }
            }
        }
        return _instance;
    }

    private ICallManagerListener mCallManagerListener;

    /**
     * The handler thread is started first, so mHandler exists before the heartbeat thread can
     * reach handleCallEndEx through a timeout.
     */
    private XMPPCallManager() {
        initHanlderThread();
        mHeartThread.start();
    }

    /**
     * Returns true only for the six listed reasons; for example, "call_over" gives true and
     * "self_cancel" gives false.
     */
    private boolean isSessionFailed(String moreInfo) {
        if (moreInfo.equals("publish_fail") || moreInfo.equals("rtc_type_err") ||
                moreInfo.equals("rtc_exception") || moreInfo.equals("call_exception") ||
                moreInfo.equals("call_type_err") || moreInfo.equals("call_over")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The stored Context is required by handleCallCancel, handleCallIn, sendCallCheck and the
     * version-code lookups.
     */
    public void init(Context context) {
        mContext = context;
    }


    /**
     * The list is not checked for duplicates; getCallById returns the first call with a matching
     * sid. The notify wakes the heartbeat thread if it is waiting on an empty list.
     */
    public void addToCallList(Call call) {
        synchronized (this) {
            mCallList.add(call);
        }
        synchronized (mRvBlock) {
            mRvBlock.notifyAll();
        }
    }

    /**
     * Linear search for the first call whose non-empty sid equals callId. A null or empty callId,
     * no match, or an index or null error during the scan all give null.
     */
    public synchronized Call getCallById(String callId) {
        Call mCall = null;
        if (!TextUtils.isEmpty(callId)) {
            for (int i = 0; mCallList != null && i < mCallList.size(); i++) {
                try {
                    if (mCallList.get(i) != null && !TextUtils.isEmpty(mCallList.get(i).getSid()) &&
                            mCallList.get(i).getSid().equals(callId)) {
                        mCall = mCallList.get(i);

                        break;
                    }
                } catch (IndexOutOfBoundsException ie) {
                    break;
                } catch (NullPointerException ne) {
                    break;
                }
            }
        }
        return mCall;
    }

    public String getClientIP() {
        if (TextUtils.isEmpty(mClientIP)) {
            return "";
        } else {
            return mClientIP;
        }
    }


    public String getPackageName(Context ctx) {
        if (ctx == null) {
            return "";
        } else {
            return ctx.getPackageName();
        }
    }

    /**
     * Returns 0 when the package cannot be found.
     */
    public int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            // 获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Like the other handle* methods here, this ignores unknown sids and calls that have already
     * ended.
     */
    @Override
    public void handleCallBlur(String sid, boolean isShowing) {
        Call call = getCallById(sid);
        if (call != null && !call.isCallEnded()) {
            call.onCallBlur(isShowing);
        }
    }

    /**
     * Requires init to have been called, since mContext is used directly.
     */
    @Override
    public void handleCallCancel() {
        Intent intent = new Intent(ACTION_NEXT_MATCH);
        mContext.sendBroadcast(intent);
    }

    @Override
    public void handleCallEnd(String sid, String error_type, String info) {
        handleCallEndEx(sid, error_type, info, null);
    }

    /**
     * A request tagged with one of these four message ids returns before any lookup. These are the
     * actions used by the heartbeat, face-recognition, VIP-chat and VIP-charging IQs, so such a
     * request leaves the call running.
     */
    public void handleCallEndEx(String sid, String error_type, String info, String msgid) {


        if (msgid != null && (msgid.equals("SessionHeartbeat") || msgid.equals("Recognition") || msgid.equals("VipChat") || msgid.equals("VipCallCharging"))) {
            return;
        }
        synchronized (mEndLock) {
            Call call = getCallById(sid);
            if (call != null && !call.isCallEnded()) {
                // A null info becomes "", so the bundle's "detail" entry is never null.
                if (info == null) {
                    info = "";
                }
                // The state changes right away on the caller's thread, while listener callbacks
                // and teardown happen when MSG_CALL_ERROR is processed on the handler thread.
                call.setCallState(Call.CallState.CANCEL, error_type);

                Message msg = new Message();
                msg.what = MSG_CALL_ERROR;
                Bundle bundel = new Bundle();
                bundel.putString("sid", sid);
                bundel.putString("reason", error_type);
                bundel.putString("detail", info);
                msg.setData(bundel);
                mHandler.sendMessage(msg);
            }
        }
    }

    /**
     * An ordered broadcast that only receivers holding the app's own ".permission.CALL_BROADCAST"
     * permission can get.
     */
    @Override
    public void handleCallIn(String sid) {
        Intent intent = new Intent(ACTION_CALL_IN);
        intent.putExtra(EXTRA_CALL_SID, sid);
        mContext.sendOrderedBroadcast(intent, mContext.getPackageName() + ".permission.CALL_BROADCAST");
    }

    /**
     * An active call answers with a CallReady IQ.
     */
    @Override
    public void handleCallResponse(String sid) {
        Call call = getCallById(sid);
        if (call != null && !call.isCallEnded()) {
            sendCallReady(sid);
        }
    }

    public void handleFaceDetect(BaseRtcInfo info) {
        Call call = getCallById(info.getSid());
        if (call != null && !call.isCallEnded()) {
            call.onFaceDetect(info.isShowing());
        }
    }

    public void handleFaceIgnore(BaseRtcInfo info) {
        Call call = getCallById(info.getSid());
        if (call != null && !call.isCallEnded()) {
            call.onFaceIgnore();
        }
    }

    @Override
    public void handleFaceRecognition(String sid, boolean facePresent) {
        Call call = getCallById(sid);
        if (call != null && !call.isCallEnded()) {
            call.onFaceRecognition(facePresent);
        }
    }

    /**
     * Ice refresh runs under mEndLock, so it cannot overlap the ended check and state change in
     * handleCallEndEx.
     */
    @Override
    public void handleIceServer(String sid) {
        synchronized (mEndLock) {
            Call call = getCallById(sid);
            if (call != null && !call.isCallEnded()) {
                call.onUpdateIce();
                String target = call.getMid();
                String jid = call.getMid();
            } else if (call != null) {
                String target = call.getMid();
            }
        }
    }

    /**
     * handleRtcFailed and handleRtcTerminate both end an active call through handleCallEnd, with
     * reasons "rtc_failed" and "by_terminate".
     */
    @Override
    public void handleRtcFailed(String sid) {
        Call call = getCallById(sid);
        if (call != null && !call.isCallEnded()) {
            handleCallEnd(sid, "rtc_failed", null);
        }
    }

    /**
     * Queues an incoming numbered message for in-order delivery. A message whose peer id is
     * "CalleeSync" is not queued, but it can still trigger a scan.
     */
    public void handleRtcMsgWithNo(RtcTrsMsg trMsg) {
        Call call = getCallById(trMsg.getSid());
        if (call != null && !call.isCallEnded()) {
            boolean isRun = trMsg.getPeerid() != null && trMsg.getPeerid().equals("CalleeSync") ? false : true;
            if (isRun) {
                try {
                    // A parse failure is only logged, and the message is still queued.
                    JSONObject message = new JSONObject(trMsg.getMessage());
                    String type = message.getString("type");
                    if (type.equals("stream-type")) {
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
                mHandler.obtainMessage(MSG_NEW_TRAN_RTC, trMsg).sendToTarget();

            }
            // Scans run only once the call's RTC state has left IDLE; until then messages just
            // accumulate. Removing any pending MSG_TRAN_RTC first merges bursts into one scan. The
            // scan is posted after the append, so it sees the new message.
            if (call.getRtcState() != CallSession.CallState.IDLE) {
                mHandler.removeMessages(MSG_TRAN_RTC);
                Message hMsg = new Message();
                hMsg.what = MSG_TRAN_RTC;
                hMsg.obj = trMsg.getSid();
                mHandler.sendMessage(hMsg);
            }
        }

    }

    @Override
    public void handleRtcTerminate(String sid) {
        Call call = getCallById(sid);
        Objects.toString(call);
        if (call != null && !call.isCallEnded()) {
            handleCallEnd(sid, "by_terminate", null);
        }
    }

    /**
     * Dispatches on the node action: "exchangeInfo", "request" or "response". Any other action is
     * ignored.
     */
    public void handleVipCall(BaseRtcInfo info) {
        Call call = getCallById(info.getSid());
        if (call != null && !call.isCallEnded()) {
            if ("exchangeInfo".equals(info.getNodeAction())) {
                call.onVipCallInfo(info.isSupport());
            } else if ("request".equals(info.getNodeAction())) {
                call.onVipCall(Call.VipCallStatus.REQUEST);
            } else if ("response".equals(info.getNodeAction())) {
                call.onVipCall(info.isVipCallAccept() ? Call.VipCallStatus.ACCEPT : Call.VipCallStatus.REJECT);
            }
        }

    }

    /**
     * True when no call in the list is still active, for example [ended, ended]. False when one is
     * active, such as [ended, active], or when the scan throws.
     */
    public synchronized boolean isIdle() {
        boolean hasCall = true;
        try {
            if (mCallList != null && !mCallList.isEmpty()) {
                int count = 0;
                Iterator iterator = mCallList.iterator();
                while (iterator.hasNext()) {
                    Call call = (Call) iterator.next();
                    if (call != null) {
                        if (!call.isCallEnded()) {
                            count++;
                        }
                    }
                }
                if (count == 0) {
                    hasCall = true;
                } else {
                    hasCall = false;
                }
            } else {
                hasCall = true;
            }
        } catch (Exception e) {
            hasCall = false;
        }
        return hasCall;
    }

    /**
     * True when some unended call has a sid other than the given one. An exception stops the scan
     * and returns what was found up to that point.
     */
    public synchronized boolean isNeedReject(String sid) {
        boolean isNeed = false;
        try {
            for (int i = 0; mCallList != null && i < mCallList.size(); i++) {
                if (!mCallList.get(i).isCallEnded()) {
                    if (!mCallList.get(i).getSid().equals(sid)) {
                        isNeed = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isNeed;
    }

    /**
     * Same test as isNeedReject, but only unended P2P calls with a different sid count.
     */
    public synchronized boolean p2pNeedReject(String sid) {
        boolean isNeed = false;
        try {
            for (int i = 0; mCallList != null && i < mCallList.size(); i++) {
                if (!mCallList.get(i).isCallEnded()) {
                    if (!mCallList.get(i).getSid().equals(sid) && mCallList.get(i).getCallType() == Call.CallType.P2P) {
                        isNeed = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isNeed;
    }

    public void requestVipChat(String sid) {
        Call call = getCallById(sid);
        if (call != null && !call.isCallEnded()) {
            BaseRtcInfo iq = new BaseRtcInfo(call, "VipChat");
            iq.setNodeAction("request");
            iq.setType(IQ.Type.set);
            Objects.toString(iq.toXML());

            sendCallIq(iq);
        }
    }

    /**
     * Carries the answer as node result "accept" or "reject".
     */
    public void responseVipChat(String sid, boolean isAccept) {
        Call call = getCallById(sid);
        if (call != null && !call.isCallEnded()) {
            BaseRtcInfo iq = new BaseRtcInfo(call, "VipChat");
            iq.setNodeAction("response");
            iq.setType(IQ.Type.set);
            iq.setNodeResult(isAccept ? "accept" : "reject");
            Objects.toString(iq.toXML());

            sendCallIq(iq);
        }
    }

    /**
     * The action is "Blur" when showing and "BlurCancel" otherwise.
     */
    @Override
    public void sendBlur(String sid, boolean isShowing) {
        Call call = getCallById(sid);
        if (call != null && !call.isCallEnded()) {
            BaseRtcInfo info = new BaseRtcInfo(call, isShowing ? "Blur" : "BlurCancel");
            info.setType(IQ.Type.set);
            sendCallIq(info);
        }
    }

    /**
     * Unlike most send methods, this checks only that the call exists, not that it is still
     * active.
     */
    @Override
    public void sendCallAccept(String sid) {
        Call call = getCallById(sid);
        if (call != null) {
            {
                BaseRtcInfo info = new BaseRtcInfo(call, "CallAccept");
                info.setType(IQ.Type.set);
                sendCallIq(info);
            }
        }
    }

    /**
     * CallCancel is posted before the end message, so the handler thread sends the IQ before
     * teardown. The reason "self_cancel" makes a caller's call report CANCEL.
     */
    @Override
    public void sendCallCancel(String sid) {
        Call call = getCallById(sid);
        sendSimpleCallIq(sid, "CallCancel");
        handleCallEnd(sid, "self_cancel", null);
    }

    /**
     * A get-type IQ carrying OS type, version code and package name. It needs mContext to be set.
     */
    @Override
    public void sendCallCheck(String sid) {
        Call call = getCallById(sid);
        if (call != null) {
            BaseRtcInfo info = new BaseRtcInfo(call, "CallCheck");
            info.setType(IQ.Type.get);
            info.setOsType("android");
            info.setVersionCode(getVersionCode(mContext) + "");
            info.setPkgName(mContext.getPackageName());
            sendCallIq(info);
        }
    }

    @Override
    public void sendCallReady(String sid) {
        sendSimpleCallIq(sid, "CallReady");
    }


    /**
     * Same as sendCallIq, but the send runs after delayMillis. Nothing is sent if the handler does
     * not exist.
     */
    private void sendCallIqDelayed(BaseRtcInfo iq, long delayMillis) {
        Message msg = new Message();
        msg.what = MSG_TRAN_CALL_IQ;
        msg.obj = iq;
        if (mHandler != null) {
            mHandler.sendMessageDelayed(msg, delayMillis);
        }
    }

    /**
     * Sends the reject with its reason, then ends the call locally with "self_reject".
     */
    @Override
    public void sendCallReject(String sid, String reason) {
        Call call = getCallById(sid);

        if (call != null) {
            BaseRtcInfo info = new BaseRtcInfo(call, "CallReject");


            info.setType(IQ.Type.set);
            info.setRejectType(reason);
            sendCallIq(info);
            handleCallEnd(sid, "self_reject", null);

        }
    }

    /**
     * Sends an "RTransmit" IQ with action faceDetect to the peer's full JID. It takes the Call
     * directly, so there is no sid lookup and no ended check.
     */
    public void sendFaceDetect(Call call, boolean isShowing) {
        if (call != null) {
            BaseRtcInfo info = new BaseRtcInfo(call, "RTransmit");
            info.setType(IQ.Type.set);
            info.setTransmitAction("faceDetect");
            info.setTarget(call.getTargetFullJid());
            info.setIsShowing(isShowing);
            Objects.toString(info.toXML());
            sendCallIq(info);
        }
    }

    public void sendFaceIgnore(Call call) {
        if (call != null) {
            BaseRtcInfo info = new BaseRtcInfo(call, "RTransmit");
            info.setType(IQ.Type.set);
            info.setTransmitAction("faceIgnore");
            info.setTarget(call.getTargetFullJid());
            Objects.toString(info.toXML());
            sendCallIq(info);
        }
    }


    @Override
    public void sendFaceRecognition(String sid, boolean hasface) {
        Call call = getCallById(sid);
        if (call != null && !call.isCallEnded()) {
            BaseRtcInfo info = new BaseRtcInfo(call, "Recognition");
            info.setFaceHas(hasface);
            info.setType(IQ.Type.set);
            sendCallIq(info);
        }
    }

    /**
     * Called by the heartbeat thread every 5 s for each CALLING call.
     */
    public void sendHeartBeat(String sid) {
        sendSimpleCallIq(sid, "SessionHeartbeat");

    }

    /**
     * Every call IQ goes through the handler thread, so sends leave in the order they were posted.
     * Nothing is sent if mHandler is null.
     */
    private void sendCallIq(BaseRtcInfo iq) {

        Message msg = new Message();
        msg.what = MSG_TRAN_CALL_IQ;
        msg.obj = iq;
        if (mHandler != null) {
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Builds a set-type IQ carrying only the action. An unknown sid sends nothing.
     */
    private void sendSimpleCallIq(String sid, String action) {
        Call call = getCallById(sid);
        if (call != null) {
            BaseRtcInfo info = new BaseRtcInfo(call, action);
            info.setType(IQ.Type.set);
            sendCallIq(info);
        }
    }

    /**
     * A "Transmit" IQ with action chatCancel, addressed to childName.
     */
    @Override
    public void sendMatchCallCancel(Call call, String childName) {
        if (call != null) {
            BaseRtcInfo info = new BaseRtcInfo(call, "Transmit");
            info.setType(IQ.Type.set);
            info.setTransmitAction("chatCancel");
            info.setTarget(childName);
            Objects.toString(info.toXML());
            sendCallIq(info);
        }
    }

    /**
     * The argument is looked up as a call sid.
     */
    public void sendMatchToFlash(String targetId) {
        sendSimpleCallIq(targetId, "MatchToFlash");
    }

    /**
     * The new stanza id becomes the sid of both the call and the IQ. The call is added to the list
     * before the IQ is queued, so a reply carrying that sid already finds it. The add also wakes
     * the heartbeat thread.
     */
    @Override
    public void sendP2pCall(Call call) {
        BaseRtcInfo info = new BaseRtcInfo(call, "SessionRequest");
        info.setType(IQ.Type.set);
        info.setOsType("android");
        info.setVersionCode(getVersionCode(mContext) + "");
        info.setPkgName(getPackageName(mContext));
        String rsid = info.getStanzaId();
        call.setSid(rsid);
        info.setSid(rsid);
        info.setSpecialCall(call.isSpecialCall());
        addToCallList(call);

        sendCallIq(info);
    }

    /**
     * Sends the check for a call without adding it to the list or assigning a sid.
     */
    public void sendRMidCheck(Call call, String matchCallType) {
        BaseRtcInfo info = new BaseRtcInfo(call, "RMidCheck");
        info.setType(IQ.Type.set);
        info.setOsType("android");
        info.setVersionCode(getVersionCode(mContext) + "");
        info.setMatchCallType(matchCallType);
        info.setPkgName(getPackageName(mContext));
        info.setSpecialCall(call.isSpecialCall());

        sendCallIq(info);
    }

    /**
     * Sends SessionSuccess.
     */
    @Override
    public void sendRtcConnect(String sid) {
        Call call = getCallById(sid);
        if (call != null) {
            sendSimpleCallIq(sid, "SessionSuccess");
        }
    }

    @Override
    public void sendRtcFail(String sid) {
        sendSimpleCallIq(sid, "SessionFail");
    }

    /**
     * Numbers and sends an outgoing WebRTC message. mSendNo is incremented before use, so with
     * mSendNo at 4 the message gets 5. In the error-check path, a preset number other than -1 is
     * kept as is, and the IQ goes out through sendRtcIq instead of as a call IQ.
     */
    public void sendRtcMsgWithNo(RtcTrsMsg msg) {
        Call call = getCallById(msg.getSid());
        if (call != null && !call.isCallEnded()) {
            if (isErrCheckEnable) {

                if (msg.getmMsgNo() == -1) {
                    call.mSendNo++;
                    msg.setmMsgNo(call.mSendNo);
                }
                try {
                    JSONObject message = new JSONObject(msg.getMessage());
                    String type = message.getString("type");
                    if (type.equals("stream-type")) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Message sendMsg = new Message();
                sendMsg.what = MSG_TRAN_RTC_IQ;
                BaseRtcInfo info = new BaseRtcInfo(call, "WebRTCContent");
                info.setmRtcJid(msg.getPeerid());
                info.setmRtcMsg(msg.getMessage());
                info.setmRtcMsgNo(msg.getmMsgNo());
                info.setType(IQ.Type.set);

                sendMsg.obj = info;
                if (mHandler != null) {
                    mHandler.sendMessage(sendMsg);
                }

            } else {
                call.mSendNo++;
                msg.setmMsgNo(call.mSendNo);

                BaseRtcInfo info = new BaseRtcInfo(call, "WebRTCContent");
                info.setmRtcJid(msg.getPeerid());
                info.setmRtcMsg(msg.getMessage());
                info.setmRtcMsgNo(msg.getmMsgNo());
                info.setType(IQ.Type.set);

                sendCallIq(info);

            }

        }
    }

    @Override
    public void sendRtcTerminate(String sid) {
        // The end is requested first, so MSG_CALL_ERROR is queued ahead of the SessionTerminate
        // IQ. The IQ can still be built because the call stays in the list until the heartbeat
        // thread removes it.
        Call call = getCallById(sid);

        if (call != null && !call.isCallEnded()) {
            handleCallEnd(sid, "send_terminate", null);
            sendSimpleCallIq(sid, "SessionTerminate");
        }
    }

    /**
     * Tells the peer whether VIP chat is supported, using node action "exchangeInfo".
     */
    public void sendVipChatExchangeInfo(String sid, boolean isSupport) {
        Call call = getCallById(sid);
        if (call != null && !call.isCallEnded()) {
            BaseRtcInfo iq = new BaseRtcInfo(call, "VipChat");
            iq.setNodeAction("exchangeInfo");
            iq.setType(IQ.Type.set);
            iq.setIsSupport(isSupport);
            Objects.toString(iq.toXML());

            sendCallIq(iq);
        }
    }

    public void setCallManagerListener(ICallManagerListener callManagerListener) {
        mCallManagerListener = callManagerListener;
    }

    public void setClientIP(String clientIP) {
        mClientIP = clientIP;
    }

    /**
     * The IQ type is not set here, so it keeps whatever default BaseRtcInfo gives it.
     */
    public void startVipCallCharge(String sid) {
        Call call = getCallById(sid);
        if (call != null && !call.isCallEnded()) {
            BaseRtcInfo info = new BaseRtcInfo(call, "VipCallCharging");
            Objects.toString(info.toXML());

            sendCallIq(info);
        }
    }

    /**
     * Outcome passed to the listener's onCallEnded. It is chosen from the role, the reason and the
     * previous state in the MSG_CALL_ERROR case.
     */
    public enum CallStatus {
        CONNECT,
        CANCEL,
        MISSED
    }
}
