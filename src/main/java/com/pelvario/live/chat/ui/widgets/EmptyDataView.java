/*
 * A full-width empty-state row with a settable prompt message, inflated from its layout into this
 * FrameLayout.
 */
package com.pelvario.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvario.live.chat.R;

import app.databinding.FrameTitleBinding;

public class EmptyDataView extends FrameLayout {

    private FrameTitleBinding mBinding;

    public EmptyDataView(@NonNull Context context) {
        super(context);
        init();
    }

    public EmptyDataView(@NonNull Context context,
                         @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmptyDataView(@NonNull Context context,
                         @Nullable AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // RecyclerView layout params with full width and wrapped height let this view be placed
        // straight into a RecyclerView, for example as a header or footer.
        setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), R.layout.layout_empty_data, this, true);
    }

    /**
     * Replaces the prompt text that the inflated layout shows.
     */
    public void setPromptText(String promptText) {
        mBinding.promptView.setText(promptText);
    }
}
