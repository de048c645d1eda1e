package live.chat.payload;

/**
 * Single-method callback that hands back one message body.
 */
public interface ResultCallback {

    /**
     * Result callback
     * @param body MessageBody
     */
    void onResult(MessageBody body);
}
