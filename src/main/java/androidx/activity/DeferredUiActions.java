/*
 * Runs one of several small deferred UI steps, chosen by an int code fixed at construction and
 * applied to a target object of the matching type. Each branch casts the target to the type it
 * needs, so a code paired with the wrong target fails with a ClassCastException only when run is
 * called. Several branches first check that the target's binding is still non-null and do nothing
 * otherwise. Being a Runnable, an instance can be handed to anything that executes Runnables.
 */
package androidx.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.ChatScreenBinding;
import app.databinding.FaceVideoLayoutBinding;
import app.databinding.MatchBinding;

import com.pelvario.live.chat.module.activities.pages.ActivityPageActivity;
import com.pelvario.live.chat.module.bi.ui.webview.WebPaymentActivity;
import com.pelvario.live.chat.module.chat.content.user.MiMessageUserFragment;
import com.pelvario.live.chat.module.faceu.FaceItemView;
import com.pelvario.live.chat.module.faceu.MatchButton;
import com.pelvario.live.chat.module.faceu.MatchFaceFragment;
import com.pelvario.live.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;
import com.pelvario.live.chat.ui.widgets.animtebtn.BasicButtonLinearLayout;
import com.pelvario.live.chat.utility.UIHelper;
import com.pelvario.live.chat.utility.ViewUtils;

import app.profile.UserProfileCard;

import app.peldario.AddReplyDialog;

import app.videocall.AbstractConnectingFragment;

public final class DeferredUiActions implements Runnable {
    /**
     * Selects the branch in run; codes 0 to 6 and 8 to 13 have their own branch, and every other
     * value falls to the default.
     */
    public final int actionType;
    /**
     * Object the chosen step works on; its runtime type must match the action code or the cast in
     * run throws.
     */
    public final Object target;

    public DeferredUiActions(Object obj, int i) {
        this.actionType = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.actionType;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ComponentActivity) obj).invalidateOptionsMenu();
                return;
            case 1:
                // appcompat 1.3 has no menu providers whose items would be added again, so only a
                // redraw is asked.
                ((Toolbar) obj).invalidate();
                return;
            case 2:
                ((androidx.mediarouter.media.RouteState.PendingRouteChange) obj).ۥۚ = -1;
                return;
            case 3:
                ((ActivityPageActivity) obj).finish();
                return;
            case 4:
                // Finishes the payment screen with result code -1, which is Activity.RESULT_OK,
                // and its stored extras; any exception is printed and swallowed, so run itself
                // does not throw here.
                WebPaymentActivity webPaymentActivity = (WebPaymentActivity) obj;
                int i2 = WebPaymentActivity.RESULT_SUCCESS;
                try {
                    new Bundle();
                    webPaymentActivity.finishWithResult(-1, webPaymentActivity.extraBundle);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 5:
                MiMessageUserFragment miMessageUserFragment = (MiMessageUserFragment) obj;
                int i3 = MiMessageUserFragment.DEFAULT_STATE;
                ChatScreenBinding chatScreenBinding = (ChatScreenBinding) miMessageUserFragment.binding;
                // Sets the content's bottom margin to the input form's current height so the
                // content ends where the form begins; a 180 px form gives a 180 px margin. Before
                // the form is laid out its height reads 0, and the margin would be 0.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) chatScreenBinding.contentLayout.getLayoutParams();
                ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = ((ChatScreenBinding) miMessageUserFragment.binding).inputForm.getHeight();
                ((ChatScreenBinding) miMessageUserFragment.binding).contentLayout.setLayoutParams(layoutParams);
                return;
            case 6:
                AddReplyDialog addReplyDialog = (AddReplyDialog) obj;
                // Opens the soft keyboard for the dialog's message field, using the dialog's own
                // context.
                UIHelper.showSystemKeyBoard(addReplyDialog.getContext(), addReplyDialog.binding.message);
                return;
            case 8:
                MatchFaceFragment matchFaceFragment = (MatchFaceFragment) obj;
                int i5 = MatchFaceFragment.INDEX;
                ViewDataBinding viewDataBinding = matchFaceFragment.binding;
                // Skipped when the fragment's binding is null by the time this runs.
                if (viewDataBinding != null) {
                    ((FaceVideoLayoutBinding) viewDataBinding).faceLayout.onUserLeft();
                    return;
                }
                return;
            case 9:
                FaceItemView.refreshItem((FaceItemView) obj);
                return;
            case 10:
                MatchButton.refreshButton((MatchButton) obj);
                return;
            case 11:
                AbstractConnectingFragment abstractConnectingFragment = (AbstractConnectingFragment) obj;
                int i6 = AbstractConnectingFragment.DEFAULT_STATE;
                ViewDataBinding viewDataBinding2 = abstractConnectingFragment.binding;
                if (viewDataBinding2 != null) {
                    // Visibility 0 is View.VISIBLE, so the avatar is shown; nothing happens if the
                    // binding is null.
                    ViewUtils.setViewVisibility(0, ((MatchBinding) viewDataBinding2).avatar);
                    return;
                }
                return;
            case 12:
                UserProfileCard userProfileCard = (UserProfileCard) obj;
                ViewDataBinding viewDataBinding3 = userProfileCard.binding;
                if (viewDataBinding3 != null) {
                    // 8 is View.GONE: the card's root is hidden and then detached from the host
                    // container. Without a binding neither step runs.
                    viewDataBinding3.getRoot().setVisibility(8);
                    userProfileCard.hostBinding.container.removeView(userProfileCard.binding.getRoot());
                    return;
                }
                return;
            case 13:
                MiMessageVideoHistoryFragment videoHistoryFragment = (MiMessageVideoHistoryFragment) obj;
                int i7 = MiMessageVideoHistoryFragment.ZERO;
                videoHistoryFragment.reload();
                return;
            // Reached by code 7 and by every code not listed above, so the target must then be a
            // BasicButtonLinearLayout or the cast fails.
            default:
                BasicButtonLinearLayout.applyPadding((BasicButtonLinearLayout) obj);
                return;
        }
    }
}
