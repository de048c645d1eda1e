package com.google.android.material.textfield;

import android.view.View;

import com.pelvario.live.chat.module.login.AccountLoginSheet;
import com.pelvario.live.chat.module.register.RegisterNameActivity;

import register.RegisterNameActions;

/**
 * Click handlers of several screens; type picks the body and target is the screen. Each part adds
 * the cases its callers use.
 */
public final class u6e6u6da_2 implements View.OnClickListener {
    public final Object target;
    public final int type;

    public u6e6u6da_2(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 8:
                // The account sheet's close button.
                ((AccountLoginSheet) target).dismissAllowingStateLoss();
                return;
            case 15:
                // The clear button empties the nickname field.
                ((RegisterNameActivity) target).binding.mInput.setText("");
                return;
            case 16:
                // "Upload again" on the failed face check opens the photo picker once more.
                ((RegisterNameActions) target).activity.showPhotoPicker();
                return;
            default:
                throw new IllegalStateException("u6e6u6da_2 case " + type);
        }
    }
}
