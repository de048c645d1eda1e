/*
 * Shows a bottom-sheet form for signing in with an account name and a password. onCreateView
 * inflates the layout, attaches click handlers to the icons and the label, and installs two text
 * watchers. The watchers copy the trimmed field contents into account and password, and they
 * enable the label only when both fields are non-empty. updatePasswordInput switches the password
 * field between masked and visible input by reading passwordVisible, so binding must be assigned
 * before it runs. show and dismissAllowingStateLoss absorb IllegalStateException, so showing or
 * closing the sheet after the host's state is saved does not crash.
 */
package com.pelvario.live.chat.module.login;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.CallPostedTasks;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.ScreenClickHandlers;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.bi.ui.intent.IntentClickHandler;
import com.pelvario.live.chat.utility.DensityUtils;

import app.login.LoginParams;
import app.databinding.EditPairBinding;
import app.payment.ActionClickListener;

public class AccountLoginSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_CODE = 0;
    public EditPairBinding binding;
    /**
     * Read once when the fragment is constructed, so a later change in layout direction is not
     * picked up.
     */
    public final boolean rtl = DensityUtils.isRtl();
    public boolean passwordVisible;
    public String account;
    public String password;
    /**
     * Receiver for login and signup requests; nothing in this class assigns it.
     */
    public LoginHost host;

    @Override
    public void dismissAllowingStateLoss() {
        // Swallowing the exception turns a dismiss on a detached or state-saved fragment into a
        // no-op instead of a crash.
        try {
            super.dismissAllowingStateLoss();
        } catch (IllegalStateException ignored) {
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false, because the fragment framework
        // attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_account_login, null, false);
        binding.second.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));

        binding.firstIcon.setOnClickListener(new com.google.android.material.textfield.CloseClickHandlers(this, 8));

        // The label works as the submit control and stays disabled until both account and password
        // hold text.
        binding.label.setEnabled(false);
        binding.label.setOnClickListener(new ScreenClickHandlers(this, 12));

        // Reset before updatePasswordInput so that every newly created view starts with the
        // password masked.
        passwordVisible = false;
        updatePasswordInput();
        binding.fourthIcon.setOnClickListener(new ActionClickListener(this, 6));

        binding.first.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the icon's space, so the field does not shift
                // when the first character is typed.
                binding.secondIcon.setVisibility(s.length() == 0 ? View.INVISIBLE : View.VISIBLE);
                // Trimming means whitespace-only input counts as empty: "   " becomes "" and keeps
                // the label disabled.
                account = s.toString().trim();
                // password is still null until the second field first changes; TextUtils.isEmpty
                // treats null as empty, so the label stays off.
                binding.label.setEnabled(!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password));
            }
        });

        // In right-to-left layouts both fields align their text to the right edge and stay
        // vertically centred.
        if (rtl) {
            binding.first.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.second.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }

        binding.second.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.thirdIcon.setVisibility(s.length() == 0 ? View.INVISIBLE : View.VISIBLE);
                // Both password icons, including the visibility toggle, appear only while the
                // password field has text.
                binding.fourthIcon.setVisibility(s.length() == 0 ? View.INVISIBLE : View.VISIBLE);
                // Stored trimmed, so leading or trailing spaces in a typed password are dropped
                // from the value kept here.
                password = s.toString().trim();
                binding.label.setEnabled(!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password));
            }
        });

        binding.secondIcon.setOnClickListener(new com.facebook.DialogClickHandlers(this, 7));
        binding.thirdIcon.setOnClickListener(new IntentClickHandler(this, 6));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // design_bottom_sheet is the Material bottom-sheet container; its existing LayoutParams
        // object is changed in place to fill the parent's height.
        View bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        View view = getView();
        // posting defers the task until after the current layout pass; the null check covers a
        // fragment that has no view.
        if (view != null) {
            view.post(new CallPostedTasks(view, 8));
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // When the normal show throws, it falls back to a state-loss-tolerant commit, adding the
        // fragment only if it is not already added, which prevents a duplicate add.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            if (!isAdded()) {
                androidx.fragment.app.FragmentTransaction ft = manager.beginTransaction();
                ft.add(this, tag);
                ft.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Setting a password input type can reset the EditText typeface, so each branch restores
     * sans-serif-medium after setInputType.
     */
    public final void updatePasswordInput() {
        if (passwordVisible) {
            binding.second.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.second.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        } else {
            binding.second.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.second.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        }
    }

    /**
     * Callback the sheet's host implements: onLogin receives the collected credentials as
     * LoginParams, and onSignup switches to registration.
     */
    public interface LoginHost {
        void onLogin(LoginParams loginParams);

        void onSignup();
    }
}
