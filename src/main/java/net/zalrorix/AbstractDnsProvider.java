/*
 * Base for DnsProvider implementations that keeps a fixed name and priority and orders providers
 * by priority, lower values first.
 */
package net.zalrorix;

import java.util.logging.Logger;

public abstract class AbstractDnsProvider implements DnsProvider {
    public static final Logger LOGGER = Logger.getLogger(AbstractDnsProvider.class
            .getName());

    public final String name;
    public final int priority;

    public AbstractDnsProvider(String name, int priority) {
        super();
        this.name = name;
        this.priority = priority;
    }

    @Override
    public final int compareTo(DnsProvider other) {
        // Positive when this priority is larger, e.g. 1000 against 500 gives 500, sorting this
        // provider later.
        return this.priority - other.getPriority();
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final int getPriority() {
        return priority;
    }
}
