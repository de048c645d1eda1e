/*
 * A view model holding the sorted chat thread list and publishing each change to its observers as
 * a ListUpdate. The constructor registers it for account changes and thread events, and onCleared
 * undoes both registrations. onCleared also disposes any pending load and clears queued handler
 * work. Thread additions and updates go through upsertThread, which also sets notifier to TRUE
 * when a sound should play.
 */
package chat;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.chat.ChatItemComparator;
import app.chat.ChatSession;
import app.chat.ThreadListManager;
import app.chat.ThreadListener;
import app.messages.items.ChatContact;
import app.messages.items.FriendEntry;
import account.AccountChangeListener;
import account.AccountManager;
import account.AppSession;

import app.callbacks.CallbackDispatcher;

import com.pelvario.live.chat.module.api.EventDispatcher;
import com.pelvario.live.chat.module.api.ApiResultHandler;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.messages.converstions.user.CustomMutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import functions.ResultSelector;

import settings.AppSettings;

public final class MessageListViewModel extends ViewModel implements AccountChangeListener, ThreadListener
{
   /**
    * Mixes ChatContact and FriendEntry entries, and is re-sorted with ChatItemComparator after
    * every insertion.
    */
   public final ArrayList items = new ArrayList();
   /**
    * Guards onChange so that the FriendEntry is added only once.
    */
   public boolean loaded = false;
   public final CustomMutableLiveData updates = new CustomMutableLiveData();
   /**
    * upsertThread measures elapsed time from this value; at 0 the gap is always more than ten
    * seconds.
    */
   public long lastUpdateTime = 0;
   public final MutableLiveData<Boolean> notifier = new MutableLiveData<>(Boolean.FALSE);
   public final Handler handler = new Handler(Looper.getMainLooper());
   public final DisposableHolder disposableHolder = new DisposableHolder();


   public MessageListViewModel()
   {
      AppSession.getInstance().addAccountChangeListener(this);
      ChatSession chatSession = ChatSession.getInstance();
      // Creates the thread list manager on demand so registration never hits a null manager.
      if (chatSession.threadListManager == null)
      {
         chatSession.threadListManager = new ThreadListManager();
      }
      chatSession.threadListManager.items.add(this);
   }


   @Override
   public void onCleared()
   {
      AppSession.getInstance().removeAccountChangeListener(this);
      ChatSession chatSession = ChatSession.getInstance();
      if (chatSession.threadListManager == null)
      {
         chatSession.threadListManager = new ThreadListManager();
      }
      chatSession.threadListManager.items.remove(this);
      // Disposing here stops a running load from delivering results to a cleared model.
      if (disposableHolder != null && disposableHolder.disposable != null && !disposableHolder.disposable.isDisposed())
      {
         io.reactivex.internal.disposables.DisposableHelper.dispose(disposableHolder.disposable);
      }
      // A null token removes every pending callback and message on the main-thread handler.
      handler.removeCallbacksAndMessages(null);
   }


   /**
    * Publishes type 3 with the live items list itself rather than a copy, so observers see the
    * current contents.
    */
   public void postRefresh()
   {
      ListUpdate update = new ListUpdate();
      update.items = items;
      update.type = 3;
      updates.setValue(update);
   }

   /**
    * Adds the FriendEntry only for a paid account or, failing that, when main info enables manual
    * recharge, and only on the first qualifying call. The published update keeps the default type
    * 0.
    */
   @Override
   public void onChange(VCProto.AccountInfo accountInfo)
   {
      AccountManager.getInstance();
      VCProto.UserAccount account = AccountManager.getUserAccount();
      if (account == null || !account.paid)
      {
         VCProto.MainInfoResponse response = AppSession.getInstance().mainInfo;
         if (response == null || !response.manualRechargeEnable)
         {
            return;
         }
      }

      if (loaded)
      {
         return;
      }

      loaded = true;
      items.add(new FriendEntry());
      Collections.sort(items, new ChatItemComparator(co.weldania.xmpp.XMPPManager.shared().getHelpServiceName()));
      ListUpdate update = new ListUpdate();
      update.items = items;
      updates.setValue(update);
   }

   @Override
   public void onThreadAdded(ChatContact chatContact)
   {
      if (Objects.isNull(chatContact))
      {
         return;
      }

      upsertThread(chatContact);
   }

   @Override
   public void onThreadUpdated(ChatContact chatContact)
   {
      if (Objects.isNull(chatContact))
      {
         return;
      }

      upsertThread(chatContact);
   }


   /**
    * Matches by jid with TextUtils.equals, which also treats two null jids as equal. A new contact
    * is appended and always plays a sound. A known contact replaces the old entry in place and
    * keeps its onlineStatus. Within ten seconds of lastUpdateTime the old unread count is kept,
    * and the sound plays only if the entry sits at index 100 or later. Example: a match at index
    * 3, four seconds after the last update, copies the count and stays silent.
    */
   public void upsertThread(ChatContact chatContact)
   {
      // abs covers a clock that moved backwards; toSeconds truncates, so 9,999 ms counts as 9
      // seconds and is still inside the window.
      boolean timeElapsed = TimeUnit.MILLISECONDS.toSeconds(Math.abs(System.currentTimeMillis() - lastUpdateTime)) >= 10;
      boolean playSound = true;
      ChatContact matchedChatContact = null;
      for (Object item : items)
      {
         if (item instanceof ChatContact && TextUtils.equals(chatContact.jid, ((ChatContact) item).jid))
         {
            matchedChatContact = (ChatContact) item;
            break;
         }
      }
      if (matchedChatContact == null)
      {
         items.add(chatContact);
      }
      else
      {
         int index = items.indexOf(matchedChatContact);
         if (!timeElapsed)
         {
            chatContact.count = matchedChatContact.count;
            playSound = index >= 100;
         }
         chatContact.onlineStatus = matchedChatContact.onlineStatus;
         if (index >= 0 && index < items.size())
         {
            items.set(index, chatContact);
         }
      }
      // Re-sorts before publishing, so every refresh shows the list in comparator order.
      Collections.sort(items, new ChatItemComparator(co.weldania.xmpp.XMPPManager.shared().getHelpServiceName()));
      postRefresh();
      if (playSound)
      {
         notifier.setValue(Boolean.TRUE);
      }
   }


   /**
    * Disposes any previous load, then subscribes only when items is non-empty, so an empty list
    * leaves nothing running. The list is emitted once, mapped through ResultSelector, and
    * flat-mapped through EventDispatcher with the lifecycle transformer. Results go to
    * CallbackDispatcher and errors to ApiResultHandler, both bound to this model.
    */
   public void loadItems(com.trello.rxlifecycle3.LifecycleTransformer bindRx)
   {
      if (disposableHolder.disposable != null && !disposableHolder.disposable.isDisposed())
      {
         io.reactivex.internal.disposables.DisposableHelper.dispose(disposableHolder.disposable);
      }

      CallbackDispatcher onNext = new CallbackDispatcher(this, 17);
      ApiResultHandler onError = new ApiResultHandler(this, 19);
      if (items != null && !items.isEmpty())
      {
         if (disposableHolder.disposable != null && !disposableHolder.disposable.isDisposed())
         {
            io.reactivex.internal.disposables.DisposableHelper.dispose(disposableHolder.disposable);
         }

          io.reactivex.Observable source = io.reactivex.Observable.just(items);


          ResultSelector resultSelector = new ResultSelector(5);

          io.reactivex.internal.operators.observable.ObservableMap mapped = new io.reactivex.internal.operators.observable.ObservableMap<>(source, resultSelector);

         // The LambdaObserver is kept so the next load or onCleared can dispose it.
         disposableHolder.disposable = (io.reactivex.internal.observers.LambdaObserver) mapped.flatMap(new EventDispatcher(bindRx, 2)).
                 subscribe(onNext, onError, io.reactivex.internal.functions.Functions.EMPTY_ACTION);
      }
   }
}
