/*
 * Routes clicks from many screens through one OnClickListener, picking the action by the int type
 * given at construction and casting target to the class that action needs. Types 0 to 8 each map
 * to one class, and any other value is handled as the gender registration screen.
 * PaymentPendingDialog, for one, passes type 1 so its close icon and right button dismiss it.
 * Every case reads state only from the target's public fields, so each caller must pass a matching
 * target.
 */
package app.payment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.chat.content.user.MiMessageUserFragment;
import com.pelvario.live.chat.module.chat.header.MessageChatHeader;
import com.pelvario.live.chat.module.login.AccountLoginSheet;
import com.pelvario.live.chat.module.match.fachat.EvaluateDialog;
import com.pelvario.live.chat.module.match.fachat.MatchExitDialog;
import com.pelvario.live.chat.module.match.fachat.MatchSexFilterView;
import com.pelvario.live.chat.module.mine.MiUserDetailActivity;
import com.pelvario.live.chat.module.register.RegisterAgeActivity;
import com.pelvario.live.chat.module.register.RegisterGenderActivity;
import com.pelvario.live.chat.utility.UIHelper;

import app.dialog.RatingAnimationListener;
import app.dialog.RatingCallback;
import app.dialog.RatingDialog;

import app.chat2.BaseChatMessage;

import account.AppSession;
import events.EventParams;
import analytics.EventReporter;

/**
 * The target must be an instance of the class the type's case casts to, or the cast throws
 * ClassCastException on click.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;
    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                // The dialog is dismissed before the optional clickListener runs, so that listener
                // sees the dialog already closing.
                CreateOrderFailedDialog view = (CreateOrderFailedDialog) target;
                view.dismissAllowingStateLoss();
                if (view.clickListener != null) {
                    view.clickListener.onClick(v);
                }
                break;
            }
            case 7: {
                EvaluateDialog view = (EvaluateDialog) target;
                // Sends a positive evaluation, then swaps the arrow icon to the liked image.
                view.sendEvaluation(true);
                view.binding.arrowImage.setImageResource(R.drawable.ic_rate_liked);
                break;
            }
            case 1: {
                PaymentPendingDialog view = (PaymentPendingDialog) target;
                view.dismissAllowingStateLoss();
                break;
            }
            case 2: {
                BaseChatMessage view = (BaseChatMessage) target;
                // TextUtils.equals is null-safe, so a message with no textAction opens nothing;
                // only the action "a1" opens the sender's profile, tagged with source "chatroom".
                if (TextUtils.equals(view.textAction, "a1")) {
                    MiUserDetailActivity.openUserDetail(v.getContext(), view.textJid, "chatroom", UIHelper.getRoot(v.getContext()));
                }
                break;
            }
            case 3:{
                MiMessageUserFragment view  = (MiMessageUserFragment) target;
                view.binding.inputForm.onReplyListClick();
                break;
            }
            case 4: {
                MessageChatHeader view = (MessageChatHeader) target;
                view.onClick(v);
                break;
            }
            case 5: {
                RatingAnimationListener view = (RatingAnimationListener) target;
                // Reports the rate click with the current user's jid before the request is sent.
                EventParams params = EventReporter.createParams();
                params.put("jid", AppSession.getMyJid());
                EventReporter.reportEvent("event_rating_dialog_rate_click", params);
                UserProfile profile = AppSession.getInstance().userProfile;
                // A missing profile sends a null country code rather than failing.
                String countryCode = profile == null ? null : profile.getCountryCode();
                RatingDialog dialog = view.dialog;
                String comment = dialog.binding.editText.getText().toString().trim();
                // selectedStar is sent plus one, so a selectedStar of 0 is sent as 1 and 4 as 5;
                // the comment is trimmed first.
                ApiProvider.requestRating(countryCode, dialog.selectedStar + 1, comment, new RatingCallback(view, comment));
                // Thanks and dismissal happen right away without waiting for the request's
                // RatingCallback.
                Toast.makeText(App.instance, R.string.rate_thanks, Toast.LENGTH_LONG).show();
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 6: {
                AccountLoginSheet view = (AccountLoginSheet) target;
                // Flips visibility before updatePasswordInput so the input is rebuilt for the new
                // state.
                view.passwordVisible = !view.passwordVisible;
                view.updatePasswordInput();
                // Puts the cursor at the end of the password text after the input is updated.
                view.binding.second.setSelection(view.binding.second.getText().length());
                // When the password is shown the icon becomes eye_close_dark, offering to hide it
                // again, and eye_open_dark otherwise.
                view.binding.fourthIcon.setImageResource(view.passwordVisible? R.drawable.eye_close_dark:R.drawable.eye_open_dark);
                break;
            }
            case 8: {
                MatchExitDialog view = (MatchExitDialog) target;
                // Closes the inner dialog first, then forwards the click to the listener if one
                // was set.
                view.dialog.dismiss();
                if (view.listener != null) {
                    view.listener.onClick(v);
                }
                break;
            }
            default: {
                // Every type without its own case lands here, so such a target must be a
                // RegisterGenderActivity.
                RegisterGenderActivity activity = (RegisterGenderActivity) target;
                int gender = activity.gender;
                Intent intent = new Intent(activity, RegisterAgeActivity.class);
                intent.putExtra("gender", gender);
                // The chosen gender is passed on and the age screen is always opened in visitor
                // mode.
                intent.putExtra("isVisitor", true);
                activity.startActivity(intent);
                break;
            }
        }
    }
}
