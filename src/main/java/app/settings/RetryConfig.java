/*
 * A fixed retry policy with limit 10, interval 1 and retry disabled. Equality and hash both
 * compare all three fields.
 */
package app.settings;

import com.google.android.gms.common.internal.Objects;

/**
 * 重试配置
 */
public final class RetryConfig {
    /**
     * 重试次数
     */
    public final int limit;
    /**
     * 重试间隔
     */
    public final int interval;
    public final boolean enabled;

    public RetryConfig() {
        limit = 10;
        interval = 1;
        enabled = false;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RetryConfig)) {
            return false;
        }
        RetryConfig other = (RetryConfig) obj;
        return limit == other.limit && interval == other.interval && enabled == other.enabled;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal configs share a hash code.
        return Objects.hashCode(limit, interval, enabled);
    }
}
