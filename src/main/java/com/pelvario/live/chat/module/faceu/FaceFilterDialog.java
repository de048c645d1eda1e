/*
 * Bottom sheet where the user picks a match gender filter from three tiles tagged "both", "female"
 * and "male". The chosen tag is kept in gender. It starts from the "gender" argument and changes
 * through select, which checks one tile and unchecks the others. Each time the view is created, a
 * show event with the user's jid is reported. onStart opens the sheet fully expanded.
 */
package com.pelvario.live.chat.module.faceu;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.bi.ui.intent.IntentClickHandler;
import com.pelvario.live.chat.module.chat.content.MultiActionClickListener;

import account.AppSession;
import analytics.EventReporter;
import app.databinding.FaceFilterBinding;
import app.handlers.ClickHandler;
import events.EventParams;

public class FaceFilterDialog extends BottomSheetDialogFragment {

    public interface Callback {}
    public static final int REQUEST_DEFAULT = 0;
    public String gender;
    public FaceFilterBinding binding;
    public FaceFilterItemView[] filterViews;
    public Callback callback;

    @Override
    public final void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            if (!isAdded()) {
                // add the dialog through a transaction of its own
                androidx.fragment.app.FragmentTransaction t = manager.beginTransaction();
                t.add(this, tag);
                t.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public final void dismissAllowingStateLoss() {
        try {
            // An IllegalStateException from dismissing is ignored, so dismissing at an awkward
            // point in the lifecycle does not crash the app.
            super.dismissAllowingStateLoss();
        } catch (IllegalStateException e) {}
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        EventParams params = EventReporter.createParams();
        params.put("jid", AppSession.getMyJid());
        EventReporter.reportEvent("event_oncam_filter_show", params);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_face_filter, null, false);
        // select walks this array, and the tags set below are the only values it assigns to
        // gender.
        filterViews = new FaceFilterItemView[] {
                binding.randomItem,
                binding.femaleItem,
                binding.maleItem
        };
        binding.submitButton.setOnClickListener(new IntentClickHandler(this, 4));
        binding.randomItem.init(R.drawable.ic_random, R.string.random_match);
        binding.femaleItem.init(R.drawable.sex_female, R.string.female);
        binding.maleItem.init(R.drawable.sex_male, R.string.male);
        binding.randomItem.setTag("both");
        binding.femaleItem.setTag("female");
        binding.maleItem.setTag("male");
        binding.randomItem.setOnClickListener(new com.google.android.material.textfield.ActionClickHandlers(this, 6));
        binding.femaleItem.setOnClickListener(new ClickHandler(this, 6));
        binding.maleItem.setOnClickListener(new MultiActionClickListener(this, 3));
        // A tile is checked only if its tag equals the argument. For example, "female" checks
        // femaleItem and unchecks the other two. A missing or unmatched value checks nothing, and
        // gender keeps the raw argument.
        if (getArguments() != null) {
            gender = getArguments().getString("gender");
            for (FaceFilterItemView itemView : filterViews) {
                if (TextUtils.equals((CharSequence) itemView.getTag(), gender)) {
                    select(itemView);
                }
            }
        }
        binding.closeButton.setOnClickListener(new com.google.android.material.textfield.CloseClickHandlers(this, 6));
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Makes the container of the inflated view transparent, so only the layout's own
        // background is drawn.
        if (getView() != null) {
            ((View) getView().getParent()).setBackgroundColor(Color.TRANSPARENT);
        }

        if (getDialog() instanceof BottomSheetDialog) {
            FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) getDialog()).getDelegate().findViewById(R.id.design_bottom_sheet);

            // If the sheet's frame cannot be found, the default bottom-sheet behaviour is left as
            // it is.
            if (bottomSheet == null) {
                return;
            }
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            // Expanded with skipCollapsed set, so the sheet opens at full height and a drag-down
            // hides it instead of stopping at the peek height.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setSkipCollapsed(true);
        }
    }

    /**
     * If target is not one of filterViews, every tile is unchecked and gender is left unchanged.
     */
    public final void select(FaceFilterItemView target) {
        for (FaceFilterItemView itemView : filterViews) {
            if (itemView == target) {
                itemView.check();
                gender = (String) itemView.getTag();
            } else {
                itemView.uncheck();
            }
        }
    }
}
