/*
 * Dispatches several unrelated callbacks from one class. Its two Object fields are cast according
 * to the callback that runs and, inside accept(), according to the type tag. accept() picks a
 * handler by type: personal-info results go to success or failure functions, and reward results
 * set the first-recharge flag. A FRIEND status records a rejected-call message in a private
 * thread, a loaded list replaces a view model's items, and a friends jid response updates its
 * loader. apply() loads a batch of stored events for a transport context and merges in their
 * metadata. onCreated() fills a bottom dialog with photo source options.
 */
package app.callback;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;

import com.google.gson.JsonObject;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;
import com.pelvario.live.chat.module.home.RejectCallMonitor;
import com.pelvario.live.chat.utility.UIHelper;
import com.pelvario.live.chat.ui.widgets.BottomSelectDialog;
import com.pelvario.live.chat.module.bi.util.RewardRequester;
import com.pelvario.live.chat.module.friends.DialogStateHolder;
import events.ChatEvent;
import app.fragments.FriendStatus;
import app.friends.FriendsJidLoader;
import app.preferences.ConfigPreferences;
import app.chat.ChatSettings;
import app.chat.ChatSession;
import app.tasks.CallbackHandler;
import app.profile2.UserEditFragment;
import chat.ListUpdate;
import chat.MessageListViewModel;
import time.TimestampDate;
import io.reactivex.internal.operators.observable.ObservableCreate;
import data.Resource;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import executor.ApiExecutor;
import com.google.android.material.textfield.ScreenClickHandlers;
import com.google.android.material.textfield.CloseClickHandlers;
import io.reactivex.functions.Consumer;
import store.ThreadConstants;
import transport.TransportEvent;
import transport.TransportContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.UUID;

public final class ResponseDispatcher implements
        EventStore2.Callback,
        Consumer,
        BottomSelectDialog.OnCreatedListener {

    /**
     * apply() expects first and second to be an EventStore2 and a TransportContext, onCreated() a
     * UserEditFragment and a View, and in accept() their meaning depends on type.
     */
    public final Object second;

    public final Object first;

    /**
     * Selects the accept() branch; any value other than 1 to 4, including 0, falls to the default
     * personal-info branch.
     */
    public final int type;

    public ResponseDispatcher(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object response) {
        switch (type) {
            default: {
                // Success runs only for a non-null response with status 1, and unit records that
                // it ran; a null response or any other status calls failure with -1.
                Function1 onFailure = (Function1) this.first;
                Function1 onSuccess = (Function1) this.second;
                VCProto.GetManualPersonalInfoV2Response responsex = (VCProto.GetManualPersonalInfoV2Response) response;
                Unit unit = null;
                if (responsex != null) {
                    VCProto.GetManualPersonalInfoV2Response responsex2 = responsex.status == 1 ? responsex : null;
                    if (responsex2 != null) {
                        onSuccess.invoke(responsex2);
                        unit = Unit.INSTANCE;
                    }
                }
                if (unit == null) {
                    onFailure.invoke(-1);
                }
                break;
            }
            case 1: {
                RewardRequester requester = (RewardRequester) this.first;
                ApiCallback callback = (ApiCallback) this.second;
                VCProto.RewardResponse rewardResponse = (VCProto.RewardResponse) response;
                if (rewardResponse != null) {
                    // Eligibility needs both status 1 and a positive countDown; a null response or
                    // any other case clears it, and a non-null callback still receives the
                    // response, even a null one.
                    if (rewardResponse.status == 1 && rewardResponse.countDown > 0) {
                        requester.firstRechargeEligible = true;
                    } else {
                        requester.firstRechargeEligible = false;
                    }
                } else {
                    requester.firstRechargeEligible = false;
                }
                if (callback != null) {
                    callback.onSuccess(rewardResponse);
                }
                break;
            }
            case 2: {
                // The message is produced only for a FRIEND status with a current user and with
                // both users found locally; otherwise this branch does nothing.
                String userId = (String) this.second;
                FriendStatus status = (FriendStatus) response;
                if (status == FriendStatus.FRIEND) {
                    User user = androidx.activity.AppHelper.currentUser();
                    if (user != null) {
                        ArrayList<User> list = new ArrayList<>();
                        User otherUser = ThreadConstants.fetchUser(userId);
                        User currentUser = ThreadConstants.fetchUser(androidx.activity.AppHelper.chatSession()
                                .getCurrentUserEntityID());
                        if (otherUser != null && currentUser != null) {
                            list.add(otherUser);
                            list.add(currentUser);
                            boolean isNewThread = true;
                            // A missing thread is created using the other user's id as its entity
                            // id, type 2 and both users; if adding the users throws, the branch
                            // returns before any message is created.
                            co.weldania.core.dao.Thread thread = ThreadConstants.fetchThread(userId);
                            if (thread == null) {
                                thread = DaoCore.getEntityForClass(co.weldania.core.dao.Thread.class);
                                DaoCore.createEntity(thread);
                                thread.setEntityID(userId);
                                thread.setCreatorEntityId(androidx.activity.AppHelper.currentUser().getEntityID());
                                thread.setCreationDate(new Date());
                                thread.setType(2);
                                try {
                                    thread.addUsers(list);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return;
                                }
                            } else {
                                isNewThread = false;
                            }
                            // Local message recording the rejected call
                            Message message = new Message();
                            DaoCore.createEntity(message);
                            message.setSender(user);
                            message.setStatus(2);
                            message.setDelivered(0);
                            message.setDate(new TimestampDate(System.currentTimeMillis()));
                            message.setEntityID(UUID.randomUUID().toString());
                            message.setType(12);
                            message.setValueForKey("true", "rejected");
                            message.setIsRead(Boolean.TRUE);
                            message.setCategoryID(101);
                            thread.addMessage(message);
                            // The message-added event is emitted first, then a thread-added event
                            // for a new thread or a details-updated event for an existing one, so
                            // listeners see the message before the thread change.
                            ChatEvent event = ChatEvent.messageAdded(message.getThread(), message);
                            androidx.activity.AppHelper.chatEvents().source().onNext(event);
                            if (isNewThread) {
                                androidx.activity.AppHelper.chatEvents().source()
                                        .onNext(ChatEvent.privateThreadAdded(thread));
                            } else {
                                androidx.activity.AppHelper.chatEvents().source()
                                        .onNext(ChatEvent.threadDetailsUpdated(thread));
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                MessageListViewModel viewModel = (MessageListViewModel) this.first;
                com.trello.rxlifecycle3.LifecycleTransformer lifecycle = (com.trello.rxlifecycle3.LifecycleTransformer) this.second;
                List list = (List) response;
                // The view model's own list is cleared and refilled in place, so anyone holding
                // that list sees the new items; the update is published before loadItems runs with
                // the given lifecycle transformer.
                ArrayList items = viewModel.items;
                items.clear();
                Collections.addAll(items, list.toArray());
                ListUpdate state = new ListUpdate();
                state.items = viewModel.items;
                viewModel.updates.setValue(state);
                viewModel.loadItems(lifecycle);
                break;
            }
            case 4: {
                FriendsJidLoader loader = (FriendsJidLoader) this.first;
                List list = (List) this.second;
                VeegoProto.GetFriendsJidListResponse jidResponse = (VeegoProto.GetFriendsJidListResponse) response;
                FriendsJidLoader instance = FriendsJidLoader.instance;
                // Friend ids are applied only when the status is not -1 and no page jid is set;
                // inside that, the upgrade step runs at most once, under the class lock and the
                // maintenanceShown flag, and only while the preference is unset.
                if (jidResponse.status != -1 && TextUtils.isEmpty(loader.pageJid)) {
                    loader.loaded.set(true);
                    UIHelper.setFriends((String[]) list.toArray(new String[list.size()]));
                    list.size();
                    synchronized (DialogStateHolder.class) {
                        if (!ConfigPreferences.getInstance().getBooleanValue("has_processed_relation_upgrade")
                                && !DialogStateHolder.maintenanceShown) {
                            DialogStateHolder.maintenanceShown = true;
                            // Before starting the request, unconfirmed friend requests are reset
                            // to an empty JSON object and the chat session is given settings if it
                            // has none.
                            ConfigPreferences.getInstance().setString("unconfirmed_friend_requests", new JsonObject().toString());
                            ChatSession chatSession = ChatSession.getInstance();
                            if (chatSession.settings == null) {
                                chatSession.settings = new ChatSettings();
                            }
                            CallbackHandler handler = new CallbackHandler(17);
                            ApiExecutor.execute(new ObservableCreate<>(handler), (io.reactivex.ObservableTransformer) null, new CallbackHandler(9),
                                    new CallbackHandler(10));
                        }
                    }
                }
                // Whatever the status, the response jids are posted as a SUCCESS resource;
                // jidResponse must be non-null, since its status is read above.
                List jidList = Arrays.asList(jidResponse.jids);
                loader.postValue(new Resource(Resource.Status.SUCCESS, jidList, null));
                break;
            }
        }
    }

    @Override
    public final Object apply(Object data) {
        EventStore2 store = (EventStore2) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        SQLiteDatabase database = (SQLiteDatabase) data;
        ArrayList list = new ArrayList<>();
        // With no stored context row the events query is skipped and the list stays empty;
        // otherwise TransportCallback adds up to the configured batch size of this context's
        // events.
        Long contextId = EventStore2.findContextId(database, transportContext);
        if (contextId != null) {
            EventStore2.forEachRow(database.query("events",
                    new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload",
                    "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null,
                    String.valueOf(store.config.getLoadBatchSize())), new TransportCallback(0, store, list, transportContext));
        }
        HashMap map = new HashMap<>();
        // Builds an IN list from the loaded ids, e.g. ids 5, 8 and 9 give event_id IN (5,8,9).
        StringBuilder builder = new StringBuilder("event_id IN (");
        for (int i = 0; i < list.size(); i++) {
            builder.append(((PersistedEvent) list.get(i)).getId());
            if (i < list.size() - 1) {
                builder.append(',');
            }
        }
        StringBuilder selection = builder.append(')');
        // ResultDispatcher collects the metadata rows into map, keyed by event id with a set of
        // entries for each event.
        EventStore2.forEachRow(database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(),
                null, null, null, null), new ResultDispatcher(map, 0));
        // Attach the loaded metadata to each event
        ListIterator iterator = list.listIterator();
        while (iterator.hasNext()) {
            PersistedEvent row = (PersistedEvent) iterator.next();
            // Events without metadata stay as loaded; each event with metadata is rebuilt with its
            // entries added and replaced through the iterator, so the list keeps its order.
            if (!map.containsKey(row.getId())) {
                continue;
            }
            TransportEvent.Builder eventBuilder = row.getPayload().toBuilder();
            for (EventStore2.MetadataEntry entry : (Set<EventStore2.MetadataEntry>) map.get(row.getId())) {
                eventBuilder.addMetadata(entry.key, entry.value);
            }
            long id = row.getId();
            TransportContext rowContext = row.getContext();
            TransportEvent event = eventBuilder.build();
            iterator.set(new StoredEvent(id, rowContext, event));
        }
        return list;
    }

    @Override
    public final void onCreated(BottomSelectDialog dialog) {
        // The fragment supplies the strings and the item handlers; the given view is added first
        // so it sits above the items, and the gray cancel item gets no handler.
        Fragment this$0 = (UserEditFragment) this.first;
        View currentView = (View) this.second;
        int i = UserEditFragment.DEFAULT_VALUE;

        dialog.addView(currentView);
        String string = this$0.getString(R.string.register_upload_photo_album);

        dialog.addItem(string, new CloseClickHandlers(this$0, 14));
        dialog.addDivider();

        string = this$0.getString(R.string.permission_camera);

        dialog.addItem(string, new ScreenClickHandlers(this$0, 18));
        dialog.addSpacer();

        dialog.addGrayItem(this$0.getString(R.string.cancel), null);
    }
}
