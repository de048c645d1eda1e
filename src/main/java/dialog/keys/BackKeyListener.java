/*
 * Consumes key code 4 (KeyEvent.KEYCODE_BACK), on both down and up events, so the back key cannot
 * act on the dialog. All other keys are left unhandled.
 */
package dialog.keys;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.pelvario.live.chat.module.login.accountkit.BindPhoneResultDialog;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        int unused = BindPhoneResultDialog.DEFAULT_VALUE;
        return keyCode == 4;
    }
}
