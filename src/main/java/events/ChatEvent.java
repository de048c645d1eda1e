/*
 * A ChatEvent is one event on the chat stream. Its final type field tells subscribers which of the
 * public, mutable payload fields apply: thread, message, user, webIqResult or the generic data.
 * The static factories build the thread and message events and leave unused fields null. The
 * filter predicates select events by comparing this type, or by testing the thread.
 */
package events;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;

import app.model3.AnchorInfo;
import app.model3.IdentityInfo;
import app.model3.RoleSettings;
import app.model3.WebIqResult;

public class ChatEvent {
    public Message message;
    public IdentityInfo identity;
    public AnchorInfo anchorInfo;
    public RoleSettings roleSettings;
    public String text;

    public Thread thread;
    /**
     * Final and set by every constructor that returns normally, so an event's kind cannot change
     * after it is published. The filters compare it with ==.
     */
    public final MatchEventType type;

    public User user;
    /** A payload of the event's own kind, such as the match result of a MatchResult event. */
    public Object data;
    public WebIqResult webIqResult;

    public static ChatEvent messageAdded(Thread thread, Message message) {
        return new ChatEvent(MatchEventType.MessageAdded, thread, message, null);
    }

    /**
     * Only the thread is set; message and user stay null.
     */
    public static ChatEvent privateThreadAdded(Thread thread) {
        return new ChatEvent(MatchEventType.PrivateThreadAdded, thread, null, null);
    }

    public static ChatEvent threadDetailsUpdated(Thread thread) {
        return new ChatEvent(MatchEventType.ThreadDetailsUpdated, thread, null, null);
    }

    public ChatEvent(MatchEventType type) {
        this.type = type;
    }

    // The int argument is ignored.
    public ChatEvent(MatchEventType type, int flags) {
        this.type = type;
    }

    /**
     * Each payload field that is not passed here, including text, data and webIqResult, stays null
     * until a caller assigns it.
     */
    public ChatEvent(MatchEventType type, Thread thread, Message message, User user) {
        super();
        this.type = type;
        this.thread = thread;
        this.message = message;
        this.user = user;
    }

    public ChatEvent(MatchEventType type, WebIqResult webIqResult, User user) {
        // Delegates with null thread and message, then stores the result, so only type, user and
        // webIqResult are set.
        this(type,null,null,user);
        this.webIqResult = webIqResult;
    }

    // Not meant to be called; always throws.
    public ChatEvent() {
        // Throwing a null reference raises a NullPointerException, so no instance is ever returned
        // from this constructor.
        throw null;
    }
}
