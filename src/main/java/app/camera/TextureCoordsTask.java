/*
 * Builds the texture coordinates from orientation and front-facing. The set with the last flag
 * true goes to the screen filter and is shared with the video filter, and the set with it false
 * becomes the capture coordinates. It runs when OpenCameraTask posts it to the renderer.
 */
package app.camera;

import android.hardware.Camera;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import app.gl.GlUtil;

public final class TextureCoordsTask implements Runnable {
  public final OpenCameraTask task;

  public TextureCoordsTask(OpenCameraTask task) {
    this.task = task;
  }

  @Override
  public void run() {
    CameraPreviewRenderer renderer = task.renderer;
    float[] coords = GlUtil.getTexCoords(
        renderer.cameraConfig.orientation, renderer.cameraConfig.facing == Camera.CameraInfo.CAMERA_FACING_FRONT, true);
    // Direct native-order buffer, 4 bytes per float.
    FloatBuffer texCoords = ByteBuffer.allocateDirect(coords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    texCoords.put(coords);
    renderer.toScreenFilter.setTextureCoords(texCoords);
    coords = GlUtil.getTexCoords(
        renderer.cameraConfig.orientation, renderer.cameraConfig.facing == Camera.CameraInfo.CAMERA_FACING_FRONT, false);
    renderer.captureCoords = ByteBuffer.allocateDirect(coords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    renderer.captureCoords.put(coords);
    renderer.eglRenderer.videoFilter.setTextureCoords(texCoords);
  }
}
