/*
 * Shows the mutual-like match screen for one anchor and starts a call from it. initView reads the
 * anchor item and like response from the "extra_bundle" argument and finishes the activity when
 * either is missing. Otherwise it reports a show event, fills in the avatars and text, and wires
 * the click handlers. checkPermissionsAndConnect requests permissions when needed and may open the
 * complete-profile flow. For priced anchors it starts a progress animator, then starts the call
 * through callFragment. onPermissionsGranted calls it again once every required permission is
 * granted. onDestroyView and resetAnimation stop the animators.
 */
package app.match;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ScreenPostedTasks;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.chat.util.ChatUtils;

import app.databinding.ProfileBinding2;

import app.fragments.BaseMvvmFragment;

import app.permission.PermissionDialogLauncher;

import app.config.PermissionProvider;

import account.AppSession;

import analytics.EventReporter;

import events.EventParams;

import imageloader.ImageLoader;

import permission.PermissionHelper;


import com.google.android.material.textfield.ScreenClickHandlers;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.ui.intent.IntentClickHandler;
import com.pelvario.live.chat.module.chat.content.MultiActionClickListener;
import com.pelvario.live.chat.utility.AnimationHelper;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import app.handlers.ClickHandler;

public class FaceConnectFragment extends BaseMvvmFragment<ProfileBinding2>
        implements FaceConnectCallback, PermissionHelper.PermissionCallback {

    public static final int DEFAULT_COUNT = 0;

    public AnimatorSet animatorSet;
    /**
     * Created on the first priced connect and reused after that; onDestroyView clears it so a
     * recreated view builds a new one.
     */
    public ValueAnimator valueAnimator;
    /**
     * The container hidden when a priced call starts: headerLayout in wait mode, contentLayout
     * otherwise.
     */
    public ConstraintLayout layout;

    public VCProto.MatchAnchorItem matchAnchorItem;
    public VCProto.UserClickLikeResponse likeResponse;
    /**
     * Copied from likeResponse. It picks the layout above, hides the gift animation and level text
     * on connect, and skips the complete-profile check.
     */
    public boolean waitMode = false;

    /**
     * While this is null, checkPermissionsAndConnect stops after the permission and profile checks
     * without starting a call.
     */
    public CallFragment callFragment;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_face_connect;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing this fragment as the callback lets the helper report the outcome through the
        // PermissionCallback methods below.
        PermissionHelper.handleResult(requestCode, permissions, grantResults, this);
    }

    @Override // permissions.PermissionHelper.PermissionCallback
    public final void onPermissionsGranted(int requestCode, ArrayList perms) {
        // A partial grant does nothing here; connecting resumes only when the granted list holds
        // every required permission.
        if (perms.containsAll(Arrays.asList(PermissionProvider.REQUIRED_PERMISSIONS))) {
            checkPermissionsAndConnect();
        }
    }

    @Override // permissions.PermissionHelper.PermissionCallback
    public final void onPermissionsDenied(ArrayList perms) {
        // For example, with the denied list [A, B] where only B fails the test, the loop stops at
        // B and the flag is true.
        boolean isMissStorePermission;
        Iterator<String> it = perms.iterator();
        // true as soon as one permission fails the checker's test
        while (true) {
            if (it.hasNext()) {
                String permission = it.next();
                if (!PermissionHelper.shouldShowRationale(this, permission)) {
                    isMissStorePermission = true;
                    break;
                }
            } else {
                // Reached for an empty list or when every permission passes the test, so no dialog
                // is shown.
                isMissStorePermission = false;
                break;
            }
        }
        // The dialog is shown only when the host is an AppCompatActivity that UIHelper reports as
        // valid, because the launcher needs that activity type.
        if (isMissStorePermission && (getActivity() instanceof AppCompatActivity) && UIHelper.isValidActivity(getActivity())) {
            PermissionDialogLauncher.show((AppCompatActivity) getActivity(), perms, "");
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        AnimatorSet animatorSet = this.animatorSet;
        // Listeners are removed before cancel and end, so the cancel and end callbacks those calls
        // fire do not run against the view being torn down.
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            this.animatorSet.cancel();
        }
        ValueAnimator valueAnimator = this.valueAnimator;
        if (valueAnimator != null) {
            valueAnimator.removeAllListeners();
            this.valueAnimator.removeAllUpdateListeners();
            this.valueAnimator.end();
            // Clearing the field makes the next connect build a new animator with its update
            // listener attached again.
            this.valueAnimator = null;
        }
        super.onDestroyView();
    }

    @Override // app.fragments.BaseMvvmFragment
    public final void initView() {
        // Set before the argument checks, so layout has a value even on the paths that finish the
        // activity.
        this.layout = ((ProfileBinding2) this.binding).contentLayout;
        Bundle bundle = getArguments();
        if (bundle != null) {
            Bundle args = bundle.getBundle("extra_bundle");
            if (args == null) {
                finishActivity();
            } else {
                this.matchAnchorItem = (VCProto.MatchAnchorItem) args.getParcelable("EXTRA_MATCH_ANCHOR_ITEM");
                this.likeResponse = (VCProto.UserClickLikeResponse) args.getParcelable("EXTRA_USER_CLICK_LIKE_RESPONSE");
                // All three are needed: vcard supplies the avatar and nickname, and likeResponse
                // supplies waitMode.
                if (this.matchAnchorItem == null || this.matchAnchorItem.vcard == null || this.likeResponse == null) {
                    finishActivity();
                } else {
                    String jid = this.matchAnchorItem.jid;
                    // For example, a response with waitMode true is reported with anchor_state
                    // "waitmode".
                    String anchorState = this.likeResponse.waitMode ? "waitmode" : "other";
                    EventParams params = EventReporter.createParams();
                    androidx.constraintlayout.helper.widget.EventReportHelpers.putWithOwnJid(params, "target_jid", jid, "jid");
                    params.put("anchor_state", anchorState);
                    EventReporter.reportEvent("event_matching_success_show", params);
                    this.waitMode = this.likeResponse.waitMode;
                    this.layout = this.waitMode ? ((ProfileBinding2) this.binding).headerLayout : ((ProfileBinding2) this.binding).contentLayout;
                    ImageLoader.display(((ProfileBinding2) this.binding).avatar, this.matchAnchorItem.vcard.avatarUrl);
                    UserProfile user = AppSession.getInstance().userProfile;
                    // The frame shows the current user's avatar only when AppSession holds a
                    // profile.
                    if (user != null) {
                        ImageLoader.display(((ProfileBinding2) this.binding).avatarFrame, user.getAvatarUrl());
                    }
                    String name = this.matchAnchorItem.vcard.nickName;
                    ((ProfileBinding2) this.binding).signText.setText(getString(R.string.face_like_both, name));
                    ((ProfileBinding2) this.binding).vipFrame.setOnClickListener(new IntentClickHandler(this, 3));
                    ((ProfileBinding2) this.binding).giftAnimation.setOnClickListener(new com.google.android.material.textfield.ActionClickHandlers(this, 5));
                    ((ProfileBinding2) this.binding).nicknameText.setOnClickListener(new ClickHandler(this, 5));
                    ((ProfileBinding2) this.binding).giftFrame.setOnClickListener(new MultiActionClickListener(this, 2));
                    ((ProfileBinding2) this.binding).tagContainer.setOnClickListener(new com.google.android.material.textfield.CloseClickHandlers(this, 5));
                    ((ProfileBinding2) this.binding).giftIcon.setOnClickListener(new ScreenClickHandlers(this, 9));
                }
            }
        } else {
            finishActivity();
        }
        // Runs on every path, including those above that called finishActivity, because finishing
        // does not return from this method.
        if (getActivity() != null) {
            getActivity().setEnterSharedElementCallback(new SharedElementListener());
        }
        ((ProfileBinding2) this.binding).getRoot().post(new ScreenPostedTasks(this, 9));
    }

    public final void checkPermissionsAndConnect() {
        // With a null context, the permission check is skipped and the flow continues.
        if (getContext() != null && !PermissionHelper.hasPermissions(getContext(), PermissionProvider.getPermissions(getContext()))) {
            PermissionHelper.requestPermissions(this, null, 0, PermissionProvider.getPermissions(getContext()));
            // The flow resumes from onPermissionsGranted after the user answers the request.
            return;
        }
        if (!this.waitMode) {
            // A true result means the profile flow took over, so the call is not started.
            if (AppSession.getInstance().openCompleteProfileIfNeeded(getActivity(), "matching_success_other", "video_call")) {
                return;
            }
        }
        if (this.callFragment == null) {
            return;
        }
        // Wait mode hides the gift animation and level text (8 is View.GONE) before connecting.
        if (this.waitMode) {
            ((ProfileBinding2) this.binding).giftAnimation.cancelAnimation();
            ((ProfileBinding2) this.binding).giftAnimation.setVisibility(8);
            ((ProfileBinding2) this.binding).levelText.setVisibility(8);
        }
        // Priced anchors swap the layout for the footer (0 is View.VISIBLE) and run a 5000 ms
        // animator from 0 to 0.8. With the accelerate-decelerate curve, the value is 0.4 at 2500
        // ms.
        if (this.matchAnchorItem.flashChatPrice > 0) {
            AnimationHelper.hideView(this.layout);
            AnimationHelper.setVisibilityAnimated(0, ((ProfileBinding2) this.binding).footerLayout);
            if (this.valueAnimator == null) {
                this.valueAnimator = ValueAnimator.ofFloat(0.0f, 0.8f);
                this.valueAnimator.setDuration(5000L);
                this.valueAnimator.addUpdateListener(new com.google.android.material.textfield.ScreenAnimationSteps(this, 2));
                this.valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            }
            // Restarting an existing animator replays it from 0 rather than creating another.
            this.valueAnimator.start();
        }
        CallFragment callFragment = this.callFragment;
        String jid = this.matchAnchorItem.jid;
        // Both branches start the call; a priced call first gets onCallPrepared.
        if (callFragment.getChatPrice() <= 0) {
            callFragment.startCall();
        } else {
            callFragment.onCallPrepared();
            callFragment.startCall();
        }
    }

    @Override // app.match.FaceConnectCallback
    public final void resetAnimation() {
        // The binding check keeps this from touching views once they are gone. end() jumps the
        // animator to its final 0.8 before the effect animation is forced to full progress.
        if (this.binding != null && this.valueAnimator != null) {
            this.valueAnimator.end();
            this.valueAnimator.removeAllUpdateListeners();
            ((ProfileBinding2) this.binding).effectAnimation.setProgress(1.0f);
        }
    }

    @Override
    public final void finishActivity() {
        // When the fragment is detached, getActivity is null and nothing happens.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
