/*
 * Receives camera preview frames, keeps only the newest one, and passes it to the face detector on
 * a background thread. Each frame goes to the detector together with the size and rotation last
 * given to attach. onPreviewFrame fills a single slot in FrameProcessor. The thread started by
 * start takes frames from that slot and calls the detector under processorLock. Call setListener
 * and attach before startCapture: a frame handled before attach fails inside the swallowed catch
 * and is dropped. release joins the thread before closing the detector, so no frame is still being
 * processed when it closes.
 */
package app.camera2;

import android.annotation.SuppressLint;
import android.hardware.Camera;

import android.util.Size;

import face.FaceDetector;
import listener.ResultListener;

import app.vision2.FrameMetadata;


import face.FaceProcessor;

import java.io.IOException;
import java.nio.ByteBuffer;

@SuppressLint("MissingPermission")
public final class CameraSource implements Camera.PreviewCallback {

    /**
     * Held while the detector is swapped or released, so those two steps never interleave.
     */
    public final Object cameraLock = new Object();

    /**
     * Held around every processFrame call, so the detector sees one frame at a time.
     */
    public final Object processorLock = new Object();

    public FaceDetector detector;

    public Size previewSize;

    public int rotation = 0;

    public boolean running = false;

    public Thread processingThread;

    /**
     * One instance is reused across stop and start; start re-arms it with setActive(true) and runs
     * it on a fresh Thread.
     */
    public final FrameProcessor frameProcessor = new FrameProcessor();

    /** Hands the most recent preview frame to the detector on a background thread. */
    public final class FrameProcessor implements Runnable {

        public final Object lock = new Object();

        public boolean active = true;

        /**
         * A single slot, not a queue. A frame that arrives before the thread takes the previous
         * one replaces it, so a slow detector skips frames rather than falling behind.
         */
        public ByteBuffer pendingFrame;

        /**
         * notifyAll wakes a thread blocked in run, so setActive(false) makes it see the flag and
         * return.
         */
        public final void setActive(boolean isActive) {
            synchronized (this.lock) {
                this.active = isActive;
                this.lock.notifyAll();
            }
        }

        @Override
        @SuppressLint({"InlinedApi"})
        public final void run() {
            ByteBuffer byteBuffer;
            while (true) {
                synchronized (this.lock) {
                    // Waiting in a loop copes with spurious wakeups. An interrupt ends the thread
                    // the same way stop does.
                    while (this.active && this.pendingFrame == null) {
                        try {
                            this.lock.wait();
                        } catch (InterruptedException ignored) {
                            return;
                        }
                    }
                    // Checked before taking the frame, so a frame still pending when stop is
                    // called is never processed.
                    if (!this.active) {
                        return;
                    }
                    byteBuffer = this.pendingFrame;
                    this.pendingFrame = null;
                }
                // The detector runs outside lock, so onPreviewFrame can store the next frame
                // meanwhile. Any failure on one frame is ignored and the loop continues with the
                // next.
                try {
                    synchronized (CameraSource.this.processorLock) {
                        CameraSource.this.detector.processFrame(byteBuffer, new FrameMetadata(CameraSource.this.previewSize.getWidth(), CameraSource.this.previewSize.getHeight(), CameraSource.this.rotation));
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    }

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        if (data != null) {
            FrameProcessor frameProcessor = this.frameProcessor;
            synchronized (frameProcessor.lock) {
                // The buffer wraps the camera's array without copying, and a newer frame replaces
                // an untaken one.
                frameProcessor.pendingFrame = null;
                ByteBuffer buffer = ByteBuffer.wrap(data);
                if (!buffer.hasArray() || buffer.array() != data) {
                    throw new IllegalStateException("Failed to create valid buffer for camera source.");
                }
                frameProcessor.pendingFrame = buffer;
                // Wakes the processing thread waiting in run.
                frameProcessor.lock.notifyAll();
            }
        }
    }

    /**
     * Locks are taken in the order cameraLock and then this, via stop. Exceptions from close are
     * ignored.
     */
    public final void release() {
        synchronized (this.cameraLock) {
            stop();
            FaceDetector detector = this.detector;
            if (detector != null) {
                FaceProcessor faceProcessor = (FaceProcessor) detector;
                try {
                    faceProcessor.detector.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Closes the old processor's detector before replacing it; a failure to close is ignored.
     */
    public final void setFaceProcessor(FaceProcessor faceProcessor) {
        synchronized (this.cameraLock) {
            FaceDetector detector = this.detector;
            if (detector != null) {
                FaceProcessor previous = (FaceProcessor) detector;
                try {
                    previous.detector.close();
                } catch (Exception ignored) {
                }
            }
            this.detector = faceProcessor;
        }
    }

    /**
     * setActive(true) runs before the thread starts, so run does not see a leftover false from an
     * earlier stop and exit at once.
     */
    public final synchronized void start() throws IOException {
        FaceDetector detector = this.detector;
        if (detector != null) {
            ((FaceProcessor) detector).start();
        }
        this.processingThread = new Thread(this.frameProcessor);
        this.frameProcessor.setActive(true);
        this.processingThread.start();
    }

    /**
     * join waits for run to return, so no processFrame call is in flight afterwards.
     * processingThread is cleared even if the wait is interrupted.
     */
    public final synchronized void stop() {
        this.frameProcessor.setActive(false);
        Thread thread = this.processingThread;
        if (thread != null) {
            try {
                thread.join();
            } catch (InterruptedException ignored) {
            }
            this.processingThread = null;
        }
    }

    /** Detects faces on this source's frames and tells the listener. */
    public final void setListener(ResultListener listener) {
        setFaceProcessor(new FaceProcessor(listener));
    }

    /** The preview's size and rotation (0 to 3 quarter turns) of the frames to come. */
    public final void attach(int width, int height, int rotation) {
        this.previewSize = new Size(width, height);
        this.rotation = rotation;
    }

    /**
     * An IOException from start is printed, not passed to the caller.
     */
    public final void startCapture() {
        try {
            start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
