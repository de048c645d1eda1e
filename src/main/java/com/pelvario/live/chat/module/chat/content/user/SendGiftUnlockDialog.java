/*
 * Dialog that shows one gift prop, looked up by propId, with its image and gem price, and wires
 * click handlers onto its views. Callers must set propId and unlockCallback on the instance before
 * the fragment reaches onActivityCreated; if either is still missing there, the dialog closes
 * itself.
 */
package com.pelvario.live.chat.module.chat.content.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.ItemAvatarBinding;
import app.chat.util.ChatUtils;
import gift.GiftPropConverter;
import app.videocall.BaseDialogFragment;
import app.handlers.ClickHandler;
import imageloader.ImageLoader;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.chat.content.MultiActionClickListener;

public class SendGiftUnlockDialog extends BaseDialogFragment {

    public static final int DIALOG_TYPE = 0;
    public static final int REQUEST_TAG = 0;

    public ItemAvatarBinding binding;
    public Runnable unlockCallback;
    /**
     * Public fields set from outside; there are no fragment arguments. Only their null state is
     * checked in this class.
     */
    public String propId;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (propId == null || unlockCallback == null) {
            // Uses the allowing-state-loss variant, so closing does not throw if the host has
            // already saved its state.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupDialogWindow();

        // Inflated with no parent and not attached; the root is returned for the dialog fragment
        // to host.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_send_gift_for_unlock, null, false);
        binding.imageView2.setOnClickListener(new ClickHandler(this, 3));
        binding.frameLayout.setOnClickListener(new MultiActionClickListener(this, 1));
        binding.linearLayout1.setOnClickListener(new SwitchClickListener(0));
        // If no prop matches propId, the image, price and textView2 handler stay unset, but the
        // three handlers above stay active.
        VCProto.VPBProp prop = ChatUtils.findPropById(propId);
        if (prop != null) {
            ImageLoader.load(binding.imageView1, GiftPropConverter.convert(prop));
            // Shows the raw gem price, so a prop with gemsPrice 50 displays "50".
            binding.textView1.setText(String.valueOf(prop.gemsPrice));
            binding.linearLayout2.setSelected(true);
            binding.textView2.setOnClickListener(new com.google.android.material.textfield.ScreenClickHandlers(this, 7));
        }
        return binding.getRoot();
    }
}
