package app.chat.entry;

import android.view.View;
import android.view.ViewGroup;

import analytics.EventReporter;
import app.callback2.DialogListener;
import com.pelvario.live.chat.R;
import entrymodel.EntryData;

/**
 * Click handler for the main entry view; it reads the controller through the holder when clicked
 * rather than at construction, so it picks up the holder's current controller.
 */
public final class EntryClickListener implements View.OnClickListener {
    public final ViewGroup group;
    public final DialogListener listener;
    public final MainEntryController.ClickHolder holder;

    public EntryClickListener(MainEntryController.ClickHolder holder, ViewGroup group, DialogListener listener) {
        this.holder = holder;
        this.group = group;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        MainEntryController.ClickHolder holder = this.holder;

        if (v.getId() == R.id.main_entry) {
            EventReporter.reportBasicEvent("suspend");

            // The controller's data is cast to EntryData, so a click before data of that type is
            // set fails with a cast error.
            MainEntryController ref = holder.controller;
            ref.opener.
                    openEntry(((EntryData) (ref.data)).getInfo().id, group, ((EntryData) (ref.data)).getInfo().name, listener);
        }
    }
}
