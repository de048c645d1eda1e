/*
 * Handles the result of an accept-friend-request call for one progress-button row in the chat
 * screen. The click listener that sends the request first puts the row into a loading state. On
 * failure this callback restores the accept button and hides the spinner. On success it removes
 * the whole row from the screen's tip container.
 */
package com.pelvario.live.chat.module.chat.content.user;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.ChatScreenBinding;
import app.databinding.ProgressButtonBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;

public final class FriendRequestCallback implements ApiCallback<VeegoProto.HandleFriendResponse> {
    public final ProgressButtonBinding itemBinding;
    public final MiMessageUserFragment fragment;

    public FriendRequestCallback(MiMessageUserFragment fragment, ProgressButtonBinding progressButtonBinding) {
        this.fragment = fragment;
        this.itemBinding = progressButtonBinding;
    }

    @Override // com.pelvario.live.chat.module.api.ApiCallback
    public final void onFail(String str) {
        // Reverses the loading state set before the request: clicks are re-enabled, the label is
        // restored and the progress view is hidden. The error text is not used.
        this.itemBinding.acceptButton.setClickable(true);
        this.itemBinding.acceptButton.setText(R.string.accept);
        this.itemBinding.progressView.setVisibility(View.GONE);
    }

    @Override // com.pelvario.live.chat.module.api.ApiCallback
    public final void onSuccess(VeegoProto.HandleFriendResponse handleFriendResponse) {
        final MiMessageUserFragment fragment = this.fragment;
        ProgressButtonBinding progressButtonBinding = this.itemBinding;
        int i = MiMessageUserFragment.ITEM_TYPE;
        ViewDataBinding viewDataBinding = fragment.binding;
        // When the fragment has no binding, the response is dropped and the row is left as it is.
        if (viewDataBinding != null) {
            ((ChatScreenBinding) viewDataBinding).tipContainer.removeView(progressButtonBinding.getRoot());
        }
    }
}
