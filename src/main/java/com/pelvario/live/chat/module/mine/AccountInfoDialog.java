/*
 * Shows the signed-in account's id and password in a dialog that slides in from the bottom and
 * spans the screen width, and lets the user copy either value. onCreateView reads the values from
 * a copy of the session's main info and stores accountInfo, which onClick reads when a copy
 * control is tapped. Each copy reports an analytics event tagged with the copied value's kind
 * before writing the value to the clipboard. onStart then pins the shown window to the bottom
 * edge.
 */
package com.pelvario.live.chat.module.mine;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.utility.ClipboardUtils;

import androidx.databinding.DataBindingUtil;
import app.videocall.BaseDialogFragment;
import app.databinding.ItemProfileBinding;
import account.AppSession;
import analytics.EventReporter;
import events.EventParams;

public class AccountInfoDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Set in onCreateView from the session's main info. It stays null when that info or its
     * account part is missing, and then no copy listeners are attached.
     */
    public VCProto.AccountInfo accountInfo;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupDialogWindow();
        // The dialog or its window can be absent, so the bottom slide animation is applied only
        // when both exist.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setWindowAnimations(R.style.dialogBottomAnim);
        }
        ItemProfileBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_account_info, null, false);
        VCProto.MainInfoResponse mainInfoResponse = AppSession.getInstance().getMainInfoCopy();
        if (mainInfoResponse != null) {
            accountInfo = mainInfoResponse.accountInfo;
            if (accountInfo != null) {
                binding.textView2.setText(accountInfo.id);
                binding.textView4.setText(accountInfo.passwd);
                binding.textView6.setOnClickListener(this);
                binding.textView7.setOnClickListener(this);
            }
        }
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() throws IllegalStateException when called after the fragment's state
                // has been saved. The exception is ignored, so a late tap on close does nothing
                // instead of crashing.
                try {
                    dismiss();
                } catch (IllegalStateException e) {
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The attributes are changed after super.onStart(), when the dialog window exists. Bottom
        // gravity with MATCH_PARENT width makes the dialog a full-width sheet along the bottom
        // edge.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
    }

    @Override
    public void onClick(View v) {
        // Both branches send the same event name. They differ only in the channel value ("ID" or
        // "Password") and in which field and clipboard label they use.
        if (v.getId() == R.id.view_copy_id) {
            EventParams eventParams = EventReporter.createParams();
            eventParams.put("channel", "ID");
            EventReporter.reportEvent("event_me_account_copy_click", eventParams);
            ClipboardUtils.copyText(v.getContext(), "id", accountInfo.id);
        } else if (v.getId() == R.id.view_copy_password) {
            EventParams eventParams = EventReporter.createParams();
            eventParams.put("channel", "Password");
            EventReporter.reportEvent("event_me_account_copy_click", eventParams);
            ClipboardUtils.copyText(v.getContext(), "pw", accountInfo.passwd);
        }
    }
}
