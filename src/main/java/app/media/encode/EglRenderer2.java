/*
 * Holds the parts of a GL render-and-record session as public fields for other code to wire up:
 * the EGL window, video and audio encoders, an audio decoder, the muxer, an audio playback sink,
 * two named filters and the screen target. Only the logger and the two filters are created here.
 * state starts at 3 and is read through the synchronized getState.
 */
package app.media.encode;

import egl.EglWindow;
import app.beauty.BaseFilter;
import app.gl.EglThread;
import app.util.TaggedLogger;
import audio.playback.AudioTrackSink;
import gl.ScreenTarget;

public final class EglRenderer2 {

  public EglWindow eglWindow;
  public VideoEncoder videoEncoder;
  public AudioEncoder audioEncoder;
  public AudioDecoder audioDecoder;
  public Muxer muxer;
  public AudioTrackSink audioSink;
  public final BaseFilter videoFilter;
  public ScreenTarget screenTarget;
  public final BaseFilter toFramebufferFilter;
  public final TaggedLogger logger;
  public int state;

  public int frameCount;

  public int textureId;
  public int width, height;
  public Muxer.ActivityHandle activityHandle;
  public EglThread eglThread;

  public EglRenderer2() {
    logger = new TaggedLogger(EglRenderer2.class.getSimpleName());
    eglThread = null;
    toFramebufferFilter = new BaseFilter();
    videoFilter = new BaseFilter();
    activityHandle = null;
    state = 3;
    videoFilter.name = "VideoFilter";
    toFramebufferFilter.name = "ToFramebufferFilter";
  }

  public final synchronized int getState() {
    return state;
  }
}
