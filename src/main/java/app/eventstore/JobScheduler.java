package app.eventstore;

import app.events.EventContext;

/** Schedules upload work for the events of an {@link EventContext}. */
public interface JobScheduler {
    /**
     * nextAttempt is the attempt count after the failed one.
     */
    void scheduleRetry(EventContext eventContext, int nextAttempt);

    void schedule(EventContext eventContext, int attempt, boolean exact);
}
