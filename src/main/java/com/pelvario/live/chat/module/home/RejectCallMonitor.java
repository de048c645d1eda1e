/*
 * Lazily created singleton that holds a BroadcastReceiver for the call-reject action. Each
 * matching broadcast that carries a non-empty jid extra starts a friendship request for that jid
 * on the io scheduler. The subscription it returns is added to pendingCalls.
 */
package com.pelvario.live.chat.module.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.PairingStreamCallbacks;

import io.reactivex.internal.functions.Functions;
import app.callback.ResponseDispatcher;
import friend.FriendManager;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public final class RejectCallMonitor {

  public static RejectCallMonitor instance;

  public final ArrayList pendingCalls = new ArrayList();

  public final BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent == null) {
        return;
      }

      // Broadcasts with any other action, or with a null or empty jid, are ignored.
      if (!TextUtils.equals(intent.getAction(), "com.pelvario.live.chat.ACTION_CALL_REJECT")) {
        return;
      }

      String jid = intent.getStringExtra("jid");
      if (TextUtils.isEmpty(jid)) {
        return;
      }

      pendingCalls.add(FriendManager.requestFriendship(jid)
          .subscribeOn(Schedulers.io())
          .observeOn(Schedulers.io())
          .subscribe(new ResponseDispatcher(2, RejectCallMonitor.this, jid), new PairingStreamCallbacks(17),
              Functions.EMPTY_ACTION));
    }
  };

  /**
   * The method is synchronized and also locks the class inside; either lock alone ensures that
   * only one instance is ever created.
   */
  public static synchronized RejectCallMonitor getInstance() {
    if (instance == null) {
      synchronized (RejectCallMonitor.class) {
        if (instance == null) {
          instance = new RejectCallMonitor();
        }
      }
    }
    return instance;
  }
}
