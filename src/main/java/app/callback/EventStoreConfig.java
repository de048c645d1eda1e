/*
 * Immutable value holder for the event store's limits: storage size cap, load batch size,
 * critical-section entry timeout, event clean-up age and per-row blob size cap. Values are set
 * once in the constructor and read back through the StoreConfig getters, while equals, hashCode
 * and toString let instances be compared and printed as plain values.
 */
package app.callback;

import androidx.appcompat.widget.StringHelpers;

public final class EventStoreConfig extends StoreConfig {
    public final long eventCleanUpAge;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long maxStorageSizeInBytes;
    public final int maxBlobByteSizePerRow;

    /**
     * Arguments are stored exactly as given, with no range checks, so zero or negative values
     * reach every reader of the getters; the parameter order differs from the field declaration
     * order, so callers must match positions carefully.
     */
    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // Any StoreConfig is accepted, not only this class, and the other side is read through its
        // getters, so a different StoreConfig implementation holding the same five values compares
        // equal.
        if (!(obj instanceof StoreConfig)) {
            return false;
        }
        StoreConfig eventStoreConfig = (StoreConfig) obj;
        if (this.maxStorageSizeInBytes == eventStoreConfig.getMaxStorageSizeInBytes() && this.loadBatchSize == eventStoreConfig.getLoadBatchSize() && this.criticalSectionEnterTimeoutMs == eventStoreConfig.getCriticalSectionEnterTimeoutMs() && this.eventCleanUpAge == eventStoreConfig.getEventCleanUpAge() && this.maxBlobByteSizePerRow == eventStoreConfig.getMaxBlobByteSizePerRow()) {
            return z;
        }
        return false;
    }

    @Override
    public int hashCode() {
        long j = this.maxStorageSizeInBytes;
        long j2 = this.eventCleanUpAge;
        // Each long is folded to an int by xoring its high and low 32 bits (2^32+5 becomes 1^5 =
        // 4); the five parts are then combined in a fixed order, each step multiplying by 1000003
        // and xoring in the next, so equal field values always give equal hashes.
        return ((((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.loadBatchSize) * 1000003) ^ this.criticalSectionEnterTimeoutMs) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003) ^ this.maxBlobByteSizePerRow;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
        sb.append(this.maxStorageSizeInBytes);
        sb.append(", loadBatchSize=");
        sb.append(this.loadBatchSize);
        sb.append(", criticalSectionEnterTimeoutMs=");
        sb.append(this.criticalSectionEnterTimeoutMs);
        sb.append(", eventCleanUpAge=");
        sb.append(this.eventCleanUpAge);
        sb.append(", maxBlobByteSizePerRow=");
        return StringHelpers.appendAll(sb, this.maxBlobByteSizePerRow, "}");
    }

    @Override // persistence.StoreConfig
    public long getMaxStorageSizeInBytes() {
        return this.maxStorageSizeInBytes;
    }

    @Override // persistence.StoreConfig
    public int getMaxBlobByteSizePerRow() {
        return this.maxBlobByteSizePerRow;
    }

    @Override // persistence.StoreConfig
    public int getCriticalSectionEnterTimeoutMs() {
        return this.criticalSectionEnterTimeoutMs;
    }

    @Override // persistence.StoreConfig
    public long getEventCleanUpAge() {
        return this.eventCleanUpAge;
    }

    @Override // persistence.StoreConfig
    public int getLoadBatchSize() {
        return this.loadBatchSize;
    }
}
