/*
 * Extends MessageListener with accessors for a step number, an identify name and a list of answer
 * strings.
 */
package app.message.listener;

import java.util.List;

public interface ExtendedMessageListener extends MessageListener {

    int getStep();

    String getIdentifyName();

    List<String> getAnswers();

}
