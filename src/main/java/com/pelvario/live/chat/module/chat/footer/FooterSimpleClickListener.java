/*
 * Click listener that, for kind 0, toggles translation through MessageChatFooter's static method;
 * any other kind makes the click do nothing.
 */
package com.pelvario.live.chat.module.chat.footer;

import android.view.View;

import com.pelvario.live.chat.module.faceu.MatchFaceFragment;

public final class FooterSimpleClickListener implements View.OnClickListener {
    public final int kind;

    public FooterSimpleClickListener(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Passes the clicked view itself, so the toggle acts on whichever view carries
                // this listener.
                MessageChatFooter.toggleTranslate(view);
                return;
            default:
                return;
        }
    }
}
