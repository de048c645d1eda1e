package co.weldania.xmpp;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.packet.IQ;

import co.weldania.xmpp.iq.AnchorIQ;

/**
 * While an anchor is idle or busy, tells the anchor list service every minute that the anchor is
 * still online.
 */
public final class AnchorOnlineHeartBeat {
    private static final long PERIOD_SECONDS = 60;
    private static final AnchorOnlineHeartBeat instance = new AnchorOnlineHeartBeat();

    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> beat;

    public static AnchorOnlineHeartBeat share() {
        return instance;
    }

    public synchronized void enableBeat(boolean enable) {
        if (beat != null) {
            beat.cancel(false);
            beat = null;
        }
        if (enable) {
            beat = timer.scheduleAtFixedRate(this::sendBeat, PERIOD_SECONDS, PERIOD_SECONDS, TimeUnit.SECONDS);
        }
    }

    private void sendBeat() {
        AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
        if (connection == null || !connection.isAuthenticated()) {
            return;
        }
        AnchorIQ iq = new AnchorIQ(AnchorIQ.ActionType.OnlineHeartBeat, null, null);
        iq.setTo(XMPPManager.shared().getAnchorListServiceName());
        iq.setType(IQ.Type.set);
        try {
            connection.sendStanza(iq);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
