/*
 * One observer class serves two screens, chosen by the int passed in. Type 0 updates
 * MessagesFragment tab badges from a Resource, and any other type refreshes a
 * PermissionRequestDialog's list and button label. The fragment passed in must match the type, or
 * the casts in onChanged throw ClassCastException.
 */
package com.pelvario.live.chat.module.messages;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.pelvario.live.chat.R;

import java.util.List;

import app.config.PermissionProvider;
import data.Resource;
import app.databinding.ActionSheetBinding;
import permission.PermissionHelper;
import app.permission.PermissionRequestDialog;
import app.preferences.ConfigPreferences;

public final class FriendPageObserver
implements Observer {
    public final int type;
    public final Fragment fragment;

    public FriendPageObserver(Fragment fragment, int n) {
        this.type = n;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object object) {
        switch (this.type) {
            case 0: {
                MessagesFragment messagesFragment = (MessagesFragment)this.fragment;
                Resource resource = (Resource)object;
                int n = MessagesFragment.FRIENDS_TAB;
                if (resource != null) {
                    Object data = resource.data;
                    // Badge 0 takes the Integer count only on a successful, non-null result; any
                    // other status leaves it as it was.
                    if (data != null && resource.status == Resource.Status.SUCCESS) {
                        messagesFragment.updateTabBadge((Integer)data, 0);
                    }
                }
                // This runs even when resource is null, so badge 1 always mirrors the stored
                // preference: true gives 1, false gives 0.
                messagesFragment.updateTabBadge(ConfigPreferences.getInstance().getBooleanValue("show_friend_page_badge") ? 1 : 0, 1);
                return;
            }
            default: {
                PermissionRequestDialog dialog = (PermissionRequestDialog)this.fragment;
                List list = (List)object;
                dialog.adapter.setData(list);
                dialog.adapter.notifyDataSetChanged();
                // A detached dialog has no activity for the permission check, so the button label
                // stays unchanged even though the list still refreshes.
                if (dialog.getActivity() != null) {
                    if (PermissionHelper.hasPermission(dialog.getActivity(), PermissionProvider.REQUIRED_PERMISSIONS)) {
                        ((ActionSheetBinding)dialog.binding).mButton.setText(R.string.done);
                    } else {
                        ((ActionSheetBinding)dialog.binding).mButton.setText(R.string.permission_allow_all);
                    }
                }
                return;
            }
        }
    }
}
