// Stand-in for the camera preview widget (a camera device, not available here): start() opens the
// camera and stop() closes it, telling the callbacks; no preview frames arrive.
package com.pelvario.live.chat.ui.widgets.camera;

import android.content.Context;
import android.widget.FrameLayout;

import com.pelvario.live.chat.ui.widgets.camera.base.AspectRatio;

import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {

    public interface Callback {
        void onCameraOpened();

        void onCameraClosed();

        void onCameraStarting();

        void onPreviewFrame(int width, int height, int rotation, byte[] data);
    }

    public final List<Callback> callbacks = new ArrayList<>();
    public boolean adjustViewBounds;
    public AspectRatio aspectRatio;
    public int facing;
    public int flash;
    public boolean opened;

    public CameraView(Context context) {
        super(context);
    }

    public void setAdjustViewBounds(boolean adjustViewBounds) {
        this.adjustViewBounds = adjustViewBounds;
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public void setFlash(int flash) {
        this.flash = flash;
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public boolean isCameraOpened() {
        return opened;
    }

    public void start() {
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onCameraStarting();
        }
        opened = true;
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onCameraOpened();
        }
    }

    public void stop() {
        if (!opened) {
            return;
        }
        opened = false;
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onCameraClosed();
        }
    }
}
