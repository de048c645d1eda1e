/*
 * Keeps ConfigFetcher requests as a singly linked chain through their next fields, with head as
 * the first node.
 */
package app.api.config;

import fetcher.ConfigFetcher;

public final class RequestQueue {
    public ConfigFetcher head = null;

    public RequestQueue() {
    }

    public final void enqueue(ConfigFetcher request) {
        // Appending walks from head to the tail, so each call takes time proportional to the chain
        // length.
        if (null != head) {
            // append to the end of the chain
            ConfigFetcher current = head;
            while (null != current) {
                ConfigFetcher next = (ConfigFetcher) current.next;
                if (null == next) break;
                current = next;
            }
            if (null != current) {
                current.next = request;
            }
        } else {
            head = request;
        }
    }
}
