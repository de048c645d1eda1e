package com.google.android.material.textfield;

import android.view.View;

import com.pelvario.live.chat.module.login.AccountLoginSheet;

import app.login.LoginParams;

/**
 * Click handlers of several screens; type picks the body and target is the screen.
 */
public final class ScreenClickHandlers implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ScreenClickHandlers(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 12: {
                // The account sheet's login button hands the trimmed account and password to the
                // host, which signs in with them.
                AccountLoginSheet sheet = (AccountLoginSheet) target;
                sheet.host.onLogin(new LoginParams(3, sheet.account, sheet.password, ""));
                return;
            }
            case 5:
                // A bottom sheet's cancel row only closes the sheet.
                ((com.pelvario.live.chat.ui.widgets.BottomSelectDialog) target).dismissAllowingStateLoss();
                return;
            case 6: {
                // A received voice message's report row: the report dialog for the chat partner.
                com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment fragment =
                        (com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment) target;
                if (fragment.getActivity() != null) {
                    app.dialog.ReportDialog.newInstance(fragment.targetJid, "chatroom", null)
                            .show(fragment.getActivity().getSupportFragmentManager(), "ReportFragment");
                }
                return;
            }
            case 7: {
                // The gift-for-unlock dialog's send button: the caller's unlock runs, then the
                // dialog closes.
                com.pelvario.live.chat.module.chat.content.user.SendGiftUnlockDialog dialog =
                        (com.pelvario.live.chat.module.chat.content.user.SendGiftUnlockDialog) target;
                dialog.unlockCallback.run();
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 13: {
                if (target instanceof com.pelvario.live.chat.module.match.fachat.MatchExitDialog) {
                    // The match exit dialog's "yes" (13 as well): it closes and its listener leaves the match.
                    com.pelvario.live.chat.module.match.fachat.MatchExitDialog exit = (com.pelvario.live.chat.module.match.fachat.MatchExitDialog) target;
                    exit.dismissDialog();
                    if (exit.listener != null) {
                        exit.listener.onClick(view);
                    }
                    return;
                }
                // The profile screen's sheet: "report" opens the report dialog for the shown user.
                com.pelvario.live.chat.module.mine.UserDetailFragment detail = (com.pelvario.live.chat.module.mine.UserDetailFragment) target;
                if (detail.getActivity() != null) {
                    app.dialog.ReportDialog.newInstance(detail.jid, "detail", null)
                            .show(detail.getActivity().getSupportFragmentManager(), "ReportFragment");
                }
                return;
            }
            case 20:
                // The name screen's next button (enabled once a nickname is typed) saves the name.
                ((com.pelvario.live.chat.module.register.RegisterNameActivity) target).saveName();
                return;
            case 18: {
                // The profile editor's avatar sheet: "camera" takes a photo into photoFile (result 17).
                app.profile2.UserEditFragment fragment = (app.profile2.UserEditFragment) target;
                fragment.photoFile = com.pelvario.live.chat.utility.UIHelper.takePhoto(fragment.getActivity());
                return;
            }
            case 16: {
                // The remain-time dialog's continue button: the countdown stops, the dialog closes
                // and its owner gets the click.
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
            case 11:
                // A tap on the caller's avatar on the ring screen answers too.
                ((app.videocall.AbstractConnectingFragment) target).performCall();
                return;
            default:
                throw new IllegalStateException("ScreenClickHandlers case " + type);
        }
    }
}
