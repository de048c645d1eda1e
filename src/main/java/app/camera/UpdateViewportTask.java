/*
 * Recomputes the renderer's viewport once OpenCameraTask has changed the configured preview size.
 */
package app.camera;

public final class UpdateViewportTask implements Runnable {
  public final OpenCameraTask task;

  public UpdateViewportTask(OpenCameraTask task) {
    this.task = task;
  }

  @Override
  public void run() {
    task.renderer.updateViewport();
  }
}
