/*
 * Shows the cached camera bitmap in a crop view. It finishes at once when no bitmap is cached.
 */
package com.pelvario.live.chat.module.camera;

import android.graphics.Bitmap;
import android.net.Uri;

import app.databinding.ImageCropBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.utility.BitmapCache;

public class MiImageCropActivity extends MiVideoChatActivity<ImageCropBinding> {
    public Bitmap bitmap;
    public Uri outputUri;

    @Override
    public final void init() {
        binding.setActivity(this);
        bitmap = BitmapCache.getInstance().getBitmap("camera_bitmap_cache");
        // finish only schedules the close, so the steps below still run with a null bitmap.
        if (bitmap == null)
            finish();
        // outputUri stays null unless the extra is present.
        if (getIntent().getExtras() != null)
            if (getIntent().getExtras().containsKey("extra_output_uri"))
                outputUri = getIntent().getParcelableExtra("extra_output_uri");
        binding.cropView.setImageBitmap(bitmap);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.image_crop_layout;
    }
}
