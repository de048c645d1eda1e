/*
 * Photo album grid on the shared album base, where each tile's data is the image path string
 * itself. It keeps up to five photos, marks the first one as the cover, and opens a tapped photo
 * in MiDisplayPictureActivity along with the tile view. It does not override getTitleRes, so the
 * base's album title is shown.
 */
package com.pelvario.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.databinding.DualImageBinding;
import imageloader.ImageLoader;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.display.MiDisplayPictureActivity;

public class AlbumView extends AlbumViewBase<DualImageBinding, String>
{
    public AlbumView(Context context)
    {
        super(context);
    }

    public AlbumView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public AlbumView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isEnableDeleteAll()
    {
        // With false, the base hides the second and third rows of the picker's container while
        // only one photo is present, leaving only the first action, which opens the photo.
        return false;
    }

    @Override
    public int getHintTextRes()
    {
        return R.string.edit_album_hint;
    }

    @Override
    public int getItemViewRes() {
        return R.layout.view_album_image;
    }

    @Override
    public void setCoverVisible(DualImageBinding binding, boolean visible) {
        binding.coverIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setAddButtonResource(DualImageBinding binding) {
        binding.image.setImageResource(R.drawable.add_photo);
    }

    @Override
    public int getItemArrayRes() {
        return R.array.edit_photo_selections;
    }

    @Override
    public void setLockVisible(DualImageBinding binding, boolean locked) {
    }

    @Override
    public void viewItem(View view, String data)
    {
        MiDisplayPictureActivity.start(getContext(), view, "message_picture", data);
    }

    @Override
    public void setItemBitmap(DualImageBinding binding, String path)
    {
        ImageLoader.load(binding.image, path);
    }

    @Override
    public int getMaxCount()
    {
        return 5;
    }
}
