package app.eventstore;

import app.backend.UploadResult;
import app.events.EventContext;
import app.guard.TransactionGuard;

public final class UploadJob implements TransactionGuard.CriticalSection {

    public final PurchaseInfo purchaseInfo;
    public final UploadResult result;
    public final Iterable events;
    public final EventContext event;
    public final int retryCount;

    public UploadJob(
            PurchaseInfo purchaseInfo,
            UploadResult result,
            Iterable events,
            EventContext eventContext,
            int retryCount) {
        this.purchaseInfo = purchaseInfo;
        this.result = result;
        this.events = events;
        this.event = eventContext;
        this.retryCount = retryCount;
    }

    /**
     * A transient error keeps the batch, marked as failed, and schedules a retry with the attempt
     * count raised by one.
     */
    @Override
    public Object call() {
        PurchaseInfo info = purchaseInfo;

        UploadResult result = this.result;
        UploadResult.Status status = result.getStatus();

        Iterable events = this.events;
        EventContext eventContext = event;

        JobScheduler scheduler = info.scheduler;
        app.callback.EventStore eventStore = info.store;

        if (status == UploadResult.Status.TRANSIENT_ERROR) {
            eventStore.markEventsAsFailed(events);
            scheduler.scheduleRetry(eventContext, retryCount + 1);
        } else {
            // Any other status ends the batch, so its events are deleted. An OK status also sets the
            // next request time to now plus the backend's delay, so 1,000,000 plus 30,000 gives
            // 1,030,000.
            eventStore.deleteEvents(events);

            if (result.getStatus() == UploadResult.Status.OK) {
                long now = info.clock.now();
                eventStore.setNextRequestTime(
                        result.getNextRequestMillis() + now,
                        eventContext);
            }

            // Follow-up work starts again at attempt 1 with exact timing.
            if (eventStore.needsUpload(eventContext)) {
                scheduler.schedule(eventContext, 1, true);
            }
        }
        return null;
    }
}
