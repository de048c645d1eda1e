/*
 * Bottom sheet that shows a payment success layout with a single button, whose click goes to
 * DialogClickHandlers with code 3. Dismissing the sheet finishes the host activity. Both show and
 * dismissAllowingStateLoss tolerate an IllegalStateException from a saved fragment state.
 */
package app.payment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.databinding.ButtonTextBinding;

import com.facebook.DialogClickHandlers;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.UIHelper;

public class PaymentSuccessSheet extends BottomSheetDialogFragment {

    public static final int DEFAULT_CODE = 0;
    public ButtonTextBinding binding;

    @Override
    public void dismissAllowingStateLoss() {
        // An IllegalStateException from a dismiss after the state was saved is ignored, so the
        // caller never sees it.
        try {
            super.dismissAllowingStateLoss();
        } catch (IllegalStateException ignore) {
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null parent, and the bottom sheet dialog supplies the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_payment_success, null, false);
        binding.button.setOnClickListener(new DialogClickHandlers(this, 3));
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (UIHelper.isValidActivity(getActivity())) {
            // The activity only hosts this sheet, so it closes along with it, unless the activity
            // is already finishing or gone.
            getActivity().finish();
        }
    }

    @Override
    public void onStart() {
        // Adds nothing to the superclass behavior.
        super.onStart();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            // After the state is saved, show throws; the sheet is then added with loss allowed,
            // and only if it is not already added.
            if (!isAdded()) {
                androidx.fragment.app.FragmentTransaction ft = manager.beginTransaction();
                // Container id 0 attaches no view, and the sheet draws its own dialog window.
                ft.add(0, this, tag);
                ft.commitAllowingStateLoss();
            }
        }
    }
}
