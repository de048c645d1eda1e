package com.google.android.material.textfield;

import android.view.View;

import com.pelvario.live.chat.module.login.AccountLoginSheet;
import com.pelvario.live.chat.module.register.RegisterNameActivity;

import register.RegisterNameActions;

/**
 * Click handlers of several screens; type picks the body and target is the screen.
 */
public final class CloseClickHandlers implements View.OnClickListener {
    public final Object target;
    public final int type;

    public CloseClickHandlers(Object target, int type) {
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
            case 4:
                // The rating dialog's close button.
                ((app.dialog.RatingDialog) target).dismissAllowingStateLoss();
                return;
            case 15:
                // The clear button empties the nickname field.
                ((RegisterNameActivity) target).binding.mInput.setText("");
                return;
            case 16:
                // "Upload again" on the failed face check opens the photo picker once more.
                ((RegisterNameActions) target).activity.showPhotoPicker();
                return;
            case 14:
                // The profile editor's avatar sheet: "album" picks an image (result 16).
                com.pelvario.live.chat.utility.UIHelper.getPhotoFromAlbum(((app.profile2.UserEditFragment) target).getActivity());
                return;
            case 6:
                // The face filter sheet's close button.
                ((com.pelvario.live.chat.module.faceu.FaceFilterDialog) target).dismissAllowingStateLoss();
                return;
            case 9:
                // The free evaluation dialog's cancel button only closes it.
                ((com.pelvario.live.chat.module.match.fachat.FreeEvaluateDialog) target).dismissDialog();
                return;
            case 10: {
                // The reward count dialog closes and tells its owner.
                com.pelvario.live.chat.module.match.fachat.MatchRewardCountDialog dialog = (com.pelvario.live.chat.module.match.fachat.MatchRewardCountDialog) target;
                dialog.dismissDialog();
                if (dialog.clickListener != null) {
                    dialog.clickListener.onClick(view);
                }
                return;
            }
            case 12: {
                // The remain-time dialog's skip button: the countdown stops, the dialog closes and
                // its owner gets the click.
                com.pelvario.live.chat.module.match.fachat.RemainTimeView remain = (com.pelvario.live.chat.module.match.fachat.RemainTimeView) target;
                if (remain.countDownTimer != null) {
                    remain.countDownTimer.cancel();
                    remain.countDownTimer = null;
                }
                remain.dismissDialog();
                if (remain.clickListener != null) {
                    remain.clickListener.onClick(view);
                }
                return;
            }
            case 2:
                // The chat's call-denied sheet: "OK" only closes it.
                ((com.pelvario.live.chat.ui.widgets.BottomSelectDialog) target).dismissAllowingStateLoss();
                return;
            case 7:
                // The ring screen's answer button.
                ((app.videocall.AbstractConnectingFragment) target).performCall();
                return;
            default:
                throw new IllegalStateException("CloseClickHandlers case " + type);
        }
    }
}
