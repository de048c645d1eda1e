package com.pelvario.live.chat.module.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import download.DownloadManager;
import download.UrlTask;

/**
 * The camera screen: it opens, and a taken photo goes to the crop screen when the caller asked
 * for a crop, else to the preview screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MiCameraActivityTest {

    private static Intent photoTaken(boolean needCrop) {
        // The device's back and front cameras.
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id;
            ShadowCamera.addCameraInfo(id, info);
        }
        Intent intent = new Intent().putExtra("requestType", 1).putExtra("extra_need_crop", needCrop);
        MiCameraActivity camera = Robolectric.buildActivity(MiCameraActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(camera.isFinishing());
        camera.onBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        return shadowOf(camera).getNextStartedActivity();
    }

    @Test
    public void aPhotoIsPreviewed() {
        Intent next = photoTaken(false);
        assertEquals(MiCameraPreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("preview_type", 0));
    }

    @Test
    public void aPhotoToCropGoesToTheCropScreen() {
        assertEquals(MiImageCropActivity.class.getName(), photoTaken(true).getComponent().getClassName());
    }

    @Test
    public void theStickerButtonOpensTheBeautyPanel() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        ShadowCamera.addCameraInfo(0, info);
        MiCameraActivity camera = Robolectric.buildActivity(MiCameraActivity.class,
                new Intent().putExtra("requestType", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        camera.binding.ivPreview.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(camera.beautyList.beautyView.isLaidOut());
        assertFalse(camera.isFinishing());
    }

    @Test
    public void aFailedStickerDownloadShowsTheFailureToast() {
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        MiCameraActivity camera = Robolectric.buildActivity(MiCameraActivity.class,
                new Intent().putExtra("requestType", 1)).setup().get();
        VCProto.Material sticker = new VCProto.Material();
        sticker.downloadUrl = "http://127.0.0.1:1/sticker.zip";
        camera.materials.add(sticker);
        camera.binding.ivPreview.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadManager.getInstance().download(new UrlTask(sticker.downloadUrl, camera.getCacheDir() + "/s"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(camera.getString(R.string.download_failed_hint), ShadowToast.getTextOfLatestToast());
    }
}
