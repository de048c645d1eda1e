/*
 * Opens the camera on the camera thread, picks a preview size and frame rate, waits for the
 * renderer's SurfaceTexture, then starts the buffered preview. The work is split into two
 * cameraLock sections, and each rechecks openState so that closeCamera, running in between, stops
 * the setup. The preview size in the shared CameraConfig may be rewritten, and the renderer is
 * then told, through posted tasks, to recompute its viewport and texture coordinates.
 */
package app.camera;

import android.graphics.ImageFormat;
import android.hardware.Camera;

import java.io.IOException;
import java.util.List;

public final class OpenCameraTask implements Runnable {
  public final CameraPreviewRenderer renderer;

  public OpenCameraTask(CameraPreviewRenderer renderer) {
    this.renderer = renderer;
  }

  @Override
  public void run() {
    synchronized (renderer.cameraLock) {
      // Proceeds only if openCamera's request is still current; state 2 marks a camera that opened
      // successfully.
      if (renderer.openState != 1) return;
      if (renderer.camera != null) {
        return;
      }
      try {
        renderer.camera = Camera.open(renderer.cameraConfig.cameraId);
      } catch (Exception e) {
        e.printStackTrace();
        return;
      }
      renderer.openState = 2;
    }
    int width = renderer.cameraConfig.previewWidth;
    int height = renderer.cameraConfig.previewHeight;
    Camera.Parameters parameters = renderer.camera.getParameters();
    List<Camera.Size> sizeList = parameters.getSupportedPreviewSizes();
    boolean containsSize = false;
    for (Camera.Size size : sizeList) {
      if (size.width == width && size.height == height) {
        containsSize = true;
        break;
      }
    }
    // With no exact match, the task takes the widest size with the target aspect (16:9 in ratio
    // mode 1, else 4:3) that is not wider than the configured width. Example: configured 1000
    // wide, with 1280x960, 960x720 and 640x480 on offer, gives 960x720.
    if (!containsSize) {
      int ratioMode = renderer.cameraConfig.ratioMode;
      int ratioW = 4, ratioH = 3;
      if (ratioMode == 1) {
        ratioW = 16;
        ratioH = 9;
      }
      int targetWidth = 0;
      int targetHeight = 0;
      for (Camera.Size size : sizeList) {
        if (size.width * ratioH == size.height * ratioW) {
          if (size.width <= renderer.cameraConfig.previewWidth && size.width > targetWidth) {
            targetWidth = size.width;
            targetHeight = size.height;
          }
        }
      }
      // No size of that aspect: the search starts from 0 and keeps each size nearer to the
      // configured size than the best so far, stopping early only on an exact match.
      if (targetWidth <= 0 || targetHeight <= 0) {
        for (Camera.Size size : sizeList) {
          // origin is recomputed from the current best each time, so a size replaces the best only
          // when it is strictly nearer, measured as the sum of its width and height differences.
          int origin = Math.abs(renderer.cameraConfig.previewWidth - targetWidth)
              + Math.abs(renderer.cameraConfig.previewHeight - targetHeight);
          int target = Math.abs(size.width - renderer.cameraConfig.previewWidth)
              + Math.abs(size.height - renderer.cameraConfig.previewHeight);
          if (origin > target) {
            targetWidth = size.width;
            targetHeight = size.height;
          }
          if (target == 0) break;
        }
        renderer.cameraConfig.previewWidth = targetWidth;
        renderer.cameraConfig.previewHeight = targetHeight;
      } else {
        renderer.cameraConfig.previewWidth = targetWidth;
        renderer.cameraConfig.previewHeight = targetHeight;
      }
      // A positive width means onSurfaceChanged has already run, so the viewport needs recomputing
      // for the new size; otherwise onSurfaceChanged will compute it later.
      if (renderer.width > 0) {
        renderer.post(new UpdateViewportTask(this));
      }
      width = renderer.cameraConfig.previewWidth;
      height = renderer.cameraConfig.previewHeight;
    }
    renderer.post(new TextureCoordsTask(this));

    parameters.setPreviewSize(width, height);
    if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
      //自动对焦
      parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
    }
    parameters.setRotation(renderer.cameraConfig.orientation);

    // The camera API gives frame rates ×1000, so this is 30000.
    int fps = (int) (30 * 1000f);
    List<int[]> fpsRanges = parameters.getSupportedPreviewFpsRange();
    int[] minFpsRange = fpsRanges.get(0);
    for (int i = 0; i < fpsRanges.size(); i++) {
      int[] range = fpsRanges.get(i);
      int raw = Math.abs(minFpsRange[1] - fps);
      int result = Math.abs(range[1] - fps);
      // Picks the range whose maximum is closest to 30000, breaking ties toward the higher
      // minimum. Example: between [15000,30000] and [30000,30000] it picks [30000,30000].
      if (result < raw
          || (result == raw && minFpsRange[0] < range[0])) {
        minFpsRange = range;
      }
    }
    parameters.setPreviewFpsRange(minFpsRange[0], minFpsRange[1]);

    synchronized (renderer.cameraLock) {
      // Waits for onSurfaceCreated's notifyAll, and the state is then rechecked because
      // closeCamera may have run during the unlocked setup above.
      if (!renderer.surfaceReady) {
        try {
          renderer.cameraLock.wait();
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
      }
      if (renderer.openState != 2 || renderer.camera == null) {
        return;
      }
      try {
        renderer.camera.setParameters(parameters);
        renderer.camera.setPreviewTexture(renderer.surfaceTexture);
      } catch (IOException e) {
        e.printStackTrace();
      }
      renderer.openState = 3;
    }
    // NV21 is 12 bits per pixel, so 1280x720 needs 1382400 bytes. Two buffers let the camera fill
    // one while the renderer holds the other.
    int bufferSize = width * height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8;
    renderer.camera.addCallbackBuffer(new byte[bufferSize]);
    renderer.camera.addCallbackBuffer(new byte[bufferSize]);
    renderer.camera.setPreviewCallbackWithBuffer(renderer);
    renderer.awaitingFirstFrame = true;
    renderer.previewReady = false;
    renderer.camera.startPreview();
    renderer.camera.cancelAutoFocus();
  }
}
