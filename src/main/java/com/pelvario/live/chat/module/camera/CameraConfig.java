/*
 * Builds the startup camera settings: a fixed 1280x720 preview size and the camera to open with
 * its facing and orientation. Callers share one lazily created object through getInstance, while
 * the public constructor can still build separate copies.
 */
package com.pelvario.live.chat.module.camera;

import android.graphics.Point;
import android.hardware.Camera;

public final class CameraConfig {
    public final int cameraCount; // 摄像头数量
    public final int preferredCameraId; // 前置or后置优先
    public int cameraId = 0;
    public int facing = 0;
    public int orientation = 0;
    public int previewWidth = 0;
    public int previewHeight = 0;
    // 1 letterboxed 16:9, 3 and 4 square (4 with the circle mask); other values fill the view.
    public int ratioMode = 0;

    public static CameraConfig instance = null;

    /**
     * Checks instance once without the lock and again inside it, so concurrent first callers still
     * build only one object.
     */
    public static CameraConfig getInstance() {
        if (instance != null)
            return instance;

        synchronized (CameraConfig.class) {
            if (instance != null)
                return instance;

            instance = new CameraConfig();
            return instance;
        }
    }

    public CameraConfig() {
        // 默认使用720P高清分辨率
        Point previewSize = new Point(1280, 720);
        Point pictureSize = new Point(1280, 960);
        // 获取摄像头数量
        cameraCount = Camera.getNumberOfCameras();
        previewWidth = previewSize.x;
        previewHeight = previewSize.y;
        preferredCameraId = 1;

        // 摄像头不足时退回到 0 号摄像头
        cameraId = preferredCameraId >= cameraCount ? 0 : preferredCameraId;

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // Fills cameraInfo for the chosen id, which must be below cameraCount.
        Camera.getCameraInfo(cameraId, cameraInfo);
        facing = cameraInfo.facing;
        orientation = cameraInfo.orientation;
    }
}
