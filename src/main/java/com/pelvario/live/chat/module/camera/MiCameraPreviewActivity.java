/*
 * Shows what the camera screen captured. Type 2 plays the video at the "video_path" extra on a
 * loop. Any other type shows the bitmap cached under "camera_bitmap_cache". Playback follows
 * onStart and onStop, and onDestroy detaches the listener before stopping, so a late prepare
 * callback cannot reach a destroyed screen.
 */
package com.pelvario.live.chat.module.camera;

import android.content.Intent;
import android.media.MediaPlayer;

import app.databinding.CameraPreviewBinding2;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.utility.BitmapCache;

public class MiCameraPreviewActivity extends MiVideoChatActivity<CameraPreviewBinding2> implements MediaPlayer.OnPreparedListener {
    public final static int TYPE_IMAGE = 1;
    public final static int TYPE_VIDEO = 2;
    public final static int TYPE_NONE = 0;
    public int previewType = TYPE_IMAGE;
    /**
     * Changed only when the intent carries "AUTO_SAVE".
     */
    public boolean shouldSave = false;

    @Override
    public final void onStart() {
        super.onStart();
        if (previewType == TYPE_VIDEO)
            binding.videoView.resume();
    }

    @Override
    public final void onStop() {
        if (previewType == TYPE_VIDEO)
            binding.videoView.pause();
        super.onStop();
    }

    @Override
    public final void init() {
        Intent intent = getIntent();
        // A missing extra falls back to the image preview.
        previewType = intent.getIntExtra("preview_type", TYPE_IMAGE);
        if (getIntent().hasExtra("AUTO_SAVE"))
            shouldSave = getIntent().getBooleanExtra("AUTO_SAVE", false);

        binding.setVideoMode(previewType == TYPE_VIDEO);
        if (previewType == TYPE_VIDEO) {
            binding.videoView.setOnPreparedListener(this);
            binding.videoView.setVideoPath(getIntent().getStringExtra("video_path"));
            binding.videoView.start();
        } else
            binding.imageView.setImageBitmap(BitmapCache.getInstance().getBitmap("camera_bitmap_cache"));

        binding.setActivity(this);
    }

    @Override
    public final void onDestroy() {
        if (previewType == TYPE_VIDEO) {
            binding.videoView.setOnPreparedListener(null);
            binding.videoView.stopPlayback();
        }
        super.onDestroy();
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Looping is set once the player is prepared, so the clip repeats until onStop pauses it.
        mediaPlayer.setLooping(true);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.camera_preview_layout;
    }
}
