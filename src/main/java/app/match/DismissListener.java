/*
 * Routes a dialog's dismissal by type. Type 0 passes the target and dialog to
 * FaceLayout.handleDismiss, and every other type calls onDialogDismissed on a
 * MatchRecommendPresenter. The target has to be the class its type expects, or the cast in
 * onDismiss throws.
 */
package app.match;

import android.content.DialogInterface;

import com.pelvario.live.chat.module.faceu.FaceLayout;
import com.pelvario.live.chat.module.home.MatchRecommendPresenter;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int type;

    public DismissListener(final Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        Object target = this.target;
        switch (this.type) {
            case 0:
                FaceLayout.handleDismiss((FaceLayout) target, dialogInterface);
                return;
            default:
                ((MatchRecommendPresenter) target).onDialogDismissed();
                return;
        }
    }
}
