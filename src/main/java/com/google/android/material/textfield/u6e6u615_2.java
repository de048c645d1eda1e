package com.google.android.material.textfield;

import android.view.View;

import com.pelvario.live.chat.module.login.AccountLoginSheet;

import app.login.LoginParams;

/**
 * Click handlers of several screens; type picks the body and target is the screen. Each part adds
 * the cases its callers use.
 */
public final class u6e6u615_2 implements View.OnClickListener {
    public final Object target;
    public final int type;

    public u6e6u615_2(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 12: {
                // The account sheet's login button hands the trimmed account and password to the
                // host, which signs in with them.
                AccountLoginSheet sheet = (AccountLoginSheet) target;
                sheet.host.onLogin(new LoginParams(3, sheet.account, sheet.password, ""));
                return;
            }
            case 5:
                // A bottom sheet's cancel row only closes the sheet.
                ((com.pelvario.live.chat.ui.widgets.BottomSelectDialog) target).dismissAllowingStateLoss();
                return;
            case 7: {
                // The gift-for-unlock dialog's send button: the caller's unlock runs, then the
                // dialog closes.
                com.pelvario.live.chat.module.chat.content.user.SendGiftUnlockDialog dialog =
                        (com.pelvario.live.chat.module.chat.content.user.SendGiftUnlockDialog) target;
                dialog.unlockCallback.run();
                dialog.dismissAllowingStateLoss();
                return;
            }
            default:
                throw new IllegalStateException("u6e6u615_2 case " + type);
        }
    }
}
