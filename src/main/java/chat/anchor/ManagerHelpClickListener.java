/*
 * Click handler whose action is fixed by the kind given at construction. Kind 0, the one
 * MyManagerMessageFragment attaches, logs an analytics event and then calls the launcher's show
 * with the user's own jid and a "my_manager" tag in both tag slots. Every other kind forwards the
 * clicked view to GiftsView.onInitViewClick.
 */
package chat.anchor;

import android.view.View;

import com.pelvario.live.chat.module.live.view.GiftsView;

import account.AppSession;
import app.garrimex.GarriMexLauncher;

public final class ManagerHelpClickListener implements View.OnClickListener {
	// Selects which click action this listener performs.
	public final int kind;

	public ManagerHelpClickListener(int i) {
		this.kind = i;
	}

	@Override // android.view.View.OnClickListener
    public final void onClick(View view) {
		switch (kind) {
			case 0:
                int i = MyManagerMessageFragment.AI_HELP_TYPE;
				analytics.EventReporter.reportEvent("event_my_manager_ai_help_click", analytics.EventReporter.createParams());
				GarriMexLauncher.show(AppSession.getMyJid(), "my_manager", "my_manager");
                return;
			default:
                GiftsView.onInitViewClick(view);
                return;
		}
	}
}
