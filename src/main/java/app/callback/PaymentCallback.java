/*
 * Lets one holder serve different callbacks, with the three constructor arguments cast differently
 * for each entry point. accept() handles a create-order response for a browser payment channel: it
 * clears the loading state, reports the outcome, and then opens a custom tab or tries an app
 * chosen from the resolved list. apply() stores one transport event in a database. It refuses when
 * the database already fills the configured size, finds or creates the context row, writes the
 * event row, splits an oversized payload into numbered chunk rows, and adds one row per metadata
 * entry.
 */
package app.callback;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import analytics.EventReporter;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.model.SkuItem;
import com.pelvario.live.chat.ui.widgets.onerecycler.OneLoadingLayout;
import conversation.ConversationBinder;
import viewholder.ChatViewHolder;
import app.messages.items.VideoHistoryGroup;
import payment.PaymentManager;
import payment.PaymentTarget;
import payment2.BrowserPaymentChannel;
import payment2.FlowCallbackAdapter;
import app.priority.PriorityMapping;
import io.reactivex.functions.Consumer;
import transport.TransportEvent;
import transport.TransportContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * One object serves three unrelated callbacks, and which interface method runs decides how the
 * three untyped fields are cast. For accept() they are (BrowserPaymentChannel, Bundle, SkuItem),
 * for apply() they are (EventStore2, TransportContext, TransportEvent).
 */
public final class PaymentCallback implements
        EventStore2.Callback,
        Consumer {

    /**
     * Held as Object so the same instance can serve either callback; each method casts the fields
     * to the types it expects, so wrong argument types fail with a ClassCastException only when
     * that method runs.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public PaymentCallback(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void accept(Object paymentOrderResponse) {
        BrowserPaymentChannel this$0 = (BrowserPaymentChannel) this.first;
        Bundle $transport = (Bundle) this.second;
        SkuItem $sku = (SkuItem) this.third;
        VCProto.PaymentOrderResponse response = (VCProto.PaymentOrderResponse) paymentOrderResponse;
        // Loading is dismissed before any branch, so the indicator goes away on failure and on
        // success alike.
        this$0.dismissLoading();
        PaymentTarget target = this$0.target;
        // A null response and any status other than 1 both count as a failed order; the channel's
        // target is cast to PaymentManager to report this, so it must be one.
        if (response == null || response.status != 1) {
            EventReporter.reportPaymentCreateOrderResult("failed", "error response", $transport, null);
            ((PaymentManager) target).onPaymentUnavailable("error response", null);
        } else {
            // The order id goes into the shared bundle before the success report, so the report
            // and later users of the same bundle carry it.
            $transport.putString("orderId", response.orderId);
            EventReporter.reportPaymentCreateOrderResult("success", null, $transport, null);
            // A non-empty intent string leads to the app flow: with no resolvable apps it falls
            // back to a custom tab with no flow callback, otherwise tryChooseApp decides and a
            // false result is reported as unavailable.
            if (!TextUtils.isEmpty(response.intentString)) {
                ArrayList flowInstance = this$0.resolveAppOrder(this$0.context);
                if (flowInstance == null || flowInstance.isEmpty()) {
                    this$0.openCustomTab($sku, response, null);
                } else {
                    boolean success = this$0.tryChooseApp(flowInstance, $sku, response);
                    if (!success) {
                        ((PaymentManager) target).onPaymentUnavailable("fragment manager null", null);
                    }
                }
            } else {
                // Unlike the fallback above, this tab gets a FlowCallbackAdapter wrapping the
                // channel.
                this$0.openCustomTab($sku, response, new FlowCallbackAdapter(this$0));
            }
        }
    }

    @Override
    public final Object apply(Object request) {
        long l = insertLocked(
                (EventStore2) this.first,
                (TransportContext) this.second,
                (TransportEvent) this.third,
                (SQLiteDatabase) request
        );
        return l;
    }

    private static long insertLocked(
            EventStore2 this$0,
            TransportContext transportContext,
            TransportEvent encodedEvent,
            SQLiteDatabase db
    ) {
        long pageCount = this$0.getDatabase()
                .compileStatement("PRAGMA page_count")
                .simpleQueryForLong();
        long pageSize = this$0.getDatabase()
                .compileStatement("PRAGMA page_size")
                .simpleQueryForLong();

        // Current size is page count times page size, e.g. 250 pages of 4096 bytes gives 1,024,000
        // bytes; reaching or passing the configured maximum returns -1 before any context, event,
        // chunk or metadata row is written.
        long maxStorageSize = pageCount * pageSize;
        long maxDbSize = this$0.config.getMaxStorageSizeInBytes();

        if (maxStorageSize >= maxDbSize) {
            return -1L;
        }

        long contextId;
        // An existing context row is reused; otherwise a new one is inserted with next_request_ms
        // 0 and extras stored Base64-encoded only when present, and its row id becomes the context
        // id.
        Long l = EventStore2.findContextId(db, transportContext);
        if (l != null) {
            contextId = l;
        } else {
            ContentValues values = new ContentValues();
            values.put("backend_name", transportContext.getBackendName());
            values.put("priority", PriorityMapping.priorityToValue(transportContext.getPriority()));
            values.put("next_request_ms", 0);
            if (transportContext.getExtras() != null) {
                values.put(
                        "extras",
                        Base64.encodeToString(transportContext.getExtras(), Base64.DEFAULT)
                );
            }
            contextId = db.insert("transport_contexts", null, values);
        }

        // Payloads larger than the limit are stored in separate chunks
        int maxChunkSize = this$0.config.getMaxBlobByteSizePerRow();
        byte[] payload = encodedEvent.getPayload().bytes;
        // A payload exactly at the limit stays inline; a longer one leaves an empty array in the
        // event row and is written to event_payloads once the event id is known.
        boolean isInline = payload.length <= maxChunkSize;

        ContentValues values = new ContentValues();
        values.put("context_id", contextId);
        values.put("transport_name", encodedEvent.getTransportName());
        values.put("timestamp_ms", encodedEvent.getTimestampMs());
        values.put("uptime_ms", encodedEvent.getUptimeMs());
        values.put("payload_encoding", encodedEvent.getPayload().encoding.name);
        values.put("code", encodedEvent.getCode());
        values.put("num_attempts", 0);
        values.put("inline", isInline);
        values.put("payload", isInline ? payload : new byte[0]);
        long eventId = db.insert("events", null, values);

        if (!isInline) {
            // Chunk count is the ceiling of length over limit, e.g. 2500 bytes with a 1000-byte
            // limit gives 3 slices, 0-1000, 1000-2000 and 2000-2500, and sequence numbers start at
            // 1 so the order can be rebuilt.
            int numChunks = (int) Math.ceil((double) payload.length / (double) maxChunkSize);
            for (int i = 1; i <= numChunks; ++i) {
                byte[] slice = Arrays.copyOfRange(
                        payload,
                        (i - 1) * maxChunkSize,
                        Math.min(i * maxChunkSize, payload.length)
                );

                ContentValues values1 = new ContentValues();
                values1.put("event_id", eventId);
                values1.put("sequence_num", i);
                values1.put("bytes", slice);
                db.insert("event_payloads", null, values1);
            }
        }

        // Each metadata entry becomes its own row keyed by the new event id; an empty map adds
        // none.
        for (Map.Entry<String, String> entry : Collections.unmodifiableMap(encodedEvent.getMetadata())
                .entrySet()) {
            ContentValues values1 = new ContentValues();
            values1.put("event_id", eventId);
            values1.put("name", entry.getKey());
            values1.put("value", entry.getValue());
            db.insert("event_metadata", null, values1);
        }

        return eventId;
    }
}
