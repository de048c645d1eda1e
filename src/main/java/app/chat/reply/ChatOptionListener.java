/*
 * Receives a picked answer with its thread id and the ReplyAction built for it.
 */
package app.chat.reply;

public interface ChatOptionListener {
    boolean isValid();
    void onOptionSelected(String option, String threadId, ReplyAction action);

}
