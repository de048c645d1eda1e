/*
 * Keeps one process-wide cache of the payment-channel response and refreshes it on demand. It
 * re-requests when main info arrives. requestChannels either reuses a recent successful response
 * for the same key or starts a new request, replacing any request still in flight. Each new
 * request also reloads the installed-apps list in the background. Replies go to every registered
 * listener and to the caller's handler.
 */
package payment.cache;

import android.os.SystemClock;
import android.text.TextUtils;


import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.utility.ResultCallback;

import account.AppSession;


import executor.ApiExecutor;


import io.reactivex.internal.functions.Functions;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableHide;

import payment.ChannelResponseHandler;

import io.reactivex.disposables.Disposable;


import io.reactivex.schedulers.Schedulers;


import io.reactivex.Observable;
import io.reactivex.Scheduler;

public final class PaymentChannelManager {
   /**
    * Created lazily by getInstance. The constructor registers a main-info listener, so creating
    * the instance also subscribes it to main-info updates.
    */
   public static PaymentChannelManager instance;
   public Disposable appsSession;
   public Disposable channelSession;
   public VCProto.PaymentChannelsV2Response channelsResponse;
   public String currentKey;
   public boolean fetching = false;
   public volatile VCProto.InstalledAppInfo[] installedApps;
   /**
    * Holds ResultCallback objects. Each one receives every channel response, whether it was reused
    * or newly fetched.
    */
   public final HashSet listeners;
   /**
    * Set from SystemClock.elapsedRealtime when a reply arrives. Zero means no reply has been
    * stored yet, or the reply was marked stale.
    */
   public long lastFetchTime = 0L;
   /** Whether an app resolves the UPI intent, from the last payment-channel request. */
   public volatile boolean resolveResult;
   /** The handler of the last channel request (a purchase waiting for the channels), or null. */
   public ChannelResponseHandler waiting;

   public PaymentChannelManager() {
      this.listeners = new HashSet();
      AppSession.getInstance().addMainInfoListener(new PaymentChannelListener(this));
   }

   public static PaymentChannelManager getInstance() {
      if (instance == null) {
         synchronized(PaymentChannelManager.class) {
            if (instance == null) {
               instance = new PaymentChannelManager();
            }
         }
      }

      return instance;
   }

   /**
    * Runs under the instance lock, so changes to the listener set made under the same lock cannot
    * happen during a broadcast.
    */
   public final void notifyListeners(VCProto.PaymentChannelsV2Response response) {
      synchronized(this) {
         for (Object listener : this.listeners) {
            ((ResultCallback)listener).onResult(response);
         }
      }
   }

   /**
    * Returns the new request's Disposable, or null when the cached response was reused. The key is
    * not sent with the request: it only decides whether the cache can be reused, and it is stored
    * only when a reply succeeds.
    */
   public final Disposable requestChannels(ChannelResponseHandler handler, String key) {
      boolean sameKey = TextUtils.equals(key, this.currentKey);
      boolean refresh = true;
      // A successful response for the same key that is younger than ten minutes is reused.
      if (sameKey) {
         VCProto.PaymentChannelsV2Response response = this.channelsResponse;
         if (response != null) {
            // For example, with a reply stored at 100000 ms and a current time of 500000 ms, the
            // age is 400000 ms. That is under 600000, so the reply is reused. A cached reply whose
            // status is not 1 always triggers a new fetch.
            if (response.status == 1 && Math.abs(SystemClock.elapsedRealtime() - this.lastFetchTime) < TimeUnit.MINUTES.toMillis(10L)) {
               refresh = false;
            } else {
               refresh = true;
            }
         }
      }

      if (refresh) {
         Disposable session = this.channelSession;
         // A refresh that replaces a reload still in flight takes over the purchase waiting on it.
         if (handler == null && waiting != null && session != null && !session.isDisposed()) {
            // The recursive call passes the non-null waiting handler, so it skips this branch. It
            // then disposes the in-flight request and starts a new one whose reply reaches that
            // purchase.
            return requestChannels(waiting, key);
         }
         // Disposing the old session first means its callbacks, including any earlier handler's
         // callback, never run.
         waiting = handler;
         if (session != null) {
            session.dispose();
         }

         // The reply is kept with its key and time, then handed to the listeners and the waiting
         // handler; a failed request tells the handler with null.
         this.channelSession = ApiExecutor.subscribe(ApiProvider.requestPaymentChannelV2(), response -> {
            this.channelsResponse = response;
            this.currentKey = key;
            this.lastFetchTime = SystemClock.elapsedRealtime();
            this.notifyListeners(response);
            if (handler != null) {
               handler.onResult(response);
            }
         }, error -> {
            if (handler != null) {
               handler.onResult(null);
            }
         });
         session = this.appsSession;
         if (session != null) {
            session.dispose();
         }

         // The installed-apps query runs on an io thread and the report mapper runs on the main
         // thread. The result is then stored from an io thread, which is why installedApps is
         // volatile.
         Observable installedAppsSource = ApiProvider.createInstallAppObservableAsync();
         Observable wrappedSource = new ObservableHide<>(installedAppsSource);
         Scheduler ioScheduler = Schedulers.io();
         Observable observed = wrappedSource.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
         InstalledAppsMapper mapper = new InstalledAppsMapper(this);
         this.appsSession = new ObservableMap<>(observed, mapper).observeOn(ioScheduler)
                 .subscribe(infos -> this.installedApps = (VCProto.InstalledAppInfo[]) infos, e -> ((Throwable) e).printStackTrace(), Functions.EMPTY_ACTION);
         return this.channelSession;
      } else {
         // When the cache is reused, the listeners and the handler are told synchronously on the
         // caller's thread.
         this.notifyListeners(this.channelsResponse);
         if (handler != null) {
            handler.onResult(this.channelsResponse);
         }

         return null;
      }
   }
}
