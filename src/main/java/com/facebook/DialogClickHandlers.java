package com.facebook;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.pelvario.live.chat.module.login.AccountLoginSheet;
import com.pelvario.live.chat.module.match.fachat.EvaluateDialog;
import com.pelvario.live.chat.ui.widgets.BaseDialog;

/**
 * Click handlers of several dialogs; type picks the body and target is the dialog.
 */
public final class DialogClickHandlers implements View.OnClickListener {
    public final Object target;
    public final int type;

    public DialogClickHandlers(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 7:
                // The clear button empties the account field.
                ((AccountLoginSheet) target).binding.first.setText("");
                return;
            case 8:
                ((EvaluateDialog) target).sendEvaluation(false);
                return;
            case 12:
                // The terms are accepted by closing the reminder.
                ((BaseDialog) target).dismissDialog();
                return;
            default:
                // The payment result, payment success and match card dialogs close.
                ((DialogFragment) target).dismissAllowingStateLoss();
        }
    }
}
