/*
 * One click listener shared by many screens, where the target object and an action code set at
 * construction decide what a click does. The target is cast to the type each code expects, so a
 * mismatched pair throws ClassCastException only when the click happens. Codes 0, 1 and 5 dismiss
 * a dialog, 2 ends a match call, and 3 and 4 drive the face filter dialog. Code 6 blocks a user, 7
 * forwards to a profile card's own listener, 8 opens a bottom select dialog and 9 shows a birthday
 * picker. Any other code goes to FriendShipView.onInitClick.
 */
package com.pelvario.live.chat.module.chat.content;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.helper.widget.EventReportHelpers;

import analytics.EventReporter;
import events.EventParams;
import app.callbacks.CallbackDispatcher;
import app.chat.util.CallState;
import app.chat.util.ChatUtils;
import app.obradex.RecommendFriendDialog;
import app.match.FaceConnectFragment;
import app.profile.UserProfileCard;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.module.api.ApiHelper;
import com.pelvario.live.chat.module.chat.content.user.ActionRouter;
import com.pelvario.live.chat.module.chat.content.user.SendGiftUnlockDialog;
import com.pelvario.live.chat.module.faceu.FaceFilterDialog;
import com.pelvario.live.chat.module.faceu.FaceFilterItemView;
import com.pelvario.live.chat.module.faceu.MatchFaceFragment;
import com.pelvario.live.chat.module.match.fachat.BlockCallback;
import com.pelvario.live.chat.module.match.fachat.MatchCardDialog;
import com.pelvario.live.chat.module.mine.UserDetailFragment;
import com.pelvario.live.chat.module.register.RegisterAgeActivity;
import com.pelvario.live.chat.ui.widgets.BottomSelectDialog;
import com.pelvario.live.chat.ui.widgets.FriendShipView;
import register.BirthdayPickerListener;

import java.util.Calendar;

public final class MultiActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int actionType;

    public MultiActionClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0:
                BottomSelectDialog dialog = (BottomSelectDialog) target;
                int i = MiAbsMessageFragment.DISMISS_FLAG;
                dialog.dismissAllowingStateLoss();
                break;
            case 1:
                SendGiftUnlockDialog dialog2 = (SendGiftUnlockDialog) target;
                dialog2.dismissAllowingStateLoss();
                break;
            case 2:
                FaceConnectFragment fragment = (FaceConnectFragment) target;
                String jid = fragment.matchAnchorItem.jid;
                EventParams params = EventReporter.createParams();
                EventReportHelpers.putWithOwnJid(params, "target_jid", jid, "jid");

                // The hang-up event is reported before any teardown, while the fragment and its
                // match item are still in place.
                EventReporter.reportEvent("event_matching_success_hangup_click", params);

                // Audio is stopped and the app-wide call state is set back to NORMAL before the
                // activity finishes, so observers of callStateLiveData see the call end.
                ChatUtils.stopAudioPlayer();
                App.instance.callStateLiveData.setValue(CallState.NORMAL);
                fragment.finishActivity();
                break;
            case 3:
                FaceFilterDialog dialog3 = (FaceFilterDialog) target;
                int i3 = FaceFilterDialog.REQUEST_DEFAULT;
                // The clicked view itself must be a FaceFilterItemView, and it is handed to
                // select.
                dialog3.select((FaceFilterItemView) v);
                break;
            case 4:
                MatchFaceFragment fragment2 = (MatchFaceFragment) target;
                // LiveData returns null before any value is set, so the dialog can receive a null
                // gender argument.
                String gender = fragment2.viewModel.genderData.getValue();
                FaceFilterDialog faceFilterDialog = new FaceFilterDialog();
                Bundle bundle = new Bundle();
                bundle.putString("gender", gender);
                faceFilterDialog.setArguments(bundle);
                // Results from the filter dialog go to an ActionRouter built with this fragment
                // and code 11.
                faceFilterDialog.callback = new ActionRouter(fragment2, 11);
                faceFilterDialog.show(fragment2.getChildFragmentManager(), "FaceFilterDialog");
                break;
            case 5:
                RecommendFriendDialog dialog4 = (RecommendFriendDialog) target;
                dialog4.dismissAllowingStateLoss();
                break;
            case 6:
                MatchCardDialog dialog5 = (MatchCardDialog) target;
                // No block request is sent when the target jid is null or empty.
                if (!TextUtils.isEmpty(dialog5.targetJid)) {
                    ApiHelper.blockUser(null, dialog5.targetJid, new BlockCallback(dialog5));
                }
                break;
            case 7:
                View.OnClickListener l = ((UserProfileCard) target).clickListener;
                // A card with no listener set ignores the click.
                if (l != null) {
                    l.onClick(v);
                }
                break;
            case 8:
                UserDetailFragment fragment3 = (UserDetailFragment) target;
                fragment3.getClass();
                BottomSelectDialog dialog6 = BottomSelectDialog.newInstance();
                dialog6.show(fragment3.getFragmentManager(), "BottomSelectDialog");
                // show() commits its transaction asynchronously, so the dialog has not been
                // created yet when this listener is assigned.
                dialog6.onCreatedListener = new CallbackDispatcher(fragment3, 18);
                break;
            case 9:
                RegisterAgeActivity activity = (RegisterAgeActivity) target;
                activity.getClass();
                // DatePickerDialog months are zero-based, so month argument 0 opens the picker in
                // January on day 1. The chosen date goes to BirthdayPickerListener.
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new BirthdayPickerListener(activity), 2000, 0, 1);
                // Selectable range: 60 to 18 years before the reference time
                Calendar cal = Calendar.getInstance();
                // The bounds come from activity.timestamp rather than the device clock. Setting
                // YEAR keeps month, day and time, so min and max are that same instant 60 and 18
                // years earlier. On 29 February the lenient Calendar rolls a non-leap target year
                // forward to 1 March.
                cal.setTimeInMillis(activity.timestamp);
                int y = cal.get(Calendar.YEAR);
                cal.set(Calendar.YEAR, y - 60);
                long min = cal.getTimeInMillis();
                cal.set(Calendar.YEAR, y - 18);
                long max = cal.getTimeInMillis();
                datePickerDialog.getDatePicker().setMinDate(min);
                datePickerDialog.getDatePicker().setMaxDate(max);
                datePickerDialog.show();
                break;
            default:
                // Every code above 9 and every negative code lands here and is cast to
                // FriendShipView.
                FriendShipView.onInitClick((FriendShipView) target, v);
                break;
        }
    }
}
