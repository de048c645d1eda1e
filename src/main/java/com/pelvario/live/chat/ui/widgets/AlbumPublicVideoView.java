/*
 * Single-slot variant of the video album. It keeps the parent's tile layout, picker and playback,
 * but allows one video, uses its own title and hint strings, never shows the lock icon and hides
 * the count text.
 */
package com.pelvario.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import app.databinding.IconPairBinding;

import com.pelvario.live.chat.R;

public class AlbumPublicVideoView extends AlbumVideoView
{
    public AlbumPublicVideoView(Context context)
    {
        super(context);
        // Runs after the base constructor has inflated the layout, so the count text already
        // exists when it is hidden here.
        init();
    }

    public AlbumPublicVideoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public AlbumPublicVideoView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init()
    {
        hideCountText();
    }

    @Override
    public boolean isEnableDeleteAll()
    {
        return true;
    }

    @Override
    public int getTitleRes()
    {
        return R.string.edit_public_video;
    }

    @Override
    public int getHintTextRes()
    {
        return R.string.edit_public_video_hint;
    }

    @Override
    public int getMaxCount()
    {
        return 1;
    }

    @Override
    public void setLockVisible(IconPairBinding binding, boolean locked) {
        binding.lockIcon.setVisibility(GONE);
    }
}
