/*
 * Holds one shared ChatSession with settings and thread-list manager fields. This class never
 * assigns those fields.
 */
package app.chat;

public final class ChatSession {
    public static ChatSession instance;

    public ChatSettings settings;

    public ThreadListManager threadListManager;

    /**
     * Builds the instance on the first call; every later call returns that same object.
     */
    public static synchronized ChatSession getInstance() {
        if (instance == null) {
            synchronized (ChatSession.class) {
                if (instance == null) {
                    instance = new ChatSession();
                }
            }
        }
        return instance;
    }

}
