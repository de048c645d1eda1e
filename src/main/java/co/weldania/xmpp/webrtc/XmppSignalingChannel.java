/*
 * Implements the signaling channel over the XMPP call manager. Outgoing messages are wrapped as
 * RtcTrsMsg for the current session and sent through XMPPCallManager. Incoming messages arrive
 * through onMsgReceive and are passed on to the registered observers.
 */
package co.weldania.xmpp.webrtc;

import co.weldania.xmpp.webrtc.xmpp.IRtcMessageListener;
import co.weldania.xmpp.webrtc.xmpp.RtcTrsMsg;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import java.util.ArrayList;
import java.util.List;

import signaling.Callback;
import signaling.SignalingChannel;

import org.json.JSONObject;

import org.jxmpp.jid.impl.JidCreate;

public class XmppSignalingChannel implements SignalingChannel, IRtcMessageListener {

    private List<Observer> observers;
    /**
     * The session id is fixed at construction and attached to every outgoing message.
     */
    private String mSid;

    public XmppSignalingChannel(String sid){
        this.mSid =sid;
        observers = new ArrayList<>();
    }

    private void notifyServerDisconnected() {
        for (Observer observer : observers) {
            observer.onServerDisconnected();
        }
    }

    @Override
    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    @Override
    public void connect(String host, Callback<String> callback) {
        // Opens no connection: the host goes back to the callback at once as JSON with a uid
        // field, so host abc gives {"uid":"abc"}.
        try {
            JSONObject requestBody = new JSONObject();
            requestBody.put("uid", host);
            callback.onSuccess(requestBody.toString());
        } catch (Exception e) {
            callback.onFailure(e);
        }
    }

    @Override
    public void disconnect(Callback<Void> callback) {
        // The callback is optional; the observers are told of the disconnect either way, after the
        // callback runs.
        if (callback != null) {
            callback.onSuccess(null);
        }

        notifyServerDisconnected();
    }

    @Override
    public void sendMessage(String sid, String to, Callback<Void> callback) {
        try {
            JidCreate.from(to);
        } catch (Exception e) {
            if (callback != null) {
                callback.onFailure(e);
            }
        }

        // The sid parameter carries the message body and fills the message slot, while the stored
        // session id fills the sid slot.
        RtcTrsMsg rtcTrsMsg = new RtcTrsMsg(to, mSid, sid);

        XMPPCallManager.shared().sendRtcMsgWithNo(rtcTrsMsg);
    }

    @Override
    public void onMsgReceive(String fromJid, String msg, int msgNo, String bid) {
        try {
            final JSONObject jdata = new JSONObject(msg);
            jdata.getString("type").equals("stream-type");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Every observer receives the raw string, even when the string is not valid JSON.
        for (Observer observer : observers) {
            observer.onMessageReceived(fromJid, msg);
        }
    }
}
