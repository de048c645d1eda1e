package translate.task;

import friend.FriendEventRelay;

/**
 * Concrete translation holder that adds nothing to its base.
 */
public final class TranslateTask extends TranslateSubscriberBase {
    public TranslateTask(FriendEventRelay callback) {
        super(callback);
    }

}
