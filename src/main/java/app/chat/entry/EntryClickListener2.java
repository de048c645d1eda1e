/*
 * Click listener with two behaviours, chosen by the last constructor argument. Type 0 handles
 * clicks on the chat entry; any other value forwards the clicked view and the four payloads to
 * AgentAnswerAdapter.ۦۖ. The payload fields are untyped and cast per branch, so callers must pass
 * objects that match the type.
 */
package app.chat.entry;

import android.app.Activity;
import android.view.View;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.UIHelper;

import net.garrimex.core.ui.adapter.ViewHolder;
import net.garrimex.data.model.rpa.BotMessage;
import net.garrimex.data.model.rpa.bot.Faq;
import net.garrimex.ui.adapter.cs.agent.AgentAnswerAdapter;

import app.callback2.TitledCallback;
import app.callback2.ViewCallback;
import app.entrycontrol.EntryController;
import app.entrycontrol.EntryState;

public final class EntryClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object accessor;
    public final Object mapper;
    public final Object locator;
    public final Object element;

    /**
     * Here the type is the last parameter, after the four payloads.
     */
    public EntryClickListener2(Object accessor, Object mapper, Object locator, Object element, int i) {
        this.type = i;
        this.accessor = accessor;
        this.mapper = mapper;
        this.locator = locator;
        this.element = element;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                MessageEntryListener messageEntryListener = (MessageEntryListener) this.accessor;
                Activity activity = (Activity) this.mapper;
                ViewCallback viewCallback = (ViewCallback) this.locator;
                messageEntryListener.getClass();
                // Only clicks from the view with id chat_entry are acted on; other views sharing
                // this listener are ignored.
                if (v.getId() == R.id.chat_entry) {
                    // The activity must be an RxAppCompatActivity, or the cast fails on click.
                    RxAppCompatActivity component = (RxAppCompatActivity) activity;
                    EntryController c = messageEntryListener.presenter;
                    c.getClass();
                    // The title is set only when the activity is still valid and a callback was
                    // given; the callback must be a TitledCallback, because any other ViewCallback
                    // fails the cast.
                    if (UIHelper.isValidActivity(component) && viewCallback != null) {
                        EntryState info = (EntryState) c.state;
                        ((TitledCallback) viewCallback).setTitle(info.title);
                    }
                }
                break;
            }
            default: {
                // Any type other than 0 hands all four payloads and the clicked view to the
                // adapter.
                AgentAnswerAdapter.ۦۖ((AgentAnswerAdapter) this.accessor, (ViewHolder) this.mapper, (BotMessage) this.locator, (Faq.FaqData) this.element, v);
                break;
            }
        }

    }
}
