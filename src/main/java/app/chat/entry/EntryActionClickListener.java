/*
 * Handles the two buttons of an entry prompt. Both close and main_entry remove the prompt's root
 * view from the parent and ask the controller to add its entry icon. main_entry also reports an
 * event and opens the controller's web page with the link and label from its WebEntryInfo config.
 */
package app.chat.entry;

import android.view.View;
import android.view.ViewGroup;

import analytics.EventReporter;
import app.databinding.ButtonBinding2;
import app.callback2.DialogListener;
import com.pelvario.live.chat.R;
import entrycore.WebEntryInfo;

public final class EntryActionClickListener implements View.OnClickListener {
    public final ViewGroup target;
    public final DialogListener listener;
    public final ButtonBinding2 binding;
    public final ViewGroup parent;
    public final FirstShowCallback callback;

    public EntryActionClickListener(FirstShowCallback c, ViewGroup p, ButtonBinding2 b, ViewGroup t, DialogListener l) {
        this.callback = c;
        this.parent = p;
        this.binding = b;
        this.target = t;
        this.listener = l;
    }

    @Override
    public final void onClick(View v) {
        FirstShowCallback cb = callback;

        ViewGroup parent = this.parent;
        ButtonBinding2 binding = this.binding;
        ViewGroup v2 = this.target;
        DialogListener d = this.listener;
        // The controller comes from the callback at click time, not at construction.
        MainEntryController c = cb.controller;

        if (v.getId() == R.id.close) {
            try {
                // Removal errors are swallowed so that the entry icon is still added afterwards.
                parent.removeView(binding.getRoot());
            } catch (Exception ignore) {
            }
            c.addEntryIcon(v2, parent, d);
        } else if (v.getId() == R.id.main_entry) {
            // The event is reported before any view work, so it is sent even if a later step
            // throws.
            EventReporter.reportBasicEvent("ingress");
            try {
                parent.removeView(binding.getRoot());
            } catch (Exception ignore) {
            }
            c.addEntryIcon(v2, parent, d);
            // The controller's model must be a WebEntryInfo here, or this cast fails after the
            // prompt has already been swapped for the icon.
            WebEntryInfo data = ((WebEntryInfo) (c.model));
            c.chatPage.display(data.getConfig().link, v2, data.getConfig().label, d);
        }
    }
}
