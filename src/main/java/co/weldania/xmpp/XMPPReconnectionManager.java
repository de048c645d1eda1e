/*
 * Keeps the shared XMPP connection connected and logged in after it drops. reconnect starts a
 * background worker only when no earlier worker is alive. The worker loops while reconnecting is
 * enabled, done is false, and the connection is down or unauthenticated. In each round it waits a
 * backoff delay, notifies the connection's listeners, connects and logs in. On failure it asks
 * XMPPManager to open a new connection with the same credentials. A connectivity broadcast
 * receiver and the public force and service entry points reset the countdown and call reconnect.
 * The attempts and remainingSeconds counters are shared between caller threads and the worker.
 */
package co.weldania.xmpp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.activity.AppHelper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.sasl.SASLError;
import org.jivesoftware.smack.sasl.SASLErrorException;
import org.jivesoftware.smack.sasl.packet.SaslStreamElements;
import org.jivesoftware.smack.util.Async;

import events.ChatEvent;
import events.MatchEventType;

import app.cache.AppContext;

public class XMPPReconnectionManager {


    /**
     * On each connectivity broadcast, if reconnecting is enabled and an active network is
     * available, clears the countdown and attempts so the next wait is the shortest tier, then
     * calls reconnect. It looks up the service through AppContext rather than the context it
     * receives.
     */
    public class NetworkReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (enableReconnect) {
                ConnectivityManager connectivityManager =
                        (ConnectivityManager) AppContext.instance.context.get().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

                if (activeNetInfo != null && activeNetInfo.isAvailable()) {

                    remainingSeconds = 0;
                    attempts = 0;
                    reconnect();
                }
            }

        }

    }

    private NetworkReceiver networkReceiver;

    /**
     * Either 1 or 2, chosen once per instance; it scales every backoff delay.
     */
    private final int randomBase = new Random().nextInt(2) + 1;

    /**
     * Seconds left in the current wait; it is volatile so that setting it to 0 from another thread
     * ends a running countdown at its next one-second check.
     */
    volatile private int remainingSeconds = 0;

    private boolean showToast = false;

    /**
     * Created when the class loads, and the constructor registers a receiver through
     * AppContext.instance.context, so that context must already be set then.
     */
    public static XMPPReconnectionManager instance = new XMPPReconnectionManager();

    /**
     * Counts tries since the last successful login; timeDelay uses it to pick the backoff tier.
     */
    volatile private int attempts = 0;

    /**
     * Holds the number of consecutive failed logins: it is raised before each login and cleared
     * after a success or by setEnableReconnect.
     */
    private int loginReconnectCount = 0;

    private boolean enableReconnect = false;

    /**
     * When true, both possibility checks fail, so a running worker ends at its next check.
     */
    boolean done = false;

    private Thread reconnectionThread;

    /**
     * Returns true only when the context is nonnull, the connectivity service exists and the
     * active network is connected or connecting.
     */
    public static boolean checkConnectivity(Context context) {

        if (context == null) return false;

        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager == null) return false;

        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

        if (activeNetInfo == null || !activeNetInfo.isConnectedOrConnecting()) return false;

        return true;

    }

    private XMPPReconnectionManager() {
        configConnectionReceiver();
    }


    /**
     * Registers for the platform connectivity-change broadcast; an existing receiver object is
     * reused.
     */
    private void configConnectionReceiver() {

        if (networkReceiver == null) {
            networkReceiver = new NetworkReceiver();
        }
        AppContext.instance.context.get().registerReceiver(networkReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    }

    /**
     * Used only as the Runnable handed to Async.go, which runs it on its own thread.
     */
    private final Runnable reconnectionRunnable = new Thread() {

        // Raises attempts and then picks the tier; with randomBase 2, attempts 1 to 7 wait 2 s,
        // attempts 8 to 13 wait 20 s and later attempts wait 180 s.
        private int timeDelay() {
            attempts++;
            int delay;
            if (attempts > 13) {
                delay = randomBase * 10 * 9;
            } else if (attempts > 7) {
                delay = randomBase * 10;
            } else {
                delay = randomBase;
            }
            return delay;
        }

        @Override
        public void run() {

            // The condition is checked again each round, so the worker ends once the connection is
            // connected and authenticated, or once reconnecting is disabled or marked done.
            while (isReconnectionPossible()) {

                // Without network the worker exits without retrying; the NetworkReceiver starts a
                // new one when connectivity returns.
                if (!checkConnectivity(AppContext.instance.context.get())) {
                    return;
                }

                remainingSeconds = timeDelay();
                int seconds = remainingSeconds;
                // Counts down one second at a time; an interrupt ends the wait early and the
                // attempt is made at once.
                while (isReconnectionPossible()) {

                    if (remainingSeconds <= 0) {
                        break;
                    }
                    try {

                        Thread.sleep(1000);

                        remainingSeconds--;
                    } catch (InterruptedException e1) {
                        e1.toString();
                        break;
                    }
                }

                final AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
                // Listeners are read fresh from the current connection each round and told the
                // reconnect is starting now.
                Set<ConnectionListener> connectionListeners = getConnectionListeners(connection);

                for (ConnectionListener connectionListener : connectionListeners) {
                    connectionListener.reconnectingIn(0);
                }


                try {
                    // Connects only when the connection is not already connected; an
                    // already-connected exception is ignored so that the login step still runs.
                    if (isConnectionPossible()) {

                        try {
                            connection.connect();
                        } catch (SmackException.AlreadyConnectedException e) {
                            e.toString();
                        }
                    }

                    // The count rises before login and is reset after it, so a login that throws
                    // leaves it counting consecutive failures.
                    if (!connection.isAuthenticated()) {
                        loginReconnectCount++;
                        connection.login();
                        loginReconnectCount = 0;
                    }

                    // After a success the next drop starts again at the shortest delay.
                    attempts = 0;
                } catch (SmackException.AlreadyLoggedInException e) {
                    e.toString();
                } catch (Exception e) {
                    e.toString();
                    // Listeners hear reconnectionFailed only for these exception types.
                    if (e instanceof SmackException ||
                            e instanceof IOException ||
                            e instanceof XMPPException ||
                            e instanceof InterruptedException) {

                        Set<ConnectionListener> connectionListeners1 =
                                getConnectionListeners(connection);

                        for (ConnectionListener connectionListener : connectionListeners1) {
                            connectionListener.reconnectionFailed(e);
                        }


                    }

                    if (e instanceof SASLErrorException) {
                        SaslStreamElements.SASLFailure saslFailure = ((SASLErrorException) e).getSASLFailure();
                        // The worker stops only on the second consecutive bad-credential failure:
                        // the first failure leaves the count at 1 and is retried with a new
                        // connection, and the second sets it to 2, emits ReconnectNotAuthorized
                        // and returns.
                        if (saslFailure != null &&
                                saslFailure.getSASLError() == SASLError.not_authorized &&
                                saslFailure.toString().contains("Invalid username or password")
                                && loginReconnectCount >= 2) {
                            AppHelper.chatEvents().source().onNext(new ChatEvent(MatchEventType.ReconnectNotAuthorized));
                            return;
                        }
                    }

                    // Any other failure replaces the connection with a new one that has the same
                    // username, password and domain; the next round reads it through
                    // getConnection.
                    XMPPManager.shared().reconnectOpenNewConnection(
                            connection.getConfiguration().getUsername().toString(),
                            connection.getConfiguration().getPassword(),
                            connection.getConfiguration().getXMPPServiceDomain().toString());
                }
            }
        }
    };


    /**
     * Reads Smack's private listener set by reflection and returns the connection's own set. If
     * the connection is null, or the field is missing or inaccessible, it returns an empty set and
     * listeners are not notified.
     */
    private Set<ConnectionListener> getConnectionListeners(AbstractXMPPConnection connection) {
        Set<ConnectionListener> connectionListeners = new CopyOnWriteArraySet();
        if (connection != null) {
            try {
                Field field = AbstractXMPPConnection.class.getDeclaredField("connectionListeners");
                field.setAccessible(true);
                connectionListeners = (Set<ConnectionListener>) field.get(connection);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

        }
        return connectionListeners;
    }

    /**
     * Requires the connection to be disconnected, unlike isReconnectionPossible, which also
     * accepts a connection that is connected but unauthenticated.
     */
    private boolean isConnectionPossible() {
        AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
        if (connection == null) return false;
        return (!done && !connection.isConnected() && enableReconnect);

    }

    private boolean isReconnectionPossible() {
        AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
        if (connection == null) return false;
        return (!done &&
                (!connection.isConnected() || !connection.isAuthenticated())
                && enableReconnect);

    }

    /**
     * Builds the instance lazily if the static field was cleared.
     */
    public static XMPPReconnectionManager share() {
        if (instance == null) {
            instance = new XMPPReconnectionManager();
        }

        return instance;
    }

    /**
     * Resetting attempts makes the first wait 1 or 2 s; the toast flag is raised for callers that
     * read isShowToast.
     */
    public void forceDoReconnect() {
        remainingSeconds = 0;
        attempts = 0;
        showToast = true;
        reconnect();
    }

    public boolean isEnableReconnect() {
        return enableReconnect;
    }

    public boolean isShowToast() {
        return showToast;
    }

    /**
     * Synchronized, so concurrent callers cannot both start a worker. It does nothing while
     * reconnecting is disabled, when there is no connection, or while a worker is alive. The
     * thread name carries the connection counter.
     */
    public synchronized void reconnect() {
        if (!enableReconnect) return;

        XMPPConnection connection = XMPPManager.shared().getConnection();
        if (connection == null) {
            return;
        }

        if ((reconnectionThread != null) &&
                (reconnectionThread.isAlive())) {
            return;
        }

        reconnectionThread = Async.go(
                this.reconnectionRunnable,
                "XMPP Reconnection Manager (" + connection.getConnectionCounter() + ")"
        );
    }

    /**
     * Leaves attempts unchanged, so the backoff tier carries over. Clearing remainingSeconds only
     * shortens a countdown that is already running, because a new round sets it again through
     * timeDelay.
     */
    public void serviceDoReconnect() {
        remainingSeconds = 0;
        showToast = false;
        reconnect();
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    /**
     * Enabling or disabling also clears the failed-login count, so the not-authorized stop needs
     * two fresh failures.
     */
    public void setEnableReconnect(boolean enableReconnect) {
        this.enableReconnect = enableReconnect;
        this.loginReconnectCount = 0;
    }

    public void setShowToast(boolean bol) {
        showToast = bol;
    }
}
