/*
 * Video album grid built on the shared album base. Each tile holds an AnchorVideoInfo and shows
 * its thumbnail through ImageLoader. Opening a tile passes the item to MiVideoActivity together
 * with the current user's jid and an "edit" argument. Up to eight videos are kept, the delete
 * option stays offered even for a single item, and tiles show no cover marker.
 */
package com.pelvario.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.databinding.IconPairBinding;
import account.AppSession;
import co.weldania.core.types.AnchorVideoInfo;
import imageloader.ImageLoader;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.mine.MiVideoActivity;

public class AlbumVideoView extends AlbumViewBase<IconPairBinding, AnchorVideoInfo>
{
    public AlbumVideoView(Context context)
    {
        super(context);
    }

    public AlbumVideoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public AlbumVideoView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getItemViewRes() {
        return R.layout.view_album_video;
    }

    @Override
    public int getItemArrayRes() {
        return R.array.edit_video_selections;
    }

    @Override
    public void setAddButtonResource(IconPairBinding binding) {
        binding.image.setImageResource(R.drawable.add_video);
    }

    @Override
    public boolean isEnableDeleteAll() {
        return true;
    }

    @Override
    public void setLockVisible(IconPairBinding binding, boolean locked) {
        // The base passes true for every added video and false for the add button, so the lock
        // icon appears only on video tiles.
        binding.lockIcon.setVisibility(locked ? VISIBLE : GONE);
    }

    @Override
    public void setCoverVisible(IconPairBinding binding, boolean visible) {
    }

    @Override
    public void viewItem(View view, AnchorVideoInfo data)
    {
        MiVideoActivity.start(getContext(), data, AppSession.getInstance().getUserInfoCopy().jid, "edit");
    }

    @Override
    public void setItemBitmap(IconPairBinding binding, String path)
    {
        ImageLoader.load(binding.image, path);
    }

    @Override
    public int getTitleRes() {
        return R.string.edit_private_video;
    }

    @Override
    public int getHintTextRes() {
        return R.string.edit_private_video_hint;
    }

    @Override
    public int getMaxCount() {
        return 8;
    }
}
