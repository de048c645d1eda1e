/*
 * Runs after the block request from a MatchCardDialog returns. On success it shows the block
 * toast, dismisses the dialog and tells its listener through onReport.
 */
package com.pelvario.live.chat.module.match.fachat;

import android.widget.Toast;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.ApiCallback;

public final class BlockCallback implements ApiCallback<Void> {
    public final MatchCardDialog dialog;

    public BlockCallback(MatchCardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Void msg) {
        Toast.makeText(App.instance, dialog.getString(R.string.block_des), Toast.LENGTH_SHORT).show();
        dialog.dismissAllowingStateLoss();
        if (dialog.listener != null) {
            dialog.listener.onReport();
        }
    }

    /**
     * A failed block request changes nothing: the dialog stays open, and no toast or listener call
     * follows.
     */
    @Override
    public void onFail(String msg) {

    }
}
