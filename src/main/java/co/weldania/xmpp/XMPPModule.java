/*
 * Wires the XMPP network layer into the shared MatchDialog instance, installing a network adapter
 * and then its upload and push handlers on it. It then starts the XMPP and call managers and opens
 * the local database for the stored user. The adapter must be assigned before its upload and push
 * fields are set.
 */
package co.weldania.xmpp;

import android.content.Context;
import android.content.SharedPreferences;

import co.weldania.core.dao.DaoCore;
import co.weldania.xmpp.handlers.XMPPNetworkAdapter;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import app.cache.AppContext;

import app.settings.MatchDialog;

public class XMPPModule {

    public static void activate(Context context) {

        MatchDialog.instance.networkAdapter = new XMPPNetworkAdapter();
        MatchDialog.instance.networkAdapter.upload = new XMPPUploadHandler();
        MatchDialog.instance.networkAdapter.push = new XMPPPushHandler();

        XMPPManager.init();
        XMPPCallManager.shared().init(context);

        SharedPreferences preferences = AppContext.instance.getPreferences();

        // Only an ID containing '@' opens the database, using the part before it; for example
        // "u1@host" gives "u1".
        String userID = (String) preferences.getAll().get("auth-current-user-id");
        if (userID != null && !userID.isEmpty() && userID.contains("@")) {
            userID = userID.substring(0, userID.indexOf("@"));

            DaoCore.init(context, userID);
        }
    }
}
