/*
 * Offers to unlock a paid chat message in a sized popup. onCreateView reads an unlock model from
 * the fragment arguments, reports a show event, fills the texts from the price and wires the close
 * and unlock buttons. onStart fixes the window width, and onDismiss disposes the subscription
 * container that onCreateView created.
 */
package com.pelvario.live.chat.module.chat.content.user;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.constraintlayout.helper.widget.EventReportHelpers;

import app.videocall.BaseDialogFragment;
import app.databinding.PopupTipBinding;
import analytics.EventReporter;
import events.EventParams;
import io.reactivex.disposables.CompositeDisposable;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.model.UnlockMessageModel;
import com.pelvario.live.chat.utility.UIHelper;
import com.pelvario.live.chat.utility.DensityUtils;

public class UnlockMessageDialog extends BaseDialogFragment {
    public CompositeDisposable disposables;
    public UnlockMessageModel model;
    public PopupTipBinding binding;
    public Marker listener;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the dialog fragment attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unlock_message, container, false);
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        disposables = new CompositeDisposable();
        // With no arguments or no parcelled model, no event is reported and only the close button
        // is wired, so the layout's default texts show.
        if (getArguments() != null) {
            model = getArguments().getParcelable("unlock_message_model");
            if (model != null) {
                EventParams params = EventReporter.createParams();
                params.put("price", String.valueOf(model.price));
                params.put("message_id", model.messageId);
                params.put("target_jid", model.targetJid);
                params.put("category", model.category);
                EventReportHelpers.putWithOwnJid(params, "url", model.url, "jid");
                EventReporter.reportEvent("event_unlock_message_show", params);

                // TextUtils.equals accepts null, so a null or any other category falls through to
                // the video title.
                if (TextUtils.equals(model.category, "private_img")) {
                    binding.titleText.setText(getString(R.string.unlock_message_image, model.price));
                } else {
                    binding.titleText.setText(getString(R.string.unlock_message_video, model.price));
                }
                binding.messageText.setText(getString(R.string.unlock_message, model.price));
                // The listener receives this dialog, which gives it access to the model, the
                // disposables and hideLoading.
                binding.unlockButton.setOnClickListener(new UnlockClickListener(this));
            }
        }
        return binding.getRoot();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Disposing first cancels any pending unlock work before the dialog goes away, so no
        // result arrives for a closed popup.
        disposables.dispose();
        super.onDismiss(dialog);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Screen width minus a 40dp margin on each side
            int width = UIHelper.getScreenWidth(App.instance) - DensityUtils.dpToPx(40.0F) * 2;
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }


    /** Closes the screen's loading dialog that the unlock tap opened. */
    public final void hideLoading() {
        // When hosted by any other activity this does nothing.
        if (getActivity() instanceof com.pelvario.live.chat.base.MiVideoChatActivity) {
            ((com.pelvario.live.chat.base.MiVideoChatActivity) getActivity()).dismissLoadingDialog();
        }
    }

    public interface Marker {
    }
}
