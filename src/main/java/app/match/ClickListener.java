/*
 * Click handler whose behaviour depends on the type given at construction. Type 0 ignores the
 * click. Every other type opens the GarriMex launcher for the signed-in user's JID with the
 * "phone_binding" source and the "bind_phone" action.
 */
package app.match;

import android.view.View;

import com.pelvario.live.chat.module.faceu.FaceItemView;

import account.AppSession;

import app.garrimex.GarriMexLauncher;

public final class ClickListener implements android.view.View.OnClickListener {
    public final int type;

    public ClickListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0:
                // The face card swallows the click (its listener does nothing).
                return;
            default:
                GarriMexLauncher.show(AppSession.getMyJid(), "phone_binding", "bind_phone");
                return;
        }
    }
}
