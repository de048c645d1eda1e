/*
 * Stops a recording on the preview renderer's recorder. Under the recorder's lock, unless it is
 * already in state 3, it marks it stopped, stops and drops the muxer, then stops and clears
 * whichever audio parts and recorder EGL thread are present.
 */
package app.camera;

import app.gl.EglThread;
import app.media.encode.AudioEncoder;
import app.media.encode.EglRenderer2;
import app.media.encode.MediaDecoder;
import audio.playback.SyncClock;

public final class ResourceReleaseTask implements Runnable {

    public final CameraPreviewRenderer renderer;

    public ResourceReleaseTask(CameraPreviewRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        EglRenderer2 eglRenderer = renderer.eglRenderer;
        synchronized (eglRenderer) {
            // state 3 means already stopped
            if (eglRenderer.state == 3) {
                eglRenderer.logger.warn("state error:" + eglRenderer.state);
            } else {
                eglRenderer.state = 3;
                // There is no null check here: this relies on a muxer existing whenever the state
                // is not 3, as CameraStartTask creates one before leaving state 3.
                eglRenderer.muxer.stop();
                eglRenderer.muxer = null;
                AudioEncoder audioEncoder = eglRenderer.audioEncoder;
                if (audioEncoder != null) {
                    audioEncoder.stop();
                    eglRenderer.audioEncoder = null;
                }
                SyncClock syncClock = eglRenderer.audioSink;
                if (syncClock != null) {
                    syncClock.release();
                    eglRenderer.audioSink = null;
                }
                MediaDecoder audioReader = eglRenderer.audioDecoder;
                if (audioReader != null) {
                    audioReader.awaitStop();
                    eglRenderer.audioDecoder = null;
                }
                EglThread eglThread = eglRenderer.eglThread;
                if (eglThread != null) {
                    eglThread.quit();
                    eglRenderer.eglThread = null;
                }
            }
        }
        // This runs outside the lock and after either branch, so the activity handle is cleared
        // even when the stop was rejected.
        renderer.eglRenderer.activityHandle = null;
    }

}
