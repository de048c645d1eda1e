/*
 * Passes a web dialog's result bundle and error unchanged to the owning fragment's handleResult.
 */
package app.handlers;

import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.internal.WebDialog;

/**
 * Forwards the completion of a {@link WebDialog} to the owning fragment.
 */
public final class LoginDialogListener implements WebDialog.OnCompleteListener {
    /**
     * Fragment that receives each completion; it is fixed at construction.
     */
    public final CallBackBaseFragment owner;

    public LoginDialogListener(final CallBackBaseFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(final Bundle values, final FacebookException error) {
        int requestCode = CallBackBaseFragment.REQUEST_CODE;
        owner.handleResult(values, error);
    }
}
