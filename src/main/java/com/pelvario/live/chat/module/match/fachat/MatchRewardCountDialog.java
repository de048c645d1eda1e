/*
 * Shows a cancelable, non-fullscreen dialog from match_reward_count_dialog, whose item view closes
 * it through a click handler. Building the content reports event_receivecoin_show. showDialog then
 * drops any dismiss listener and gives the window the bottom dialog animation.
 */
package com.pelvario.live.chat.module.match.fachat;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.BaseDialog;

import analytics.EventReporter;
import app.databinding.CardInfoBinding;

public final class MatchRewardCountDialog extends BaseDialog {

    public CardInfoBinding binding;

    public MatchRewardCountDialog(FragmentActivity context) {
        super(context);
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public View createContentView(FrameLayout container) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.match_reward_count_dialog, container, false);
        binding.item.setOnClickListener(new com.google.android.material.textfield.CloseClickHandlers(this, 10));
        // Reported each time the content view is built, so every build counts as one show.
        EventReporter.reportBasicEvent("event_receivecoin_show");
        return binding.getRoot();
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean isCancelOnTouchOutside() {
        // Back can cancel the dialog, a touch outside cannot.
        return false;
    }

    @Override
    public void showDialog() {
        super.showDialog();
        // Both the dialog and its window can be missing; then neither the listener nor the
        // animation is changed.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.setOnDismissListener(null);
            dialog.getWindow().setWindowAnimations(R.style.bottomDialogAnim);
        }
    }

    public View.OnClickListener clickListener;

}
