/*
 * Runs one round of random video matching for the match screen. requestMatch asks the anchor
 * service for a match, and the service's direct reply is passed to onMatchReply on the presenter's
 * handler. Match results then arrive as chat events in onMatchEvent. It first drops results that
 * conflict with the current state, then results for blocked users, and only while callState is
 * MATCHING does it act on success, timeout, error or payment. A success sets matched, reports the
 * match and builds a Call whose type and role depend on the match's rtc type, then hands it to the
 * fragment. The matched flag, callState, startTime and the shared eventParams map tie these steps
 * together.
 */
package com.pelvario.live.chat.module.match.fachat;

import android.os.Handler;
import android.text.TextUtils;

import co.weldania.core.dao.User;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import account.AccountManager;
import account.AppSession;
import analytics.EventReporter;
import api.AnchorService;
import app.model3.WebIqResult;
import app.chat.util.CallState;
import app.preferences.ConfigPreferences;
import app.videocall.BaseVideoCallFragment;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.live.present.VideoChatPresenter;
import model.MatchInfo;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.LocaleSetter;
import com.pelvario.live.chat.utility.UIHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import events.ChatEvent;
import events.MatchEventType;
import events.EventParams;

import java.util.ArrayList;
import java.util.Objects;

public final class MatchPresenter {
    /**
     * Compared with MATCHING and NORMAL to decide whether an incoming result belongs to the
     * current round; its string form is also sent with every matching-process report.
     */
    public CallState callState;
    public Disposable recordSession;
    /**
     * Cast to FaChatMatchFragment wherever it is used, so a non-null view must be that fragment;
     * every use is guarded by a null check.
     */
    public MatchView view;
    public String filterType;
    /**
     * False from requestMatch until a success result is handled; once true, handleConflict treats
     * any later result as a conflict.
     */
    public boolean matched;
    /**
     * Start of the current matching round in milliseconds; each outcome report sends the time
     * elapsed since it.
     */
    public long startTime;
    /**
     * Status text of the last event that passed both the conflict and the block checks.
     */
    public String lastStatusInfo;
    /**
     * One map shared by every report this presenter sends, so keys written for an earlier report,
     * such as error_reason, stay in it for later ones.
     */
    public final EventParams eventParams = new EventParams<>();
    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds the
     * presenter, and that thread must have one.
     */
    public final Handler handler = new Handler();

    public MatchPresenter(MatchView view) {
        this.view = view;
    }

    public final void requestMatch() {
        AppSession sessionManager = AppSession.getInstance();
        sessionManager.fetchAccountService(null);
        // Cleared before the request so that the first success of this round is not taken for a
        // conflict.
        matched = false;

        String adNetwork = ConfigPreferences.getInstance().getString("ad_channel_net_work", "");
        AnchorService matchApi = androidx.activity.AppHelper.anchorService();
        matchApi.matchUsers(
                LocaleSetter.getInstance().getLocale().getLanguage(),
                filterType,
                "",
                new ArrayList<String>(),
                100,
                100,
                100,
                (int) AccountManager.getGemsBalance(),
                false,
                15,
                DensityUtils.getUserGroupId(App.instance),
                "com.pelvario.live.chat",
                AccountManager.isVip() ? 1 : 0,
                adNetwork,
                sessionManager.isVip())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable request) {

                    }

                    @Override
                    public void onNext(Object o) {
                        WebIqResult result = (WebIqResult) o;
                        // Posted rather than called directly, so the reply is handled on the
                        // handler's thread and not on the thread the observable emits on.
                        MatchPresenter.this.handler.post(() -> onMatchReply(result));
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed request is only reported; the view is not told and matched
                        // stays false.
                        String errReport = t.toString();
                        EventParams eventParams = MatchPresenter.this.eventParams;
                        eventParams.put("error_reason", errReport);
                        eventParams.put("user_time", DensityUtils.formatTime(System
                                .currentTimeMillis()));
                        EventReporter.reportEvent("event_match_error", eventParams);
                    }
                });
    }

    /**
     * The match service's reply to the request itself: a reply asking for payment opens the
     * recharge dialog, as a paymentRequired match result does.
     */
    public final void onMatchReply(WebIqResult result) {
        if (result.resultType == WebIqResult.WebIqResultType.paymentRequired && view != null) {
            FaChatMatchFragment fragment = (FaChatMatchFragment) view;
            AppSession.getInstance().fetchAccountService(null);
            fragment.showRechargeDialog(fragment.rechargeSource, "payment_required");
        }
    }

    public final void reportMatchSuccess(ChatEvent matchEvent) {
        EventParams eventParams = this.eventParams;
        try {
            // A failed profile conversion is swallowed, so the report is still sent, just without
            // gender and country.
            UserProfile user = UserProfile.convert((User) matchEvent.user);
            if (user != null) {
                eventParams.put("match_gender", user.getGenderStr());
                eventParams.put("match_country", user.getCountryCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cast without a null check; onMatchEvent returns on null data before it calls this.
        MatchInfo matchData = (MatchInfo) matchEvent.data;
        String jid = matchData.jid;
        eventParams.put("match_mid", matchData.mid);
        String opSys = null;
        opSys = TextUtils.isEmpty(opSys) ? "unknown" : opSys;
        String version = null;
        version = TextUtils.isEmpty(version) ? "unknown" : version;
        eventParams.put("user_time", DensityUtils.formatTime(System
                .currentTimeMillis()));
        eventParams.put("match_jid", jid);
        eventParams.put("own_os", "android");
        eventParams.put("own_version", 15);
        eventParams.put("target_os", opSys);
        eventParams.put("target_version", version);
        EventReporter.addCommonParams(eventParams);
        EventReporter.reportEvent("event_match_success", eventParams);
    }

    public final void startCall(MatchInfo matchData) {
        String matchId = matchData.mid;
        MatchInfo.RtcType role = matchData.rtcType;
        // With a null rtc type no call is built and the view is not told, but the success is still
        // reported below.
        if (role != null) {
            switch (role) {
                // Normal matches use a MATCH call with a role chosen by comparing ids; anchor, qc
                // and robot matches use a P2P call.
                case normal:
                    String matchCallerJid = matchData.caller;
                    String callerJid = androidx.activity.AppHelper.currentUser().getEntityID();
                    Call call = new Call(callerJid, matchData.jid, Call.CallType.MATCH, Call.CallStreams.VIDEO, "match_call", "match_flash");
                    call.setMatchId(matchId);
                    call.putTransmitParam("filterType", filterType);
                    call.putTransmitParam("matchId", matchId);
                    // Both sides receive the same MatchInfo; the side whose own entity id equals
                    // callerJid dials out, and the other side waits as callee.
                    if (callerJid != null && callerJid.equals(matchCallerJid)) {
                        call.putTransmitParam("isFriend", String.valueOf(UIHelper.isFriend(matchData.jid)));
                        call.setCallRole(Call.CallRole.CALLER);
                        call.setTargetFullJid(matchData.fullCaller);
                        if (view != null) {
                            ((FaChatMatchFragment) view).handleMatchResult(matchData, call, false, true);
                        }
                    } else {
                        call.putTransmitParam("isFriend", String.valueOf(UIHelper.isFriend(matchData.callee)));
                        call.setTargetFullJid(matchData.callee);
                        call.setCallRole(Call.CallRole.CALLEE);
                        if (view != null) {
                            ((FaChatMatchFragment) view).handleMatchResult(matchData, call, false, false);
                        }
                    }
                    break;
                // Anchor and qc matches always make this side the caller, whatever
                // matchData.caller holds.
                case anchor:
                case qc:
                    Call call1 = new Call(androidx.activity.AppHelper.currentUser().getEntityID(), matchData.jid, Call.CallType.P2P, Call.CallStreams.VIDEO,
                            "match_call", "match_flash");
                    call1.setMatchId(matchId);
                    call1.setCallRole(Call.CallRole.CALLER);
                    call1.putTransmitParam("filterType", filterType);
                    call1.putTransmitParam("matchId", matchId);
                    call1.putTransmitParam("isFriend", String.valueOf(UIHelper.isFriend(matchData.jid)));

                    if (view != null) {
                        ((FaChatMatchFragment) view).handleMatchResult(matchData, call1, false, true);
                    }
                    break;
                // Robot calls get no call role, and only this branch passes true as the third
                // argument of handleMatchResult.
                case robot:
                    Call callRobot = new Call(androidx.activity.AppHelper.currentUser().getEntityID(), matchData.jid, Call.CallType.P2P, Call.CallStreams.VIDEO, "match_call", "match_flash");
                    callRobot.setMatchId(matchData.mid);
                    callRobot.putTransmitParam("filterType", filterType);
                    callRobot.putTransmitParam("matchId", matchId);

                    if (view != null) {
                        ((FaChatMatchFragment) view).handleMatchResult(matchData, callRobot, true, false);
                    }
                    break;
            }
        }

        // Elapsed milliseconds since startTime; for example, a start at 1,000 and a result at
        // 4,500 give 3,500.
        long timeSpent = System.currentTimeMillis() - startTime;
        boolean isRobot = (matchData.rtcType == MatchInfo.RtcType.robot);
        EventReporter.reportMatchingProcessResult(true, timeSpent, matchData.jid, filterType, "normal",
                isRobot, matchData.realAccount,
                String.valueOf(callState));
    }

    //屏蔽过就无法匹配，中断匹配并挂断
    public final boolean handleBlockedUser(MatchInfo matchData) {
        //match blocked
        String userJid = matchData.jid;
        boolean isBlocked = false;
        // An empty jid is never looked up and counts as not blocked, and an exception from the
        // block service also leaves it false.
        if (!TextUtils.isEmpty(userJid)) {
            try {
                isBlocked = androidx.activity.AppHelper.blockService()
                        .isBlocked(userJid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (isBlocked) {
            matchData.toString();
            if (view != null) {
                Handler fragmentHandler = ((FaChatMatchFragment) view).handler;
                // Sends message 1006 with "match_videochat_over" to the fragment's handler, the
                // same message the timeout branch of onMatchEvent sends.
                fragmentHandler.sendMessage(fragmentHandler.obtainMessage(1006, "match_videochat_over"));
            }
            String callerJid = androidx.activity.AppHelper.currentUser().getEntityID();
            String matchCallerJid = matchData.caller;
            Call call = new Call(callerJid, matchData.jid, Call.CallType.MATCH, Call.CallStreams.VIDEO, "match_call", "match_flash");
            call.setMatchId(matchData.mid);
            // Uses the same caller test as startCall to pick the role, and each role gets its own
            // cancel task, run 500 ms later on this presenter's handler.
            if (callerJid != null && callerJid.equals(matchCallerJid)) {
                call.setCallRole(Call.CallRole.CALLER);
                handler.postDelayed(new com.facebook.ToastOrCallerCancelTask(7, call, matchData), 500);
            } else {
                call.setCallRole(Call.CallRole.CALLEE);
                handler.postDelayed(new com.google.android.exoplayer2.TitleOrCalleeCancelTask(3, call, matchData), 500);
            }
            long timeSpent = System.currentTimeMillis() - startTime;
            EventReporter.reportMatchingProcessResult(false, timeSpent, matchData.jid, filterType, "blockUser", matchData.rtcType == MatchInfo.RtcType.robot, matchData.realAccount, String.valueOf(callState));
            // Returning true makes onMatchEvent stop before the result is acted on.
            return true;
        }
        return false;
    }

    public final boolean handleConflict(MatchInfo matchData) {
        matchData.toString();
        // While a round is open and no match has been made yet, no result is a conflict and
        // processing goes on.
        if (!matched && callState == CallState.MATCHING) {
            return false;
        }
        // A result arriving outside of an active match is reported as a conflict
        MatchInfo.ResultType matchStatus = matchData.result;
        String prev = matchStatus != null ? matchStatus.toString() : "";
        MatchInfo.RtcType role = matchData.rtcType;
        String streamType = role != null ? role.toString() : "";
        EventParams params = new EventParams();
        params.put("resultType", prev);
        params.put("rtcType", streamType);
        params.put("jid", matchData.jid);
        params.put("mid", matchData.mid);

        // Only a success is cancelled. Anchor matches are only reported, the caller side of other
        // types also sends a match-call cancel to fullCaller, and the callee side only reports.
        if (matchData.result == MatchInfo.ResultType.success) {
            if (matchData.rtcType == MatchInfo.RtcType.anchor) {
                EventReporter.reportTransmitChatCancel("anchor", params);
            } else {
                String matchCallerJid = matchData.caller;
                String callerJid = androidx.activity.AppHelper.currentUser().getEntityID();
                if (callerJid != null && callerJid.equals(matchCallerJid)) {
                    Call call = new Call(callerJid, matchData.jid, Call.CallType.MATCH, Call.CallStreams.VIDEO, "match_call", "match_flash");
                    call.setMatchId(matchData.mid);
                    call.setCallRole(Call.CallRole.CALLER);
                    EventReporter.reportTransmitChatCancel("caller", params);
                    XMPPCallManager.shared()
                            .sendMatchCallCancel(call, matchData.fullCaller);
                } else {
                    EventReporter.reportTransmitChatCancel("callee", params);

                }
            }
            long timeSpent = System.currentTimeMillis() - startTime;
            EventReporter.reportMatchingProcessResult(false, timeSpent, matchData.jid, filterType, "confictMatch", matchData.rtcType == MatchInfo.RtcType.robot, matchData.realAccount, String.valueOf(callState));
        }
        // Even after a cancel, the event counts as a conflict only if a match was already made or
        // callState is NORMAL. For example, matched false with callState null reaches this line
        // and returns false, so onMatchEvent goes on.
        if (!matched && callState != CallState.NORMAL) {
            return false;
        }

        return true;
    }

    /**
     * Synchronized on the presenter, so events handled through this method are processed one at a
     * time.
     */
    public final synchronized void onMatchEvent(ChatEvent event) {
        MatchInfo matchData = (MatchInfo) event.data;
        Objects.toString(matchData);

        if (view != null) {
            BaseVideoCallFragment fragment = (FaChatMatchFragment) view;
            // Pending messages 1005 and 1008 are removed for every event, before the null check,
            // so even an event without data clears them.
            fragment.handler.removeMessages(1005);
            fragment.handler.removeMessages(1008);
        }
        if (matchData == null) {
            return;
        }


        // The checks run in order, conflict first and then blocked user, and either one ends
        // handling.
        boolean isConfilct = handleConflict(matchData);
        if (isConfilct) {
            return;
        }

        //屏蔽
        boolean isBlocked = handleBlockedUser(matchData);
        if (isBlocked) {
            return;
        }
        lastStatusInfo = matchData.statusInfo;

        try {
            if (view != null) {
                UserProfile.convert((User) event.user);
                String jid = matchData.jid;
                VideoChatPresenter presenter = ((FaChatMatchFragment) view).presenter;
                if (presenter != null) {
                    // The video chat presenter's target follows the latest accepted event,
                    // whatever its result type.
                    presenter.targetJid = jid;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only MatchResult events received while callState is MATCHING go further; other events
        // stop after the bookkeeping above.
        if (event.type == MatchEventType.MatchResult && callState == CallState.MATCHING) {
            if (matchData.result == MatchInfo.ResultType.success) {
                // Set before startCall so that any later result for this round is treated as a
                // conflict.
                matched = true;
                reportMatchSuccess(event);
                startCall(matchData);
            } else if (matchData.result == MatchInfo.ResultType.unMatched) {
                // A timeout ends the round and is reported as failed. Any other unMatched result
                // only animates the connect page, and only when it carries an error message.
                if ("timeout".equals(matchData.reason)) {

                    if (view != null) {
                        Handler fragmentHandler = ((FaChatMatchFragment) view).handler;
                        fragmentHandler.sendMessage(fragmentHandler.obtainMessage(1006, "match_videochat_over"));
                    }
                    long duration = System.currentTimeMillis() - startTime;
                    EventReporter.reportMatchingProcessResult(false, duration, matchData.jid, filterType, "timeOut",
                            matchData.rtcType == MatchInfo.RtcType.robot, matchData.realAccount, String.valueOf(callState));

                } else if (!TextUtils.isEmpty(matchData.errorMessage)) {
                    if (view != null) {
                        ((FaChatMatchFragment) view).showConnectPageAnimation();
                    }
                }
            } else if (matchData.result == MatchInfo.ResultType.paymentRequired) {
                //付费
                if (view != null) {
                    FaChatMatchFragment fragment = ((FaChatMatchFragment) view);
                    AppSession.getInstance().fetchAccountService(null);
                    fragment.showRechargeDialog(fragment.rechargeSource,
                            "payment_required");
                }
            }
        }
    }

    public interface MatchView {
    }
}
