/*
 * Builds the app's custom XMPP IQ requests and sends each one with Smack's
 * sendIqWithResponseCallback. The requests cover follows, push registration, matching, reports,
 * gifts, anchor lists and videos, user status, work reports and WebRTC call signalling, and each
 * reply becomes events on an RxJava emitter that the caller passes in. One shared instance keeps
 * one piece of state, the full sender JID in fullFromJid, which initFullJId fills lazily and the
 * request methods stamp as the from address. Most request methods first require an authenticated
 * connection, and route a missing connection, synchronous send failures and exception callbacks
 * through onError, which errors the emitter and forces a reconnect. The two call-signalling
 * senders instead end the call through XMPPCallManager, unless the failed action is one that
 * shouldCallEnd exempts.
 */
package co.weldania.xmpp;

import io.reactivex.Single;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.AppHelper;

import anchor.AnchorListResult;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;
import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.core.types.WorkReport;
import co.weldania.xmpp.iq.AnchorIQ;
import co.weldania.xmpp.iq.AnchorVideoIQ;
import co.weldania.xmpp.iq.CallbackReplyIQ;
import co.weldania.xmpp.iq.EnablePushIQ;
import co.weldania.xmpp.iq.FollowCountIQ;
import co.weldania.xmpp.iq.FollowIQ;
import co.weldania.xmpp.iq.FollowQueryIQ;
import co.weldania.xmpp.iq.FollowStatusIQ;
import co.weldania.xmpp.iq.GiftIQ;
import co.weldania.xmpp.iq.MatchExIQ;
import co.weldania.xmpp.iq.MatchIQ;
import co.weldania.xmpp.iq.OnlineNumIQ;
import co.weldania.xmpp.iq.QueryReportMonitorIQ;
import co.weldania.xmpp.iq.ReportIQ;
import co.weldania.xmpp.iq.ReportMonitorIQ;
import co.weldania.xmpp.iq.UnFollowIQ;
import co.weldania.xmpp.iq.UserIQ;
import co.weldania.xmpp.iq.WorkReportIQ;
import co.weldania.xmpp.webrtc.iq.BaseRtcInfo;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import events.ChatEvent;

import exceptions.ServiceException;

import follow.ImageLoader;

import io.reactivex.functions.Consumer;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.jxmpp.jid.impl.JidCreate;

import app.model3.AnchorInfo;
import app.model3.AnchorStatus;
import app.model3.AnchorType;
import model.CallBackBaseFragment;
import model.ExtraUser;
import apimodel.FollowListResponse;
import app.model3.HideStrategy;
import app.model3.WebIqResult;
import app.model3.InputValidator;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ExceptionCallback;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.EmptyResultIQ;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smackx.push_notifications.element.DisablePushNotificationsIQ;
import org.jivesoftware.smackx.rsm.packet.RSMSet;
import org.json.JSONException;
import org.json.JSONObject;

import app.cache.AppContext;

import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import store.ThreadConstants;

import time.TimestampDate;

/**
 * Keeps no per-request state: each request builds its own IQ and listeners, so concurrent requests
 * share only fullFromJid and the connection fetched from XMPPManager at send time.
 */
public class XMPPIQManager {

    /**
     * Created eagerly when the class loads; it is public and non-final, so it can be reassigned
     * from outside, and share builds a new one whenever it finds it null.
     */
    public static XMPPIQManager instance = new XMPPIQManager();

    /**
     * Full JID of the form "<entityID>/<resource>", used as the from address of outgoing IQs. It
     * stays null until initFullJId runs and then keeps its first value, because initFullJId only
     * fills it while it is null; being public, it can also be assigned directly.
     */
    public String fullFromJid;

    private XMPPIQManager() {
    }

    /**
     * Returns the shared instance, constructing a replacement only when the static field has been
     * set to null.
     */
    public static XMPPIQManager share() {
        if (instance == null) {
            instance = new XMPPIQManager();
        }
        return instance;
    }

    /**
     * All three conditions must hold: XMPPManager has a connection object, its socket is open, and
     * login has completed. A connection that is open but not yet authenticated counts as not
     * connected, so request methods fail with "connection is null" in that window as well.
     */
    private boolean isConnected() {
        XMPPManager manager = XMPPManager.shared();
        AbstractXMPPConnection connection = manager.getConnection();
        return connection != null && connection.isConnected() && connection.isAuthenticated();
    }

    /**
     * The entity is created through DaoCore.createEntity first and its fields are filled
     * afterwards. The sender is the current user, status is 2, delivered is 0, the date is the
     * current time, the entity ID is a fresh random UUID and the type is the caller's; the caller
     * attaches it to a thread through addMessage.
     */
    private Message newFriendsMessage(User user, int type) {
        Message message = new Message();
        DaoCore.createEntity(message);
        message.setSender(AppHelper.currentUser());
        message.setStatus(2);
        message.setDelivered(0);
        message.setDate(new TimestampDate(System.currentTimeMillis()));
        message.setEntityID(UUID.randomUUID().toString());
        message.setType(type);
        return message;
    }

    // Adds a friend message to the user's thread, creating the thread first when there is none yet.
    private void requestFriends(String entityId, int type) {
        co.weldania.core.dao.Thread thread = ThreadConstants.fetchThread(entityId);
        User user = ThreadConstants.fetchUser(entityId);
        // Without a stored user for entityId nothing happens, even when a thread already exists
        // for that ID.
        if (user != null) {
            ArrayList<User> users = new ArrayList<>();
            users.add(user);
            if (thread == null) {
                // The thread is requested with the user's entity ID and a one-element member list;
                // the returned Single does no work until it is subscribed at the end of this
                // branch.
                Single createThread = AppHelper.threadService().createThread(user.getEntityID(), users);
                Consumer onThreadCreated = new Consumer<co.weldania.core.dao.Thread>() {
                    @Override
                    public void accept(co.weldania.core.dao.Thread createdThread) throws Exception {
                        // A null thread from the service skips the message and both events.
                        if (createdThread != null) {
                            Message message = XMPPIQManager.this.newFriendsMessage(user, type);
                            createdThread.addMessage(message);
                            // The messageAdded event is posted before the thread event, so
                            // listeners see the message first; a newly created thread is announced
                            // with privateThreadAdded, while the existing-thread branch below
                            // posts threadDetailsUpdated instead.
                            ChatEvent event = ChatEvent.messageAdded(message.getThread(), message);
                            AppHelper.chatEvents().source().onNext(event);
                            AppHelper.chatEvents().source().onNext(ChatEvent.privateThreadAdded(createdThread));
                        }
                    }
                };
                // The chain is assembled by constructing RxJava's internal operators directly:
                // SingleDoOnSuccess runs onThreadCreated on success, and SingleDoOnError wraps
                // that with an error handler that does nothing.
                SingleDoOnSuccess withSuccess = new SingleDoOnSuccess<>(createThread, onThreadCreated);
                Consumer ignoreError = new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                    }
                };
                Single withError = new SingleDoOnError<>(withSuccess, ignoreError);
                Consumer successConsumer = Functions.emptyConsumer();
                Consumer<Throwable> errorConsumer = Functions.emptyConsumer();
                // Subscribing starts the thread creation. Both consumers are empty, so a failed
                // creation is dropped with no message, event or retry, and the returned
                // subscription is not kept, so it cannot be disposed later.
                withError.subscribe(new ConsumerSingleObserver<>(successConsumer, errorConsumer));
            } else {
                // With an existing thread the message is built, added and announced synchronously
                // on the calling thread.
                Message message = newFriendsMessage(user, type);
                thread.addMessage(message);
                ChatEvent event = ChatEvent.messageAdded(message.getThread(), message);
                AppHelper.chatEvents().source().onNext(event);
                AppHelper.chatEvents().source().onNext(ChatEvent.threadDetailsUpdated(thread));
            }
        }
    }

    /**
     * Fills fullFromJid once from the current user's entity ID and the XMPP resource; an ID "u1"
     * and a resource "phone" give "u1/phone". Request methods call this before setFrom so that the
     * first request does not go out with a null from address.
     */
    public void initFullJId() {
        if (fullFromJid == null) {
            fullFromJid = AppHelper.chatSession().getCurrentUserEntityID() + "/" + XMPPManager.shared().resource;
        }
    }

    /**
     * Sends a call-signalling IQ and routes the reply to XMPPCallManager according to the IQ's
     * action. It does not check isConnected: if getConnection returns null, the
     * NullPointerException lands in the general catch and is handled like any other send failure.
     * Send failures and exception callbacks end the call with reason "call_exception" unless
     * shouldCallEnd exempts the action, while error replies end it with "call_type_err" whatever
     * the action.
     */
    public void sendCallIqEx(final BaseRtcInfo rtcInfo) {
        if (rtcInfo != null) {
            String rtcInfoStr = rtcInfo.toXML().toString();
        }
        boolean isConnected = isConnected();
        try {
            AbstractXMPPConnection connectionEx = XMPPManager.shared().getConnection();
            connectionEx.sendIqWithResponseCallback(rtcInfo, new StanzaListener() {
                @Override
                public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                    String packetStr = "";
                    if (packet != null) {
                        packetStr = packet.toXML() + "\t" + (packet instanceof BaseRtcInfo);
                    }
                    // A null reply is ignored, and nothing reaches XMPPCallManager.
                    if (packet != null) {
                        if (packet instanceof BaseRtcInfo) {
                            BaseRtcInfo info = (BaseRtcInfo) packet;
                            String infoStr = info.toXML().toString();
                            // A SessionRequest is tracked under its stanza ID until the server
                            // answers with a session ID, so its error reply ends the call by
                            // stanza ID; any other action already has a sid and is ended by that.
                            if (info.getType() == IQ.Type.error) {
                                if (info.getAction().equals("SessionRequest")) {
                                    XMPPCallManager.shared().handleCallEnd(info.getStanzaId(), "call_type_err", null);
                                } else {
                                    XMPPCallManager.shared().handleCallEnd(info.getSid(), "call_type_err", null);
                                }
                            } else {
                                if (info.getAction().equals("SessionRequest")) {
                                    // On success the call registered under the stanza ID takes the
                                    // server's sid first, so the call already carries that sid
                                    // when handleCallResponse is invoked with it.
                                    XMPPCallManager.shared().getCallById(info.getStanzaId()).setSid(info.getSid());
                                    XMPPCallManager.shared().handleCallResponse(info.getSid());
                                } else if (info.getAction().equals("CallAccept")) {
                                    // An accepted call moves on to ICE server handling; a
                                    // successful reply to any action other than the three checked
                                    // here is not acted on.
                                    XMPPCallManager.shared().handleIceServer(info.getSid());
                                } else if (info.getAction().equals("CallCheck")) {
                                    // Error replies are already excluded by the enclosing branch,
                                    // and CallCheck is handled only for the result type, so any
                                    // other non-error type does nothing.
                                    if (info.getType() == IQ.Type.result) {
                                        XMPPCallManager.shared().handleCallIn(info.getSid());
                                    }
                                }
                            }
                        } else {
                            // A reply that is not parsed as BaseRtcInfo carries no sid of its own,
                            // so an error reply ends the call with the sid of the request that was
                            // sent.
                            if (((IQ) packet).getType() == IQ.Type.error) {
                                XMPPCallManager.shared().handleCallEnd(rtcInfo.getSid(), "call_type_err", null);
                            }
                        }

                    }
                }
            }, new ExceptionCallback() {
                // Runs when Smack reports a failure for this request instead of delivering a
                // reply, for example when no reply arrives in time.
                @Override
                public void processException(Exception exception) {
                    rtcInfo.getAction();
                    String errMsg = Log.getStackTraceString(exception);
                    rtcInfo.getSid();
                    // Heartbeat, blur and recognition actions are exempted by shouldCallEnd, so
                    // losing one of those does not end the call.
                    if (shouldCallEnd(rtcInfo.getAction())) {
                        XMPPCallManager.shared().handleCallEnd(rtcInfo.getSid(), "call_exception", exception.toString());
                    }
                }
            });
        } catch (SmackException.NotConnectedException e) {
            // Each catch below treats a synchronous send failure the same way: the call is ended
            // with "call_exception" and the exception text, unless shouldCallEnd exempts the
            // action.
            String errMsg = Log.getStackTraceString(e);
            String msg = "";
            if (rtcInfo != null) {
                msg = rtcInfo.getSid() + "\t" + rtcInfo.getAction();
            }
            if (shouldCallEnd(rtcInfo.getAction())) {
                XMPPCallManager.shared().handleCallEnd(rtcInfo.getSid(), "call_exception", e.toString());
            }
        } catch (InterruptedException e) {
            String errMsg = Log.getStackTraceString(e);
            String msg = "";
            if (rtcInfo != null) {
                msg = rtcInfo.getSid() + "\t" + rtcInfo.getAction();
            }
            if (shouldCallEnd(rtcInfo.getAction())) {
                XMPPCallManager.shared().handleCallEnd(rtcInfo.getSid(), "call_exception", e.toString());
            }
        } catch (IllegalArgumentException e) {
            // IllegalArgumentException has its own catch ahead of the general Exception case, and
            // both end the call in the same way.
            String errMsg = Log.getStackTraceString(e);
            String msg = "";
            if (rtcInfo != null) {
                msg = rtcInfo.getSid() + "\t" + rtcInfo.getAction();
            }
            if (shouldCallEnd(rtcInfo.getAction())) {
                XMPPCallManager.shared().handleCallEnd(rtcInfo.getSid(), "call_exception", e.toString());
            }
        } catch (Exception e) {
            // The general case also catches runtime exceptions raised while sending, including the
            // one from a missing connection.
            String errMsg = Log.getStackTraceString(e);
            String msg = "";
            if (rtcInfo != null) {
                msg = rtcInfo.getSid() + "\t" + rtcInfo.getAction();
            }
            if (shouldCallEnd(rtcInfo.getAction())) {
                XMPPCallManager.shared().handleCallEnd(rtcInfo.getSid(), "call_exception", e.toString());
            }
        }
    }

    /**
     * Sends an in-call RTC message and reacts only to problems, since a successful reply is
     * ignored. The reasons "rtc_type_err" and "rtc_exception" set these failures apart from those
     * of sendCallIqEx. Like sendCallIqEx, it does not check isConnected, so a missing connection
     * surfaces in the general catch.
     */
    public void sendRtcIq(final BaseRtcInfo rtcInfo) {
        try {
            rtcInfo.getmRtcMsgNo();
            rtcInfo.getSid();
            rtcInfo.getStanzaId();
            rtcInfo.getmRtcMsg();
            AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
            connection.sendIqWithResponseCallback(rtcInfo, new StanzaListener() {
                @Override
                public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                    if (packet != null) {
                        if (((IQ) packet).getType() == IQ.Type.error) {
                            Call call = XMPPCallManager.shared().getCallById(rtcInfo.getSid());
                            // An error reply ends the call only while the call is still registered
                            // under the request's sid and has not already ended, so an error
                            // arriving after hang-up does not end it a second time.
                            if (call != null && !call.isCallEnded()) {
                                XMPPCallManager.shared().handleCallEnd(call.getSid(), "rtc_type_err", null);
                            }
                        }
                    }
                }
            }, new ExceptionCallback() {
                @Override
                public void processException(Exception exception) {
                    rtcInfo.getAction();
                    String errMsg = Log.getStackTraceString(exception);
                    // Actions that shouldCallEnd exempts leave the call running after a failed
                    // send or a missing reply.
                    if (shouldCallEnd(rtcInfo.getAction())) {
                        XMPPCallManager.shared().handleCallEnd(rtcInfo.getSid(), "rtc_exception", exception.toString());
                    }
                }
            });
        } catch (SmackException.NotConnectedException e) {
            // Every catch here applies the exception callback's rule, passing the thrown
            // exception's text as the detail.
            rtcInfo.getAction();
            String errMsg = Log.getStackTraceString(e);
            if (shouldCallEnd(rtcInfo.getAction())) {
                XMPPCallManager.shared().handleCallEnd(rtcInfo.getSid(), "rtc_exception", e.toString());
            }
        } catch (InterruptedException e) {
            rtcInfo.getAction();
            String errMsg = Log.getStackTraceString(e);
            if (shouldCallEnd(rtcInfo.getAction())) {
                XMPPCallManager.shared().handleCallEnd(rtcInfo.getSid(), "rtc_exception", e.toString());
            }
        } catch (IllegalArgumentException e) {
            rtcInfo.getAction();
            String errMsg = Log.getStackTraceString(e);
            if (shouldCallEnd(rtcInfo.getAction())) {
                XMPPCallManager.shared().handleCallEnd(rtcInfo.getSid(), "rtc_exception", e.toString());
            }
        } catch (Exception e) {
            rtcInfo.getAction();
            String errMsg = Log.getStackTraceString(e);
            if (shouldCallEnd(rtcInfo.getAction())) {
                XMPPCallManager.shared().handleCallEnd(rtcInfo.getSid(), "rtc_exception", e.toString());
            }
        }
    }

    /**
     * Decides whether a failed signalling IQ should end its call. A null or empty action returns
     * true, and the isEmpty check has to come first because a switch on a null String throws
     * NullPointerException. Blur, BlurCancel, SessionHeartbeat and Recognition return false and
     * any other action returns true, so "SessionHeartbeat" gives false, "CallAccept" gives true
     * and "" gives true.
     */
    private boolean shouldCallEnd(String action) {
        if (TextUtils.isEmpty(action)) {
            return true;
        }
        switch (action) {
            case "Blur":
            case "BlurCancel":
            case "SessionHeartbeat":
            case "Recognition":
                return false;
            default:
                break;
        }
        return true;
    }

    /**
     * Asks the follow service to follow jid with a set IQ. The emitter gets the node of a FollowIQ
     * reply when that node is not null, then completes; a reply of any other type completes with
     * no item. Send failures and exception callbacks go to onError, which also forces a reconnect.
     */
    public void follow(final String jid, final ObservableEmitter<String> callback) {
        if (isConnected()) {
            FollowIQ iq = new FollowIQ(null, jid);
            // initFullJId has to run before setFrom, otherwise the first request of a session
            // would carry a null from address.
            initFullJId();
            iq.setFrom(fullFromJid);
            iq.setTo(XMPPManager.shared().getFollowServiceName());
            iq.setType(IQ.Type.set);
            String iqStr = iq.toXML().toString();
            try {
                AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
                // Smack hands the reply to the StanzaListener and a failure to the
                // ExceptionCallback; each path ends the emitter unless it has been disposed, so
                // the caller's Observable finishes either way.
                connection.sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String packetStr = packet.toXML().toString();
                        // Only a FollowIQ reply is read; a null node skips onNext but completion
                        // still follows.
                        if (packet instanceof FollowIQ) {
                            FollowIQ response = (FollowIQ) packet;
                            String node = response.getNode();
                            if (node != null) {
                                callback.onNext(node);
                            }
                        }
                        callback.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        // Exception callbacks, such as a missing reply, go through onError like
                        // synchronous send failures.
                        onError(exception, callback);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                // Only the two checked exceptions that sendIqWithResponseCallback declares are
                // caught here; a runtime exception thrown while sending propagates to the caller.
                onError(e, callback);
            } catch (InterruptedException e) {
                onError(e, callback);
            }
        } else {
            // Without an authenticated connection nothing is sent; the emitter is errored with
            // "connection is null" and a reconnect is forced.
            onError(new Throwable("connection is null"), callback);
        }
    }

    /**
     * Works like follow but sends an UnFollowIQ, with the same service, set type and reply
     * handling, and emits the node of an UnFollowIQ reply.
     */
    public void unFollow(final String jid, final ObservableEmitter<String> callback) {
        if (isConnected()) {
            UnFollowIQ iq = new UnFollowIQ(null, jid);
            initFullJId();
            iq.setFrom(fullFromJid);
            iq.setTo(XMPPManager.shared().getFollowServiceName());
            iq.setType(IQ.Type.set);
            String iqStr = iq.toXML().toString();
            try {
                AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
                connection.sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String packetStr = packet.toXML().toString();
                        if (packet instanceof UnFollowIQ) {
                            UnFollowIQ response = (UnFollowIQ) packet;
                            String node = response.getNode();
                            if (node != null) {
                                callback.onNext(node);
                            }
                        }
                        // Completion follows even when the reply carried no node, so an empty
                        // result still means the service answered.
                        callback.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, callback);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, callback);
            } catch (InterruptedException e) {
                onError(e, callback);
            }
        } else {
            onError(new Throwable("connection is null"), callback);
        }
    }

    /**
     * Requests one page of the accounts this user follows. after and max are passed positionally
     * into RSMSet's constructor, and the remaining slots get null, -1 and 0. A FollowQueryIQ reply
     * becomes one FollowListResponse item followed by completion.
     */
    public void getFollowingList(final int max, final int after, final ObservableEmitter<FollowListResponse> callback) {
        if (isConnected()) {
            FollowQueryIQ iq = new FollowQueryIQ("following");
            initFullJId();
            iq.setFrom(fullFromJid);
            iq.setTo(XMPPManager.shared().getFollowServiceName());
            iq.setType(IQ.Type.get);
            iq.setRsmSet(new RSMSet(null, null, after, max, null, -1, null, 0));
            String iqStr = iq.toXML().toString();
            try {
                AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
                connection.sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String packetStr = packet.toXML().toString();
                        // A reply of another type completes without emitting any
                        // FollowListResponse.
                        if (packet instanceof FollowQueryIQ) {
                            FollowListResponse pair = new FollowListResponse();
                            FollowQueryIQ response = (FollowQueryIQ) packet;
                            if (response.getRsmSet() != null) {
                                pair.entries = response.getJids();
                                // The last item of the page is parsed as an integer when present. A
                                // non-numeric value throws NumberFormatException inside the
                                // listener, and the callback then receives neither onNext nor
                                // onComplete. jids, last and hasMore are filled only when the
                                // reply carries an RSM set. Otherwise an empty pair is emitted.
                                if (response.getRsmSet().getLast() != null) {
                                    pair.last = Integer.valueOf(response.getRsmSet().getLast());
                                }
                                response.getRsmSet().getCount();
                                pair.hasMore = response.isHasMore();
                            }
                            // The pair is emitted for every FollowQueryIQ reply; without an RSM
                            // set, its entries, last and hasMore keep FollowListResponse's
                            // defaults.
                            callback.onNext(pair);
                        }
                        callback.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, callback);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, callback);
            } catch (InterruptedException e) {
                onError(e, callback);
            }
        } else {
            onError(new Throwable("connection is null"), callback);
        }
    }

    /**
     * Same paging request as getFollowingList but for the "follower" list; the RSM set handling
     * and the integer parse of the last item follow the same rules as there.
     */
    public void getFollowerList(final int max, final int after, final ObservableEmitter<FollowListResponse> callback) {
        if (isConnected()) {
            FollowQueryIQ iq = new FollowQueryIQ("follower");
            initFullJId();
            iq.setFrom(fullFromJid);
            iq.setTo(XMPPManager.shared().getFollowServiceName());
            iq.setType(IQ.Type.get);
            iq.setRsmSet(new RSMSet(null, null, after, max, null, -1, null, 0));
            String iqStr = iq.toXML().toString();
            try {
                AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
                connection.sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String packetStr = packet.toXML().toString();
                        if (packet instanceof FollowQueryIQ) {
                            FollowListResponse pair = new FollowListResponse();
                            FollowQueryIQ response = (FollowQueryIQ) packet;
                            if (response.getRsmSet() != null) {
                                pair.entries = response.getJids();
                                if (response.getRsmSet().getLast() != null) {
                                    pair.last = Integer.valueOf(response.getRsmSet().getLast());
                                }
                                response.getRsmSet().getCount();
                                pair.hasMore = response.isHasMore();
                            }
                            callback.onNext(pair);
                        }
                        callback.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, callback);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, callback);
            } catch (InterruptedException e) {
                onError(e, callback);
            }
        } else {
            onError(new Throwable("connection is null"), callback);
        }
    }

    /**
     * Asks whether jid is followed. Each reply yields exactly one Boolean before completion: the
     * isFollowing value of a FollowStatusIQ, or false for a reply of any other type.
     */
    public void getFollowStatus(final String jid, final ObservableEmitter<Boolean> callback) {
        if (isConnected()) {
            FollowStatusIQ iq = new FollowStatusIQ(jid);
            initFullJId();
            iq.setFrom(fullFromJid);
            iq.setTo(XMPPManager.shared().getFollowServiceName());
            iq.setType(IQ.Type.get);
            String iqStr = iq.toXML().toString();
            try {
                AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
                connection.sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String packetStr = packet.toXML().toString();
                        if (packet instanceof FollowStatusIQ) {
                            callback.onNext(((FollowStatusIQ) packet).isFollowing());
                        } else {
                            callback.onNext(false);
                        }
                        callback.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, callback);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, callback);
            } catch (InterruptedException e) {
                onError(e, callback);
            }
        } else {
            onError(new Throwable("connection is null"), callback);
        }
    }

    /**
     * Requests the follow counts from the follow service. A FollowCountIQ reply yields one new
     * ImageLoader item before completion, and any other reply completes without an item.
     */
    public void getFollowCount(final ObservableEmitter<ImageLoader> callback) {
        if (isConnected()) {
            FollowCountIQ iq = new FollowCountIQ();
            initFullJId();
            iq.setFrom(fullFromJid);
            iq.setTo(XMPPManager.shared().getFollowServiceName());
            iq.setType(IQ.Type.get);
            String iqStr = iq.toXML().toString();
            try {
                AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
                connection.sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String packetStr = packet.toXML().toString();
                        if (packet instanceof FollowCountIQ) {
                            FollowCountIQ iq = (FollowCountIQ) packet;
                            iq.getFollowings();
                            iq.getFollowers();
                            callback.onNext(new ImageLoader());
                        }
                        callback.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, callback);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, callback);
            } catch (InterruptedException e) {
                onError(e, callback);
            }
        } else {
            onError(new Throwable("connection is null"), callback);
        }
    }

    /**
     * Sends Smack's standard DisablePushNotificationsIQ to the push service JID with node
     * "PushNotifications", without setting a from address. JidCreate.fromOrThrowUnchecked throws
     * an unchecked exception for an invalid service name, and none of the catches here handles it.
     */
    public void disEnablePush(final CompletableEmitter callback) throws ServiceException {
        if (isConnected()) {
            IQ iq = new DisablePushNotificationsIQ(JidCreate.fromOrThrowUnchecked(XMPPManager.shared().getPushServiceName()), "PushNotifications");
            String iqStr = iq.toXML().toString();
            try {
                AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
                connection.sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String packetStr = packet.toXML().toString();
                        // Any reply completes the emitter, whatever its type.
                        callback.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        // The exception callback also completes, so a failed disable looks
                        // finished to the caller and forces no reconnect; only a missing
                        // connection or a synchronous send failure reaches onError.
                        callback.onComplete();
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, callback);
            } catch (InterruptedException e) {
                onError(e, callback);
            }
        } else {
            onError(new Throwable("connection is null"), callback);
        }
    }

    /**
     * Registers this device for push by sending a map of settings inside an EnablePushIQ to the
     * push service under node "PushNotifications". version is sent as its decimal string, so 42
     * becomes "42". Any reply completes the emitter, while an exception callback goes to onError,
     * which is handled differently from disEnablePush.
     */
    public void enablePush(String token, String lang, String pkgName, int version, final CompletableEmitter callback) throws ServiceException {
        if (isConnected()) {
            HashMap<String, String> pushSettings = new HashMap<>();
            // The platform is sent twice, under "os-type" and under "os", with different
            // capitalisation.
            pushSettings.put("os-type", "Android");
            pushSettings.put("push-service", "FCM");
            pushSettings.put("lang", lang);
            pushSettings.put("token", token);
            pushSettings.put("os", "android");
            pushSettings.put("pkgName", pkgName);
            pushSettings.put("version", String.valueOf(version));
            // initFullJId runs before the IQ is built so that setFrom below receives a filled
            // value.
            initFullJId();
            IQ iq = new EnablePushIQ(JidCreate.fromOrThrowUnchecked(XMPPManager.shared().getPushServiceName()), "PushNotifications", pushSettings);
            iq.setFrom(fullFromJid);
            String iqStr = iq.toXML().toString();
            try {
                AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
                connection.sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String packetStr = packet.toXML().toString();
                        callback.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, callback);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, callback);
            } catch (InterruptedException e) {
                onError(e, callback);
            }
        } else {
            onError(new Throwable("connection is null"), callback);
        }
    }

    /**
     * Starts matchmaking by combining the current user's sex, country, tags, like count and added
     * count with the caller's filters into one MatchExIQ for the match service. No IQ type is set
     * here, so the request keeps whatever type MatchExIQ or Smack's default gives it. Each reply
     * becomes exactly one WebIqResult followed by completion.
     */
    public void matchUsers(String myLang, String matchType, String blindSex, List<String> filterUsers,
                           int minAge, int maxAge, int distance, int matchCount, final String sid, int flags,
                           int priority, String uuid, int matchVersion, final ObservableEmitter<WebIqResult> callback, String networkIp, boolean foreign) {
        if (isConnected()) {
            User currentUser = AppHelper.currentUser();
            int gender = currentUser.getGender();
            // Gender 1 maps to "male" and 2 to "female"; any other value, such as 0, keeps the
            // "male" default.
            String mySex = "male";
            if (gender == 1) {
                mySex = "male";
            } else if (gender == 2) {
                mySex = "female";
            }
            String myCountry = currentUser.getCountryCode();
            List<String> myTags = currentUser.getTags();
            String realBlindSex = blindSex;
            MatchExIQ iq = new MatchExIQ(mySex, myCountry, myTags, realBlindSex, filterUsers,
                    minAge, maxAge, distance, currentUser.getLikeCount(), currentUser.getAddedCount(), matchCount, sid, flags, priority, uuid, matchVersion, networkIp, foreign);
            initFullJId();
            iq.setFrom(fullFromJid);
            iq.setTo(XMPPManager.shared().getMatchServiceName());
            // matchType and myLang are set after construction and before serialisation, while all
            // other filters go in through the constructor.
            iq.setMatchType(matchType);
            iq.setMyLang(myLang);
            String iqStr = iq.toXML().toString();
            String stanzaId = iq.getStanzaId();
            try {
                AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
                connection.sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String packetStr = packet.toXML().toString();

                        // A fresh WebIqResult is built for each reply, so nothing carries over
                        // between match requests.
                        WebIqResult result = new WebIqResult();
                        if (packet instanceof MatchIQ) {
                            MatchIQ iq = (MatchIQ) packet;
                            String errorType = iq.getErrorType();
                            // A MatchIQ without an error type leaves result.code as WebIqResult's
                            // default. Only the known error types set a code.
                            if (errorType != null) {
                                // paymentRequired and subscriptionExpired differ only in the
                                // result type they set; both try to parse the action in the same
                                // way.
                                if (TextUtils.equals(errorType, "paymentRequired")) {
                                    result.resultType = WebIqResult.WebIqResultType.paymentRequired;
                                    if (iq.getAction() != null) {
                                        try {
                                            // valueOf throws IllegalArgumentException for a name
                                            // that WebIqAction does not declare, and the catch
                                            // turns that into a null action while the result type
                                            // stays set.
                                            result.action = WebIqResult.WebIqAction.valueOf(iq.getAction());
                                        } catch (Exception e) {
                                            result.action = null;
                                        }
                                    }
                                    String productId = iq.getProductId();
                                } else if (TextUtils.equals(errorType, "subscriptionExpired")) {
                                    result.resultType = WebIqResult.WebIqResultType.subscriptionExpired;
                                    if (iq.getAction() != null) {
                                        try {
                                            result.action = WebIqResult.WebIqAction.valueOf(iq.getAction());
                                        } catch (Exception e) {
                                            result.action = null;
                                        }
                                    }
                                    String productId = iq.getProductId();
                                } else {
                                    // Any other error type is reported as unknownType, and no
                                    // action is parsed.
                                    result.resultType = WebIqResult.WebIqResultType.unknownType;
                                }
                            }
                        }
                        // A MatchExIQ reply means success: its extra users go into rosterList and
                        // its robot users into members. This check is independent of the MatchIQ
                        // check above, so it runs after that one whatever that one found.
                        if (packet instanceof MatchExIQ) {
                            MatchExIQ iq = (MatchExIQ) packet;
                            result.resultType = WebIqResult.WebIqResultType.success;
                            List<ExtraUser> extras = iq.getExtraUsers();
                            // The lists are created only when WebIqResult leaves them null, and
                            // are cleared before copying, so each result holds only this reply's
                            // users.
                            if (result.rosterList == null) {
                                result.rosterList = new ArrayList<>();
                            }
                            result.rosterList.clear();
                            result.rosterList.addAll(extras);

                            List<CallBackBaseFragment> robots = iq.getRobotUsers();
                            if (result.members == null) {
                                result.members = new ArrayList<>();
                            }
                            result.members.clear();
                            result.members.addAll(robots);
                        }
                        // onNext is emitted for every reply, even one of neither type, which
                        // carries a default WebIqResult.
                        callback.onNext(result);
                        callback.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, callback);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, callback);
            } catch (InterruptedException e) {
                onError(e, callback);
            }
        } else {
            onError(new Throwable("connection is null"), callback);
        }
    }

    /**
     * Answers a callback request at the video service. The target is "fromJid/matchId", so "a" and
     * "m7" give "a/m7"; the jid is the current user's entity ID; the reply is 1 to accept and 0 to
     * decline, and the reason text goes with it. Any reply completes the emitter.
     */
    public void sendCallbackReply(String fromJid, final String matchId, final boolean accept, final String reason, final CompletableEmitter callback) {
        if (isConnected()) {
            final CallbackReplyIQ replyIQ = new CallbackReplyIQ("vhub", "vshow:vhub");
            initFullJId();
            replyIQ.setFrom(fullFromJid);
            replyIQ.setTo(XMPPManager.shared().getVideoServiceName());
            replyIQ.setTarget(fromJid + "/" + matchId);
            replyIQ.setJid(AppHelper.chatSession().getCurrentUserEntityID());
            replyIQ.setReply(accept ? 1 : 0);
            replyIQ.setReason(reason);
            String iqStr = replyIQ.toXML().toString();
            try {
                AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
                connection.sendIqWithResponseCallback(replyIQ, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String packetStr = packet.toXML().toString();
                        callback.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, callback);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, callback);
            } catch (InterruptedException e) {
                onError(e, callback);
            }
        } else {
            onError(new Throwable("connection is null"), callback);
        }
    }

    /**
     * Acknowledges an IQ that the server sent by returning an empty result to the given address.
     * XMPP pairs a result with its request by stanza ID, so ackId must be the ID of the IQ being
     * answered. Nothing is sent without a connection, and a send failure is only printed, with no
     * reconnect and no callback.
     */
    public void sendToServiceEmptyResult(String to, String ackId) {
        if (isConnected()) {
            XMPPConnection connection = XMPPManager.shared().getConnection();
            IQ response = new EmptyResultIQ();
            response.setStanzaId(ackId);
            response.setTo(to);
            try {
                connection.sendStanza(response);
            } catch (SmackException.NotConnectedException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cancels matching for the given uuid with a MatchIQ to the match service, with no IQ type set
     * here; any reply completes the emitter.
     */
    public void matchCancel(final CompletableEmitter callback, String uuid) {
        if (isConnected()) {
            MatchIQ iq = new MatchIQ(true, uuid);
            initFullJId();
            iq.setFrom(fullFromJid);
            iq.setTo(XMPPManager.shared().getMatchServiceName());
            String iqStr = iq.toXML().toString();
            try {
                AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
                connection.sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String packetStr = packet.toXML().toString();
                        callback.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, callback);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, callback);
            } catch (InterruptedException e) {
                onError(e, callback);
            }
        } else {
            onError(new Throwable("connection is null"), callback);
        }
    }

    /**
     * Files a user report to the report service as a set IQ carrying the reported jid, the numeric
     * reason through setId, the free text, and pGraphUrl as the content. Any reply completes the
     * emitter.
     */
    public void reportYou(String jid, int reason, String text, String pGraphUrl, final CompletableEmitter callback) {
        if (isConnected()) {
            ReportIQ replyIQ = new ReportIQ("report", "vshow:report");
            initFullJId();
            replyIQ.setFrom(fullFromJid);
            replyIQ.setTo(XMPPManager.shared().getReportServiceName());
            replyIQ.setType(IQ.Type.set);
            replyIQ.setJid(jid);
            replyIQ.setId(reason);
            replyIQ.setText(text);
            replyIQ.setContent(pGraphUrl);
            String iqStr = replyIQ.toXML().toString();
            try {
                AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
                connection.sendIqWithResponseCallback(replyIQ, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String packetStr = packet.toXML().toString();
                        callback.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, callback);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, callback);
            } catch (InterruptedException e) {
                onError(e, callback);
            }
        } else {
            onError(new Throwable("connection is null"), callback);
        }
    }

    /**
     * Sends a call-quality monitor report about the peer callId to the report service. The extra
     * fields are packed into one JSON string in which version stays a JSON number, for example
     * {"version":42}, whereas enablePush sends it as a string. Any reply completes the emitter.
     */
    public void reportMonitor(String callId, String ip, String text, final CompletableEmitter callback,
                              String pkgName, int version, String videoType, String matchType, String matchId, String sId, String md5) {
        if (isConnected()) {
            ReportMonitorIQ monitorIQ = new ReportMonitorIQ("report", "vshow:report:monitor");
            initFullJId();
            monitorIQ.setFrom(fullFromJid);
            monitorIQ.setTo(XMPPManager.shared().getReportServiceName());
            monitorIQ.setType(IQ.Type.set);
            monitorIQ.setPeer(callId);
            monitorIQ.setIp(ip);
            monitorIQ.setText(text);
            try {
                JSONObject extraObj = new JSONObject();
                extraObj.put("videoType", videoType);
                extraObj.put("callerMatchType", matchType);
                extraObj.put("matchId", matchId);
                extraObj.put("sid", sId);
                extraObj.put("os", "android");
                extraObj.put("pkgName", pkgName);
                extraObj.put("version", version);
                extraObj.put("md5", md5);
                monitorIQ.setExtra(extraObj.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String iqStr = monitorIQ.toXML().toString();
            try {
                AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
                connection.sendIqWithResponseCallback(monitorIQ, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String packetStr = packet.toXML().toString();
                        callback.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, callback);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, callback);
            } catch (InterruptedException e) {
                onError(e, callback);
            }
        } else {
            onError(new Throwable("connection is null"), callback);
        }
    }

    /**
     * Fetches the monitor settings from the report service with a get IQ and stores the status,
     * interval, quality and first-frame values in SharedPreferences under four keys that start
     * with report_monitor_.
     */
    public void queryReportMonitor(final CompletableEmitter callback) {
        if (isConnected()) {
            QueryReportMonitorIQ monitorIQ = new QueryReportMonitorIQ("query", "vshow:report:monitor");
            initFullJId();
            monitorIQ.setFrom(fullFromJid);
            monitorIQ.setTo(XMPPManager.shared().getReportServiceName());
            monitorIQ.setType(IQ.Type.get);
            String iqStr = monitorIQ.toXML().toString();
            try {
                AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
                connection.sendIqWithResponseCallback(monitorIQ, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String packetStr = packet.toXML().toString();
                        if (packet instanceof QueryReportMonitorIQ) {
                            QueryReportMonitorIQ monitorIQ = (QueryReportMonitorIQ) packet;
                            try {
                                // apply() writes asynchronously, and any exception while storing
                                // is caught so completion still follows; a reply of another type
                                // completes without storing anything.
                                SharedPreferences.Editor editor = AppContext.instance.getPreferences().edit();
                                editor.putString("report_monitor_status", monitorIQ.getStatus());
                                editor.putString("report_monitor_interval", monitorIQ.getInterval());
                                editor.putString("report_monitor_quality", monitorIQ.getQuality());
                                editor.putString("report_monitor_firstframe", monitorIQ.getFirstFrame());
                                editor.apply();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        callback.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, callback);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, callback);
            } catch (InterruptedException e) {
                onError(e, callback);
            }
        } else {
            onError(new Throwable("connection is null"), callback);
        }
    }

    /**
     * Prints the throwable and errors the emitter only while it is not disposed, because in RxJava
     * 2 an error sent to a disposed emitter is passed on to the global RxJavaPlugins handler.
     * Every call then forces a reconnect, whether the cause was a missing connection, a send
     * failure, an exception callback or a rejected gift.
     */
    public void onError(Throwable throwable, CompletableEmitter callback) {
        String message = Objects.toString(throwable);
        throwable.printStackTrace();
        if (!callback.isDisposed()) {
            callback.onError(throwable);
        }
        XMPPReconnectionManager.share().forceDoReconnect();
    }

    /**
     * Same handling for Observable emitters; the raw parameter type lets it serve emitters of any
     * item type.
     */
    public void onError(Throwable throwable, ObservableEmitter callback) {
        String message = Objects.toString(throwable);
        throwable.printStackTrace();
        if (!callback.isDisposed()) {
            callback.onError(throwable);
        }
        XMPPReconnectionManager.share().forceDoReconnect();
    }

    /**
     * Buys a gift for to with a GiftBuy set IQ to the gift service, carrying the gift ID, price,
     * source and session ID. Only a GiftIQ reply whose type is not error completes the emitter.
     */
    public void sendAnchorGift(String to, final String giftId, String giftPrice, String giftSource, String sid, final CompletableEmitter callback) {
        if (isConnected()) {
            GiftIQ iq = new GiftIQ(GiftIQ.ActionType.GiftBuy);
            initFullJId();
            iq.setFrom(fullFromJid);
            iq.setTo(XMPPManager.shared().getGiftServiceName());
            iq.setGiftTo(to);
            iq.setGiftId(giftId);
            iq.setGiftPrice(giftPrice);
            iq.setType(IQ.Type.set);
            iq.setGiftSource(giftSource);
            iq.setSid(sid);

            String iqStr = iq.toXML().toString();
            try {
                AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
                connection.sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String packetStr = packet.toXML().toString();
                        if (packet instanceof GiftIQ) {
                            // An error-typed GiftIQ, or a reply of any other type, errors the
                            // emitter with "Can not send gift", and because that goes through
                            // onError it also forces a reconnect.
                            if (((GiftIQ) packet).getType() == IQ.Type.error) {
                                onError(new Throwable("Can not send gift"), callback);
                            } else {
                                callback.onComplete();
                            }
                        } else {
                            onError(new Throwable("Can not send gift"), callback);
                        }
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, callback);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, callback);
            } catch (InterruptedException e) {
                onError(e, callback);
            }
        } else {
            onError(new Throwable("connection is null"), callback);
        }
    }

    /**
     * Fetches anchors without a language filter by passing an empty anchorLanguage to the overload
     * below.
     */
    public void getAnchorList(final AnchorType anchorType, String ip,
                              final ObservableEmitter<List<AnchorInfo>> callback) {
        getAnchorList(anchorType, ip, "", callback);
    }

    /**
     * Sends a ListFetch get for anchorType to the anchor list service, with no status and with the
     * caller's IP and language. An AnchorIQ reply emits its result list before completion, and any
     * other reply completes without an item.
     */
    public void getAnchorList(final AnchorType anchorType, String ip, String anchorLanguage,
                              final ObservableEmitter<List<AnchorInfo>> callback) {
        if (isConnected()) {
            AnchorIQ iq = new AnchorIQ(AnchorIQ.ActionType.ListFetch, null, anchorType);
            initFullJId();
            iq.setFrom(fullFromJid);
            iq.setTo(XMPPManager.shared().getAnchorListServiceName());
            iq.setType(IQ.Type.get);
            iq.setIp(ip);
            iq.setAnchorLanguage(anchorLanguage);
            String iqStr = iq.toXML().toString();
            try {
                AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
                connection.sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String packetStr = packet.toXML().toString();
                        if (packet instanceof AnchorIQ) {
                            AnchorIQ anchorIQ = (AnchorIQ) packet;
                            callback.onNext(anchorIQ.getAnchorResultInfoList());
                        }
                        callback.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, callback);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, callback);
            } catch (InterruptedException e) {
                onError(e, callback);
            }
        } else {
            onError(new Throwable("connection is null"), callback);
        }
    }

    /**
     * Asks the anchor video service for jid's video URLs with a VideoUrlDownload get; an
     * AnchorVideoIQ reply emits its video list before completion.
     */
    public void getAnchorVideo(String jid, final ObservableEmitter<List<AnchorVideoInfo>> callback) {
        if (isConnected()) {
            AnchorVideoIQ iq = new AnchorVideoIQ("VideoUrlDownload");
            initFullJId();
            iq.setFrom(fullFromJid);
            iq.setTo(XMPPManager.shared().getAnchorVideoServiceName());
            iq.setType(IQ.Type.get);
            iq.setAnchor(jid);
            String iqStr = iq.toXML().toString();
            try {
                AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
                connection.sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String packetStr = packet.toXML().toString();
                        if (packet instanceof AnchorVideoIQ) {
                            AnchorVideoIQ anchorIQ = (AnchorVideoIQ) packet;
                            callback.onNext(anchorIQ.getVideoInfos());
                        }
                        callback.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, callback);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, callback);
            } catch (InterruptedException e) {
                onError(e, callback);
            }
        } else {
            onError(new Throwable("connection is null"), callback);
        }
    }

    /**
     * Uploads the given video list with a VideoUrlUpload set to the anchor video service; any
     * reply completes the emitter.
     */
    public void updateAnchorVideo(List<AnchorVideoInfo> videoInfos, final CompletableEmitter callback) {
        if (isConnected()) {
            AnchorVideoIQ iq = new AnchorVideoIQ("VideoUrlUpload");
            initFullJId();
            iq.setFrom(fullFromJid);
            iq.setTo(XMPPManager.shared().getAnchorVideoServiceName());
            iq.setType(IQ.Type.set);
            iq.setVideoInfos(videoInfos);
            String iqStr = iq.toXML().toString();
            try {
                AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
                connection.sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String packetStr = packet.toXML().toString();
                        callback.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, callback);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, callback);
            } catch (InterruptedException e) {
                onError(e, callback);
            }
        } else {
            onError(new Throwable("connection is null"), callback);
        }
    }

    /**
     * Queries the status of the given jids from the user list service, passing the caller's IP; a
     * UserIQ reply emits its result list before completion.
     */
    public void getUserStatus(final List<String> jids, String ip, final ObservableEmitter<List<InputValidator>> callback) {
        if (isConnected()) {
            UserIQ iq = new UserIQ(UserIQ.UserActionType.UserStatus, jids, ip);
            initFullJId();
            iq.setFrom(fullFromJid);
            iq.setTo(XMPPManager.shared().getUserListServiceName());
            iq.setType(IQ.Type.get);
            String iqStr = iq.toXML().toString();
            try {
                AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
                connection.sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String packetStr = packet.toXML().toString();
                        if (packet instanceof UserIQ) {
                            UserIQ userIQ = (UserIQ) packet;
                            callback.onNext(userIQ.getUserResultInfos());
                        }
                        callback.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, callback);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, callback);
            } catch (InterruptedException e) {
                onError(e, callback);
            }
        } else {
            onError(new Throwable("connection is null"), callback);
        }
    }

    /**
     * Orders jid's video from the anchor video service with a VideoOrder set carrying the
     * checksum; an AnchorVideoIQ reply emits its video string.
     */
    public void purchaseVideo(String jid, String checksum, final ObservableEmitter<String> callback) {
        if (isConnected()) {
            AnchorVideoIQ iq = new AnchorVideoIQ("VideoOrder");
            initFullJId();
            iq.setFrom(fullFromJid);
            iq.setTo(XMPPManager.shared().getAnchorVideoServiceName());
            iq.setType(IQ.Type.set);
            iq.setJid(jid);
            iq.setCheckSum(checksum);
            String iqStr = iq.toXML().toString();
            try {
                AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
                connection.sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String packetStr = packet.toXML().toString();
                        if (packet instanceof AnchorVideoIQ) {
                            AnchorVideoIQ anchorIQ = (AnchorVideoIQ) packet;
                            // RxJava 2 emitters reject null items, so if getVideo returns null,
                            // onNext signals a NullPointerException as the error and the
                            // onComplete after it is ignored.
                            callback.onNext(anchorIQ.getVideo());
                        }
                        callback.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, callback);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, callback);
            } catch (InterruptedException e) {
                onError(e, callback);
            }
        } else {
            onError(new Throwable("connection is null"), callback);
        }
    }

    /**
     * Fetches the status of the listed anchors with a GoddessStatusFetch get to the anchor list
     * service; an AnchorIQ reply emits its result list.
     */
    public void getAnchorStatus(List<String> jid, final ObservableEmitter<List<AnchorInfo>> callback) {
        if (isConnected()) {
            AnchorIQ iq = new AnchorIQ(AnchorIQ.ActionType.GoddessStatusFetch, null, null);
            initFullJId();
            iq.setFrom(fullFromJid);
            iq.setTo(XMPPManager.shared().getAnchorListServiceName());
            iq.setType(IQ.Type.get);
            iq.setJids(jid);
            String iqStr = iq.toXML().toString();
            try {
                AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
                connection.sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String packetStr = packet.toXML().toString();
                        if (packet instanceof AnchorIQ) {
                            AnchorIQ anchorIQ = (AnchorIQ) packet;
                            callback.onNext(anchorIQ.getAnchorResultInfoList());
                        }
                        callback.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, callback);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, callback);
            } catch (InterruptedException e) {
                onError(e, callback);
            }
        } else {
            onError(new Throwable("connection is null"), callback);
        }
    }

    public void setAnchorStatus(final AnchorStatus anchorStatus, String ip, String anchorTag,
                                final CompletableEmitter callback) {
        // Delegates with an empty anchor language.
        setAnchorStatus(anchorStatus, ip, anchorTag, "", callback);

    }

    public void setAnchorStatus(final AnchorStatus anchorStatus, String ip, String anchorTag, String anchorLanguage,
                                final CompletableEmitter callback) {
        isConnected();
    }

    public void setAnchorStatusWithSync(final AnchorStatus anchorStatus, String ip,
                                        String sync, final ObservableEmitter<AnchorListResult> callback) {
        // Delegates with an empty anchor language.
        setAnchorStatusWithSync(anchorStatus, ip, sync, "", callback);
    }

    /**
     * Changes this anchor's status with a StatusChange set to the anchor list service, carrying
     * sync, IP and language. Send failures and exception callbacks go to onError and leave the
     * online heartbeat as it was.
     */
    public void setAnchorStatusWithSync(final AnchorStatus status, String ip,
                                        String sync, String anchorLanguage, final ObservableEmitter<AnchorListResult> callback) {
        if (isConnected()) {
            AnchorIQ iq = new AnchorIQ(AnchorIQ.ActionType.StatusChange, status, null);
            initFullJId();
            iq.setFrom(fullFromJid);
            iq.setTo(XMPPManager.shared().getAnchorListServiceName());
            iq.setType(IQ.Type.set);
            iq.setSync(sync);
            iq.setIp(ip);
            iq.setAnchorLanguage(anchorLanguage);
            String iqStr = iq.toXML().toString();
            try {
                AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
                connection.sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String packetStr = packet.toXML().toString();
                        // Any reply, of whatever type, switches the heartbeat before the reply is
                        // inspected: idle or busy turns it on, offline turns it off, and any other
                        // status leaves it unchanged.
                        switch (status) {
                            case idle:
                            case busy:
                                AnchorOnlineHeartBeat.share().enableBeat(true);
                                break;
                            case offline:
                                AnchorOnlineHeartBeat.share().enableBeat(false);
                                break;
                            default:
                                break;
                        }
                        // An AnchorIQ reply emits its featured and newest lists together as one
                        // AnchorListResult; any other reply completes without one.
                        if (packet instanceof AnchorIQ) {
                            AnchorListResult result = new AnchorListResult();
                            AnchorIQ anchorIQ = (AnchorIQ) packet;
                            result.featuredAnchors = anchorIQ.getFeaturedAnchorList();
                            result.newestAnchors = anchorIQ.getNewestAnchorList();
                            callback.onNext(result);
                        }
                        callback.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, callback);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, callback);
            } catch (InterruptedException e) {
                onError(e, callback);
            }
        } else {
            onError(new Throwable("connection is null"), callback);
        }
    }

    /**
     * Reads the hide strategies for the caller's IP with a HideGet get; an AnchorIQ reply emits
     * its hide types before completion.
     */
    public void getAnchorHideType(String ip, final ObservableEmitter<List<HideStrategy>> callback) {
        if (isConnected()) {
            AnchorIQ iq = new AnchorIQ(AnchorIQ.ActionType.HideGet, null, null);
            initFullJId();
            iq.setFrom(fullFromJid);
            iq.setTo(XMPPManager.shared().getAnchorListServiceName());
            iq.setType(IQ.Type.get);
            iq.setIp(ip);
            String iqStr = iq.toXML().toString();
            try {
                AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
                connection.sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String packetStr = packet.toXML().toString();
                        if (packet instanceof AnchorIQ) {
                            AnchorIQ anchorIQ = (AnchorIQ) packet;
                            callback.onNext(anchorIQ.getHideTypes());
                        }
                        callback.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, callback);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, callback);
            } catch (InterruptedException e) {
                onError(e, callback);
            }
        } else {
            onError(new Throwable("connection is null"), callback);
        }
    }

    /**
     * Saves the given hide strategies with a HideSet set carrying the caller's IP; any reply
     * completes the emitter.
     */
    public void setAnchorHideType(String ip, List<HideStrategy> hideStrategies, final CompletableEmitter callback) {
        if (isConnected()) {
            AnchorIQ iq = new AnchorIQ(AnchorIQ.ActionType.HideSet, null, null);
            initFullJId();
            iq.setFrom(fullFromJid);
            iq.setTo(XMPPManager.shared().getAnchorListServiceName());
            iq.setType(IQ.Type.set);
            iq.setHideTypes(hideStrategies);
            iq.setIp(ip);
            String iqStr = iq.toXML().toString();
            try {
                AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
                connection.sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String packetStr = packet.toXML().toString();
                        callback.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, callback);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, callback);
            } catch (InterruptedException e) {
                onError(e, callback);
            }
        } else {
            onError(new Throwable("connection is null"), callback);
        }
    }

    /**
     * Fetches extra anchors for the caller's IP with an ExtraAnchorFetch get; an AnchorIQ reply
     * emits its result list before completion.
     */
    public void getExtraAnchors(String ip, final ObservableEmitter<List<AnchorInfo>> callback) {
        if (isConnected()) {
            AnchorIQ iq = new AnchorIQ(AnchorIQ.ActionType.ExtraAnchorFetch, null, null);
            initFullJId();
            iq.setFrom(fullFromJid);
            iq.setTo(XMPPManager.shared().getAnchorListServiceName());
            iq.setType(IQ.Type.get);
            iq.setIp(ip);
            String iqStr = iq.toXML().toString();
            try {
                AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
                connection.sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String packetStr = packet.toXML().toString();
                        if (packet instanceof AnchorIQ) {
                            AnchorIQ anchorIQ = (AnchorIQ) packet;
                            callback.onNext(anchorIQ.getAnchorResultInfoList());
                        }
                        callback.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, callback);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, callback);
            } catch (InterruptedException e) {
                onError(e, callback);
            }
        } else {
            onError(new Throwable("connection is null"), callback);
        }
    }

    /**
     * Asks the help service for the work reports matching date and version; a WorkReportIQ reply
     * emits its report list before completion.
     */
    public void getWorkReport(String date, String version, final ObservableEmitter<List<WorkReport>> callback) {
        if (isConnected()) {
            WorkReportIQ iq = new WorkReportIQ(date, version);
            initFullJId();
            iq.setFrom(fullFromJid);
            iq.setTo(XMPPManager.shared().getHelpServiceName());
            iq.setType(IQ.Type.get);
            String iqStr = iq.toXML().toString();
            try {
                AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
                connection.sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String packetStr = packet.toXML().toString();
                        if (packet instanceof WorkReportIQ) {
                            WorkReportIQ workReportIQ = (WorkReportIQ) packet;
                            callback.onNext(workReportIQ.getWorkReportList());
                        }
                        callback.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, callback);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, callback);
            } catch (InterruptedException e) {
                onError(e, callback);
            }
        } else {
            onError(new Throwable("connection is null"), callback);
        }
    }

    /**
     * Requests the online count with a MatchIQ built from an empty string, sent to the match
     * service with no explicit type. The reply is expected to be an OnlineNumIQ whose number text
     * is parsed, so "128" is emitted as the Integer 128; any other reply completes without an
     * item.
     */
    public void getOnlineNum(final ObservableEmitter callback) {
        if (isConnected()) {
            MatchIQ matchIQ = new MatchIQ("");
            initFullJId();
            matchIQ.setFrom(fullFromJid);
            matchIQ.setTo(XMPPManager.shared().getMatchServiceName());
            try {
                AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
                connection.sendIqWithResponseCallback(matchIQ, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String packetStr = packet.toXML().toString();
                        if (packet instanceof OnlineNumIQ) {
                            String num = ((OnlineNumIQ) packet).getNum();
                            // A non-numeric or null number makes Integer.valueOf throw
                            // NumberFormatException inside the listener, and the emitter then
                            // receives neither onNext nor onComplete.
                            Integer intNum = Integer.valueOf(num);
                            callback.onNext(intNum);
                        }
                        callback.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, callback);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, callback);
            } catch (InterruptedException e) {
                onError(e, callback);
            }
        } else {
            onError(new Throwable("connection is null"), callback);
        }
    }

    /**
     * Fetches paid users for the caller's IP with a PaidUsersFetch get to the user list service; a
     * UserIQ reply emits its result list before completion.
     */
    public void getPaidUsers(String ip, final ObservableEmitter<List<InputValidator>> callback) {
        if (isConnected()) {
            UserIQ iq = new UserIQ(UserIQ.UserActionType.PaidUsersFetch, ip);
            initFullJId();
            iq.setFrom(fullFromJid);
            iq.setTo(XMPPManager.shared().getUserListServiceName());
            iq.setType(IQ.Type.get);
            String iqStr = iq.toXML().toString();
            try {
                AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
                connection.sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String packetStr = packet.toXML().toString();
                        if (packet instanceof UserIQ) {
                            UserIQ anchorIQ = (UserIQ) packet;
                            callback.onNext(anchorIQ.getUserResultInfos());
                        }
                        callback.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, callback);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, callback);
            } catch (InterruptedException e) {
                onError(e, callback);
            }
        } else {
            onError(new Throwable("connection is null"), callback);
        }
    }

}
