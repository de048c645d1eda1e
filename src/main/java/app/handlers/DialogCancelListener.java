/*
 * Cancels the wrapped web dialog whenever the dialog interface it listens to reports a cancel; the
 * interface passed to onCancel is ignored in favour of the stored dialog.
 */
package app.handlers;

import android.content.DialogInterface;

import com.facebook.internal.WebDialog;

import runtime.Intrinsics;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final WebDialog dialog;

    public DialogCancelListener(WebDialog webDialog) {
        this.dialog = webDialog;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        WebDialog webDialog = this.dialog;
        Intrinsics.checkNotNullParameter(webDialog, "this$0");
        webDialog.cancel();
    }
}
