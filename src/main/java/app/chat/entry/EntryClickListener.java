package app.chat.entry;

import android.view.View;
import android.view.ViewGroup;

import analytics.EventReporter;
import app.callback2.DialogListener;
import com.pelvario.live.chat.R;
import entrycore.WebEntryInfo;

/**
 * Click handler for the main entry view; it reads the controller's model when clicked rather than
 * at construction, and opens the activity page.
 */
public final class EntryClickListener implements View.OnClickListener {
    public final ViewGroup group;
    public final DialogListener listener;
    public final MainEntryController holder;

    public EntryClickListener(MainEntryController holder, ViewGroup group, DialogListener listener) {
        this.holder = holder;
        this.group = group;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        MainEntryController holder = this.holder;

        if (v.getId() == R.id.main_entry) {
            EventReporter.reportBasicEvent("suspend");

            // The controller's model is cast to WebEntryInfo, so a click before a model of that type is
            // set fails with a cast error.
            MainEntryController ref = holder;
            ref.chatPage.
                    display(((WebEntryInfo) (ref.model)).getConfig().link, group, ((WebEntryInfo) (ref.model)).getConfig().label, listener);
        }
    }
}
