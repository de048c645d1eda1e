/*
 * Tracks the app's chat connection state as one shared value and passes each change to registered
 * listeners. The nested holder creates the single instance when it is first accessed. The
 * constructor seeds the state from current network availability. It then subscribes to the chat
 * event stream from sourceOnMain, filtered to seven connection-related event types. A matching
 * event replaces the stored state only when it differs, and then each listener in the list is
 * called in order.
 */
package app.login;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.utility.DensityUtils;

import events.EventTypeFilter;
import events.ChatEvent;
import events.MatchEventType;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.Observable;

import java.util.ArrayList;

public final class ConnectionStateMonitor {
    public static final class InstanceHolder {
        public static final ConnectionStateMonitor instance = new ConnectionStateMonitor();
    }

    public interface StateListener {
        void onStateChanged(MatchEventType state);
    }

    /**
     * Holds StateListener objects and may be null, in which case changes are recorded but nobody
     * is notified. Items are cast to StateListener, so any other object throws ClassCastException
     * on the next change.
     */
    public ArrayList listeners;

    public MatchEventType state;

    public ConnectionStateMonitor() {
        state = MatchEventType.Disconnected;

        // Seeding from network reachability gives the state a meaningful value before any event
        // arrives.
        state = DensityUtils.isNetworkConnected(App.instance) ? MatchEventType.Connected : MatchEventType.Disconnected;

        Observable source = androidx.activity.AppHelper.chatEvents().sourceOnMain();
        new ObservableFilter<>(source, new EventTypeFilter(new MatchEventType[] {
            MatchEventType.Connected,
            MatchEventType.Authenticated,
            MatchEventType.Disconnected,
            MatchEventType.connectionClosed,
            MatchEventType.Reconnecting,
            MatchEventType.ConnectConflict,
            MatchEventType.ReconnectNotAuthorized
        })).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                ChatEvent event = ChatEvent.class.cast(o);
                MatchEventType newState = event.type;
                // Repeated events of the same type are dropped, so two Reconnecting events in a
                // row notify listeners only once.
                if (state != newState) {
                    state = newState;

                    if (listeners != null && listeners.size() > 0) {
                        for (Object listener : listeners) {
                            StateListener stateListener = StateListener.class.cast(listener);
                            stateListener.onStateChanged(newState);
                        }
                    }
                }
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }
}
