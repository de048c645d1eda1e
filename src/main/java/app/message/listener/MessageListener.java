/*
 * Declares a single callback that receives a Message to read from.
 */
package app.message.listener;

import co.weldania.core.dao.Message;

public interface MessageListener {

    void readFrom(Message message);

}
