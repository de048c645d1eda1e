/*
 * Immutable description of a camera frame: its width, height, rotation code and pixel-format
 * constant.
 */
package app.vision2;

public final class FrameMetadata {

  public final int width;
  public final int height;
  /**
   * Rotation is a code, not degrees: VisionImage.rotateBitmap maps 0 to 3 onto 0, 90, 180 and 270
   * degrees and rejects any other value.
   */
  public final int rotation;
  public final int format;

  public FrameMetadata(
      int width, int height, int rotation,
      int format) {
    this.width = width;
    this.height = height;
    this.rotation = rotation;
    this.format = format;
  }

  /** A camera preview frame, which comes as NV21 (ImageFormat.NV21 = 17). */
  public FrameMetadata(int width, int height, int rotation) {
    this(width, height, rotation, 17);
  }
}
