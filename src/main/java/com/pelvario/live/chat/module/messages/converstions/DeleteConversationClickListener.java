/*
 * Handles a tap on the delete popup by closing the fragment's shared popup window and then asking
 * the fragment to delete the conversation that was captured when this listener was built.
 */
package com.pelvario.live.chat.module.messages.converstions;

import android.view.View;

import app.messages.items.ChatContact;

public final class DeleteConversationClickListener implements View.OnClickListener {
    public final ChatContact contact;
    public final MiConversationListFragment fragment;

    public DeleteConversationClickListener(MiConversationListFragment miConversationListFragment, ChatContact chatContact) {
        this.fragment = miConversationListFragment;
        this.contact = chatContact;
    }

    @Override
    public void onClick(View view) {
        MiConversationListFragment miConversationListFragment = this.fragment;
        // The popup is closed before the deletion, so it goes away even when deleteConversation
        // receives a null contact.
        miConversationListFragment.popupWindow.dismiss();
        miConversationListFragment.deleteConversation(this.contact);
    }
}
