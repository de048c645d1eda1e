/*
 * A TextureView that plays a video from a path or URL through a MediaPlayer it creates once its
 * surface texture becomes available. setSource stores the path and, if the player already exists,
 * resets it and prepares it again; otherwise the path is used when the surface arrives. Playback
 * begins through start(), which is ignored while the player is missing or already playing. stop()
 * and detaching from the window reset and release the player. The looping flag is passed to the
 * player, and on completion it either restarts playback or releases the player.
 */
package com.pelvario.live.chat.ui.widgets;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

public class ChatVideoView extends TextureView implements TextureView.SurfaceTextureListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {


  public ChatVideoView(Context context) {
    this(context, null, 0);
  }

  public ChatVideoView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ChatVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Registering itself is what makes onSurfaceTextureAvailable run, and that is the only place a
    // player is created.
    setSurfaceTextureListener(this);
  }

  private MediaPlayer player;
  /**
   * Read when the player is created and on every completion, so call setLooping before the surface
   * exists if it should also set the player's own looping flag.
   */
  private boolean mLooping = true;
  private String sourcePath;
  private PlayListener playListener;
  private Surface surface;

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    try {

      if (player != null) {
        player.reset();
        release();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void release() {
    try {
      player.release();
      if (surface != null) {
        surface.release();
      }
      // Dropping the listener stops further surface callbacks, so no new player is created on this
      // view.
      setSurfaceTextureListener(null);
      player.setOnPreparedListener(null);
      player.setOnCompletionListener(null);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  @Override
  public boolean onError(MediaPlayer mp, int what, int extra) {
    try {
      if (mp != null) {
        mp.reset();
        mp.release();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Returning false tells MediaPlayer the error was not handled, so it then calls the completion
    // listener as well.
    return false;
  }

  @Override
  public void onPrepared(MediaPlayer mp) {

  }


  @Override
  public void onCompletion(MediaPlayer mp) {
    if (mLooping) {
      start();
    } else {
      try {
        if (mp != null) {
          mp.reset();
          mp.release();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

  }

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
    // Kept in a field so setSource can reattach it after a reset and release() can free it.
    this.surface = new Surface(surfaceTexture);

    try {
      player = new MediaPlayer();
      player.setOnCompletionListener(this);
      player.setOnPreparedListener(this);
      player.setOnErrorListener(this);
      player.setSurface(surface);
      // With no path yet the player is only created; a later setSource call sets the source and
      // prepares it.
      if (sourcePath != null) {
        player.setDataSource(sourcePath);
        player.setLooping(mLooping);

        player.prepareAsync();
      }
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    } catch (SecurityException e) {
      e.printStackTrace();
    } catch (IllegalStateException e) {
      e.printStackTrace();
      // Reset returns the player to its idle state after an illegal-state failure.
      player.reset();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
    surface.release();
    // Returning true tells TextureView the texture is finished with; it is released explicitly
    // just before.
    return true;
  }

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture surface) {

  }

  public void setLooping(boolean b) {
    // Only affects completion handling and later player creation, not the looping flag of an
    // existing player.
    mLooping = b;
  }

  public void setPlayListener(PlayListener listener) {
  }


  public interface PlayListener {

  }


  public void setSource(String url) {
    sourcePath = url;
    // When there is no player yet, only the path is stored, and onSurfaceTextureAvailable picks it
    // up.
    if (player != null && url != null) {
      try {
        // setDataSource is only allowed in the idle state, so the player is reset first.
        player.reset();
        player.setSurface(surface);
        player.setDataSource(url);
        player.prepareAsync();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public void start() {
    try {
      if (player != null && !player.isPlaying()) {
        player.start();
      }

    } catch (IllegalStateException e) {
      e.printStackTrace();
    }

  }

  public void pause() {
    try {

      if (player != null && player.isPlaying()) {
        player.pause();

      }
    } catch (IllegalStateException e) {
      e.printStackTrace();
    }
  }

  public void stop() {
    try {
      if (player != null) {
        // Listeners are cleared before reset and release so those steps send no callbacks back
        // into this view.
        player.setOnCompletionListener(null);
        player.setOnPreparedListener(null);
        player.setOnErrorListener(null);
        player.reset();
        release();
      }
    } catch (IllegalStateException e) {
      e.printStackTrace();
    }
  }
}
