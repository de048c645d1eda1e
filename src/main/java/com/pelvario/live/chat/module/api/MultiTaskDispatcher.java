/*
 * Packs many unrelated RxJava and dialog callbacks into one object: the constructor fixes a target
 * and an integer type, and accept and apply switch on that type to cast the target and run the
 * matching body. Consumer cases react to results, errors and events for presenters, fragments,
 * activities and analytics. Function cases enrich chat threads, build paging parameters or turn
 * video history records into sorted list items. subscribe and onCreated ignore the type and always
 * treat the target as a String and a MiAbsMessageFragment. A type paired with the wrong target or
 * input fails with ClassCastException at the cast.
 */
package com.pelvario.live.chat.module.api;

import io.reactivex.SingleEmitter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.StringHelpers;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import account.AppSession;
import analytics.EventReporter;
import app.chat.message2.LifecycleBinder;
import app.databinding.TitleTextBinding;
import app.databinding.WebContainerBinding;
import app.chat.message.ChatManager;
import app.chat.message.MessageConverter;
import app.task.MessageItem;
import app.messages.items.ChatContact;
import app.dialog.MessageSuccessDialog;
import io.reactivex.disposables.CompositeDisposable;
import app.fragments.UploadProgressRunnable;
import friend.FriendManager;
import friend.ObraDexLoader;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import app.friends.FriendsJidLoader;
import com.trello.rxlifecycle3.LifecycleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.callback.ResultDispatcher;
import app.preferences.ConfigPreferences;
import app.profile2.AvatarUploadCallback;
import app.profile2.UploadProgressListener;
import app.profile2.UserEditFragment;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import app.analytics.ThinkingAnalyticsManager;
import app.result2.Translation;
import app.result2.SensitiveMasker;
import app.chat.util.UrlResolver;
import store.ThreadConstants;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.VideoHistoryInfo;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.chat.content.MessageActionHandler;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;
import com.pelvario.live.chat.module.home.HomeActivity;
import com.pelvario.live.chat.module.home.MatchRecommendPresenter;
import com.pelvario.live.chat.module.live.present.VideoChatPresenter;
import com.pelvario.live.chat.module.match.fachat.FaChatMatchFragment;
import com.pelvario.live.chat.module.match.fachat.MatchViewModel;
import com.pelvario.live.chat.module.messages.videohistory.VideoHistoryItem;
import com.pelvario.live.chat.module.paymenthistory.PaymentHistoryActivity;
import com.pelvario.live.chat.module.register.RegisterNameActivity;
import com.pelvario.live.chat.ui.widgets.BottomSelectDialog;
import com.pelvario.live.chat.utility.UIHelper;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared callback implementation; {@link #type} selects which body runs for the captured {@link #target}.
 */
public final class MultiTaskDispatcher implements Function, Consumer,
    BottomSelectDialog.OnCreatedListener, SingleSource {
  /**
   * Selects the case in accept and apply, whose case numbers differ, so a Function type such as 1
   * reaches accept's default branch if used as a Consumer.
   */
  public final int type;
  /**
   * Cast to a different class in each case, so the caller must pair it with a type that expects
   * that class.
   */
  public final Object target;

  public MultiTaskDispatcher(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public void accept(Object object) throws Exception {
    // Only written by case 19, and it stays null for roles other than 1, 2 and 3.
    String identity = null;
    switch (this.type) {
      case 4:
        ApiHelper.handleSuccess((ApiCallback) this.target, object);
        return;
      case 6:
        {
          viewholder.ChatViewHolder holder = (viewholder.ChatViewHolder) this.target;
          ((app.databinding.VoiceMessageBinding4) holder.binding).progressLayout.setProgress(0);
          return;
        }
      case 8:
        {
          AtomicReference reference = (AtomicReference) this.target;
          // Reports a successful add-friend request from the recommend source, using the string
          // the reference holds at the moment of the call.
          EventReporter.reportSendAddFriendRequestResult("recommend", (String) reference.get(), "", "", "", "", true, false, false);
          return;
        }
      case 10:
        {
          MatchRecommendPresenter presenter = (MatchRecommendPresenter) this.target;
          // Counts down once per emission and reloads only on the call that reaches zero: starting
          // from 3, the third call reloads, and later calls push the counter below zero without
          // reloading here.
          if (--presenter.refreshInterval == 0) {
            CompositeDisposable disposables = presenter.disposables;
            // Disposes every subscription in the presenter's composite before adding the new
            // request, so an earlier one still in flight is cancelled.
            disposables.clear();
            ObraDexLoader loader = FriendManager.getInstance().recommendLoader;
            // The request runs on the IO scheduler and delivers on the main thread; results go to
            // MessageActionHandler and errors to ResultDispatcher.
            disposables.add(loader.requestRecommendList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MessageActionHandler(3, presenter, loader),
                new ResultDispatcher(presenter, 10), io.reactivex.internal.functions.Functions.EMPTY_ACTION));
          }
          return;
        }
      case 12:
        {
          com.pelvario.live.chat.module.live.view.VideoChatInputView listener = (com.pelvario.live.chat.module.live.view.VideoChatInputView) this.target;
          listener.hideTranslationTip();
          return;
        }
      case 14:
        {
          MatchViewModel model = (MatchViewModel) this.target;
          Throwable e = (Throwable) object;
          EventReporter.reportRequestFreeRecommendResult("failed", e.getMessage());
          // Posting null instead of a count lets matchCount observers see the failed request.
          model.matchCount.postValue(null);
          return;
        }
      case 15:
        {
          UserEditFragment fragment = (UserEditFragment) this.target;
          Bitmap bitmap = (Bitmap) object;
          // The upload reads the fragment's photo file path, not the emitted bitmap.
          String absolutePath = fragment.photoFile.getAbsolutePath();
          // The progress runnable is posted only while the activity is valid, but the upload
          // starts either way.
          if (UIHelper.isValidActivity(fragment.getActivity())) {
            fragment.getActivity().runOnUiThread(new UploadProgressRunnable(fragment, 0));
          }
          File file = new File(absolutePath);
          // Binding to the fragment's destroy event ties the upload's lifetime to the fragment.
          LifecycleTransformer transformer = fragment.bindUntilDestroy();
          AvatarUploadCallback listener = new AvatarUploadCallback(fragment, absolutePath);
          ApiHelper.uploadFile(file, transformer, listener, new UploadProgressListener(fragment));
          return;
        }
      case 17:
        {
          PaymentHistoryActivity activity = (PaymentHistoryActivity) this.target;
          VCProto.PaymentHistoryTokenResponse response = (VCProto.PaymentHistoryTokenResponse) object;
          Objects.toString(response);
          // With a null binding the token stays as it was and nothing loads.
          if (activity.binding != null) {
            // A null response or a status other than 1 gives an empty token, e.g. status 0 yields
            // "" while status 1 copies response.token.
            activity.token = response != null && response.status == 1 ? response.token : "";
            activity.hideLoading();
            WebView view = ((WebContainerBinding) activity.binding).webView;
            // Any exception from resolving or loading the URL is printed and swallowed so the
            // activity keeps running.
            try {
              view.loadUrl(UrlResolver.resolveUrl(activity.targetUrl));
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
          return;
        }
      case 18:
        {
          // Only hides the loading indicator; the emitted value is ignored.
          MiVideoChatActivity activity = (RegisterNameActivity) this.target;
          activity.hideLoading();
          return;
        }
      case 19:
        {
          ThinkingAnalyticsManager manager = (ThinkingAnalyticsManager) this.target;
          events.ChatEvent event = (events.ChatEvent) object;
          events.MatchEventType eventType = event.type;
          // Only FirstLogin and Logout are handled; other event types do nothing.
          if (eventType == events.MatchEventType.FirstLogin) {
            VCProto.UserInfo info = AppSession.getInstance().getUserInfoCopy();
            if (info != null) {
              String lastJid;
              try {
                // Loads the stored properties once and caches them on the manager for later
                // events.
                if (manager.lastProperties == null) {
                  manager.lastProperties = manager.loadLastProperties();
                }
                if (manager.lastProperties.length() > 0 && manager.lastProperties.has("jid")) {
                  lastJid = manager.lastProperties.getString("jid");
                } else {
                  lastJid = null;
                }
              } catch (JSONException e) {
                e.printStackTrace();
                lastJid = null;
              }
              // A missing previous jid or a different account discards the stored properties, so
              // one account's values are not carried into another: stored jid "a" with current jid
              // "b" triggers the reset.
              if (TextUtils.isEmpty(lastJid) || !TextUtils.equals(info.jid, lastJid)) {
                manager.lastProperties = null;
                ConfigPreferences.getInstance().setString("lastPropertyJSON", null);
                // With an empty current jid the cache stays cleared, and no login or property sync
                // happens.
                if (!TextUtils.isEmpty(info.jid)) {
                  String jid = info.jid;
                  manager.lastProperties = manager.loadLastProperties();
                  manager.instance.login(jid);
                  manager.syncUserProperties();
                }
              }
              HashMap map = new HashMap<>();
              int role = info.role;
              // Maps role to identity: 1 is star, 2 is user, 3 is visitor, and any other role,
              // e.g. 0, stores a null identity.
              if (role != 1) {
                if (role != 2) {
                  if (role == 3) {
                    identity = "visitor";
                  }
                } else {
                  identity = "user";
                }
              } else {
                identity = "star";
              }
              map.put("identity", identity);
              map.put("jid", info.jid);
              map.put("phone", info.phone);
              manager.setUserProperties(map);
            }
          } else if (eventType == events.MatchEventType.Logout) {
            // Logout clears both the in-memory cache and the stored copy, so the next FirstLogin
            // compares against nothing and resets.
            manager.lastProperties = null;
            ConfigPreferences.getInstance().setString("lastPropertyJSON", null);
          }
          return;
        }
      default:
        {
          // Every type not listed above, such as 0 or 5, reloads the session's main info and
          // ignores the emitted value.
          AppSession session = (AppSession) this.target;
          session.loadMainInfo(null);
          return;
        }
    }
  }

  @Override
  public Object apply(Object object) {
    switch (this.type) {
      case 1:
        {
          MiAbsMessageFragment fragment = (MiAbsMessageFragment) this.target;
          co.weldania.core.dao.Thread thread = (co.weldania.core.dao.Thread) object;
          // Fills the thread from the fragment's contact and also makes that contact ChatManager's
          // current one, then passes the same thread on.
          ChatContact contact = fragment.contact;
          LifecycleBinder.fillContact(thread, contact);
          ChatManager.getInstance().contact = contact;
          return thread;
        }
      case 2:
        {
          VideoChatPresenter presenter = (VideoChatPresenter) this.target;
          co.weldania.core.dao.Thread thread = (co.weldania.core.dao.Thread) object;
          // Same enrichment as case 1 but with the presenter's contact, and ChatManager is left
          // unchanged.
          LifecycleBinder.fillContact(thread, presenter.contact);
          return thread;
        }
      case 3:
        {
          FriendsJidLoader loader = (FriendsJidLoader) this.target;
          // The input is ignored; the parameters take the loader's current pageJid and a pageSize
          // of 1500.
          RequestParams params = new RequestParams();
          params.put("pageJid", loader.pageJid);
          params.put("pageSize", 1500);
          return params;
        }
      default:
        {
          List list = (List) object;
          ArrayList items = new ArrayList<>();
          // Items are sorted with StartTimeComparator only after all of them are built.
          java.util.Comparator comparator = new videohistory.VideoHistoryUtil().new StartTimeComparator();
          for (int i = 0; i < list.size(); i++) {
            // Records with an empty jid are skipped, e.g. three records where one has an empty jid
            // yield two items.
            if (!TextUtils.isEmpty(((VideoHistoryInfo) list.get(i)).getJId())) {
              VideoHistoryInfo info = (VideoHistoryInfo) list.get(i);
              VideoHistoryItem item = new VideoHistoryItem();
              item.info = info;
              item.checked = false;
              // Stores both the fetched user and its converted profile on the item, which starts
              // unchecked.
              item.profile = UserProfile.convert(item.user = ThreadConstants.fetchUser(info.getJId()));
              long videoStartTime = info.getVideoStartTime();
              new SimpleDateFormat("HH:mm  MM/dd").format(new Date(videoStartTime));
              items.add(item);
            }
          }
          Collections.sort(items, comparator);
          return items;
        }
    }
  }

  @Override
  public void subscribe(SingleObserver singleObserver) {
    // Ignores type: the target must be the String to mask, and the result is emitted synchronously
    // on the subscribing thread.
    String words = (String) target;
    Translation translation = SensitiveMasker.mask(words, null);
    singleObserver.onSuccess(translation);
  }

  @Override
  public void onCreated(BottomSelectDialog dialog) {
    MiAbsMessageFragment fragment = (MiAbsMessageFragment) this.target;
    // Inflated with no parent and not attached, then added to the dialog as its first view.
    ViewDataBinding binding = (TitleTextBinding) DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()),
        com.pelvario.live.chat.R.layout.header_call_denied, null, false);
    // Upper-cases the OK label with the device's default locale.
    String text = App.instance.getResources().getString(com.pelvario.live.chat.R.string.ok).toUpperCase();
    dialog.addView(binding.getRoot());
    // The OK item gets a click handler built from the dialog with type 2.
    dialog.addItem(text, new com.google.android.material.textfield.CloseClickHandlers(dialog, 2));
  }
}
