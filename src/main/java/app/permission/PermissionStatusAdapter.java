/*
 * Draws one PermissionItem per row with the item_permission_status layout and enables the row only
 * while its permission is not held. The owning dialog passes itself as the listener, and each bind
 * attaches a click handler built from this delegate and the bound item.
 */
package app.permission;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.bi.ui.intent.IntentActionClickListener;

import app.databinding.ClickableFrameBinding;
import delegate.BaseItemDelegate;
import viewholder.ChatViewHolder;

public final class PermissionStatusAdapter extends BaseItemDelegate<PermissionItem, ClickableFrameBinding> {
    /**
     * Receives row taps; both dialogs pass themselves here.
     */
    public final OnPermissionClickListener listener;

    public interface OnPermissionClickListener {
        void onPermissionClick(PermissionItem item);
    }

    public PermissionStatusAdapter(OnPermissionClickListener onPermissionClickListener) {
        this.listener = onPermissionClickListener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_permission_status;
    }

    @Override
    public final ChatViewHolder<ClickableFrameBinding> createViewHolder(LayoutInflater inflater, ViewGroup container) {
        return super.createViewHolder(inflater, container);
    }

    @Override
    public final int getViewType() {
        return 47;
    }

    @Override
    public final ChatViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup container) {
        // Both view-holder factory methods defer to the base createViewHolder, so they produce the
        // same holder.
        return super.createViewHolder(inflater, container);
    }

    @Override
    public final void onBindViewHolder(ChatViewHolder<ClickableFrameBinding> viewHolder, PermissionItem permissionItem) {
        super.onBindViewHolder(viewHolder, permissionItem);
        ClickableFrameBinding clickableFrameBinding = viewHolder.binding;
        // A new click handler is bound on every bind, so a recycled view always refers to the item
        // it currently shows.
        clickableFrameBinding.setVariable(44, new IntentActionClickListener(3, this, permissionItem));
        // Already granted permissions are shown disabled
        if (permissionItem.granted) {
            clickableFrameBinding.getRoot().setEnabled(false);
        } else {
            clickableFrameBinding.getRoot().setEnabled(true);
        }
    }
}
