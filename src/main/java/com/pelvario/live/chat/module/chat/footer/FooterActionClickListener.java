/*
 * Click listener that dispatches on kind to four unrelated actions. Target and payload are cast
 * per branch. Kind 0 forwards to the chat footer's friend-request handler with an Activity. Kind 1
 * passes a reply item to its binder's item listener. Kind 2 hands a card to FaceItemView's static
 * handler. Any other kind reports an upgrade install click, opens a market intent and shows a
 * progress bar.
 */
package com.pelvario.live.chat.module.chat.footer;

import android.app.Activity;
import android.view.View;

import analytics.EventReporter;
import app.databinding.ProgressItemBinding2;
import app.peldario.ReplyEditItemBinder;
import app.peldario.ReplyItem;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.faceu.FaceItemView;
import com.pelvario.live.chat.module.upgrade.MiMigrateDialogActivity;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;

public final class FooterActionClickListener implements View.OnClickListener {
    public final Object payload;
    public final Object target;
    /**
     * Selects the branch in onClick. Target and payload must have the types that branch casts to,
     * or the click throws ClassCastException.
     */
    public final int kind;

    public FooterActionClickListener(int i, Object target, Object payload) {
        this.kind = i;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((MessageChatFooter) this.target).onFriendRequestClick((Activity) this.payload, view);
                return;
            case 1:
                ReplyEditItemBinder replyEditItemBinder = (ReplyEditItemBinder) this.target;
                ReplyItem replyItem = (ReplyItem) this.payload;
                // The binder's listener is read at click time, so a listener set or cleared after
                // construction takes effect. With none set, the click is ignored.
                OnItemClickListener onItemClickListener = replyEditItemBinder.listener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(replyItem);
                    return;
                }
                return;
            case 2:
                FaceItemView.handleClick((FaceItemView) this.target, (VCProto.VCard) this.payload, view);
                return;
            default:
                MiMigrateDialogActivity miMigrateDialogActivity = (MiMigrateDialogActivity) this.target;
                ProgressItemBinding2 progressItemBinding2 = (ProgressItemBinding2) this.payload;
                // The order is: report the event, start the market intent built from the
                // activity's downUrl, then show the progress bar in the given binding.
                EventReporter.reportBasicEvent("event_upgrade_force_dialog_install_click");
                miMigrateDialogActivity.startActivity(androidx.activity.AppHelper.marketIntent(miMigrateDialogActivity.downUrl));
                progressItemBinding2.progressBar.setVisibility(View.VISIBLE);
                return;
        }
    }
}
