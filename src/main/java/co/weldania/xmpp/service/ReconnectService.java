package co.weldania.xmpp.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import co.weldania.xmpp.XMPPReconnectionManager;

/**
 * Starting this service triggers a reconnect attempt. Binding is not supported, so onBind returns
 * null.
 */
public class ReconnectService extends Service {

    public ReconnectService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        // The reconnect request is made before the superclass onCreate runs.
        XMPPReconnectionManager.share().serviceDoReconnect();
        super.onCreate();
        // Stops again at once, so that the next start creates it anew and asks once more.
        stopSelf();
    }
}
