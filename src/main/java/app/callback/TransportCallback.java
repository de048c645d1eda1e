/*
 * Acts as two callbacks chosen by how it is used. apply walks an events cursor, builds one
 * StoredEvent per row, and appends it to a caller-supplied list, reading payloads inline or from
 * chunk rows in event_payloads. accept switches on type: 1 handles a failed payment order, and any
 * other value handles a login response. The response is either saved and passed to VideoChatLogin,
 * or held behind a confirmation dialog.
 */
package app.callback;

import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import analytics.EventReporter;
import payment.PaymentManager;
import encoding.PayloadEncoding;
import app.login.LoginParams;
import app.login.DismissThenRunClickListener;
import app.login.NoOpRunnable;
import app.login.PostLoginTask;
import app.login.VideoChatLogin;
import app.login.DialogDismissClickListener;
import payment2.BrowserPaymentChannel;
import payment2.PaymentChannel;
import io.reactivex.functions.Consumer;
import account.AppSession;
import transport.TransportContext;
import transport.EventPayload;
import transport.TransportEvent;

public final class TransportCallback implements EventStore2.Callback, Consumer {
    /**
     * Only accept reads this; 1 selects the payment failure branch and any other value selects the
     * login branch.
     */
    public final int type;
    /**
     * apply expects EventStore2, the List to fill and a TransportContext. Type 1 expects a
     * BrowserPaymentChannel with a Bundle in third. Other types expect LoginParams,
     * MiVideoChatActivity and ApiCallback.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public TransportCallback(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object apply(Object obj) {
        EventStore2 eventStore = (EventStore2) this.first;
        List list = (List) this.second;
        TransportContext transportContext = (TransportContext) this.third;
        // The cursor columns are: 0 id, 1 transport name, 2 event millis, 3 uptime millis, 4
        // encoding name, 5 inline blob, 6 nullable code, and 7 inline flag.
        Cursor cursor = (Cursor) obj;
        // A null store fails here with NullPointerException before any row is read.
        eventStore.getClass();
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // A nonzero value means the payload is in column 5; zero means it is split across
            // event_payloads rows.
            boolean inlinePayload = cursor.getInt(7) != 0;
            TransportEvent.Builder builder = new TransportEvent.Builder();
            builder.metadata = new HashMap<>();
            String string = cursor.getString(1);
            if (string != null) {
                builder.transportName = string;
                builder.eventMillis = cursor.getLong(2);
                builder.uptimeMillis = cursor.getLong(3);
                if (inlinePayload) {
                    String encodingName = cursor.getString(4);
                    // A null encoding name falls back to EventStore2.DEFAULT_ENCODING.
                    PayloadEncoding encoding = encodingName == null ? EventStore2.DEFAULT_ENCODING : new PayloadEncoding(encodingName);
                    byte[] blob = cursor.getBlob(5);
                    builder.setPayload(new EventPayload(encoding, blob));
                } else {
                    String encodingName = cursor.getString(4);
                    PayloadEncoding encoding = encodingName == null ? EventStore2.DEFAULT_ENCODING : new PayloadEncoding(encodingName);
                    // Chunks are ordered by sequence_num so that joining them restores the stored
                    // byte order.
                    Cursor query = eventStore.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(id)}, (String) null, (String) null, "sequence_num");
                    byte[] payloadBytes;
                    try {
                        Cursor cursor2 = query;
                        PayloadEncoding defaultEncoding = EventStore2.DEFAULT_ENCODING;
                        ArrayList chunks = new ArrayList();
                        // The first pass sums lengths to size the array and the second pass copies
                        // each chunk at a running offset. For chunks of 3 and 5 bytes, the total
                        // is 8 and the second chunk lands at offset 3. With no chunk rows the
                        // payload is an empty array.
                        int total = 0;
                        while (cursor2.moveToNext()) {
                            byte[] chunk = cursor2.getBlob(0);
                            chunks.add(chunk);
                            total += chunk.length;
                        }
                        payloadBytes = new byte[total];
                        int offset = 0;
                        for (int index = 0; index < chunks.size(); index++) {
                            byte[] chunk = (byte[]) chunks.get(index);
                            System.arraycopy(chunk, 0, payloadBytes, offset, chunk.length);
                            offset += chunk.length;
                        }
                    } finally {
                        // The chunk cursor is closed even if reading or copying throws.
                        query.close();
                    }
                    builder.setPayload(new EventPayload(encoding, payloadBytes));
                }
                // A null code column leaves the builder's code unset.
                if (!cursor.isNull(6)) {
                    builder.code = Integer.valueOf(cursor.getInt(6));
                }
                // Every event carries the same TransportContext passed in as third.
                list.add(new StoredEvent(id, transportContext, builder.build()));
            } else {
                // A null transport name stops the whole read; events already appended stay in the
                // list.
                throw new NullPointerException("Null transportName");
            }
        }
        return null;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 1:
                PaymentChannel paymentChannel = (BrowserPaymentChannel) this.first;
                Bundle bundle = (Bundle) this.third;
                Throwable e = (Throwable) obj;
                // In this branch obj is the Throwable from order creation. Loading is dismissed,
                // the manager is told payment is unavailable, and the failure is reported with the
                // Bundle.
                paymentChannel.dismissLoading();
                String message = e.toString();
                ((PaymentManager) paymentChannel.target).onPaymentUnavailable("create order failed", message);
                EventReporter.reportPaymentCreateOrderResult("failed", "create order failed", bundle, e.toString());
                return;
            default:
                LoginParams loginParams = (LoginParams) this.first;
                MiVideoChatActivity activity = (MiVideoChatActivity) this.second;
                ApiCallback callback = (ApiCallback) this.third;
                VCProto.LoginResponse loginResponse = (VCProto.LoginResponse) obj;
                // A response without user info fails the callback with "empty user info".
                if (loginResponse.userInfo != null) {
                    AppSession.getInstance().completeUserInfoCheck = loginResponse.completeUserInfoCheck;
                    VCProto.UserInfo userInfo = loginResponse.userInfo;
                    // Login goes straight ahead when no jid was requested, the session role is not
                    // 3, or the returned jid equals the requested one. For example, with role 3,
                    // requested "a" and returned "b", the dialog is shown instead, and component
                    // and user info are not saved on that path.
                    if (TextUtils.isEmpty(loginParams.jid) || AppSession.getInstance().getUserRole() != 3 || TextUtils.equals(userInfo.jid, loginParams.jid)) {
                        AppSession.saveComponentInfo(loginResponse.componentInfo);
                        AppSession.getInstance().setUserInfo(userInfo);
                        VideoChatLogin.login(activity, userInfo.jid, userInfo.vcToken, callback);
                        return;
                    }
                    activity.hideLoading();
                    PostLoginTask postLoginTask = new PostLoginTask(activity, loginResponse, userInfo, callback);
                    NoOpRunnable noOpRunnable = new NoOpRunnable();
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_login_reminder, null);
                    builder.setView(inflate);
                    AlertDialog dialog = builder.create();
                    // The no button is wired with a NoOpRunnable. The yes button is wired with a
                    // PostLoginTask carrying the response, user info and callback.
                    inflate.findViewById(R.id.no).setOnClickListener(new DismissThenRunClickListener(dialog, noOpRunnable));
                    inflate.findViewById(R.id.yes).setOnClickListener(new DialogDismissClickListener(dialog, postLoginTask));
                    // Not cancelable, so back presses and outside touches cannot close the dialog
                    // without a button choice.
                    dialog.setCancelable(false);
                    dialog.show();
                    return;
                }
                callback.onFail("empty user info");
                return;
        }
    }
}
