/*
 * Frame view that inflates the view_translation_state layout into itself. It shows that layout's
 * loading bar only while a message's translation is in progress.
 */
package com.pelvario.live.chat.module.chat.content.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.chat2.TranslateState;
import app.databinding.LoadingBarBinding;
import com.pelvario.live.chat.R;

public class TranslationStateView extends FrameLayout {

    private LoadingBarBinding viewSendStateBinding;

    public TranslationStateView(Context context) {
        super(context);
        init();
    }

    public TranslationStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TranslationStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        viewSendStateBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_translation_state, this, true);
    }

    /**
     * Every state other than Translating hides the bar, null included, since the comparison is by
     * reference. A finished or failed translation therefore clears the indicator.
     */
    public void updateMessageState(TranslateState state) {
        if (state == TranslateState.Translating) {
            viewSendStateBinding.loadingBar.setVisibility(VISIBLE);
        } else {
            viewSendStateBinding.loadingBar.setVisibility(GONE);
        }
    }
}
