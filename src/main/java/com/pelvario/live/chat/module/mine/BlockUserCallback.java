/*
 * Handles the result of a block request made for a user detail screen. On success it shows a toast
 * naming the blocked profile and closes the hosting activity; on failure it does nothing.
 */
package com.pelvario.live.chat.module.mine;

import android.app.Activity;
import android.widget.Toast;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.ApiCallback;

public final class BlockUserCallback implements ApiCallback {
    public final UserDetailFragment fragment;

    public BlockUserCallback(UserDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        UserDetailFragment fragment = this.fragment;
        Activity activity = fragment.getActivity();
        // A detached fragment has no activity, so neither the toast nor finish() happens then. The
        // toast uses the application instance as its context, so it is not tied to the activity
        // being finished.
        if (activity != null) {
            Toast.makeText(App.instance, fragment.getString(R.string.block_success, fragment.profile.getName()), Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }

    @Override
    public void onFail(String msg) {
    }
}
