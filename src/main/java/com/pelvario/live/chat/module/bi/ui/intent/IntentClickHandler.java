/*
 * Handles clicks for several unrelated screens, each picked by kind, with target as the screen or
 * dialog acted on. The actions are starting payment through the chosen channel, closing a payment
 * result dialog with its activity, closing the rating screen, starting a matched call, dismissing
 * the face filter dialog, clearing a login field, skipping an evaluation, accepting a match card,
 * refusing the terms, and showing a block confirmation. Kinds 5 and 9 have no case of their own,
 * so they fall to the default branch, which casts target to UserDetailFragment, as do all values
 * not listed.
 */
package com.pelvario.live.chat.module.bi.ui.intent;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.fragment.app.Fragment;

import com.pelvario.live.chat.module.dialog.MiRatingActivity;
import com.pelvario.live.chat.module.faceu.FaceFilterDialog;
import com.pelvario.live.chat.module.faceu.FaceItemView;
import com.pelvario.live.chat.module.login.AccountLoginSheet;
import com.pelvario.live.chat.module.match.fachat.EvaluateDialog;
import com.pelvario.live.chat.module.match.fachat.MatchCardDialog;
import com.pelvario.live.chat.module.match.fachat.MatchSexFilterView;
import com.pelvario.live.chat.module.match.fachat.TermsReminderDialog;
import com.pelvario.live.chat.module.mine.BlockHintDialog;
import com.pelvario.live.chat.module.mine.UserDetailFragment;
import com.pelvario.live.chat.utility.UIHelper;

import analytics.EventReporter;
import payment2.PaymentChannel;
import app.callback.FallbackListener;
import app.match.FaceConnectFragment;
import app.payment.PaymentResultDialog;
import events.EventParams;

import java.util.Iterator;

public final class IntentClickHandler implements View.OnClickListener {
    // Selects which of the shared click actions below this instance performs.
    public final int kind;
    public final Object target;

    public IntentClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target1 = target;
        // Stays null unless case 0 finds a channel matching the selected reward.
        PaymentChannel paymentChannel = null;
        switch (kind) {
            case 0:
                PaymentChannelFragment channelFragment = (PaymentChannelFragment) target1;
                // Payment needs a live activity, a selected reward and a SKU; if any is missing,
                // the click does nothing.
                if (UIHelper.isValidActivity(channelFragment.getActivity()) && channelFragment.selectedReward != null && channelFragment.skuItem != null) {
                    if (channelFragment.channels != null && !channelFragment.channels.isEmpty()) {
                        Iterator iterator = channelFragment.channels.iterator();
                        while (iterator.hasNext()) {
                            PaymentChannel c = (PaymentChannel) iterator.next();
                            // A channel matches when its hashCode equals the reward's position,
                            // and the first match ends the search.
                            if (c.hashCode() == channelFragment.selectedReward.position) {
                                paymentChannel = c;
                                break;
                            }
                        }

                        // With no matching channel, no event is reported and no payment starts.
                        if (paymentChannel != null) {
                            String sku = channelFragment.skuItem.getProductId();
                            EventParams params = EventReporter.createParams();
                            // Event parameters start from the channel's extras, and then the SKU
                            // is added.
                            params.putAll(EventReporter.fromBundle(paymentChannel.extras));
                            params.put("sku", sku);
                            EventReporter.reportEvent("event_payment_start_method_click", params);
                            // The channel gets the fragment's child fragment manager before pay is
                            // called.
                            paymentChannel.fragmentManager = channelFragment.getChildFragmentManager();
                            // The payment outcome goes to a FallbackListener built with this
                            // fragment and kind 7.
                            paymentChannel.pay(channelFragment.getActivity(), channelFragment.skuItem, new FallbackListener(channelFragment, 7));
                        }
                    }
                }
                break;
            case 1:
                PaymentResultDialog resultDialog = (PaymentResultDialog) target1;
                if (UIHelper.isValidActivity(resultDialog.getActivity())) {
                    // Dismissing with state loss allowed avoids an exception if the activity has
                    // already saved its state; the hosting activity is then finished as well.
                    resultDialog.dismissAllowingStateLoss();
                    resultDialog.getActivity().finish();
                }
                break;
            case 2:
                MiRatingActivity ratingActivity = (MiRatingActivity) target1;

                EventReporter.reportBasicEvent("event_ratingn_dialog_close");
                ratingActivity.finish();
                // Zero resources turn off the exit animation when the screen finishes.
                ratingActivity.overridePendingTransition(0, 0);
                break;
            case 3:
                FaceConnectFragment connectFragment = (FaceConnectFragment) target1;
                String jid = connectFragment.matchAnchorItem.jid;
                EventParams params = EventReporter.createParams();
                androidx.constraintlayout.helper.widget.EventReportHelpers.putWithOwnJid(params, "target_jid", jid, "jid");
                EventReporter.reportEvent("event_matching_success_call_click", params);
                // The click event is reported before permissions are checked and the call
                // connects.
                connectFragment.checkPermissionsAndConnect();
                break;
            case 4:
                FaceFilterDialog faceFilterDialog = (FaceFilterDialog) target1;

                faceFilterDialog.dismiss();
                break;
            case 6:
                AccountLoginSheet loginSheet = (AccountLoginSheet) target1;

                // Clears the text of the login sheet's second field.
                loginSheet.binding.second.setText("");
                break;
            case 7:
                EvaluateDialog evaluateDialog = (EvaluateDialog) target1;

                String targetJid = evaluateDialog.targetJid;
                String videoType = evaluateDialog.videoType;
                // The skip is reported with the target jid and the video type before the dialog
                // closes.
                EventParams resultParams = androidx.activity.EventParamsHelper.createParams(
                        "target_jid", targetJid, "result", "skip");
                resultParams.put("video_type", videoType);
                EventReporter.reportEvent("event_evaluation_result", resultParams);
                evaluateDialog.dismissDialog();
                break;
            case 8:
                MatchCardDialog matchCardDialog = (MatchCardDialog) target1;

                androidx.constraintlayout.helper.widget.EventReportHelpers.reportSingle("target_jid", matchCardDialog.targetJid,
                        "event_matching_success_accept");
                // Records that the dialog ended through acceptance.
                matchCardDialog.reason = "accept";
                matchCardDialog.binding.mLavAnim.cancelAnimation();
                // The video frame becomes VISIBLE (0) and the cover INVISIBLE (4), so the cover
                // still keeps its space in the layout.
                matchCardDialog.binding.mFlVideo.setVisibility(0);
                matchCardDialog.binding.mFlCover.setVisibility(4);
                Handler handler = matchCardDialog.handler;
                // Clearing every pending callback first means only the newly posted step runs,
                // 5000 ms after this click.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new androidx.constraintlayout.helper.widget.PostedCallScreenSteps(matchCardDialog, 14), 5000L);
                // Info and action views become GONE (8) and take no layout space.
                matchCardDialog.binding.mLlInfo.setVisibility(8);
                matchCardDialog.binding.mTvAction.setVisibility(8);
                // The animator is created only once and then reused on later clicks; it runs from
                // 0 to 0.8 over the same 5000 ms as the delayed step.
                if (matchCardDialog.animator == null) {
                    matchCardDialog.animator = ValueAnimator.ofFloat(0.0f, 0.8f);
                    matchCardDialog.animator.setDuration(5000L);
                    matchCardDialog.animator.addUpdateListener(new com.google.android.material.textfield.ScreenAnimationSteps(matchCardDialog, 3));
                    matchCardDialog.animator.setInterpolator(new AccelerateDecelerateInterpolator());
                }

                matchCardDialog.animator.start();
                MatchCardDialog.MatchCardListener listener = matchCardDialog.listener;
                // The listener is told that the chat is starting only when one is set.
                if (listener != null) {
                    listener.onStartChat();
                }
                break;
            case 10:
                TermsReminderDialog termsDialog = (TermsReminderDialog) target1;

                EventReporter.reportBasicEvent("event_terms_dialog_refuse_click");
                Context context = termsDialog.context;
                // The context is cast to Activity and finished only when it is a valid activity.
                if (UIHelper.isValidActivity(context)) {
                    ((Activity) context).finish();
                }
                break;
            default:
                // Shows a BlockHintDialog with an empty argument bundle, whose click handler is an
                // ActionClickHandlers built with this fragment and kind 10, under the tag
                // "BlockConfirmDialog".
                Fragment fragment = (UserDetailFragment) target1;

                BlockHintDialog dialog = new BlockHintDialog();
                Bundle args = new Bundle();
                dialog.setArguments(args);
                dialog.clickListener = new com.google.android.material.textfield.ActionClickHandlers(fragment, 10);
                dialog.show(fragment.getFragmentManager(), "BlockConfirmDialog");
        }
    }
}
