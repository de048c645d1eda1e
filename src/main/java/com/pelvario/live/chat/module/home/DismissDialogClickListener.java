/*
 * Click handler that closes a MigrateSuccessDialog with dismissAllowingStateLoss, so it also works
 * after the state has been saved, and then calls resetState on the owning HomeActivity.
 */
package com.pelvario.live.chat.module.home;

import android.view.View;

import app.login.MigrateSuccessDialog;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final MigrateSuccessDialog dialog;

    public DismissDialogClickListener(HomeActivity homeActivity, MigrateSuccessDialog migrateSuccessDialog) {
        this.activity = homeActivity;
        this.dialog = migrateSuccessDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismissAllowingStateLoss();
        this.activity.resetState();
    }
}
