/*
 * Hosts the profile edit screen. init() shows a fresh UserEditFragment, and activity results are
 * relayed to that fragment. Permission results are handed to PermissionHelper with this activity
 * as the callback. A user-info update rebuilds the screen by running init() again.
 */
package com.pelvario.live.chat.module.mine.edit;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pelvario.live.chat.R;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.mine.MiBaseFragmentActivity;

import java.util.ArrayList;

import app.permission.PermissionDialogLauncher;
import permission.PermissionHelper;
import app.profile2.UserEditFragment;

public class MiUserEditActivity extends MiBaseFragmentActivity implements PermissionHelper.PermissionCallback {
    public static final int REQUEST_CODE = 0;

    @Override
    public final void init() {
        Bundle args = new Bundle();
        UserEditFragment fragment = new UserEditFragment();
        fragment.setArguments(args);
        replaceFragment(fragment);
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edit fragment starts its text editors and pickers from this activity, so their
        // results are handed on to it here.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
        // Results that arrive while another fragment occupies R.id.content are not forwarded.
        if (fragment instanceof UserEditFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.handleResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onPermissionsGranted(int requestCode, ArrayList pers) {

    }

    @Override
    public final void onUserInfoUpdated(VCProto.UserInfo userInfo) {
        // This replaces the current edit fragment with a new one, so the form is rebuilt from
        // scratch rather than updated in place.
        init();
    }

    @Override
    public final void onPermissionsDenied(ArrayList pers) {
        // The explanatory dialog appears only when PermissionHelper reports that a rationale
        // should be shown; otherwise the denial passes silently.
        if (PermissionHelper.shouldShowRationale(this, pers)) {
            PermissionDialogLauncher.show(this, pers, "");
        }
    }

}
