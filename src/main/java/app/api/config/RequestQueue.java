package app.api.config;

import app.api.request.ApiRequest;

/**
 * Singly linked chain of requests held through each request's next field.
 */
public final class RequestQueue {
    public ApiRequest head = null;

    public RequestQueue() {
    }

    /**
     * Appends at the tail by walking from head, so each add costs time linear in the chain length.
     */
    public final void enqueue(ApiRequest request) {
        if (null != head) {
            // append to the end of the chain
            ApiRequest current = head;
            while (null != current) {
                ApiRequest next = (ApiRequest) current.next;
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
