package com.pelvario.live.chat.module.api.protocol;

/**
 * A failed API-URL lookup at the control center; code tells the step that failed.
 */
public class GetApiException extends RuntimeException {
    public final int code;

    public GetApiException(String message, int code) {
        super(message);
        this.code = code;
    }
}
