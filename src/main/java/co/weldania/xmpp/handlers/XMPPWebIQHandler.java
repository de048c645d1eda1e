/*
 * Turns the request calls of the shared XMPPIQManager into lazy RxJava Observables and
 * Completables that implement AnchorService. Each public method captures its arguments in an
 * ObservableOnSubscribe or CompletableOnSubscribe. On every subscription, that source passes the
 * arguments and the emitter to the matching XMPPIQManager.share() method, which then signals the
 * result. Follow and unfollow have two steps: the IQ call may emit a pubsub node name, and on
 * completion the connected user's bare JID is subscribed to or unsubscribed from that node through
 * the PubSubManager for XMPPManager's pubsub service. The two-argument getAnchorList and
 * setAnchorStatusWithSync delegate with an empty language.
 */
package co.weldania.xmpp.handlers;

import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.core.types.WorkReport;
import co.weldania.xmpp.XMPPIQManager;
import co.weldania.xmpp.XMPPManager;



import follow.ImageLoader;

import api.AnchorService;

import java.util.List;

import org.jxmpp.jid.impl.JidCreate;

import app.model3.AnchorInfo;
import app.model3.AnchorStatus;
import app.model3.AnchorType;
import apimodel.FollowListResponse;
import app.model3.HideStrategy;
import app.model3.WebIqResult;
import app.model3.InputValidator;


import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.AbstractError;
import org.jivesoftware.smackx.pubsub.Node;
import org.jivesoftware.smackx.pubsub.PubSubManager;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.ObservableOnSubscribe;

import anchor.AnchorListResult;

/**
 * Holds no fields, so all connection and request state lives in the XMPPIQManager and XMPPManager
 * singletons. Each manager call runs on the thread that subscribes, unless the caller applies
 * subscribeOn, because Observable.create and Completable.create invoke the source synchronously
 * during subscribe.
 */
public class XMPPWebIQHandler implements AnchorService {

    /**
     * Nothing is sent until subscription, and each new subscriber triggers another follow-status
     * query with its own emitter.
     */
    public Observable<Boolean> isFollowing(String jid) {
        ObservableOnSubscribe<Boolean> source = new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                XMPPIQManager.share().getFollowStatus(jid, e);
            }
        };
        return Observable.create(source);
    }

    /**
     * Completes only after both steps finish: first the follow IQ, then, if that IQ yielded a
     * node, the pubsub subscription. An error from the IQ step goes straight to the caller and
     * skips the pubsub step.
     */
    @Override
    public Completable followSomeone(final String jid) {
        CompletableOnSubscribe source = new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter e) throws Exception {
                // The follow result carries the pubsub node to subscribe to, if any
                follow(jid).subscribe(new Observer<String>() {
                    // Keeps the last node name emitted by follow; with several onNext calls the
                    // last one wins. It stays null if nothing was emitted, which means there is no
                    // pubsub step.
                    String node;

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    // Only stores the value, because the pubsub subscription must wait until the
                    // follow IQ has completed.
                    @Override
                    public void onNext(String s) {
                        this.node = s;
                    }

                    // The isDisposed check avoids signalling an emitter the caller has already
                    // disposed, which RxJava would otherwise route to its global
                    // undeliverable-error handler.
                    @Override
                    public void onError(Throwable t) {
                        if (!e.isDisposed()) {
                            e.onError(t);
                        }
                    }

                    // The pubsub step runs synchronously on whichever thread signalled completion
                    // of the follow IQ.
                    @Override
                    public void onComplete() {
                        if (node != null) {
                            pubSubscribe(node, e);
                        } else {
                            e.onComplete();
                        }
                    }
                });
            }
        };
        return Completable.create(source);
    }

    /**
     * Mirrors followSomeone: the unfollow IQ runs first, and only then is the returned node, if
     * any, unsubscribed. A null node completes at once.
     */
    @Override
    public Completable unFollowSomeone(final String jid) {
        CompletableOnSubscribe source = new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter e) throws Exception {
                // The unfollow result carries the pubsub node to unsubscribe from, if any
                unFollow(jid).subscribe(new Observer<String>() {
                    // Last unsubscribe node name emitted by unFollow; null when the IQ emitted
                    // nothing.
                    String node;

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        this.node = s;
                    }

                    // Forwards the IQ failure without attempting the pubsub unsubscribe.
                    @Override
                    public void onError(Throwable t) {
                        if (!e.isDisposed()) {
                            e.onError(t);
                        }
                    }

                    // The unsubscribe runs on the thread that completed the unfollow IQ.
                    @Override
                    public void onComplete() {
                        if (node != null) {
                            pubUnSubscribe(node, e);
                        } else {
                            e.onComplete();
                        }
                    }
                });
            }
        };
        return Completable.create(source);
    }

    /**
     * Gets the PubSubManager bound to the current connection and the bare JID of the configured
     * pubsub service, looks up the node by name and unsubscribes the logged-in user's bare JID.
     * Any exception thrown inside the try, including from these lookups, ends up in the catch.
     */
    private void pubUnSubscribe(String node, CompletableEmitter e) {
        try {
            PubSubManager manager = PubSubManager.getInstance(XMPPManager.shared().getConnection(), JidCreate.bareFrom(XMPPManager.shared().getPubSubServiceName()));
            Node pubsubNode = manager.getNode(node);
            pubsubNode.unsubscribe(XMPPManager.shared().getConnection().getUser().asBareJid().toString());

            e.onComplete();
        } catch (Exception e1) {
            e1.printStackTrace();
            // Only XMPPErrorException carries a stanza error to inspect. Other exceptions, such as
            // a missing response or a dropped connection, fall through to onError.
            if (e1 instanceof XMPPException.XMPPErrorException) {
                AbstractError error = ((XMPPException.XMPPErrorException) e1).getXMPPError();
                if (error != null) {
                    // Not being subscribed already counts as a successful unsubscribe
                    if (error.getExtension("not-subscribed", "http://jabber.org/protocol/pubsub#errors") != null) {
                        e.onComplete();
                        return;
                    }
                }
            }
            // Reached for every failure except the not-subscribed error handled above.
            if (!e.isDisposed()) {
                e.onError(e1);
            }
        }

    }


    /**
     * Same setup as pubUnSubscribe, but no error is tolerated. Every exception, including stanza
     * errors, is reported to the caller after printing its stack trace.
     */
    private void pubSubscribe(String node, CompletableEmitter e) {
        try {
            PubSubManager manager = PubSubManager.getInstance(XMPPManager.shared().getConnection(), JidCreate.bareFrom(XMPPManager.shared().getPubSubServiceName()));
            Node pubsubNode = manager.getNode(node);
            pubsubNode.subscribe(XMPPManager.shared().getConnection().getUser().asBareJid().toString());
            e.onComplete();
        } catch (Exception e1) {
            e1.printStackTrace();
            if (!e.isDisposed()) {
                e.onError(e1);
            }
        }
    }

    /**
     * Private source for followSomeone, which treats each String emitted here as a pubsub node
     * name.
     */
    private Observable<String> follow(final String jid) {
        ObservableOnSubscribe<String> source = new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                XMPPIQManager.share().follow(jid, e);
            }
        };
        return Observable.create(source);
    }

    /**
     * Private source for unFollowSomeone; its emitted String is read as the node to unsubscribe
     * from.
     */
    private Observable<String> unFollow(final String jid) {
        ObservableOnSubscribe<String> source = new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                XMPPIQManager.share().unFollow(jid, e);
            }
        };
        return Observable.create(source);
    }

    /**
     * Token, language, package name and version go to the manager unchanged. The Completable only
     * reports success or failure.
     */
    @Override
    public Completable enablePush(final String token, final String language, final String packageName, final int version) {
        CompletableOnSubscribe source = new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter e) throws Exception {
                XMPPIQManager.share().enablePush(token, language, packageName, version, e);
            }
        };
        return Completable.create(source);
    }

    /**
     * Takes no arguments; what gets disabled is decided entirely by the manager's state for the
     * current session.
     */
    @Override
    public Completable disEnablePush() {
        CompletableOnSubscribe source = new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter e) throws Exception {
                XMPPIQManager.share().disEnablePush(e);
            }
        };
        return Completable.create(source);
    }

    /**
     * The emitted type is whatever the manager produces for the follow-count query; this method
     * does no conversion.
     */
    @Override
    public Observable<ImageLoader> getFollowCount() {
        ObservableOnSubscribe<ImageLoader> source = new ObservableOnSubscribe<ImageLoader>() {
            @Override
            public void subscribe(ObservableEmitter<ImageLoader> e) throws Exception {
                XMPPIQManager.share().getFollowCount(e);
            }
        };
        return Observable.create(source);
    }

    /**
     * index and count are passed through without validation, so paging rules are enforced only by
     * the manager and the server.
     */
    @Override
    public Observable<FollowListResponse> getFollowingList(final int index, final int count) {
        ObservableOnSubscribe<FollowListResponse> source = new ObservableOnSubscribe<FollowListResponse>() {
            @Override
            public void subscribe(ObservableEmitter<FollowListResponse> e) throws Exception {
                XMPPIQManager.share().getFollowingList(index, count, e);
            }
        };
        return Observable.create(source);
    }

    /**
     * Same paging contract as getFollowingList, but for followers.
     */
    @Override
    public Observable<FollowListResponse> getFollowerList(final int index, final int count) {
        ObservableOnSubscribe<FollowListResponse> source = new ObservableOnSubscribe<FollowListResponse>() {
            @Override
            public void subscribe(ObservableEmitter<FollowListResponse> e) throws Exception {
                XMPPIQManager.share().getFollowerList(index, count, e);
            }
        };
        return Observable.create(source);
    }

    /**
     * Emits the video list the manager delivers for the given anchor JID.
     */
    @Override
    public Observable<List<AnchorVideoInfo>> getAnchorVideo(final String anchorJid) {
        ObservableOnSubscribe<List<AnchorVideoInfo>> source = new ObservableOnSubscribe<List<AnchorVideoInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AnchorVideoInfo>> e) throws Exception {
                XMPPIQManager.share().getAnchorVideo(anchorJid, e);
            }
        };
        return Observable.create(source);
    }

    /**
     * The checksum is forwarded untouched, and the emitted String is whatever the manager reports
     * for the purchase.
     */
    @Override
    public Observable<String> purchaseVideo(final String jid, final String checkSum) {
        ObservableOnSubscribe<String> source = new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                XMPPIQManager.share().purchaseVideo(jid, checkSum, e);
            }
        };
        return Observable.create(source);
    }

    /**
     * The inner source is named completableSource because the parameter source already takes that
     * name inside this method.
     */
    @Override
    public Completable sendAnchorGift(final String anchorJid, final String giftId, final String giftPrice, final String source, final String sid) {
        CompletableOnSubscribe completableSource = new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter e) throws Exception {
                XMPPIQManager.share().sendAnchorGift(anchorJid, giftId, giftPrice, source, sid, e);
            }
        };
        return Completable.create(completableSource);
    }

    @Override
    public Observable<List<WorkReport>> getWorkReport(final String country, final String language){
        ObservableOnSubscribe<List<WorkReport>> source = new ObservableOnSubscribe<List<WorkReport>>() {
            @Override
            public void subscribe(ObservableEmitter<List<WorkReport>> e) throws Exception {
                XMPPIQManager.share().getWorkReport(country, language, e);
            }
        };
        return Observable.create(source);
    }

    /**
     * pFlag is converted to a string before sending: true becomes "1" and false becomes "0". The
     * manager takes the emitter before mediaSource and isSpecialCall, not last, so any change to
     * this call must keep that argument order.
     */
    @Override
    public Observable<WebIqResult> matchUsers(final String lang, final String matchType, final String targetRegion, final List<String> targetTags, final int successfulCallCount, final int averageCallDuration, final int maximumCallDuration, final int gems, final boolean pFlag, final int versionCode, final int userGroup, final String packageName, final int paid, final String mediaSource, final boolean isSpecialCall) {
        ObservableOnSubscribe<WebIqResult> source = new ObservableOnSubscribe<WebIqResult>() {
            @Override
            public void subscribe(ObservableEmitter<WebIqResult> e) throws Exception {
                XMPPIQManager.share().matchUsers(lang, matchType, targetRegion, targetTags, successfulCallCount, averageCallDuration, maximumCallDuration, gems, pFlag ? "1" : "0", versionCode, userGroup, packageName, paid, e, mediaSource, isSpecialCall);
            }
        };
        return Observable.create(source);
    }

    /**
     * reason is captured without final, which needs it to stay effectively final. The manager
     * expects the emitter before the reason.
     */
    @Override
    public Completable matchCancel(String reason) {
        CompletableOnSubscribe source = new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter e) throws Exception {
                XMPPIQManager.share().matchCancel(e, reason);
            }
        };
        return Completable.create(source);
    }

    /**
     * Emits the anchor list the manager returns for the given IP.
     */
    public Observable<List<AnchorInfo>> getExtraAnchors(final String ip) {
        ObservableOnSubscribe<List<AnchorInfo>> source = new ObservableOnSubscribe<List<AnchorInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AnchorInfo>> e) throws Exception {
                XMPPIQManager.share().getExtraAnchors(ip, e);
            }
        };
        return Observable.create(source);
    }

    /**
     * Emits a single Integer count as the manager supplies it.
     */
    public Observable<Integer> getOnlineNum() {
        ObservableOnSubscribe<Integer> source = new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                XMPPIQManager.share().getOnlineNum(e);
            }
        };
        return Observable.create(source);
    }

    /**
     * The jids list is captured by reference and not copied here, so the manager reads it as it is
     * at subscription time.
     */
    public Observable<List<InputValidator>> getUserStatus(final List<String> jids, final String ip ) {
        ObservableOnSubscribe<List<InputValidator>> source = new ObservableOnSubscribe<List<InputValidator>>() {
            @Override
            public void subscribe(ObservableEmitter<List<InputValidator>> e) throws Exception {
                XMPPIQManager.share().getUserStatus(jids, ip, e);
            }
        };
        return Observable.create(source);
    }

    /**
     * Same result type as getUserStatus, but the query is keyed only by IP.
     */
    @Override
    public Observable<List<InputValidator>> getPaidUsers(final String ip ) {
        ObservableOnSubscribe<List<InputValidator>> source = new ObservableOnSubscribe<List<InputValidator>>() {
            @Override
            public void subscribe(ObservableEmitter<List<InputValidator>> e) throws Exception {
                XMPPIQManager.share().getPaidUsers(ip, e);
            }
        };
        return Observable.create(source);
    }

    /**
     * Despite its name, this Completable carries no value; the outcome of the query is visible
     * only as completion or error.
     */
    @Override
    public Completable getQueryReportMonitorIQ() {
        CompletableOnSubscribe source = new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter e) throws Exception {
                XMPPIQManager.share().queryReportMonitor(e);
            }
        };
        return Completable.create(source);
    }

    /**
     * All ten report fields are forwarded, but the manager takes the emitter fourth, between text
     * and packageName, rather than last.
     */
    @Override
    public Completable reportMonitor(final String peer, final String ip, final String text, final String packageName, final int version, final String videoType, final String matchType, final String matchId, final String sid, final String md5) {
        CompletableOnSubscribe source = new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter e) throws Exception {
                XMPPIQManager.share().reportMonitor(peer, ip, text, e, packageName, version, videoType, matchType, matchId, sid, md5);
            }
        };
        return Completable.create(source);
    }

    /**
     * The numeric id and both text fields are forwarded unchanged, with the emitter last.
     */
    @Override
    public Completable reportYou(final String jid, final int id, final String text, final String content) {
        CompletableOnSubscribe source = new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter e) throws Exception {
                XMPPIQManager.share().reportYou(jid, id, text, content, e);
            }
        };
        return Completable.create(source);
    }


    /**
     * type, ip and language are not declared final but are never reassigned, which the anonymous
     * source needs in order to capture them.
     */
    @Override
    public Observable<List<AnchorInfo>> getAnchorList(AnchorType type, String ip,String language) {
        ObservableOnSubscribe<List<AnchorInfo>> source = new ObservableOnSubscribe<List<AnchorInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AnchorInfo>> e) throws Exception {
                XMPPIQManager.share().getAnchorList(type, ip, language, e);
            }
        };
        return Observable.create(source);
    }

    /**
     * Passes an empty language, so a call with only type and IP produces the same request as the
     * three-argument form with "".
     */
    public Observable<List<AnchorInfo>> getAnchorList(final AnchorType type, final String ip) {
        return getAnchorList(type, ip, "");
    }

    @Override
    public Observable<List<AnchorInfo>> getAnchorStatus(final List<String> jids) {
        ObservableOnSubscribe<List<AnchorInfo>> source = new ObservableOnSubscribe<List<AnchorInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AnchorInfo>> e) throws Exception {
                XMPPIQManager.share().getAnchorStatus(jids, e);
            }
        };
        return Observable.create(source);
    }

    /**
     * Always sends the mode "auto" along with the caller's language, and only signals completion.
     */
    public Completable setAnchorStatus(final AnchorStatus status, final String ip, final String language) {
        CompletableOnSubscribe source = new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter e) throws Exception {
                XMPPIQManager.share().setAnchorStatus(status, ip, "auto", language, e);
            }
        };
        return Completable.create(source);
    }

    /**
     * Unlike the other two-argument overloads, this one does not pass an empty language. It calls
     * a separate manager overload that takes no language at all.
     */
    public Completable setAnchorStatus(final AnchorStatus status, final String ip) {
        CompletableOnSubscribe source = new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter e) throws Exception {
                XMPPIQManager.share().setAnchorStatus(status, ip, "auto", e);
            }
        };
        return Completable.create(source);
    }

    public Observable<AnchorListResult> setAnchorStatusWithSync(final AnchorStatus status, final String ip, final String language) {
        ObservableOnSubscribe<AnchorListResult> source = new ObservableOnSubscribe<AnchorListResult>() {
            @Override
            public void subscribe(ObservableEmitter<AnchorListResult> e) throws Exception {
                // Tagged "manual" and returns a AnchorListResult, unlike the "auto" setAnchorStatus
                // variants, which only complete.
                XMPPIQManager.share().setAnchorStatusWithSync(status, ip, "manual", language, e);
            }
        };
        return Observable.create(source);
    }

    /**
     * Delegates with an empty language, keeping the "manual" mode of the three-argument form.
     */
    public Observable<AnchorListResult> setAnchorStatusWithSync(final AnchorStatus status, final String ip) {
        return setAnchorStatusWithSync(status, ip, "");
    }

    /**
     * The whole video list is sent in one request; the list is not copied before the manager reads
     * it.
     */
    @Override
    public Completable updateAnchorVideo(final List<AnchorVideoInfo> videoInfos) {
        CompletableOnSubscribe source = new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter e) throws Exception {
                XMPPIQManager.share().updateAnchorVideo(videoInfos, e);
            }
        };
        return Completable.create(source);
    }

    /**
     * reply stays a boolean here, unlike pFlag in matchUsers, which is turned into a "1" or "0"
     * string.
     */
    @Override
    public Completable sendCallbackReply(final String jid, final String resource, final boolean reply, final String reason) {
        CompletableOnSubscribe source = new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter e) throws Exception {
                XMPPIQManager.share().sendCallbackReply(jid, resource, reply, reason, e);
            }
        };
        return Completable.create(source);
    }

    /**
     * Sends the full strategy list for the IP; whether the server treats it as a replacement or a
     * merge is up to the manager and server.
     */
    @Override
    public Completable setAnchorHideType(final String ip, final List<HideStrategy> hideType) {
        CompletableOnSubscribe source = new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter e) throws Exception {
                XMPPIQManager.share().setAnchorHideType(ip, hideType, e);
            }
        };
        return Completable.create(source);
    }

    /**
     * Read-side partner of setAnchorHideType; emits the strategy list the manager returns for the
     * IP.
     */
    @Override
    public Observable<List<HideStrategy>> getAnchorHideType(final String ip) {
        ObservableOnSubscribe<List<HideStrategy>> source = new ObservableOnSubscribe<List<HideStrategy>>() {
            @Override
            public void subscribe(ObservableEmitter<List<HideStrategy>> e) throws Exception {
                XMPPIQManager.share().getAnchorHideType(ip, e);
            }
        };
        return Observable.create(source);
    }
}
