/*
 * Bottom sheet fragment whose body is a vertical container that callers fill with rows, dividers,
 * spacers and custom views. Content is built on demand. A caller sets onCreatedListener, and
 * onViewCreated calls it once the binding exists, so the add methods can run there. Each add
 * method appends to binding.container in call order, so the order of calls sets the order on
 * screen. show and dismissAllowingStateLoss absorb IllegalStateException so that showing or hiding
 * late in the host lifecycle does not crash.
 */
package com.pelvario.live.chat.ui.widgets;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.chat.entry.ActionClickListener;
import app.databinding.LinearLayoutBinding2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.DensityUtils2;

public class BottomSelectDialog extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView; every add method needs it, so they must not be called before the view
     * is created.
     */
    public LinearLayoutBinding2 binding;
    /**
     * Optional; if null, no content is added and the sheet stays empty.
     */
    public OnCreatedListener onCreatedListener;

    /**
     * Shared by every row: full width, 56dp tall.
     */
    public final LinearLayout.LayoutParams itemParams;
    /**
     * Shared by every divider: full width, 1px tall.
     */
    public final LinearLayout.LayoutParams dividerParams;
    /**
     * Shared by every spacer: full width, 8dp tall.
     */
    public final LinearLayout.LayoutParams spacerParams;

    public static final int DEFAULT_VALUE = 0;

    public interface OnCreatedListener {
        void onCreated(BottomSelectDialog self);
    }
    /**
     * Attaches an empty arguments bundle so the fragment can be recreated by the system.
     */
    public static BottomSelectDialog newInstance() {
        BottomSelectDialog fragment = new BottomSelectDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * dp sizes are converted to pixels once, when the fragment is constructed.
     */
    public BottomSelectDialog() {
        this.itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils2.dpToPx(56.0F));
        this.dividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        this.spacerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils2.dpToPx(8.0F));
    }

    @Override
    public final void dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss();
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (LinearLayoutBinding2) DataBindingUtil.inflate(inflater, R.layout.bottom_select_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the binding exists, so the listener can call the add methods.
        if (this.onCreatedListener != null) {
            onCreatedListener.onCreated(this);
        }
    }

    @Override
    public final void show(@NonNull FragmentManager fm, String tag) {
        // If the normal show fails because state was already saved, the fragment is added with
        // commitAllowingStateLoss instead. The isAdded check avoids adding it twice.
        try {
            super.show(fm, tag);
        } catch (IllegalStateException e) {
            if (!this.isAdded()) {
                androidx.fragment.app.FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.add(this, tag);
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * 添加文案
     */
    public final TextView addItem(String text, View.OnClickListener listener) {
        // Builds a centred text row and passes the caller's listener to ActionClickListener
        // instead of attaching it directly.
        TextView item = new TextView(getActivity());
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setOnClickListener(new ActionClickListener(5, this, listener));
        TypedValue outValue = new TypedValue();
        // The ripple background comes from the activity theme's selectableItemBackground; with no
        // activity attached, the row has no background.
        if (getActivity() != null) {
            Resources.Theme theme = getActivity().getTheme();
            getActivity().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            Drawable d = theme.obtainStyledAttributes(outValue.resourceId, new int[]{android.R.attr.selectableItemBackground}).getDrawable(0);
            item.setBackground(d);
        }
        binding.container.addView(item, itemParams);
        return item;
    }

    /**
     * 添加分割线
     */
    public final void addDivider() {
        View view = new View(getActivity());
        view.setBackgroundColor(Color.parseColor("#1A000000"));
        binding.container.addView(view, dividerParams);
    }

    /**
     * 添加灰色字体item
     */
    public final void addGrayItem(String text, View.OnClickListener listener) {
        // Reuses addItem, then overrides colour and size, so the row keeps its listener and
        // height.
        TextView textView = addItem(text, listener);
        textView.setTextColor(Color.parseColor("#66000000"));
        textView.setTextSize(16f);
    }

    /**
     * 添加自定义view
     */
    public final void addView(View view){
        // Added with the container's default layout parameters rather than the row sizes.
        binding.container.addView(view);
    }

    /**
     * 添加空白
     */
    public final void addSpacer() {
        View view = new View(getActivity());
        view.setBackgroundColor(Color.parseColor("#FFFAFAFA"));
        binding.container.addView(view, spacerParams);
    }

    /**
     * 添加粉色文字
     */
    public final void addPinkItem(String text, View.OnClickListener listener) {
        // Same row as addItem, restyled as bold, 18sp and in the pink colour resource.
        TextView textView = addItem(text, listener);
        textView.getPaint().setFakeBoldText(true);
        textView.setTextColor(getResources().getColor(R.color.pink_ff008f));
        textView.setTextSize(18f);
    }

}
