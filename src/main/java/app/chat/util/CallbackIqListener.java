/*
 * Filters incoming XMPP stanzas down to callback IQs, and only while the session's main info
 * enables callbacks, then answers each one. A callback is declined with "busy" when the app-wide
 * call state is not NORMAL or the call manager is not idle. Otherwise it starts a live session if
 * the gem balance covers the one-unit chat price for the caller, and declines with
 * "coins_insufficient" if it does not. Each decline both replies to the caller and reports the
 * result as an analytics event.
 */
package app.chat.util;

import co.weldania.xmpp.iq.CallbackIQ;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import account.AppSession;
import account.UnitPriceManager;

import analytics.EventReporter;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.module.api.ApiHelper;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.live.MiLiveActivity;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Stanza;

public final class CallbackIqListener implements StanzaListener, StanzaFilter {
    @Override
    public final boolean accept(Stanza stanza) {
        boolean isCallbackIq;
        if (stanza instanceof CallbackIQ) {
            AppSession.getInstance().getClass();
            // A null main info counts as callbacks disabled, so callback IQs are not accepted
            // until it is set.
            VCProto.MainInfoResponse response = AppSession.getInstance().mainInfo;
            isCallbackIq = response != null && response.enableCallback;
        } else {
            isCallbackIq = false;
        }
        return isCallbackIq;
    }

    @Override
    public final void processStanza(final Stanza stanza) throws SmackException.NotConnectedException, InterruptedException {
        // This cast depends on the stanza having passed accept, which is the only place that
        // checks for CallbackIQ.
        CallbackIQ callbackIq = (CallbackIQ) stanza;
        String callbackFromJid = callbackIq.getJid();
        String sessionId = callbackIq.getResourceName();

        CallState callState = App.instance.callStateLiveData.getValue();

        // The busy check comes first, so no price lookup or balance check happens while a call is
        // in progress or the call manager is not idle.
        if (callState != CallState.NORMAL || !XMPPCallManager.shared().isIdle()) {
            ApiHelper.sendCallbackReply(callbackFromJid, sessionId, false, "busy");
            EventReporter.reportCallBackResult(callbackFromJid, "busy", false);
            return;
        }

        if (ChatUtils.isGemBalanceSufficient(UnitPriceManager.getInstance().getChatPrice(1, callbackFromJid))) {
            // No reply is sent on this path; the session id is handed to the activity instead.
            MiLiveActivity.startLive(App.instance, callbackFromJid, "call_back", "call_back", "", -1, sessionId, 2);
            return;
        }

        ApiHelper.sendCallbackReply(callbackFromJid, sessionId, false, "coins_insufficient");
        EventReporter.reportCallBackResult(callbackFromJid, "coins_insufficient", false);
    }
}
