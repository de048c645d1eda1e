/*
 * Keeps the reply state read from a Message's key values. readFrom fills step, use_choice, msg-id,
 * identify_name and the two answers, and the getters expose step, identify name and answers. Each
 * key is read in its own try, so a missing or malformed value leaves only that field as it was.
 */
package app.chat.reply;

import co.weldania.core.dao.Message;

import java.util.ArrayList;
import java.util.List;

import app.message.listener.ExtendedMessageListener;

public final class UserMessageState implements ExtendedMessageListener {

    public String messageId = null;
    public String identifyName = null;
    public String useChoice = null;
    public int step;
    public List<String> answers;
    public String answerText;
    public String roomId;
    public String storyId;
    public String nickname;
    public String userId;

    @Override
    public final String getIdentifyName() {
        return identifyName;
    }

    @Override
    public final void readFrom(Message message) {
        try {
            // A missing or non-numeric "step" throws and leaves step at its previous value, which
            // is 0 on a fresh instance; "4" gives 4.
            step = Integer.valueOf((String) message.valueForKey("step"));
        } catch (Exception ignored) {

        }
        try {
            useChoice = (String) message.valueForKey("use_choice");
        } catch (Exception ignored) {

        }

        try {
            messageId = (String) message.valueForKey("msg-id");
        } catch (Exception ignored) {

        }

        try {
            identifyName = (String) message.valueForKey("identify_name");
        } catch (Exception ignored) {

        }

        try {
            // The field is replaced only after both casts succeed, and the list then always holds
            // two entries, either of which may be null.
            List<String> answers = new ArrayList<>();
            answers.add((String) message.valueForKey("answer1"));
            answers.add((String) message.valueForKey("answer2"));
            this.answers = answers;
        } catch (Exception ignored) {

        }
    }

    @Override
    public final int getStep() {
        return step;
    }

    @Override
    public final List<String> getAnswers() {
        return answers;
    }
}
