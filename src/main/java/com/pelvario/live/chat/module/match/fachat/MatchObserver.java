/*
 * Lifecycle observer that serves two unrelated fragments, chosen by mode. Mode 0 takes CallState
 * updates for FaChatMatchFragment: it stores the state on the fragment's matchRequester and
 * removes the chat entry view outside a conversation. Any other mode takes Boolean updates for
 * UserEditFragment and toggles the loading indicator. The owner passed in must be the fragment
 * type that matches the mode, or the cast in onChanged throws.
 */
package com.pelvario.live.chat.module.match.fachat;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.ui.lifecycle.LifecycleSupportFragment;
import app.chat.util.CallState;
import app.profile2.UserEditFragment;

public final class MatchObserver implements Observer {
    public final int mode;
    public final LifecycleSupportFragment owner;

    public MatchObserver(LifecycleSupportFragment fragment, int mode) {
        this.mode = mode;
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        View view;
        switch (this.mode) {
            case 0:
                FaChatMatchFragment fragment = (FaChatMatchFragment) this.owner;
                CallState callState = (CallState) value;
                // The state is stored before the view check, so matchRequester always sees the
                // latest value, even when no chat entry view exists.
                fragment.matchRequester.callState = callState;
                if (callState != CallState.CONVERSATION && (view = fragment.findChatEntryParent()) != null) {
                    // 8 is View.GONE. The view is hidden first and then detached, so it stays
                    // invisible even if removal from the parent fails.
                    view.setVisibility(8);
                    try {
                        if (view.getParent() != null) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            default:
                UserEditFragment userEditFragment = (UserEditFragment) this.owner;
                Boolean bool = (Boolean) value;
                // true hides the loading indicator and false shows it, so the value means
                // "finished" rather than "loading". It must be a non-null Boolean.
                if (bool.booleanValue()) {
                    userEditFragment.hideLoading();
                } else {
                    userEditFragment.showLoading();
                }
                return;
        }
    }
}
