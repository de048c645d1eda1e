package app.permission;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Dialog key listener that swallows the back key and lets every other key through.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        int flag = PermissionSettingsDialog.DEFAULT_FLAG;
        // Consume the back key so the dialog stays open
        return keyCode == 4;
    }
}
