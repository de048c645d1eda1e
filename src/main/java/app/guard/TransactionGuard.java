package app.guard;

/**
 * Guard of the event store's database: work that must run inside one transaction is handed over as
 * a CriticalSection.
 */
public interface TransactionGuard {

    interface CriticalSection {
        Object call();
    }
}
