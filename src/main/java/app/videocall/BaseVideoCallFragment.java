/*
 * Runs one side of a one-to-one video call inside a fragment. When the activity is created it
 * reads the app-wide call state. On CALL it builds a new outgoing Call from the arguments; on RING
 * it picks up the ringing Call by id. In either case it registers itself as listener on the Call
 * and on the shared VideoRoomController, then opens the camera. Later signalling callbacks are
 * filtered by session id, reported as analytics events, and posted to a main-looper Handler before
 * subclass hooks run. The end paths (endCall, onCallTerminate's matching branch, onDestroy)
 * release the shared session, preview and logger, while subclasses supply finishing, connection
 * and profile handling plus the analytics values.
 */
package app.videocall;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import executor.ApiExecutor;
import com.trello.rxlifecycle3.RxLifecycle;
import app.chat.util.CallState;
import app.chat.util.ChatUtils;
import app.chat.util.LogUploadHandler;
import app.chat.util.VideoRoomController;
import app.chat.util.WebRtcFileLogger;
import events.EventParams;
import io.reactivex.Observable;
import app.callback.FallbackListener;
import app.callback.ResultDispatcher;
import com.trello.rxlifecycle3.LifecycleTransformer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import app.lifecycle.FragmentLifecycleEvent;
import app.ui.lifecycle.LifecycleSupportFragment;
import signaling.SignalingClient;
import app.preferences.ConfigPreferences;
import analytics.EventReporter;
import app.call.CallSession;
import app.call.ConnectCallback;
import app.call.PublishCallback;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableMap;
import settings.AppSettings;
import app.model3.AnchorStatus;
import account.AppSession;

import co.weldania.core.dao.User;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.ICallListener;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.pelvario.apprtc.Disposable;
import com.pelvario.apprtc.PeerConnectionManager;
import com.pelvario.apprtc.PublishTask;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.home.HomeActivity;
import com.pelvario.live.chat.module.live.MiLiveActivity;
import com.pelvario.live.chat.module.match.fachat.FaChatMatchFragment;
import com.pelvario.live.chat.module.match.fachat.MatchCardDialog;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.UIHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.SurfaceViewRenderer;

//BaseVideoCallFragment 是拨打和接听视频通话界面的基类
public abstract class BaseVideoCallFragment extends LifecycleSupportFragment implements ICallListener, Handler.Callback {

    /**
     * Role flag. It defaults to false and is read by the network check in onActivityCreated, by
     * getTargetJid and by cancelCall.
     */
    public boolean isIncoming;
    /**
     * Role flag. When both role flags are false, cancelCall sends nothing and getTargetJid falls
     * back to contactJid.
     */
    public boolean isOutgoing;
    /**
     * This is the App-wide LiveData, so every call fragment reads and observes the same value.
     * Most callbacks below return early when it reads NORMAL, and the RING or CALL value picks the
     * setup branch in onActivityCreated.
     */
    public final MutableLiveData<CallState> callState = App.instance.callStateLiveData;
    public boolean isConnecting = false;
    public final HashSet itemSet = new HashSet<>();
    /**
     * Reset to false in onActivityCreated and set to true as the first step of endCall.
     */
    public final AtomicBoolean finishing = new AtomicBoolean(false);
    /**
     * Defaults to "match". When arguments exist it is replaced by the "source" argument, or by the
     * empty string if that key is absent, and it is reported in the connect-success event.
     */
    public String source = "match";
    /**
     * The current Call. Every sid-filtered callback compares its sid against this one, and
     * releaseCall sets it back to null.
     */
    public Call call;
    /**
     * Created in onActivityCreated. Callbacks that post work to it depend on that method having
     * run first.
     */
    public Handler handler;
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public static final int INITIAL_VALUE = 0;
    public String initialTag = "initialize";

    /**
     * Concurrent hash map, used to save call extras.
     */
    public final ConcurrentHashMap callExtras = new ConcurrentHashMap();
    public final long[] timestamps = new long[2];

    /**
     * Wall-clock millis, stamped when a matching call is established.
     */
    public long establishedTime;
    /**
     * Start point for connect_time: onCallEstablished subtracts it from the current time.
     */
    public long callStartTime;
    /**
     * Passed to ChatUtils.elapsedSeconds to report real_connecting_time on connect and on
     * terminate.
     */
    public long connectingStartTime;
    /**
     * Compared in onDestroy against App.currentCallHolder. The app field is cleared only when it
     * still holds this fragment's holder, so a holder set by another call screen is kept.
     */
    public App.CallEventListener callHolder;
    /**
     * Reported as "unknown" in the connect-success event while null.
     */
    public AnchorStatus anchorStatus = null;

    /**
     * Non-null only when the main info at construction time enabled WebRTC log collection. Every
     * use checks for null first.
     */
    public final WebRtcFileLogger webRtcLogger;

    /**
     * The choice to keep a logger is made once, from the AppSession main info held at
     * construction. A later change to the property does not add or remove the logger for this
     * fragment.
     */
    public BaseVideoCallFragment() {
        WebRtcFileLogger temp = null;
        VCProto.MainInfoResponse mainInfo = AppSession.getInstance().mainInfo;
        if (mainInfo != null) {
            VCProto.WebrtcLogCollectionProperty property = mainInfo.wLCproperty;
            if (property != null && property.isEnable) {
                temp = new WebRtcFileLogger();
            }
        }
        webRtcLogger = temp;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // App's call state is shared by every call screen: each gets its own observer, as LiveData
        // takes one observer under one owner only.
        callState.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<CallState>() {
            @Override
            public void onChanged(CallState state) {
                Objects.toString(state);
            }
        });

        // The handler runs on the main looper with this fragment as its callback. handleMessage
        // consumes every message, so only posted Runnables do work here.
        handler = new Handler(Looper.getMainLooper(), this);

        // The activity check only applies to a fragment flagged as incoming or outgoing. On
        // failure it shows the no-network toast, finishes the host activity and returns before any
        // listener registration.
        if ((this.isOutgoing || this.isIncoming) && !DensityUtils.isActivityValid(getActivity())) {
            Toast.makeText(getActivity(),
                    getString(R.string.error_no_network_des),
                    Toast.LENGTH_SHORT).show();
            getActivity().finish();
            return;
        }

        // A missing "source" key yields the empty string, not the "match" default.
        if (getArguments() != null) {
            source = getArguments().getString("source", "");
        }
        VideoRoomController vrController = VideoRoomController.instance;
        // The controller holds this fragment's logger, possibly null, until onDestroy resets it to
        // null.
        vrController.webRtcLogger = webRtcLogger;
        // Adding under listenerLock pairs with the removal under the same lock in onDestroy.
        synchronized (vrController.listenerLock) {
            vrController.listeners.add(this);
        }

        // FaChatMatchFragment instances skip the controller's prepare step. Every other subclass
        // runs it before the call is set up.
        if (!(this instanceof FaChatMatchFragment)) {
            VideoRoomController.instance.prepare();
        }
        finishing.set(false);

        final LiveData<CallState> d = callState;
        Objects.toString(d.getValue());
        // CALL state means this side places the call. Both ids come from the arguments, and the
        // activity is finished if either one is empty.
        if (d.getValue() == CallState.CALL) {
            String currentUserId = this.getArguments().getString("EXTRA_ACCOUNT");
            String contactId = this.getArguments().getString("EXTRA_CONTACT");
            String sourceType = this.getArguments().getString("source_type");
            if (!TextUtils.isEmpty(currentUserId) && !TextUtils.isEmpty(contactId)) {
                this.loadUserProfile(contactId);
                // Builds a peer-to-peer video Call with "click_call" and the caller-supplied
                // source type. This fragment is then made its listener and set as CALLER.
                this.call = new Call(currentUserId, contactId, Call.CallType.P2P, Call.CallStreams.VIDEO, "click_call", sourceType);
                // The transmit params carry the subclass's call-back setting as "true" or "false",
                // plus the resource name of the shared XMPP manager.
                this.call.putTransmitParam("enable_call_back", String.valueOf(isCallBackEnabled()));
                this.call.putTransmitParam("resource_name", co.weldania.xmpp.XMPPManager.shared().resource);
                this.call.setCallListener(this);
                this.call.setCallRole(Call.CallRole.CALLER);
                // Swap is true only when this fragment is a VideoCallFragment.
                this.call.setSwap(this instanceof VideoCallFragment);
                // A sid-change listener is installed here, and releaseCall removes it again.
                this.call.setOnSidChangeListener(new SidChangeListener(this));
                WebRtcFileLogger logger = this.webRtcLogger;
                if (logger != null) {
                    Call currentCall = this.call;
                    VCProto.MainInfoResponse mainInfo = AppSession.getInstance().getMainInfoCopy();
                    if (mainInfo != null) {
                        VCProto.WebrtcLogCollectionProperty property = mainInfo.wLCproperty;
                        logger.collectionProperty = property;
                        // Log files are set up only when the property is enabled. The layout is
                        // <external cache>/LiveLogger/webrtc_log_<millis>, holding webrtc_log_0
                        // and webrtc_stats_report. For example, at millis 123 the directory is
                        // .../LiveLogger/webrtc_log_123.
                        if (property != null && property.isEnable) {
                            logger.enabled = true;
                            String logRoot = App.instance.getExternalCacheDir() + "/LiveLogger";
                            File rootDir = new File(logRoot);
                            String logDirPath = new StringBuilder(logRoot).append(
                                    "/webrtc_log_").append(System.currentTimeMillis()).toString();
                            logger.uploadFile = new File(logDirPath);
                            logger.logFile = new File(androidx.appcompat.widget.StringHelpers.concat(logDirPath,
                                    "/webrtc_log_0"));
                            logger.reportFile = new File(androidx.appcompat.widget.StringHelpers.concat(logDirPath,
                                    "/webrtc_stats_report"));
                            // An IOException from createNewFile is printed and the setup carries
                            // on, so the upload thread still starts.
                            try {
                                rootDir.mkdirs();
                                logger.uploadFile.mkdirs();
                                logger.logFile.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // Saves call metadata under the upload directory's absolute path in
                            // the logger's preferences, as JSON with sid, caller, callee and time,
                            // so the directory can later be matched to its call.
                            if (currentCall != null && logger.uploadFile != null) {
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("sid", currentCall.getSid());
                                    object.put("caller", currentCall.getCaller());
                                    object.put("callee", currentCall.getCallee());
                                    object.put("time", System.currentTimeMillis());
                                    WebRtcFileLogger.preferences().edit()
                                            .putString(logger.uploadFile.getAbsolutePath(), object.toString()).apply();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The logger gets its own HandlerThread named after the logger class.
                            // Its LogUploadHandler runs on that looper and receives message 17 one
                            // second later.
                            HandlerThread thread = new HandlerThread(WebRtcFileLogger.class.getSimpleName());
                            thread.start();
                            thread.getName();
                            thread.hashCode();
                            logger.uploadHandler = new LogUploadHandler(logger, thread.getLooper(), thread);
                            logger.uploadHandler.sendEmptyMessageDelayed(17, 1000L);
                        }
                    }
                }
                // The camera opens only after the Call and its logger exist.
                VideoRoomController.instance.openCamera();
            } else {
                this.getActivity().finish();
            }
        } else if (d.getValue() == CallState.RING) {
            String callId = this.getArguments().getString("callid");
            this.call = XMPPCallManager.shared().getCallById(callId);
            if (this.call == null) {
                this.getActivity().finish();
            } else {
                Objects.toString(this.call.getCallState());
                // A call that ended before this screen came up is passed to onCallError with the
                // same id. The reason is "canceled" if its state is CANCEL, otherwise "timeout".
                if (this.call.isCallEnded()) {
                    if (this.call.getCallState() == Call.CallState.CANCEL) {
                        this.onCallError(callId, "canceled", "", 0L);
                    } else {
                        this.onCallError(callId, "timeout", "", 0L);
                    }
                } else {
                    this.call.setCallListener(this);
                    Objects.toString(this.call);
                    this.loadUserProfile(this.call.getCaller());
                    VideoRoomController.instance.openCamera();
                    // Queues onCallPrepared on the main handler, once the call state is still not
                    // NORMAL.
                    this.runWhenConnected();
                }
            }
        }
    }

    //通话中的错误回调
    @Override
    public void onCallError(String sid, String reason, String detail, long connectDurationTime) {
        String callStringId = null;
        if (call != null) {
            callStringId = call.getSid();
        }

        // Records reason and detail in callExtras. A null value removes the earlier entry.
        putErrorExtra("error_reason", reason);
        putErrorExtra("error_detail", detail);
        // Locally caused reasons (send_terminate, self_reject, self_cancel) post task 9 whatever
        // the sid. Any other reason is acted on only when the sid matches the current call, so
        // errors from an older call are dropped.
        if (reason != null
                && (reason.equals("send_terminate") || reason.equals("self_reject") || reason.equals("self_cancel"))) {
            handler.post(new androidx.emoji2.text.HandlerTasks(this, 9));

        } else {
            if (this.call != null && TextUtils.equals(sid, this.call.getSid())) {
                handler.post(new com.facebook.CallErrorTask(9, this, reason));
            }
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public final void onCallEstablished(final String sid, final long times) {
        // If the sid is not the current call's, or the state is NORMAL, an RTC terminate is sent
        // for that sid and nothing else happens. A connection that no screen shows is closed this
        // way.
        if (this.call == null || !TextUtils.equals(sid, this.call.getSid())
                || callState.getValue() == CallState.NORMAL) {
            XMPPCallManager.shared().sendRtcTerminate(sid);
            return;
        }
        // Marks the connection as done before the analytics run, so these fields are set even if
        // reporting fails later.
        establishedTime = System.currentTimeMillis();
        isConnecting = false;

        boolean hasSticker = !TextUtils.isEmpty(ConfigPreferences.getInstance().getString("selected_sticker_path"));
        boolean hasFilter = !TextUtils.isEmpty(ConfigPreferences.getInstance().getString("selected_filter_path"));
        String callTypeStr;
        String callerJid;
        String calleeJid;

        // Call details come from the manager's record for the sid. If it is missing, call_type is
        // null and both jids are empty strings.
        Call call0 = XMPPCallManager.shared().getCallById(sid);
        if (call0 == null) {
            callTypeStr = null;
            callerJid = calleeJid = "";
        } else {
            callTypeStr = String.valueOf(call0.getCallType());
            callerJid = call0.getCaller();
            calleeJid = call0.getCallee();
        }

        // connect_time is in milliseconds. For example, with callStartTime 1000 and now 4500 it is
        // 3500. real_connecting_time instead goes through ChatUtils.elapsedSeconds.
        long connectTime = System.currentTimeMillis() - callStartTime;
        String targetJID = getTargetJid();
        long realConnectingTime = ChatUtils.elapsedSeconds(connectingStartTime);
        String callSource = ChatUtils.getCallSource(call0);
        AnchorStatus anchorStatus0 = this.anchorStatus;
        String root = this.getRootId();
        boolean friend = UIHelper.isFriend(getTargetJid());
        String source0 = this.source;
        //是否人脸识别
        boolean faceDistinguished = this.isFaceDistinguished();
        String phoneSource = call0 == null ? "" : call0.getPhoneSource();
        String matchType = getMatchType();
        boolean robot = isRobot();
        boolean alive = isAlive();
        String price = getPrice();
        String callInSource = getCallInSource();
        String videoType = getVideoType();
        boolean upgrade = isUpgrade();

        EventParams params = androidx.activity.EventParamsHelper.createParams(
                "call_sid", sid,
                "target_jid", targetJID
        );
        params.put("call_in_source", callInSource);
        params.put("is_goddess", UIHelper.isAnchor(targetJID));
        params.put("call_type", callTypeStr);
        params.put("current_time", DensityUtils.formatTime(System.currentTimeMillis()));
        params.put("connect_time", connectTime);
        params.put("has_sticker", hasSticker);
        params.put("has_filter", hasFilter);
        // Permission flags are sampled at the moment of connection, as booleans.
        params.put("has_permission_camera", ContextCompat.checkSelfPermission(App.instance, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
        params.put("has_permission_record", ContextCompat.checkSelfPermission(App.instance, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED);
        // BLUETOOTH_CONNECT exists only from Android 12 (API S). On those versions the flag is
        // stored as the string "true" or "false", unlike the boolean permission flags above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            params.put("has_permission_bluetooth", String.valueOf(ContextCompat.checkSelfPermission(App.instance, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED));
        }

        params.put("blur_status", ConfigPreferences.getInstance().getBooleanValue("blur_switcher"));
        params.put("real_connecting_time", realConnectingTime);
        params.put("call_source", callSource);
        params.put("anchor_status", anchorStatus0 == null ? "unknown" : String.valueOf(anchorStatus0));
        params.put("friend_state", friend ? "friend" : "noFriend");
        params.put("root", root);
        params.put("source", source0);
        params.put("phone_source", phoneSource);
        params.put("match_type", matchType);
        params.put("price", price);
        params.put("is_robot", robot);
        params.put("is_alive", alive);

        params.put("caller_jid", callerJid);
        params.put("callee_jid", calleeJid);
        // friend_type is "goddess" or "user" for a friend, by anchor status, and the empty string
        // for anyone else.
        if (UIHelper.isFriend(targetJID)) {
            boolean isAnchor = UIHelper.isAnchor(targetJID);
            params.put("friend_type", isAnchor ? "goddess" : "user");
        } else {
            params.put("friend_type", "");
        }
        params.put("face_distinguish", faceDistinguished ? "on" : "off");
        params.put("root", root);

        params.put("videoType", videoType);
        params.put("is_upgrade", upgrade);

        EventReporter.reportEvent("event_video_connect_success", params);

        // The connect signal is sent after the event is reported, while this.call still holds the
        // call.
        if (call != null) {
            XMPPCallManager.shared().sendRtcConnect(call.getSid());
        }

        // onConnected is a subclass UI hook, so it is posted to the main-looper handler.
        this.handler.post(() -> onConnected());

        WebRtcFileLogger logger = webRtcLogger;
        // Sends message 18 to the upload handler only while logging is enabled. Any exception is
        // printed so the connect path finishes.
        if (logger != null) {
            try {
                if (logger.enabled) {
                    Handler workHandler = logger.uploadHandler;
                    if (workHandler != null) {
                        workHandler.sendEmptyMessage(18);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public final void onCallStateChange(final String sid, Call.CallState oldState, Call.CallState newState) {

        // oldState and newState are dereferenced directly, so both must be non-null. call_source
        // is taken from this.call, not from the reported sid.
        String oldTypeStr = oldState.toString();
        String newTypeStr = newState.toString();
        String callSource = ChatUtils.getCallSource(call);

        String videoType = getVideoType();
        boolean upgrade = isUpgrade();

        EventParams params = EventReporter.createParams();
        params.put("call_sid", sid);
        params.put("current_time", DensityUtils.formatTime(System.currentTimeMillis()));
        params.put("old_state", oldTypeStr);
        params.put("new_state", newTypeStr);
        params.put("call_source", callSource);

        params.put("videoType", videoType);
        params.put("is_upgrade", upgrade);
        EventReporter.reportEvent("event_call_state_change", params);
    }

    @Override
    public void onCallTerminate(final String sid, long duration, String reason, String detail, long connectDurationTime) {

        // The reason and detail are stored before any filtering, so they are kept even for calls
        // whose sid does not match.
        putErrorExtra("error_reason", reason);
        putErrorExtra("error_detail", detail);


        // Unlike onCallEstablished, a call missing from the manager leaves both jids null here
        // rather than empty.
        Call call = XMPPCallManager.shared().getCallById(sid);
        String callerJid;
        String calleeJid;
        String callType = null;
        if (call == null) {
            callerJid = calleeJid = null;
        } else {
            callerJid = call.getCaller();
            calleeJid = call.getCallee();
            callType = String.valueOf(call.getCallType());
        }


        String currentTime = DensityUtils.formatTime(System.currentTimeMillis());
        long chatTime = duration;
        String errorReason = reason;
        String errorDetail = detail;
        long realConnectingTime = ChatUtils.elapsedSeconds(connectingStartTime);
        String callSource = ChatUtils.getCallSource(call);

        long vipChatTime = ChatUtils.elapsedSeconds(0);
        String targetJid = getTargetJid();
        boolean robot = isRobot();
        String phoneSource = this.call == null ? "" : this.call.getPhoneSource();
        String price = getPrice();
        long firstTimestamp = timestamps[0], secondTimestamp = timestamps[1];
        String videoType = getVideoType();
        boolean upgrade = isUpgrade();
        EventParams params = androidx.activity.EventParamsHelper.createParams(
                "call_sid", sid,
                "price", price
        );
        params.put("caller_jid", callerJid);
        params.put("callee_jid", calleeJid);

        params.put("call_type", callType);
        params.put("current_time", currentTime);
        params.put("chat_time", chatTime);
        params.put("error_reason", errorReason);
        params.put("error_detail", errorDetail);
        params.put("connect_time", connectDurationTime);

        params.put("real_connecting_time", realConnectingTime);
        params.put("call_source", callSource);
        params.put("target_jid", targetJid);
        params.put("phone_source", phoneSource);
        params.put("is_robot", robot);
        params.put("is_goddess", UIHelper.isAnchor(targetJid));
        params.put("friend_state", UIHelper.isFriend(targetJid) ? "friend" : "noFriend");
        if (UIHelper.isFriend(targetJid)) {
            boolean isAnchor = UIHelper.isAnchor(targetJid);
            params.put("friend_type", isAnchor ? "goddess" : "user");
        } else {
            params.put("friend_type", "");
        }
        params.put("vip_chat_mode", Boolean.FALSE);
        params.put("vip_chat_time", vipChatTime);

        params.put("videoType", videoType);
        params.put("is_upgrade", upgrade);

        EventReporter.reportEvent("event_end_video", params);

        // Locally caused reasons stop after reporting. Only a terminate for the current sid goes
        // on to the teardown below.
        if (reason != null && (reason.equals("send_terminate") || reason.equals("self_reject") || reason.equals("self_cancel"))) {
            return;
        }
        if (this.call != null && TextUtils.equals(this.call.getSid(), sid)) {
            // onCallTerminated runs before releaseCall on the main thread, so finishCall can still
            // read this.call and the controller's session.
            this.handler.post(() -> {
                onCallTerminated(reason);
                releaseCall();
            });
        }
    }

    /**
     * By default a remote terminate ends the screen as finishCall(true).
     */
    public void onCallTerminated(String message) {
        finishCall(true);
    }

    /**
     * ConcurrentHashMap rejects null values, so a null value removes the key instead. A later null
     * reason therefore clears an earlier one.
     */
    private void putErrorExtra(String key, String value) {
        if (value == null) {
            callExtras.remove(key);
        } else {
            callExtras.put(key, value);
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // onCreate is final, so every subclass gets FLAG_SECURE on a valid host window. The flag
        // is set only when the activity and its window exist.
        super.onCreate(savedInstanceState);
        if (UIHelper.isValidActivity(getActivity())) {
            if (getActivity().getWindow() != null) {
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                        // 禁止录屏
                        WindowManager.LayoutParams.FLAG_SECURE
                );
            }
        }
    }

    @Override
    public void onDestroy() {
        // Teardown order: unregister from the controller under its lock, unlink the logger, clear
        // the app holder only if it is ours, then signal the peer. Exceptions after the unregister
        // step are printed so destruction completes.
        super.onDestroy();
        VideoRoomController vrController = VideoRoomController.instance;
        synchronized (vrController.listenerLock) {
            vrController.listeners.remove(this);
        }
        vrController.webRtcLogger = null;
        try {
            App app = App.instance;
            App.CallEventListener holder = this.callHolder;
            if (app.currentCallHolder == holder) {
                app.currentCallHolder = null;
            }
            Call call = this.call;
            // A call still live when the fragment dies is first marked OVER. The signal then
            // depends on the old state, which is read after that switch: CALLING sends an RTC
            // fail, a CALLER sends a cancel, and a callee sends a "passive" reject.
            if (call != null && !call.isCallEnded()) {
                this.call.setCallState(Call.CallState.OVER, "onDestroy");
                if (this.call.getOldState() == Call.CallState.CALLING) {
                    XMPPCallManager.shared().sendRtcFail(this.call.getSid());
                } else if (this.call.getCallRole() == Call.CallRole.CALLER) {
                    XMPPCallManager.shared().sendCallCancel(this.call.getSid());
                } else {
                    XMPPCallManager.shared().sendCallReject(this.call.getSid(), "passive");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFaceRecognition(String sid, boolean recognized) {
    }

    @Override
    public final void onCallToPublish(final String sid) {
        if (callState.getValue() == CallState.NORMAL) {
            return;
        }
        //用于过滤旧的publish sid
        if (this.call == null || !TextUtils.equals(sid, this.call.getSid())) {
            return;
        }
        handler.post(() -> {
            try {
                VideoRoomController vrController = VideoRoomController.instance;
                boolean isFrontCameraMirror = true;
                // Mirroring defaults to true and is switched off only when a valid camera index
                // points at a camera that does not face front. For example, with 2 camera infos
                // only indices 0 and 1 are read.
                if (vrController.cameraInfos != null && vrController.cameraIndex >= 0 && vrController.cameraIndex <= vrController.cameraInfos.length - 1) {
                    isFrontCameraMirror = vrController.cameraInfos[vrController.cameraIndex].facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
                }
                if (vrController.preview != null) {
                    vrController.preview.setMirror(isFrontCameraMirror);
                }
                if (vrController.textureFrameFilter != null) {
                    vrController.textureFrameFilter.flipped = isFrontCameraMirror;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Publishing needs both a session and its client. Without them the method stops after the
        // mirror post.
        final CallSession callSession = VideoRoomController.instance.callSession;
        if (callSession == null || callSession.apprtcClient == null) {
            return;
        }
        PublishCallback publishCallback = new PublishCallback(callSession);
        PeerConnectionManager peerConnectionManager = PeerConnectionManager.instance;
        // The shared local stream is created once, with id "Local" plus a random int, and the
        // video and audio tracks are added to it. Any exception is swallowed, leaving the stream
        // as it was.
        if (peerConnectionManager.localStream == null) {
            try {
                String streamId = "Local" + new Random().nextInt();
                //创建集合
                peerConnectionManager.localStream = peerConnectionManager.factory.createLocalMediaStream(streamId);
                //添加视频流到集合
                peerConnectionManager.localStream.addTrack(peerConnectionManager.videoTrack);
                //添加音频流到集合
                peerConnectionManager.localStream.addTrack(peerConnectionManager.audioTrack);
            } catch (Exception e) {
            }
        }
        final MediaStream[] mediaStream = new MediaStream[1];
        mediaStream[0] = peerConnectionManager.localStream;
        Disposable apprtcClient = callSession.apprtcClient;
        final MediaStream stream = mediaStream[0];
        //添加流到peerConnection
        apprtcClient.mediaStream = stream;
        if (stream != null) {
            apprtcClient.peerConnection.addStream(stream);
        }
        PeerConnectionManager peerConnectionManager2 = PeerConnectionManager.instance;
        String videoTrack = peerConnectionManager2.videoTrack != null ? peerConnectionManager2.videoTrack.toString() : "";
        // Tells the peer which stream is the camera before publishing. The message has the form
        // {"type":"stream-type","data":{"streamId":<video track text or
        // "">,"type":"camera","attributes":null}}.
        try {
            JSONObject msgPayload = new JSONObject();
            msgPayload.put("streamId", videoTrack);
            msgPayload.put("type", "camera");
            msgPayload.put("attributes", JSONObject.NULL);
            JSONObject object = new JSONObject();
            object.put("type", "stream-type");
            object.put("data", msgPayload);
            apprtcClient.signalingClient.sendMessage(object.toString(), apprtcClient.peerId, null);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        // The publish itself runs on the client's executor. Its outcome returns later through
        // onPublishResult.
        apprtcClient.executor.execute(new PublishTask(publishCallback));
    }

    /**
     * Default value reported as match_type. Subclasses may override.
     */
    public String getMatchType() {
        return "";
    }

    /**
     * Default value reported as is_robot in the connect and end events.
     */
    public boolean isRobot() {
        return false;
    }

    public boolean isAlive() {
        return false;
    }

    /**
     * Resolution order: the loaded profile's jid; else the caller for an incoming call; else the
     * EXTRA_CONTACT argument when outgoing; else contactJid, which stays null until
     * loadUserProfile runs.
     */
    public final String getTargetJid() {
        if (userProfile == null) {
            if (isIncoming && call != null) {
                return call.getCaller();
            }
            if (isOutgoing) return getArguments().getString("EXTRA_CONTACT");
            else return contactJid;
        }
        return userProfile.getJId();
    }

    public boolean isFaceDistinguished() {
        return false;
    }

    /**
     * Hook that runWhenConnected runs on the main thread while the state is not NORMAL.
     */
    public void onCallPrepared() {
    }


    public void prepareSwitch() {
    }


    /**
     * Default value reported as call_in_source.
     */
    public String getCallInSource() {
        return "other";
    }

    public String getPrice() {
        return "";
    }

    /**
     * Sends the RTC terminate while this.call is still set, before releaseCall clears it. It then
     * dismisses any match card dialog allowing state loss, releases the call and finishes the
     * screen.
     */
    public void endCall(boolean clickHangup) {
        finishing.set(true);
        String sid;
        if (this.call != null) {
            sid = this.call.getSid();
            XMPPCallManager.shared().sendRtcTerminate(sid);
        }
        if (matchCardDialog != null && matchCardDialog.isAdded()) {
            matchCardDialog.dismissAllowingStateLoss();
            matchCardDialog = null;
        }
        this.releaseCall();
        finishCall(clickHangup);
    }

    public abstract void finishCall(boolean clickHangup);

    /**
     * Rx streams bound with this transformer end on this fragment's DESTROY lifecycle event, which
     * loadUserProfile uses for its network lookup.
     */
    public final <T> LifecycleTransformer<T> bindUntilDestroy() {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, FragmentLifecycleEvent.DESTROY);
    }

    /**
     * The state is checked twice: before posting, and again when the Runnable runs. A call that
     * reaches NORMAL in between does not get onCallPrepared.
     */
    public final void runWhenConnected() {
        if (!UIHelper.isValidActivity(getActivity()) || callState.getValue() == CallState.NORMAL) {
            return;
        }
        this.handler.post(() -> {
            if (callState.getValue() == CallState.NORMAL) {
                return;
            }
            onCallPrepared();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public abstract boolean isCallBackEnabled();

    public abstract void onUserProfileLoaded(UserProfile profile);

    public void onLoadError(Throwable e) {
    }

    @Override
    public final void onPublishResult(final String sid, final boolean success, final String errorDetail) {
        if (callState.getValue() == CallState.NORMAL) {
            return;
        }
        //用于过滤旧的publish sid
        if (this.call == null || !TextUtils.equals(sid, this.call.getSid())) {
            return;
        }

        String caller;
        String callee;
        String callType;

        Call call0 = XMPPCallManager.shared().getCallById(sid);
        if (null != call0) {
            caller = call0.getCaller();
            callee = call0.getCallee();
            callType = String.valueOf(call0.getCallType());
        } else {
            caller = null;
            callee = null;
            callType = null;
        }
        String callSource = ChatUtils.getCallSource(call0);
        String videoType = getVideoType();
        boolean upgrade = isUpgrade();
        EventParams params = androidx.activity.EventParamsHelper.createParams(
                "call_sid", sid,
                "caller_jid", caller);
        params.put("callee_jid", callee);
        params.put("call_type", callType);
        params.put("current_time", DensityUtils.formatTime(System.currentTimeMillis()));
        params.put("result", String.valueOf(success));
        params.put("error_detail", errorDetail);
        params.put("call_source", callSource);

        params.put("videoType", videoType);
        params.put("is_upgrade", upgrade);

        EventReporter.reportEvent("event_publish_result", params);
    }

    @Override
    public final void onStreamAdded(final String sid) {
        Call call0 = XMPPCallManager.shared().getCallById(sid);
        String caller;
        String callee;
        String callType;

        if (null != call0) {
            caller = call0.getCaller();
            callee = call0.getCallee();
            callType = String.valueOf(call0.getCallType());
        } else {
            caller = null;
            callee = null;
            callType = null;
        }
        String callSource = ChatUtils.getCallSource(call0);
        String videoType = getVideoType();
        boolean upgrade = isUpgrade();
        EventParams params = androidx.activity.EventParamsHelper.createParams(
                "call_sid", sid,
                "caller_jid", caller);
        params.put("callee_jid", callee);
        params.put("call_type", callType);
        params.put("current_time", DensityUtils.formatTime(System.currentTimeMillis()));
        params.put("call_source", callSource);

        params.put("videoType", videoType);
        params.put("is_upgrade", upgrade);
        EventReporter.reportEvent("event_stream_add", params);
    }

    @Override
    public void onUpdateIce(String sid) {
        if (this.call == null || !TextUtils.equals(sid, this.call.getSid())) {
            return;
        }
        if (callState.getValue() == CallState.NORMAL) {
            return;
        }
        String caller = this.call.getCaller();
        String callee = this.call.getCallee();
        String callType = String.valueOf(this.call.getCallType());
        String callSource = ChatUtils.getCallSource(this.call);
        String videoType = getVideoType();
        boolean upgrade = isUpgrade();
        EventParams params = androidx.activity.EventParamsHelper.createParams(
                "caller_jid", caller,
                "callee_jid", callee);
        params.put("call_type", callType);
        params.put("call_sid", sid);
        params.put("call_source", callSource);
        params.put("current_time", DensityUtils.formatTime(System.currentTimeMillis()));

        params.put("videoType", videoType);
        params.put("is_upgrade", upgrade);

        EventReporter.reportEvent("event_rtc_get_ice", params);

        // Re-reads the call from the manager. If it is no longer there, this.call becomes null and
        // the session setup below is skipped.
        this.call = XMPPCallManager.shared().getCallById(sid);
        if (this.call != null) {
            Objects.toString(this.call.getCallRole());
        }
        VideoRoomController vrController = VideoRoomController.instance;
        Call currentCall = this.call;
        CallSession session = vrController.callSession;
        if (session != null && currentCall != null) {
            // The session's signalling client is reused only when it is bound to the same channel
            // as the call. Otherwise a new one is built on the call's channel.
            session.signalingClient = session.signalingClient != null && session.signalingClient.channel == currentCall.getXmppChannel()
                    ? session.signalingClient : new SignalingClient(currentCall.getXmppChannel());
            // The shared ICE server list is replaced with exactly the call's servers, each
            // carrying its url, user and password.
            PeerConnectionManager.instance.iceServers.clear();
            for (Call.IceServer server : currentCall.getIceServers()) {
                PeerConnection.IceServer iceServer = new PeerConnection.IceServer(server.url, server.user,
                        server.password);
                PeerConnectionManager.instance.iceServers.add(iceServer);
            }
            currentCall.setRtcService(vrController.callSession);
            CallSession callSession = vrController.callSession;
            String currentUserId = androidx.activity.AppHelper.chatSession().getCurrentUserEntityID();
            SignalingClient channel = callSession.signalingClient;
            // The signalling client is created and connected only once per session: only when none
            // exists yet, a channel is present and a current user id is known.
            if (channel != null && currentUserId != null && callSession.apprtcClient == null) {
                Disposable client = new Disposable(callSession.clientOptions, channel);
                callSession.apprtcClient = client;
                callSession.apprtcClient.listeners.add(callSession.apprtcListener);
                Disposable connectingClient = callSession.apprtcClient;
                ConnectCallback connectCallback = new ConnectCallback(callSession);
                SignalingClient clientChannel = connectingClient.signalingClient;
                if (clientChannel != null) {
                    clientChannel.connect(currentUserId, connectCallback);
                }
            }
        }
    }

    /**
     * Blur changes are sent only while a call exists and has not ended.
     */
    public final void setBlur(boolean open) {
        if (this.call != null && !this.call.isCallEnded()) {
            XMPPCallManager.shared().sendBlur(this.call.getSid(), open);
        }
    }

    /**
     * An empty jid is ignored. Otherwise the jid is stored and the EXTRA_USER argument is
     * preferred. Without it, the profile is loaded through the user service, bound until destroy.
     * Errors go to ResultDispatcher with code 12, and getArguments must be non-null.
     */
    public final void loadUserProfile(String contactJid) {
        if (TextUtils.isEmpty(contactJid)) {
            return;
        }
        this.contactJid = contactJid;
        this.userProfile = this.getArguments().getParcelable("EXTRA_USER");
        if (this.userProfile != null) {
            this.onUserProfileLoaded(this.userProfile);
        } else {
            Observable jidSource = Observable.just(contactJid);
            ApiExecutor.subscribe(
                    new ObservableMap<>(jidSource, new Function() {
                        @Override
                        public Object apply(Object jid) throws Exception {
                            return androidx.activity.AppHelper.userService().loadUserFromJid((String) jid);
                        }
                    }), this.bindUntilDestroy(), new Consumer() {
                        @Override
                        public void accept(Object user) throws Exception {
                            userProfile = UserProfile.convert((User) user);
                            onUserProfileLoaded(userProfile);
                        }
                    }, new ResultDispatcher(this, 12));
        }

    }

    /**
     * Set by loadUserProfile. It is the last fallback in getTargetJid.
     */
    public String contactJid;
    /**
     * Either the EXTRA_USER argument or the converted loaded user. When set, it takes priority in
     * getTargetJid.
     */
    public UserProfile userProfile;
    public boolean isViewInited;
    /**
     * Dismissed and cleared by endCall when it is added.
     */
    public MatchCardDialog matchCardDialog;

    /**
     * Detaches the shared session and preview from the controller. The renderer is removed from
     * its parent and handed to a background task. The logger is then told to upload (message 19
     * with the directory path) and is disabled. A second call finds everything already null.
     */
    public final void releaseCall() {
        VideoRoomController vrController = VideoRoomController.instance;
        if (vrController.callSession != null) {
            vrController.callSession.removeAllSessionListeners();
            vrController.callSession.callListener = null;
            vrController.callSession = null;
        }
        if (vrController.preview != null) {
            if (vrController.preview.getParent() != null) {
                ((ViewGroup) vrController.preview.getParent()).removeView(vrController.preview);
            }

            SurfaceViewRenderer renderer = vrController.preview;
            ApiExecutor.execute(new ObservableCreate<>(new FallbackListener(renderer, 15)));
            vrController.preview = null;
        }
        WebRtcFileLogger logger = webRtcLogger;
        if (logger != null) {
            logger.enabled = false;
            try {
                if (logger.uploadHandler != null) {
                    Message message = Message.obtain();
                    message.what = 19;
                    message.obj = logger.uploadFile.getAbsolutePath();
                    logger.uploadHandler.sendMessage(message);
                    logger.uploadHandler = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Copies the final call facts into callExtras and unhooks both listeners before this.call
        // is cleared, so later callbacks for this Call no longer reach the fragment.
        if (this.call != null) {
            callExtras.put("target_jid", this.call.getCallee());
            callExtras.put("call_sid", this.call.getSid());
            callExtras.put("new_state", this.call.getCallState().name());
            callExtras.put("old_state", this.call.getOldState().name());
            callExtras.put("duration", this.call.getCallTime());
            this.call.setCallListener(null);
            this.call.setOnSidChangeListener(null);
        }

        this.call = null;
    }

    /**
     * An outgoing call is cancelled and an incoming one actively rejected. The recorded reasons
     * self_cancel and self_reject are the same strings that onCallError and onCallTerminate treat
     * as locally caused. Nothing is sent when there is no call or neither role flag is set.
     */
    public void cancelCall() {
        if (call == null) return;
        if (isOutgoing) {
            XMPPCallManager.shared().sendCallCancel(call.getSid());
            callExtras.put("error_reason", "self_cancel");
        } else if (isIncoming) {
            XMPPCallManager.shared().sendCallReject(call.getSid(), "active");
            callExtras.put("error_reason", "self_reject");
        }
    }

    public abstract String getVideoType();

    public abstract boolean isUpgrade();

    public abstract void onConnected();

    /**
     * The root comes only from a MiLiveActivity or HomeActivity host. It is null for any other
     * host or when detached, and is reported as "root" on connect.
     */
    public final String getRootId() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return null;
        }
        if (activity instanceof MiLiveActivity) {
            return ((MiLiveActivity) activity).getRoot();
        } else if (activity instanceof HomeActivity) {
            return ((HomeActivity) activity).getRoot();
        }
        return null;
    }

    /**
     * Defaults to the root id. Subclasses may override.
     */
    public String getRoomId() {
        return getRootId();
    }
}
