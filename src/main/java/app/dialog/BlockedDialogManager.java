/*
 * A single lazily created manager that shows or hides the blocking dialog based on the block info
 * in the current session's main info. showBlockDialog reads that info. If the user is not blocked,
 * it closes any open dialog; otherwise it creates the dialog once and shows it non-cancelable and
 * fullscreen. dismissDialog disposes the dialog's countdown subscription, hides its alert and
 * drops the reference, so the next show builds a new dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import account.AppSession;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public final class BlockedDialogManager {
    public BlockDialog blockDialog;
    public static BlockedDialogManager instance;
    public final ArrayList listeners = new ArrayList<>();

    /**
     * The null test outside the lock skips synchronization once the instance exists; the test
     * inside stops two threads from each creating one.
     */
    public static BlockedDialogManager getInstance() {
        if (instance == null) {
            synchronized (BlockedDialogManager.class) {
                if (instance == null) {
                    instance = new BlockedDialogManager();
                }
            }
        }
        return instance;
    }

    public final void dismissDialog() {
        BlockDialog blockDialog2 = this.blockDialog;
        if (blockDialog2 != null) {
            Disposable request = blockDialog2.countDownObserver;
            if (request != null && !request.isDisposed()) {
                blockDialog2.countDownObserver.dispose();
            }
            AlertDialog alertDialog = blockDialog2.dialog;
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            this.blockDialog = null;
        }
    }

    public final void showBlockDialog(Context context) {
        VCProto.MainInfoResponse mainInfoResponse = AppSession.getInstance().mainInfo;
        VCProto.BlockInfo blockInfo = mainInfoResponse == null ? null : mainInfoResponse.blockInfo;
        // Missing main info or missing block info is treated the same as not blocked.
        if (!(blockInfo != null && blockInfo.isBlocked)) {
            dismissDialog();
            return;
        }
        // The dialog is reused across calls, so the context from the first call stays in use until
        // dismissDialog clears the reference.
        if (this.blockDialog == null) {
            this.blockDialog = new BlockDialog(context);
        }
        BlockDialog blockDialog2 = this.blockDialog;
        Dialog dialog = blockDialog2.dialog;
        if (dialog != null) {
            // Any exception from setting, showing or going fullscreen is caught and ignored.
            try {
                dialog.setCancelable(false);
                dialog.show();
                blockDialog2.fullscreen();
            } catch (Exception e) {}
        }
    }

    /**
     * Single-method listener for reacting when the block dialog is dismissed.
     */
    public interface OnBlockDismissListener {
        void dismissDialog();
    }

    /** The same listener as the activity page names it. */
    public interface DismissListener extends OnBlockDismissListener {
    }

}
