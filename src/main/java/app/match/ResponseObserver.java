/*
 * Shared LiveData observer whose kind chooses both the fragment type and the payload type. Kind 0
 * applies an anchor list to MatchFaceFragment, kind 1 applies a match count to
 * FaChatMatchFragment, and every other kind fills a PermissionSettingsDialog list. The fragment
 * given must match the kind, or the casts throw.
 */
package app.match;

import android.animation.ValueAnimator;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.faceu.MatchFaceFragment;
import com.pelvario.live.chat.module.match.fachat.FaChatMatchFragment;

import java.util.Arrays;
import java.util.List;

import app.chat.greet.GradientBackground;

import app.permission.PermissionSettingsDialog;

import app.databinding.FaceVideoLayoutBinding;
import app.databinding.RecyclerPanelBinding;

import task.DelayedTask;

public final class ResponseObserver implements Observer {
    public final Fragment fragment;
    public final int kind;

    public ResponseObserver(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object obj) {
        int i = this.kind;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                MatchFaceFragment matchFaceFragment = (MatchFaceFragment) fragment;
                VCProto.MatchAnchorListResponse matchAnchorListResponse = (VCProto.MatchAnchorListResponse) obj;
                // This branch runs only while the loading animation root is still visible (0 is
                // VISIBLE), so later emissions skip the teardown.
                if (((FaceVideoLayoutBinding) matchFaceFragment.binding).scaleLottie.rootLayout.getVisibility() == 0) {
                    GradientBackground gradientBackground = matchFaceFragment.gradientBackground;
                    if (gradientBackground != null) {
                        final ValueAnimator valueAnimator = gradientBackground.colorAnimator;
                        if (valueAnimator != null) {
                            // Cancels first, then removes the listeners, so the animator holds no
                            // references before both fields are cleared.
                            valueAnimator.cancel();
                            gradientBackground.colorAnimator.removeAllUpdateListeners();
                            gradientBackground.colorAnimator.removeAllListeners();
                            gradientBackground.colorAnimator = null;
                        }
                        matchFaceFragment.gradientBackground = null;
                    }
                    ((FaceVideoLayoutBinding) matchFaceFragment.binding).scaleLottie.rootLayout.setVisibility(8);
                    ((FaceVideoLayoutBinding) matchFaceFragment.binding).faceLayout.setVisibility(0);
                }
                // Set even for a null or empty response, so the fragment knows loading has
                // finished either way.
                matchFaceFragment.anchorsLoaded = true;
                if (matchAnchorListResponse != null) {
                    final VCProto.MatchAnchorItem[] matchAnchorItemArr = matchAnchorListResponse.anchorInfo;
                    // Matching starts only with at least one anchor. A null response, null array
                    // or empty array leaves anchorItems null.
                    if (matchAnchorItemArr != null && matchAnchorItemArr.length > 0) {
                        matchFaceFragment.anchorItems = Arrays.asList(matchAnchorItemArr);
                        matchFaceFragment.tryStartMatch();
                        return;
                    }
                }
                matchFaceFragment.anchorItems = null;
                return;
            case 1:
                FaChatMatchFragment faChatMatchFragment = (FaChatMatchFragment) fragment;
                VCProto.GetMatchCountResponse getMatchCountResponse = (VCProto.GetMatchCountResponse) obj;
                if (getMatchCountResponse != null) {
                    if (getMatchCountResponse.status == 1) {
                        final int receiveCount = getMatchCountResponse.receiveCount;
                        // The isActive flag allows only one delayed task to be posted. For
                        // example, receiveCount 3 on an inactive fragment posts it after 600 ms,
                        // and any later count does nothing.
                        if (receiveCount > 0 && !faChatMatchFragment.isActive) {
                            faChatMatchFragment.isActive = true;
                            faChatMatchFragment.binding2.getRoot().postDelayed(new DelayedTask(receiveCount, 1, faChatMatchFragment), 600L);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                PermissionSettingsDialog permissionSettingsDialog = (PermissionSettingsDialog) fragment;
                List list = (List) obj;
                permissionSettingsDialog.adapter.setData(list);
                // The adapter is refreshed even when the dialog has no activity. Only the title
                // update needs the activity and binding.
                permissionSettingsDialog.adapter.notifyDataSetChanged();
                if (permissionSettingsDialog.getActivity() != null) {
                    ViewDataBinding viewDataBinding = permissionSettingsDialog.binding;
                    if (viewDataBinding != null) {
                        ((RecyclerPanelBinding) viewDataBinding).title.setText(R.string.permission_setting);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
