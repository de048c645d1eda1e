/*
 * Implements the push channel service without doing anything: both subscription calls return
 * false, and pushing to channels has an empty body.
 */
package co.weldania.xmpp;

import java.util.Collection;

import org.json.JSONObject;

import api.PushChannelService;

public class XMPPPushHandler implements PushChannelService {
    @Override
    public boolean subscribeToPushChannel(String s) {
        return false;
    }

    @Override
    public boolean unsubscribeToPushChannel(String s) {
        return false;
    }

    public void pushToChannels(Collection<String> channels, JSONObject data) {

    }
}
