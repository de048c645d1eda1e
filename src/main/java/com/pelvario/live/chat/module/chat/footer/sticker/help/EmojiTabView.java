/*
 * Tab header for one emoji category: it shows the category icon through data binding and a lock
 * badge.
 */
package com.pelvario.live.chat.module.chat.footer.sticker.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.R;

import app.databinding.AvatarUrlBinding;

public class EmojiTabView extends FrameLayout {
    private AvatarUrlBinding mBinding;

    public EmojiTabView(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        // Fills its parent so the custom tab content covers the whole tab.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.tab_sticker, this, true);
    }

    public void bindData(String url, boolean isLock) {
        mBinding.setAvatarUrl(url);
        // The badge is visible only when the category is locked.
        mBinding.badge.setVisibility(isLock ? VISIBLE : GONE);
    }

    public void updateEmojiLock(boolean isLock) {
        // Changes only the badge, leaving the icon as bound.
        mBinding.badge.setVisibility(isLock ? VISIBLE : GONE);
    }
}
