/*
 * Handles the result of a delete request for one contact. On success it cancels that contact's
 * notifications, removes the contact from the view model's list, publishes a type-2 update holding
 * only that contact, and refreshes the message counter. A null contact, or one no longer in the
 * list, is reported to the wrapped callback as a failure. Failures from the request are forwarded
 * with their message.
 */
package chat;

import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.notify.NotifyManager;

import app.messages.items.ChatContact;

import counters.MessageCounter;

import java.util.ArrayList;
import java.util.Collections;

public final class MessageDeleteCallback implements ApiCallback
{
    public final MessageListViewModel viewModel;
    public final ChatContact message;
    public final  ApiCallback callback;

    public MessageDeleteCallback(MessageListViewModel viewModel, ChatContact message, ApiCallback callback)
    {
        this.viewModel = viewModel;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object object)
    {
        if (message == null)
        {
            callback.onFail(null);
        }
        else
        {
            NotifyManager.getInstance().cancelByCallers(this.message.jid);

            // indexOf uses equals and returns -1 when the contact is absent, so the range check
            // sends a missing contact to onFail.
            int itemPosition = viewModel.items.indexOf(message);
            if (itemPosition >= 0 && itemPosition < viewModel.items.size())
            {
                viewModel.items.remove(itemPosition);
                ListUpdate update = new ListUpdate();
                update.items = new ArrayList();
                // The update carries just the removed contact, so observers can drop that single
                // row.
                Collections.addAll(update.items, message);
                update.type = 2;
                viewModel.updates.setValue(update);
                MessageCounter.getInstance().refresh();
                return;
            }
            callback.onFail(null);
        }
    }

    @Override
    public void onFail(String errorMessage)
    {
        callback.onFail(errorMessage);
    }
}
