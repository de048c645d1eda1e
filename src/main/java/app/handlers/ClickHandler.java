/*
 * One View.OnClickListener whose fixed type code picks the click action and the class that target
 * is cast to. The branches resolve a payment SKU, dismiss a dialog, forward to the chat footer,
 * open a chat after a match, select a face filter, hide a face tip in a video call, close a user
 * detail screen, pick a photo while registering, or confirm and dismiss a center dialog. Every
 * branch casts target without a check, so a type and target that do not agree throw
 * ClassCastException on click.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.module.bi.ui.intent.BaseInvokeFragment;
import com.pelvario.live.chat.module.bi.ui.intent.UpiPayFragment;
import com.pelvario.live.chat.module.chat.MiMessageChatActivity;
import com.pelvario.live.chat.module.chat.footer.MessageChatFooter;
import com.pelvario.live.chat.module.faceu.FaceFilterItemView;
import com.pelvario.live.chat.module.register.RegisterNameActivity;
import com.pelvario.live.chat.utility.UIHelper;

import analytics.EventReporter;
import events.EventParams;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Branch selector: 2 to 8 and 10 each have a branch, and any other value, such as 0, 1 or 9,
     * falls to the center dialog branch.
     */
    public final int type ;
    /**
     * Object the chosen branch casts and acts on; its class must match what the branch for type
     * expects.
     */
    public final Object target;

    public ClickHandler(Object target,int type) {
        this.type =type;
        this.target=target;
    }

    @Override
    public final void onClick(View view) {
        // Serves as the fallback callee in type 7 and as the text argument of the permission
        // request in type 10.
        String emptyText = "";
        switch (type) {
            case 2:{
                final BaseInvokeFragment upiPayFragment=(UpiPayFragment)target;
                int value = UpiPayFragment.DEFAULT_POSITION;
                payment2.PaymentChannel channel = upiPayFragment.paymentChannel;

                // Nothing happens when the fragment has no payment channel; otherwise the channel
                // receives the fragment's SKU item.
                if(channel!=null) {
                    channel.onSkuResolved(upiPayFragment.skuItem);
                }
            }break;
            case 3:{
                final DialogFragment sendGiftUnlockDialog=(com.pelvario.live.chat.module.chat.content.user.SendGiftUnlockDialog) target;
                int requestCode= com.pelvario.live.chat.module.chat.content.user.SendGiftUnlockDialog.DIALOG_TYPE;
                // dismissAllowingStateLoss lets the dismissal go through even after the host's
                // state has been saved.
                sendGiftUnlockDialog.dismissAllowingStateLoss();
            }break;
            case 4:{
                final MessageChatFooter footer=(MessageChatFooter)target;
                // The footer gets the clicked view and decides from it what to do.
                footer.onClick(view);
            }break;
            case 5:{
                final app.match.FaceConnectFragment faceConnectFragment = (app.match.FaceConnectFragment)target;
                final String userJid = faceConnectFragment.matchAnchorItem.jid;
                // The hello click is reported with the matched anchor's jid under target_jid
                // before any navigation.
                EventParams params = EventReporter.createParams();
                androidx.constraintlayout.helper.widget.EventReportHelpers.putWithOwnJid(
                        params,
                        "target_jid",
                        userJid,
                        "jid");
                EventReporter.reportEvent(
                        "event_matching_success_hello_click",
                        params);

                // Resets the shared call state to NORMAL; LiveData.setValue must run on the main
                // thread, where click callbacks are delivered.
                App.instance.callStateLiveData.setValue(
                        app.chat.util.CallState.NORMAL
                );
                final Context context=faceConnectFragment.getContext();
                final String jid=faceConnectFragment.matchAnchorItem.jid;
                final String root=UIHelper.getRoot(context);
                int requestCode = MiMessageChatActivity.TYPE_ONE_TO_ONE;
                // Opens the one-to-one chat with the matched jid, marking the source as
                // matching_success and passing the root string from UIHelper.
                final Intent intent = new Intent(context, MiMessageChatActivity.class);
                intent.putExtra("TARGET_JID", jid);
                intent.putExtra("SOURCE", "matching_success");
                intent.putExtra("root", root);
                context.startActivity(intent);

                // Creates the shared AutoGreetConfig on first use and reuses it on later clicks.
                if(app.chat.greet.AutoGreetConfig.instance==null){
                    app.chat.greet.AutoGreetConfig.instance=new app.chat.greet.AutoGreetConfig();
                }
                final app.chat.greet.AutoGreetConfig autoGreetConfig = app.chat.greet.AutoGreetConfig.instance;
                final String uid=faceConnectFragment.matchAnchorItem.jid;
                // Greeting pipeline: the uid is flat-mapped through ActionRouter built with the
                // config and 3, then mapped by GreetReplyFunction, and the result is subscribed
                // through ApiExecutor with the two given callbacks.
                final io.reactivex.Observable greetSource = io.reactivex.Observable.just(uid)
                        .flatMap(new com.pelvario.live.chat.module.chat.content.user.ActionRouter(autoGreetConfig, 3));
                final app.chat.greet.GreetReplyFunction replyFunction = new app.chat.greet.GreetReplyFunction(autoGreetConfig, uid);
                executor.ApiExecutor.subscribe(new io.reactivex.internal.operators.observable.ObservableMap<>(greetSource, replyFunction),
                        new com.facebook.u6e5u6e3_2(14),
                        new com.facebook.CursorStreamCallbacks(23));
                // The hosting activity is finished last, after the chat has started and the
                // greeting has been subscribed.
                faceConnectFragment.finishActivity();

            }break;
            case 6:{
                final com.pelvario.live.chat.module.faceu.FaceFilterDialog dialog=(com.pelvario.live.chat.module.faceu.FaceFilterDialog)target;
                int i = com.pelvario.live.chat.module.faceu.FaceFilterDialog.REQUEST_DEFAULT;
                // The clicked view must be a FaceFilterItemView, or the cast throws.
                dialog.select((FaceFilterItemView) view);
            }break;
            case 7: {
                final app.videocall.VideoCallFragment4 vcFragment=(app.videocall.VideoCallFragment4) target;
                int requestCode = app.videocall.VideoCallFragment4.DEFAULT_CODE;

                final LinearLayout faceTipLayout = vcFragment.binding2.llErrorOther;
                // Hides the face tip, sends a face-ignore signal for the current call, and turns
                // blur off before redrawing the local view with its current showingLocal value.
                app.chat.greet.ViewAnimUtil.fadeOutAndHide(faceTipLayout);

                XMPPCallManager.shared().sendFaceIgnore(vcFragment.call);

                vcFragment.blurEnabled = false;
                vcFragment.updateLocalView(vcFragment.showingLocal);

                final Call call = vcFragment.call;
                // Caller and callee fall back to empty strings when there is no call, so the event
                // always carries both keys.
                final String caller = (call == null) ? "" : call.getCaller();
                final Call callC = vcFragment.call;
                final String callee = (callC != null) ? callC.getCallee() : emptyText;
                final String matchType = vcFragment.matchMode;
                final String targetJid  = vcFragment.getTargetJid();
                final EventParams eventParams = androidx.activity.EventParamsHelper.createParams(
                        "caller_jid", caller,
                        "callee_jid", callee
                );
                // match_type is added through putWithOwnJid with the user_jid key, then target_jid
                // is added directly before the close click is reported.
                androidx.constraintlayout.helper.widget.EventReportHelpers.putWithOwnJid(
                        eventParams,"match_type",matchType,"user_jid");
                eventParams.put("target_jid",targetJid);

                EventReporter.reportEvent(
                        "event_videochat_face_distinguish_close_click",eventParams);
            }break;
            case 8: {
                final app.fragments.BaseMvvmFragment userDetailFragment=(com.pelvario.live.chat.module.mine.UserDetailFragment)target;
                final int requestCode = com.pelvario.live.chat.module.mine.UserDetailFragment.DEFAULT_INDEX;
                // Closes the activity that hosts the user detail screen.
                userDetailFragment.finishActivity();
            }break;
            case 10:{
                final com.pelvario.live.chat.module.register.RegisterNameActivity registerNameActivity=(com.pelvario.live.chat.module.register.RegisterNameActivity)target;
                int REQUEST_CODE= com.pelvario.live.chat.module.register.RegisterNameActivity.DEFAULT_CODE;

                /* choose photo */
                if (Build.VERSION.SDK_INT >= 33) {
                    // On API 33 and above the photo selector opens without asking for storage
                    // permissions.
                    UIHelper.openPhotoSelector(registerNameActivity);
                } else {
                    // Below API 33 both storage permissions are checked together: if
                    // hasPermissions returns false they are requested, otherwise the album opens
                    // right away.
                    String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
                    if (!permission.PermissionHelper.hasPermissions(
                            registerNameActivity,
                            permissions)
                    ) {
                        permission.PermissionHelper.requestPermissions(
                                registerNameActivity,
                                emptyText,
                                5,
                                permissions);
                    } else {
                        UIHelper.getPhotoFromAlbum(registerNameActivity);
                    }
                }
            }break;
            default:{
                // For every other type: the dialog's click listener runs if one is set, and the
                // dialog is then dismissed whether or not a listener ran.
                var diaFrg = (com.pelvario.live.chat.ui.widgets.CenterDialogFragment)target;
                final android.view.View.OnClickListener confirmListener = diaFrg.clickListener;
                if (confirmListener != null) {
                    confirmListener.onClick(view);
                }
                diaFrg.dismissAllowingStateLoss();
            }break;
        }
    }
}
