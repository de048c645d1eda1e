/*
 * Runs one WebRTC peer session that is driven by JSON messages from a signaling client. Incoming
 * events are parsed in onMessage: SDP and ICE signals go to the PeerConnection through
 * handleSignal, and chat control events change chatState and queue tasks on a single-thread
 * executor. The signaling callbacks, PeerConnectionObserver and SdpObserverImpl all share the
 * negotiation flags and the candidate buffer, and the buffering and negotiation start are guarded
 * by negotiationLock. Remote candidates that arrive before a remote description is applied are
 * held and added in onSetSuccess. Locally created SDP is rewritten to list H264 first before it is
 * set and sent. The factory field must be assigned before createPeerConnection runs.
 */
package com.pelvario.apprtc;

import android.util.Log;

import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import signaling.SignalingClient;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.AudioTrack;
import org.webrtc.CandidatePairChangeEvent;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;
import org.webrtc.VideoTrack;

/**
 * 基于SurfaceViewRenderer 的webrtc会话生命周期
 * */

 public final class Disposable implements SignalingClient.Listener{

    /**
     * Log tag used for the warnings in preferH264.
     */
    private static final String TAG = "PeerConnectionClient";

    /**
     * Assigned only in handleControlMessage when a chat-accepted event arrives.
     */
    public static String remoteUserId;
   /**
     * 当前的聊天状态
     * */
    public ChatState chatState = ChatState.READY;
    /**
     * The constructor does not set this, but createPeerConnection dereferences it, so callers must
     * assign it first.
     */
    public PeerConnectionFactory factory;
    /**
     * 连接对象
     * */
    public PeerConnection peerConnection;
    /**
     *
     * 该用户的身份ID
     * */
    public String peerId;
    /**
     * 该用户的本地媒体流
     * */
    public MediaStream mediaStream;
    /**
     * 该用户的远端视频
     * */
    public VideoTrack remoteVideoTrack;
    /**
     * 该用户的远端音频
     * */
    public AudioTrack remoteAudioTrack;
    /**
     * Peer连接的观察者
     * */
    public PeerConnectionObserver peerConnectionObserver = null;
    /**
     * SessionDescription SDP协议相关的观察者
     * */
    public SdpObserverImpl sdpObserver = null;
    /**
     * Created in createPeerConnection. It is registered on the local "message" channel and,
     * through onDataChannel, on channels the remote side opens.
     */
    public DataChannelObserver dataChannelObserver;
    /**
     * 约束参数
     * */
    public MediaConstraints sdpConstraints;
    /**
     * Tasks run one at a time in submission order, so work queued from signaling and
     * PeerConnection callbacks never overlaps.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    //是否为发起协商的一方
    public boolean offerer;
    /**
     * signaling 信令客户端
     * */
    public final SignalingClient signalingClient;

    /**
     * 当前配置
     * */
    public final ClientOptions clientOptions;

    /**
     * 渲染的VideoSink视图管理
     * */
    public VideoSink videoSink;

    /**
     * onAddStream attaches remote video only to the first entry, and only when the list is
     * non-empty.
     */
    public List<VideoSink> remoteSinks = new ArrayList<VideoSink>();

    /**
     * 当前的信令状态
     * */
    public PeerConnection.SignalingState signalingState;

    /**
     * 会话事件的监听者
     * */
    public final List<Listener> listeners;

    /**
     * 标识此对等方协商已开始。
     */
    public boolean negotiationEnabled = false;

    /**
     * 待处理的Ice/候选人
     */
    public CopyOnWriteArrayList<IceCandidate> pendingCandidates;

    /**
     * Set when a negotiation is asked for while one is running or the signaling state is not
     * STABLE. It is checked again when the state returns to STABLE and in onSetSuccess.
     */
    public boolean renegotiationPending;

    /**
     * Set by startNegotiation under negotiationLock and cleared by onSignalingChange on STABLE.
     */
    public boolean negotiationInProgress = false;

    /**
     * 是否远程描述已设置
     * */
    public boolean remoteDescriptionSet;

    /**
     * 协商开始时使用的锁
     * */
    public final Object negotiationLock = new Object();

    /**
     * 会话事件的监听接口
     * */
    public interface Listener {
        void onRemoteMessage(String data);

        void onAccepted();

        /**
         * Has an empty default, so implementers may leave it out.
         */
        default void onError(String message) {
        }

        void onInvitationReceived(String chatId);

        void onStreamAdded();

        void onConnected();

        void onDisconnected();

        // signaling onClosed
        void onSignalingClosed();
    }

    /**
     * Registers this session with the signaling client and resets the negotiation state. No
     * PeerConnection exists until createPeerConnection is called.
     */
    public Disposable(ClientOptions options, SignalingClient signalingClient) {
        this.signalingClient = signalingClient;
        signalingClient.addObserver(this);
        this.listeners = Collections.synchronizedList(new ArrayList<>());
        this.clientOptions = options;
        initialize(this.clientOptions);
    }

      /**
       * Returns every flag to its idle value and creates new observers. pendingCandidates starts
       * as null, so handleSignal creates the buffer lazily.
       */
      private void initialize(ClientOptions clientOptions) {
            negotiationEnabled = false;
            chatState = ChatState.READY;
            offerer = false;
            negotiationInProgress = false;
            renegotiationPending = false;
            remoteDescriptionSet = false;
            signalingState = null;
            pendingCandidates = null;


          peerConnectionObserver = new PeerConnectionObserver();
          sdpObserver = new SdpObserverImpl();
      }


      /**
       * Builds sdpConstraints requesting both audio and video. sdpConstraints stays null until
       * this runs.
       */
      public static void initConstraints(Disposable client) {
          MediaConstraints pcConstraints = new MediaConstraints();
          pcConstraints.optional.add(new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));

          client.sdpConstraints = new MediaConstraints();
          client.sdpConstraints.mandatory.add(
                  new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
          client.sdpConstraints.mandatory.add(
                  new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
      }

    /**
     * 设置首选视频格式为H.264。如果H.264不可用，则保留不变。
     *
     * @param sdpDescription 原先的SDP协议
     * @return 更新后的SDP协议
     */
    public static String preferH264(String sdpDescription) {
        // CRLF is the SDP line ending. The regex below also tolerates a leftover trailing CR.
        String[] lines = sdpDescription.split("\r\n");
        int mLineIndex = -1;
        // Matches a line such as "a=rtpmap:102 H264/90000" and captures "102". At least one
        // "/number" suffix is required.
        String H264_rtp_regexp = "^a=rtpmap:(\\d+) H264(/\\d+)+[\r]?$";
        ArrayList<String> H264_payload_types = new ArrayList<>();
        //查找视频mediadescription线
        for (int i = 0; i < lines.length; ++i) {
            // Only the first m=video line is rewritten, so any later video sections keep their
            // order.
            if (lines[i].startsWith("m=video ")) {
                mLineIndex = i;
                break;
            }
        }
        if (mLineIndex == -1) {
            Log.w(TAG, "No mediaDescription line, so can't prefer H264");
            return sdpDescription;
        }
        //在a=rtpmap中查找所有H264有效负载类型。
        Pattern p = Pattern.compile(H264_rtp_regexp);
        // Scans every line, not only the video section, and keeps the H264 payload types in rtpmap
        // order.
        for (String line : lines) {
            Matcher m = p.matcher(line);
            if (m.matches()) {
                H264_payload_types.add(m.group(1));
            }
        }

        // 没有H264 payload
        if (H264_payload_types.isEmpty()) {
            Log.w(TAG, "No payload types with name H264");
            return sdpDescription;
        }

        // For "m=video 9 UDP/TLS/RTP/SAVPF 96 97 102", fields 0 to 2 are media, port and protocol,
        // and the payload types start at index 3.
        List<String> orgLineElements = Arrays.asList(lines[mLineIndex].split(" "));

        // An m-line with no payload types has nothing to reorder.
        if (orgLineElements.size() <= 3) {
            return sdpDescription;
        }

        // 保留原有的媒体类型、端口和协议
        List<String> headerLine = orgLineElements.subList(0, 3);
        //其余的负载类型。
        List<String> payloadTypes = new ArrayList<>(orgLineElements.subList(3, orgLineElements.size()));
        // 删除H264的负载类型。
        payloadTypes.removeAll(H264_payload_types);
        // 构建一个新的mediaDescription行，首先放置首选编解码器。
        List<String> newLineItems = new ArrayList<>();
        newLineItems.addAll(headerLine);
        newLineItems.addAll(H264_payload_types);
        newLineItems.addAll(payloadTypes);

        // 将新的mediaDescription行重新连接在一起。
        String newLine = join(newLineItems, " ", false);
        if (newLine == null) {
            return sdpDescription;
        }

        String htmlTabString = lines[mLineIndex];
        lines[mLineIndex] = newLine;
       // String.split drops trailing empty strings, so a final CRLF in the input is not doubled.
       // The trailing separator restores it, and input without a final CRLF gains one.
       return join(Arrays.asList(lines), "\r\n", true);
    }

    // 用分隔符分隔的对象数组连接字符串
    public static String join(List<String> elements, String separator, boolean trailingSeparator) {
        Iterator<String> iter = elements.iterator();
        if (!iter.hasNext()) {
            return "";
        }
        StringBuilder curSB = new StringBuilder((String) iter.next());
        while (iter.hasNext()) {
            curSB.append(separator);
            curSB.append((String) iter.next());
        }

        if (trailingSeparator) {
            curSB.append(separator);
        }

        return curSB.toString();
    }


    /**
     * Builds the connection with the ICE servers from PeerConnectionManager.instance and this
     * session's observer. It then opens an ordered "message" data channel and, if videoSink is
     * set, attaches it to the manager's video track.
     */
    public static void createPeerConnection(Disposable client){
          // Replaces any earlier buffer, so candidates buffered before this call are discarded.
          client.pendingCandidates = new CopyOnWriteArrayList<>();
          PeerConnectionManager manager = PeerConnectionManager.instance;
          PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(manager.iceServers);
          client.peerConnection = client.factory.createPeerConnection(rtcConfig, client.peerConnectionObserver);

          DataChannel.Init init = new DataChannel.Init();
          init.ordered = true;
          init.negotiated = false;
          // The -1 values leave the retransmit limits and the id unset, so the channel is
          // reliable. Because negotiated is false, the id is agreed in-band.
          init.maxRetransmits = -1;
          init.maxRetransmitTimeMs = -1;
          init.id = -1;
          init.protocol = "";
          DataChannel newDC = client.peerConnection.createDataChannel("message", init);
          client.dataChannelObserver = client.new DataChannelObserver();
          newDC.registerObserver(client.dataChannelObserver);
          if (client.videoSink != null) {
              manager.videoTrack.addSink(client.videoSink);
          }
      }

    /**
     * 把挂起的ICE候选添加到PeerConnection。
     */
    public static void drainPendingCandidates(Disposable client) {
        // The buffer is null when nothing was buffered or when it has already been drained.
        if (client.pendingCandidates == null) {
            return;
        }
        client.pendingCandidates.size();
        // Iterating a CopyOnWriteArrayList walks a snapshot, so an add made during the loop is not
        // seen here.
        for (IceCandidate candidate : client.pendingCandidates) {
            client.peerConnection.addIceCandidate(candidate);
        }
        // After draining, the buffer is null. Candidates that arrive after a new description has
        // cleared remoteDescriptionSet go into a fresh list that handleSignal creates.
        client.pendingCandidates = null;
    }

    /**
     * 解析发送的变化首选发起人或回应端信令事件类型和事件数据。
     *
     * @param from 该事件的发送者。
     * @param data JSONObject在{"type": "$event_type", "data": ..}.
     */
    public void handleControlMessage(String from, JSONObject data) {
        // A message without a "type" field makes getString throw JSONException, which is logged
        // before the method returns.
        String type = null;
        try {
            type = data.getString("type");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        if (type.equals("chat-invitation")) {
            // 通知主机有新查询可用。
            this.setChatState(ChatState.PENDING);
            executor.execute(new InvitationTask(this, from));
        } else if (type.equals("chat-denied")) {
            // 不做处理
        } else if (type.equals("chat-accepted")) {
            // 远端接受了请求
            peerId = from;

            // This field is static, so every instance sees the last accepted peer. Data channel
            // messages are tagged with this session's peerId.
            this.remoteUserId = peerId;
            // Only MATCHED or PENDING move to CONNECTING. A session in READY keeps its state.
            if (this.chatState == ChatState.MATCHED || this.chatState == ChatState.PENDING) {
                this.setChatState(ChatState.CONNECTING);
            }
            // AcceptTask is queued before OfferTask, so on the single-thread executor it runs
            // first. This side becomes the offerer.
            executor.execute(new AcceptTask(this, from));
            // 开始协商。
            negotiationEnabled = true;
            offerer = true;
            executor.execute(new OfferTask(this));
        } else if (type.equals("chat-closed")) {
            // A close in PENDING queues PurchaseInfo, and a close in CONNECTED or CONNECTING
            // queues ResourceReleaser. Other states ignore the event.
            if (chatState == ChatState.PENDING) {
                executor.execute(new PurchaseInfo(this));
            }
            if (chatState == ChatState.CONNECTED || chatState == ChatState.CONNECTING) {
                try {
                    // execute throws RejectedExecutionException once the executor is shut down,
                    // and the catch logs it.
                    executor.execute(new ResourceReleaser(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else if (type.equals("chat-negotiation-needed")) {
            // The flag is always set. Negotiation starts at once only in STABLE; otherwise
            // onSignalingChange starts it when STABLE is reached.
            this.renegotiationPending = true;
            if (this.signalingState == PeerConnection.SignalingState.STABLE) {
                this.startNegotiation();
            }
        }
    }

    /**
     * 处理信令服务器转发的消息：信令数据、流类型或控制事件。
     */
    @Override
    public void onMessage(String from, String event) {

        try {
            // Every remote event carries a "type" field. For "chat-signal" the "data" field is
            // read as a string and parsed again in handleSignal.
            JSONObject object = new JSONObject(event);
            //只要是远端来的事件，必定有特定的一个类型
            String responseType = object.getString("type");
            if (responseType.equals("chat-signal")) {
                //解析信令消息
                handleSignal(object.getString("data"));
            } else if(responseType.equals("stream-type")){
                JSONObject eventData = object.getJSONObject("data");
            } else {
                this.handleControlMessage(from, object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 信令连接已关闭时通知所有监听者。
     */
    @Override
    public void onSignalingClosed() {
        try {
            executor.execute(() -> {
                // Copying to an array lets listeners be added or removed during dispatch without
                // breaking the loop.
                for (Listener listener : listeners.toArray(new Listener[0])) {
                    listener.onSignalingClosed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 更新chatState，进入CONNECTED状态时触发事件。
     */
    public void setChatState(ChatState newChatState) {
        // Setting the same state is a no-op, so the CONNECTED notifier is queued once for each
        // transition into CONNECTED.
        if (this.chatState != newChatState) {
            this.chatState = newChatState;

            if (this.chatState == ChatState.CONNECTED) {
                RemovedListenerNotifier notifier = new RemovedListenerNotifier(this);

                executor.execute(notifier);
            }
        }
    }

    /**
     * 开始协商；若已有协商在进行，则标记为待重新协商。
     */
    public void startNegotiation() {
        // If a negotiation is running, this only records the request. Otherwise it marks one as
        // running, and only the offerer queues an OfferTask. On the answering side the flag just
        // stays set until STABLE clears it.
        synchronized (negotiationLock) {
            if (negotiationInProgress) {
                renegotiationPending = true;
            } else {
                negotiationInProgress = true;
                renegotiationPending = false;
                if (offerer) {
                    negotiationEnabled = true;
                    offerer = true;
                    executor.execute(new OfferTask(this));
                }
            }
        }
    }

    /**
     * 处理远端发来的信令数据：ICE候选或offer/answer。
     */
    public void handleSignal(String signal) {
        // The first signal of any kind moves a MATCHED session to CONNECTING.
        if (chatState == ChatState.MATCHED) {
            setChatState(ChatState.CONNECTING);
        }
        if (signal.equals("")) {
            return;
        }
        try {
            // The regex turns JSON-escaped "\/" into "/" before parsing. The sdp field gets the
            // same treatment below.
            JSONObject object = new JSONObject(signal.replaceAll("\\\\/", "/"));
            String type = object.getString("type");
            // The field names match what onIceCandidate sends, so both ends use the same
            // "candidates" format.
            if (type.equals("candidates")) {
                IceCandidate candidate = new IceCandidate(object.getString("sdpMid"),
                        object.getInt("sdpMLineIndex"), object.getString("candidate"));
                // The flag check and the buffering share a lock with onSetSuccess, so each
                // candidate is either added directly or left in the buffer that onSetSuccess
                // drains.
                synchronized (negotiationLock) {
                    if (remoteDescriptionSet) {
                        Objects.toString(candidate);
                        executor.execute(new AddIceCandidateTask(this, candidate));
                        return;
                    }
                    // 远程描述设置之前先缓存候选
                    if (pendingCandidates == null) {
                        pendingCandidates = new CopyOnWriteArrayList<>();
                    }
                    pendingCandidates.add(candidate);
                }
                return;
            }
            // Any other type, such as the "candidate-complete" sent by onIceGatheringChange, is
            // ignored.
            if (!type.equals("offer") && !type.equals("answer")) {
                return;
            }
            // Clearing the flag makes candidates that arrive while the new description is being
            // applied go into the buffer.
            remoteDescriptionSet = false;
            String sdp = object.getString("sdp").replaceAll("\\\\/", "/");
            // fromCanonicalForm maps "offer" and "answer" to the matching SessionDescription.Type.
            SessionDescription description = new SessionDescription(SessionDescription.Type.fromCanonicalForm(type),
                    sdp);
            Objects.toString(description);
            executor.execute(new RemoteDescriptionTask(this, description));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * PeerConnection事件的观察者。
     */
    public final class PeerConnectionObserver implements PeerConnection.Observer {
        @Override
        public void onSignalingChange(PeerConnection.SignalingState signalingState) {
            Objects.toString(signalingState);
            //管道状态改变
            Disposable disposable = Disposable.this;
            disposable.signalingState = signalingState;

            if (signalingState == PeerConnection.SignalingState.STABLE) {
                disposable.negotiationInProgress = false;
                if (disposable.renegotiationPending) {
                    disposable.startNegotiation();
                }
            }
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
            Objects.toString(iceConnectionState);
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (iceConnectionState == PeerConnection.IceConnectionState.COMPLETED
                            || iceConnectionState == PeerConnection.IceConnectionState.CONNECTED) {
                        getDisposable().setChatState(ChatState.CONNECTED);
                    } else if (iceConnectionState == PeerConnection.IceConnectionState.FAILED) {
                        // Submitting from inside a task places the new task at the end of the
                        // queue rather than running it inline.
                        executor.execute(new PurchaseInfo(getDisposable()));
                    } else if (iceConnectionState == PeerConnection.IceConnectionState.DISCONNECTED) {
                        if (getDisposable().offerer) {
                            executor.execute(new AlphaUpdateListener(getDisposable()));
                        }
                    }
                }
            });
        }

        @Override
        public void onIceConnectionReceivingChange(boolean b) {

        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
            Objects.toString(iceGatheringState);
            // 当Ice candidate收集完毕时，我们发送这个信号到对方
            if(iceGatheringState == PeerConnection.IceGatheringState.COMPLETE){
                try {
                    JSONObject data = new JSONObject();
                    data.put("type", "candidate-complete");
                    JSONObject json = new JSONObject();
                    json.put("type", "chat-signal");
                    json.put("data", data);
                    signalingClient.sendMessage(json.toString(), peerId, null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

        @Override
        public void onIceCandidate(IceCandidate iceCandidate) {
            Objects.toString(iceCandidate);
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject json = new JSONObject();
                        json.put("type", "candidates");
                        json.put("candidate", iceCandidate.sdp);
                        json.put("sdpMLineIndex", iceCandidate.sdpMLineIndex);
                        json.put("sdpMid", iceCandidate.sdpMid);
                        JSONObject data = new JSONObject();
                        data.put("type", "chat-signal");
                        data.put("data", json);
                        signalingClient.sendMessage(data.toString(), peerId, null);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
            // The task reaches the executor in two hops, so it runs after whatever was queued
            // ahead of both.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    IceRemovedTask task = new IceRemovedTask(getDisposable(), iceCandidates);
                    executor.execute(task);
                }
            });
        }

        @Override
        public void onAddStream(MediaStream mediaStream) {
            // StreamAddedNotifier is queued before the attachment runnable, so it runs first.
            Objects.toString(mediaStream);

            getDisposable().executor.execute(new StreamAddedNotifier(getDisposable(), mediaStream));

            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (peerConnection == null) {
                        // Disposable closed or we can't attach a renderer on resources.
                        return;
                    }
                    // A stream with more than one audio or video track is skipped entirely, and
                    // nothing is attached.
                    if (mediaStream.audioTracks.size() > 1
                            || mediaStream.videoTracks.size() > 1) {
                        return;
                    }
                    // Remote video is attached only when a sink exists. The audio track is enabled
                    // independently.
                    if (mediaStream.videoTracks.size() == 1
                            && getDisposable().remoteSinks.size() > 0) {
                        getDisposable().remoteVideoTrack = mediaStream.videoTracks.get(0);
                        getDisposable().remoteVideoTrack.setEnabled(true);
                        getDisposable().remoteVideoTrack
                                .addSink(getDisposable().remoteSinks.get(0));
                    }
                    if (mediaStream.audioTracks.size() == 1) {
                        getDisposable().remoteAudioTrack = mediaStream.audioTracks.get(0);
                        getDisposable().remoteAudioTrack.setEnabled(true);
                    }
                }
            });
        }

        @Override
        public void onRemoveStream(MediaStream mediaStream) {
            Objects.toString(mediaStream);
            executor.execute(new Runnable() {
                @Override
                public void run() {
                   // Only the video reference is cleared. remoteAudioTrack keeps its value.
                   remoteVideoTrack = null;
                }
            });
        }

        @Override
        public void onDataChannel(DataChannel dataChannel) {
            Objects.toString(dataChannel);
            // A remote channel that opens before createPeerConnection has set the observer gets no
            // observer.
            if (dataChannelObserver != null) {
                dataChannel.registerObserver(dataChannelObserver);
            }
        }

        @Override
        public void onRenegotiationNeeded() {
            boolean isOfferer = offerer;
            if (!negotiationEnabled) {
                return;
            }
            if (!isOfferer) {
                try {
                    //这里吧协商也通知信令客户端
                    JSONObject data = new JSONObject();
                    data.put("type", "chat-negotiation-needed");
                    signalingClient.sendMessage(data.toString(), peerId, null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                renegotiationPending = true;
                if (signalingState == null
                        || signalingState == PeerConnection.SignalingState.STABLE) {
                    startNegotiation();
                }
            }
        }

        @Override
        public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {

        }

        final private Disposable getDisposable() {
            return Disposable.this;
        }
    }

    /**
     * 远程会话的配置。
     */
    public static final class ClientOptions {
        public final EmptyMarker marker;

        public ClientOptions(EmptyMarker marker) {
            this.marker = marker;
        }
    }

    public static final class EmptyMarker {
    }

    /**
     * In this class: READY goes to PENDING on an invitation, MATCHED or PENDING goes to CONNECTING
     * on acceptance, and ICE success sets CONNECTED. SDP failures return the state to READY.
     */
    public enum ChatState {
        READY,
        OFFERED,
        PENDING,
        MATCHED,
        CONNECTING,
        CONNECTED,
    }

    /**
     * 网络媒体流接口代理
     * */
    public static final class ProxyVideoSink implements VideoSink {
        public VideoSink target;

        @Override
        synchronized public void onFrame(VideoFrame frame) {
            if (target == null) {
                return;
            }
            target.onFrame(frame);
        }

        synchronized public void setRenderer(final SurfaceViewRenderer rendererSurface) {
            this.target = rendererSurface;
        }
    }

    /**
     * SdpObserver Impl.为了实现会话协商。
     */
    public final class SdpObserverImpl implements SdpObserver {

        @Override
        public void onCreateSuccess(SessionDescription sdp) {
            Objects.toString(sdp);
            SessionDescription sdp2 = new SessionDescription(sdp.type, preferH264(sdp.description));
            try {
                JSONObject json = new JSONObject();
                json.put("type", sdp2.type.canonicalForm());
                json.put("sdp", sdp2.description);
                if (peerConnection != null) {
                    Objects.toString(sdp2.type);
                    peerConnection.setLocalDescription(sdpObserver, sdp2);
                }
                JSONObject data = new JSONObject();
                data.put("type", "chat-signal");
                data.put("data", json);
                signalingClient.sendMessage(data.toString(), peerId, null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSetSuccess() {
            // 描述设置成功后，处理挂起的候选并在需要时发送应答
            if (peerConnection == null) {
                return;
            }
            // HAVE_REMOTE_OFFER follows a remote offer and STABLE follows a completed exchange. In
            // either case buffered candidates can be applied.
            if (signalingState == PeerConnection.SignalingState.HAVE_REMOTE_OFFER
                    || signalingState == PeerConnection.SignalingState.STABLE) {
                // 添加挂起的ICE候选。
                // handleSignal buffers under the same lock, so no candidate is left between the
                // drain and the flag.
                synchronized (negotiationLock) {
                    if (pendingCandidates != null && pendingCandidates.size() > 0) {
                        drainPendingCandidates(Disposable.this);
                    }
                    remoteDescriptionSet = true;
                }
                // A deferred renegotiation restarts here only once the chat is CONNECTED.
                if (true && (signalingState == PeerConnection.SignalingState.STABLE)) {
                    if (chatState == ChatState.CONNECTED && renegotiationPending) {
                        startNegotiation();
                    }
                }
            }
            // In CONNECTING with no local description, a remote offer has just been applied, so
            // this side must answer. On the offerer, the local description set earlier blocks this
            // branch.
            if (chatState == ChatState.CONNECTING && peerConnection.getLocalDescription() == null) {
                negotiationEnabled = true;
                // 发送应答返回发起人
                executor.execute(new AnswerTask(Disposable.this));
            } else if (chatState == ChatState.CONNECTED && signalingState == PeerConnection.SignalingState.HAVE_REMOTE_OFFER) {
                negotiationEnabled = true;
                executor.execute(new AnswerTask(Disposable.this));
            }
        }

        @Override
        public void onCreateFailure(String s) {
            //!op:创建SDP失败之后有必须要给远端一个关闭事件
            try {
                JSONObject json = new JSONObject();
                json.put("type", "chat-closed");
                // Sent unwrapped rather than as a chat-signal, so the peer's onMessage routes it
                // to handleControlMessage as chat-closed.
                signalingClient.sendMessage(json.toString(), peerId, null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            setChatState(ChatState.READY);
        }

        @Override
        public void onSetFailure(String s) {
            //!op:会话协商失败同样应该通知对端自己端状态已经关闭。
            try {
                JSONObject json = new JSONObject();
                json.put("type", "chat-closed");
                // Uses the same unwrapped chat-closed message as onCreateFailure, and likewise
                // returns the state to READY.
                signalingClient.sendMessage(json.toString(), peerId, null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            setChatState(ChatState.READY);
        }
    }

    /**
     * 当数据通道完成接收消息。
     */
    public final class DataChannelObserver implements DataChannel.Observer {

        @Override
        public void onBufferedAmountChange(long l) {

        }

        @Override
        public void onStateChange() {

        }

        @Override
        public void onMessage(DataChannel.Buffer buffer) {
            try {
                //解码后交给执行器线程处理
                CharBuffer data = Charset.forName("UTF-8").newDecoder().decode(buffer.data.asReadOnlyBuffer());
                // The text is handed to the executor tagged with this session's peerId.
                Disposable.this.executor.execute(new MessageTask(Disposable.this, Disposable.this.peerId, data.toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
 }
