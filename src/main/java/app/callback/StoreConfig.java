package app.callback;

/**
 * Part of the bundled event-transport runtime: the limits of the event store.
 */
public abstract class StoreConfig {

    public abstract long getMaxStorageSizeInBytes();

    public abstract int getMaxBlobByteSizePerRow();

    public abstract int getCriticalSectionEnterTimeoutMs();

    public abstract long getEventCleanUpAge();

    public abstract int getLoadBatchSize();
}
