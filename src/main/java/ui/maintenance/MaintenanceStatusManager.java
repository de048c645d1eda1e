/*
 * Process-wide singleton holding maintenance state. Three flags record whether the status check
 * has started and whether each dialog has been shown; the dialogs set theirs while locking on the
 * instance. Creating the instance subscribes to chat events through a chain of filters, routes
 * what passes to an ActionRouter and keeps the subscription in disposables. checkMaintenance fires
 * one status request whose result goes to an EventDispatcher.
 */
package ui.maintenance;

import android.annotation.SuppressLint;

import com.facebook.PairingStreamCallbacks;
import com.facebook.UploadStreamCallbacks;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.EventDispatcher;
import com.pelvario.live.chat.module.chat.content.user.ActionRouter;

import io.reactivex.Observable;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableHide;

import app.tasks.CallbackHandler;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.operators.observable.ObservableFilter;

import app.callbacks.CallbackDispatcher;
import events.SingleEventTypeFilter;
import events.MatchEventType;
import events.ThreadTypeFilter;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

public final class MaintenanceStatusManager {
    /**
     * Created lazily by getInstance and reused on each later call.
     */
    public static MaintenanceStatusManager instance = null;
    public final AtomicBoolean maintenanceShown = new AtomicBoolean(false);
    public final AtomicBoolean dialogShown = new AtomicBoolean(false);
    public final AtomicBoolean comingSoonShown = new AtomicBoolean(false);
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The subscription starts as soon as the instance exists, so the first getInstance call also
     * starts listening for chat events.
     */
    public MaintenanceStatusManager() {
        ActionRouter actionRouter = new ActionRouter(this, 15);
        Observable source = androidx.activity.AppHelper.chatEvents().sourceOnMain();
        PairingStreamCallbacks mapper = new PairingStreamCallbacks(20);
        // Filter order: PairingStreamCallbacks(20), then MessageAdded events only, then the thread
        // type check, then CallbackHandler(15). Delivery then moves to the main thread before
        // ActionRouter runs, and errors go to UploadStreamCallbacks(18).
        ObservableFilter mapped = new ObservableFilter<>(source, mapper);
        SingleEventTypeFilter messageAddedFilter = new SingleEventTypeFilter(MatchEventType.MessageAdded);
        ObservableFilter filtered = new ObservableFilter<>(mapped, messageAddedFilter);
        // Only threads of type 8 go on, as in the other message-added pipelines.
        int flags = 8;
        ThreadTypeFilter retryPolicy = new ThreadTypeFilter(flags);
        ObservableFilter retried = new ObservableFilter<>(filtered, retryPolicy);
        CallbackHandler callbackHandler = new CallbackHandler(15);
        Disposable recordSession = new io.reactivex.internal.operators.observable.ObservableFilter<>(retried, callbackHandler).observeOn(AndroidSchedulers.mainThread())
                .subscribe(actionRouter, new UploadStreamCallbacks(18), Functions.EMPTY_ACTION);
        try {
            disposables.add(recordSession);
        } catch (Throwable e) {
            throw e;
        }
    }

    public static synchronized MaintenanceStatusManager getInstance() {
        MaintenanceStatusManager maintenanceStatusManager;
        // Locking the class makes concurrent first calls share a single instance.
        synchronized (MaintenanceStatusManager.class) {
            if (instance == null) {
                synchronized (MaintenanceStatusManager.class) {
                    if (instance == null) {
                        instance = new MaintenanceStatusManager();
                    }
                }
            }
            maintenanceStatusManager = instance;
        }
        return maintenanceStatusManager;
    }

    // Requests the maintenance status only once.
    @SuppressLint({"CheckResult"})
    public final void checkMaintenance() {
        this.maintenanceShown.get();
        // Once the flag is set, later calls return here, even before the first request has
        // answered.
        if (this.maintenanceShown.get()) {
            return;
        }
        // The flag is set before the request starts, so a failed request does not reopen this path
        // unless the flag is reset.
        this.maintenanceShown.set(true);
        Observable observeOn = ApiProvider.requestMaintenanceStatus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Success goes to EventDispatcher and errors to CallbackDispatcher, each constructed with
        // this manager.
        new ObservableHide<>(observeOn).subscribe(new EventDispatcher(this, 13), new CallbackDispatcher(this, 13), Functions.EMPTY_ACTION);
    }
}
