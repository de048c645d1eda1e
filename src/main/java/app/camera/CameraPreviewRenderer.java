/*
 * Draws the camera preview through a chain of GL filters onto the screen, and can also grab a
 * bitmap or feed an encoder. Camera byte buffers arrive in onPreviewFrame and texture frames in
 * onFrameAvailable. Both are handed to onDrawFrame under the lock on this. onDrawFrame latches the
 * texture, converts it into framebuffer, runs the filter group into viewFramebuffer and then draws
 * that to screenTarget. openCamera posts OpenCameraTask to the camera thread, and that task waits
 * on cameraLock until onSurfaceCreated has built the SurfaceTexture. openState moves 0→1→2→3 as
 * the camera is requested, opened and attached, and closeCamera resets it to 0.
 */
package app.camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.EGLContext;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.SurfaceView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import com.pelvario.live.chat.module.camera.CameraConfig;

import events.EventParams;

import app.util.TaggedLogger;

import app.beauty.BaseFilter;
import app.beauty.BeautyFilter;
import app.beauty.CircleFilter;
import app.beauty.LutColorFilterGroup;
import app.beauty.SkinToneFilter;
import app.beauty.TiltShiftFilter;
import app.beauty.VignetteFilter;

import app.gl.EglThread;
import app.gl.GlUtil;

import gl.Framebuffer;
import gl.ScreenTarget;
import gl.TextureHandle;
import gl.TextureInfo;

import app.media.encode.EglRenderer2;
import app.media.encode.SurfaceSwapTask;
import app.media.encode.TextureDrawer;

public final class CameraPreviewRenderer extends SurfaceRenderer implements Camera.PreviewCallback, SurfaceTexture.OnFrameAvailableListener {
  public final TaggedLogger logger = new TaggedLogger(CameraPreviewRenderer.class.getSimpleName());
  /**
   * 0 means no frame has been drawn yet; the first drawn frame sets reportTime 10000 ms later.
   */
  public long lastFrameTime = 0;
  public long reportTime = 0;
  public HandlerThread cameraThread = null;
  public Handler cameraHandler = null;

  public final Object cameraLock = new Object();
  public final CameraConfig cameraConfig = CameraConfig.getInstance();
  public Camera camera;
  public Camera.Parameters parameters;
  /**
   * One-slot mailbox for the newest callback buffer not yet drawn; a buffer it replaces goes
   * straight back to the camera.
   */
  public byte[] pendingFrame = null;
  public Framebuffer framebuffer = null;
  public Framebuffer viewFramebuffer = null;
  public TextureHandle cameraTexture = null;
  public SurfaceTexture surfaceTexture = null;
  /**
   * Set by TextureCoordsTask and used only for bitmap capture.
   */
  public FloatBuffer captureCoords;
  /**
   * Set by the camera's texture callback and cleared once updateTexImage has latched the frame.
   */
  public boolean frameAvailable = false;

  public final BaseFilter oesFilter;
  public final BeautyFilter beautyFilter;
  public final LutColorFilterGroup colorFilter;
  public final BaseFilter cropFilter;
  public final CircleFilter circleFilter;
  public final BaseFilter passFilter;
  public final EglRenderer2 eglRenderer;

  public boolean awaitingFirstFrame = false;
  public boolean surfaceReady = false;
  /**
   * Reset to false by OpenCameraTask before startPreview, so the next texture frame counts as the
   * first one.
   */
  public boolean previewReady = false;
  public volatile int openState = 0;

  public CameraPreviewRenderer(final SurfaceView surfaceView) {
    super(surfaceView);
    oesFilter = new BaseFilter();
    beautyFilter = new BeautyFilter();
    colorFilter = new LutColorFilterGroup();
    cropFilter = new BaseFilter();
    BaseFilter blurFilter = new TiltShiftFilter();
    BaseFilter darkenFilter = new VignetteFilter();
    circleFilter = new CircleFilter();
    passFilter = new BaseFilter();
    eglRenderer = new EglRenderer2();

    oesFilter.name = "OesImageFilter";
    beautyFilter.name = "SoftenFilter";
    colorFilter.name = "BeautyColorFilter";
    cropFilter.name = "CropFilter";
    blurFilter.name = "BlurFilter";
    blurFilter.enabled = false;
    darkenFilter.name = "DarkCornerFilter";
    darkenFilter.enabled = false;
    circleFilter.name = "CircleFilter";
    // Only ratio mode 4 uses the circle filter; updateViewport re-evaluates this.
    circleFilter.enabled = cameraConfig.ratioMode == 4;

    // the input and OES filters sample the camera's external texture
    if (lutFilter.textureTypes[0] != GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {
      lutFilter.textureTypes[0] = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
      lutFilter.dirty = true;
    }
    if (oesFilter.textureTypes[0] != GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {
      oesFilter.textureTypes[0] = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
      oesFilter.dirty = true;
    }
    // Chain order is beauty → color → crop → blur → vignette → circle; blur and vignette are
    // created disabled, and only the head is added to filterGroup, so the rest are reached through
    // the outputs links.
    BaseFilter[] filters = {beautyFilter, colorFilter, cropFilter, blurFilter, darkenFilter, circleFilter};
    // chain each filter to the next one
    BaseFilter previous = filters[0];
    for (int i = 1; i < filters.length; i++) {
      previous.outputs.put(filters[i], 0);
      previous = filters[i];
    }
    filterGroup.addFilter(filters[0]);

    // Camera.open runs on this thread in OpenCameraTask, and Android delivers that camera's
    // callbacks to this looper, so onPreviewFrame runs here rather than on the render thread.
    cameraThread = new HandlerThread("CameraThread");
    cameraThread.start();
    cameraHandler = new Handler(cameraThread.getLooper());
  }

  @Override
  public final void onSurfaceCreated() {
    GLES20.glClearColor(
        Color.red(Color.WHITE) / 255.0F,
        Color.green(Color.WHITE) / 255.0F,
        Color.blue(Color.WHITE) / 255.0F,
        Color.alpha(Color.WHITE) / 255.0F);
    // Gives the recorder the render thread's EGL context holder; onDrawFrame later builds the
    // encoder thread from its eglContext.
    eglRenderer.eglWindow = eglThread.contextHolder;
    // GL objects are built once; the framebuffer takes the configured preview size at this moment.
    if (!surfaceReady) {
      final int width = cameraConfig.previewWidth;
      final int height = cameraConfig.previewHeight;
      filterGroup.setSize(width, height);
      framebuffer = new Framebuffer(width, height);
      filterGroup.init();
      eglRenderer.videoFilter.init();
      eglRenderer.toFramebufferFilter.init();
      toScreenFilter.init();
      oesFilter.init();
      passFilter.init();
      int[] textures = new int[1];
      // The camera writes into an external OES texture, not a GL_TEXTURE_2D, so the input filters
      // sample it with the OES target.
      GLES20.glGenTextures(1, textures, 0);
      GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
      GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
      GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
      GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
      GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
      cameraTexture = new TextureHandle(textures[0], GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
      surfaceTexture = new SurfaceTexture(cameraTexture.id);
      surfaceTexture.setOnFrameAvailableListener(CameraPreviewRenderer.this);
      surfaceReady = true;
      // Wakes OpenCameraTask if it is blocked in cameraLock.wait, so it can attach the camera to
      // surfaceTexture.
      synchronized (cameraLock) {
        cameraLock.notifyAll();
      }
    }
  }

  @Override
  public final void onSurfaceChanged(final int width, final int height) {
    this.width = width;
    this.height = height;
    // Starts from the full surface; updateViewport then narrows the rect by ratio mode and resizes
    // viewFramebuffer.
    screenTarget.originX = 0;
    screenTarget.originY = 0;
    screenTarget.width = width;
    screenTarget.height = height;
    updateViewport();
    if (camera != null) {
      try {
        // A single autofocus pass; once it succeeds, focusing switches to a continuous mode.
        camera.autoFocus(new Camera.AutoFocusCallback() {
          @Override
          public void onAutoFocus(boolean success, Camera camera) {
            if (success) {
              camera.cancelAutoFocus();
              try {
                focusContinuously(CameraPreviewRenderer.this);
              } catch (Throwable e) {
                e.printStackTrace();
              }
            }
          }
        });
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }
  }

  public static void focusContinuously(CameraPreviewRenderer renderer) {
    // Reads fresh parameters, prefers continuous-picture focus and falls back to auto when that
    // mode is absent. Exceptions from getParameters are not caught here, which is why the caller
    // wraps the call in a catch for Throwable.
    renderer.parameters = renderer.camera.getParameters();
    if (renderer.parameters.getSupportedFocusModes().contains(
        Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
      renderer.parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
    } else {
      renderer.parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
    }
    try {
      renderer.camera.setParameters(renderer.parameters);
      renderer.camera.autoFocus(new AutoFocusListener(renderer));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  // the texture image is updated on the render thread, not in this listener
  @Override
  public final synchronized void onFrameAvailable(SurfaceTexture surfaceTexture) {
    frameAvailable = true;
    if (!previewReady) {
      previewReady = true;
      if (pendingFrame != null) {
        eglThread.requestRender();
      }
    }
  }

  @Override
  public final synchronized void onPreviewFrame(byte[] data, Camera camera) {
    if (pendingFrame == null) {
      pendingFrame = data;
      if (previewReady) {
        eglThread.requestRender();
      }
    } else {
      camera.addCallbackBuffer(pendingFrame);
      pendingFrame = data;
    }
  }

  @Override
  public final boolean onDrawFrame() {
    SystemClock.uptimeMillis();
    SurfaceRenderer.drainQueue(tasks);

    byte[] data;
    // Takes the pending buffer and latches the texture under the same lock as the callbacks;
    // updateTexImage has to run on the thread that owns the GL context.
    synchronized (this) {
      data = pendingFrame;
      if (data != null) {
        pendingFrame = null;
      }
      if (frameAvailable && surfaceTexture != null) {
        try {
          surfaceTexture.updateTexImage();
        } catch (Exception e) {
          e.printStackTrace();
        }
        frameAvailable = false;
      }
    }
    // No byte frame means nothing is drawn, even if a texture frame was just latched.
    if (data == null) {
      return false;
    }
    if (CameraConfig.getInstance().ratioMode != 1) {
      GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    TextureInfo texture = cameraTexture;
    // Exactly one pass copies the external texture into the 2D framebuffer: the lut input filter
    // when it is enabled, and otherwise the OES filter below.
    if (lutFilter.enabled) {
      lutFilter.setInput(0, cameraTexture);
      lutFilter.render(framebuffer);
      texture = framebuffer;
    }
    long afterInputFilter = SystemClock.uptimeMillis();
    int faceCount = 0;
    long afterFaceDetect = SystemClock.uptimeMillis();
    // The buffer is returned only after the GPU input pass, and under the lock because closeCamera
    // nulls camera.
    synchronized (this) {
      if (camera != null) {
        camera.addCallbackBuffer(data);
      }
    }

    if (texture == cameraTexture) {
      oesFilter.setInput(0, cameraTexture);
      oesFilter.render(framebuffer);
      texture = framebuffer;
    }
    // viewFramebuffer is sized by updateViewport to the cropped camera size, not the screen size.
    if (filterGroup.isEnabled()) {
      filterGroup.setInput(0, texture);
      filterGroup.render(viewFramebuffer);
    } else {
      passFilter.setInput(0, texture);
      passFilter.render(viewFramebuffer);
    }
    Framebuffer output = viewFramebuffer;

    // handle screen capture
    boolean capture = false;
    if (bitmapCallback != null) {
      capture = true;
      // Width and height swap when the orientation is 90 or 270. Example: a 1280x720 preview at 90
      // gives 720x1280, and ratio mode 3 or 4 then gives 720x720.
      int capWidth = (cameraConfig.orientation % 180 != 0) ? cameraConfig.previewHeight : cameraConfig.previewWidth;
      int capHeight = (cameraConfig.orientation % 180 == 0) ? cameraConfig.previewHeight : cameraConfig.previewWidth;
      int ratioMode = cameraConfig.ratioMode;
      if (ratioMode == 3 || ratioMode == 4) {
        capHeight = capWidth;
      }
      Bitmap bitmap = GlUtil.captureBitmap(output.textureId, capWidth, capHeight, captureCoords);
      bitmapCallback.onBitmap(bitmap);
      // Capture is one-shot: the callback is cleared after a single bitmap.
      bitmapCallback = null;
    }

    // While recording is in state 1, the encoder's EglThread is created lazily, sharing this
    // context and drawing into the encoder surface. Each frame then queues a swap of the output
    // framebuffer on it.
    if (eglRenderer.getState() == 1) {
      EglRenderer2 recorder = eglRenderer;
      if (recorder.state == 1) {
        if (recorder.eglThread == null) {
          EglThread thread = new EglThread((EGLContext) recorder.eglWindow.eglContext, 1);
          recorder.eglThread = thread;
          thread.renderer = new TextureDrawer();
          thread.setSurface(recorder.videoEncoder.surface);
          recorder.eglThread.setSize(recorder.width, recorder.height);
        }
        recorder.videoEncoder.recordTimestamp();
        EglThread encoderThread = recorder.eglThread;
        encoderThread.queueEvent(new SurfaceSwapTask(recorder, output, encoderThread));
      }
    }
    // The screen is drawn last, into the rect that updateViewport computed.
    toScreenFilter.setInput(0, output);
    toScreenFilter.render(screenTarget);
    if (awaitingFirstFrame) {
      awaitingFirstFrame = false;
    }

    long endTime = SystemClock.uptimeMillis();
    // The first frame only seeds the clock and schedules a report 10 seconds ahead.
    if (lastFrameTime == 0) {
      lastFrameTime = endTime;
      reportTime = lastFrameTime + 10000;
      return true;
    }
    long frameCost = endTime - lastFrameTime;
    long stage2Cost = afterFaceDetect - afterInputFilter;
    long stage3Cost = endTime - afterFaceDetect;
    // Zeroing reportTime makes this fire once, on the first frame past the deadline that is
    // neither a capture nor a recording frame.
    if (reportTime > 0 && reportTime < endTime && !capture && eglRenderer.getState() != 1) {
      reportTime = 0;
      EventParams<String, Object> params = new EventParams<>();
      params.put("frame", frameCost);
      params.put("effect", stage2Cost);
      params.put("draw", stage3Cost);
      params.put("face_count", faceCount);
    }
    lastFrameTime = endTime;
    return true;
  }

  public final void setBeautyParam(float value, int param) {
    // Beauty level is clamped to [0, 0.99] and then mapped to 0.5 + v*0.5. Example: 0.4 gives 0.7,
    // and 2 gives 0.995.
    if (param == 3) {
      if (value < 0.0F) {
        value = 0.0F;
      }
      beautyFilter.beautyLevel = (value >= 1.0F ? 0.99F : value) * 0.5F + 0.5F;
      beautyFilter.setParamValue(beautyFilter.beautyLevel, "mBeautyLevel");
      return;
    }
    // Params 8, 1 and 4 set skin-tone values and mark the color group as changed; any other param
    // id is ignored.
    SkinToneFilter tone = colorFilter.skinTone;
    switch (param) {
      case 8:
        tone.pinking = value;
        tone.setParamValue(value, "pinking");
        colorFilter.paramsChanged = true;
        break;
      case 1:
        tone.redden = value;
        tone.setParamValue(value, "redden");
        colorFilter.paramsChanged = true;
        break;
      case 4:
        tone.whitening = value;
        tone.setParamValue(value, "whitening");
        colorFilter.paramsChanged = true;
        break;
    }
  }

  public final void updateViewport() {
    int viewWidth = width;
    int viewHeight = height;
    int viewX = 0;
    int viewY = 0;
    // Example on a 1080x1920 screen: mode 1 gives 1080*16/9 = 1920, which is not taller than the
    // screen, so it fits the height with x = 0. Mode 2 gives a 4:3 rect of height 1440 pinned to
    // the bottom at y = 480. Modes 3 and 4 give a 1080 square at y = 1920-1080-180 = 660. Any
    // other mode uses the full surface.
    switch (CameraConfig.getInstance().ratioMode) {
      case 1:
        int uiWidth = width;
        viewHeight = width * 16 / 9;
        if (viewHeight > height) {
          viewY = (height - viewHeight) / 2;
        } else {
          viewWidth = height * 9 / 16;
          viewX = (uiWidth - viewWidth) / 2;
          viewHeight = height;
        }
        break;
      case 2:
        viewHeight = width * 4 / 3;
        viewY = height - viewHeight;
        viewX = 0;
        break;
      case 3:
      case 4:
        viewX = 0;
        viewHeight = width;
        viewY = (height - viewHeight) - viewHeight / 6;
        break;
    }

    int cameraWidth = (cameraConfig.orientation % 180 != 0) ? cameraConfig.previewHeight : cameraConfig.previewWidth;
    int cameraHeight = (cameraConfig.orientation % 180 == 0) ? cameraConfig.previewHeight : cameraConfig.previewWidth;
    // videoHeight is the camera height that keeps the viewport's aspect at the camera width, and
    // crop is the fraction trimmed from each end. Example: 720x1280 camera and a 1080x1080 view
    // give videoHeight 720 and crop (1280-720)/2/1280 = 0.21875.
    int videoHeight = cameraWidth * viewHeight / viewWidth;
    float crop = ((cameraHeight - videoHeight) / 2f) / cameraHeight;
    float[] coords = GlUtil.getTexCoords(0, false, false);
    // Even-indexed entries get the crop fraction and odd-indexed entries get 0.
    float[] cropCoords = {
        GlUtil.adjustCoord(coords[0], crop),
        GlUtil.adjustCoord(coords[1], 0f),
        GlUtil.adjustCoord(coords[2], crop),
        GlUtil.adjustCoord(coords[3], 0f),
        GlUtil.adjustCoord(coords[4], crop),
        GlUtil.adjustCoord(coords[5], 0f),
        GlUtil.adjustCoord(coords[6], crop),
        GlUtil.adjustCoord(coords[7], 0f),
    };
    // Uses a direct buffer in native byte order, 4 bytes per float, which is what GL attribute
    // pointers expect.
    FloatBuffer buffer = ByteBuffer.allocateDirect(cropCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    buffer.put(cropCoords);
    cropFilter.setTextureCoords(buffer);
    cropFilter.enabled = (crop != 0f);

    // viewFramebuffer is created here and reallocated only on a size change, so updateViewport
    // must run before a frame renders into it.
    if (viewFramebuffer != null && (viewFramebuffer.width != cameraWidth || viewFramebuffer.height != videoHeight)) {
      viewFramebuffer.release();
      viewFramebuffer = null;
    }
    if (viewFramebuffer == null) {
      viewFramebuffer = new Framebuffer(cameraWidth, videoHeight);
    }
    screenTarget.originX = viewX;
    screenTarget.originY = viewY;
    screenTarget.width = viewWidth;
    screenTarget.height = viewHeight;
    eglRenderer.width = cameraWidth;
    eglRenderer.height = videoHeight;
    eglRenderer.screenTarget = new ScreenTarget(cameraWidth, videoHeight);
    circleFilter.enabled = cameraConfig.ratioMode == 4;
  }

  public final void openCamera() {
    synchronized (cameraLock) {
      // Repeat calls are ignored until closeCamera sets the state back to 0.
      if (openState != 0) return;
      openState = 1;
    }
    cameraHandler.post(new OpenCameraTask(this));
  }

  public final void closeCamera() {
    // Lock order is cameraLock then this; OpenCameraTask takes only cameraLock and the draw path
    // takes only this.
    synchronized (cameraLock) {
      synchronized (this) {
        if (camera != null) {
          camera.setPreviewCallback(null);
          camera.stopPreview();
          camera.release();
          camera = null;
        }
        pendingFrame = null;
      }
      // Resetting to 0 makes an in-flight OpenCameraTask see a state other than 2 and return
      // before attaching the texture.
      openState = 0;
    }
    // The posted runnable latches and clears any texture frame left over, under the same lock as
    // onDrawFrame.
    post(new Runnable() {
      @Override
      public void run() {
        synchronized (CameraPreviewRenderer.this) {
          if (frameAvailable && surfaceTexture != null) {
            try {
              surfaceTexture.updateTexImage();
            } catch (Exception e) {
              e.printStackTrace();
            }
            frameAvailable = false;
          }
        }
      }
    });
  }

}
