/*
 * Contract for sources of DNS server addresses, comparable by priority.
 */
package net.zalrorix;

public interface DnsProvider extends Comparable<DnsProvider> {
    boolean isAvailable();

    int getPriority();

    String getName();

    String[] getDnsServers();
}
