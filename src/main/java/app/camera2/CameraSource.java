package app.camera2;

import android.annotation.SuppressLint;
import android.hardware.Camera;

import bc.FrameDetector;
import bc.PreviewCallback;

import cc.Detector;
import cc.FrameMetadata;

import com.google.android.gms.common.images.Size;

import face.FaceProcessor;

import java.io.IOException;
import java.nio.ByteBuffer;

@SuppressLint("MissingPermission")
public final class CameraSource implements PreviewCallback {

    public final Object cameraLock = new Object();

    public final Object processorLock = new Object();

    public Detector detector;

    public Size previewSize;

    public int rotation = 0;

    public boolean running = false;

    public Thread processingThread;

    public final FrameProcessor frameProcessor = new FrameProcessor();

    /** Hands the most recent preview frame to the detector on a background thread. */
    public final class FrameProcessor implements Runnable {

        public final Object lock = new Object();

        public boolean active = true;

        public ByteBuffer pendingFrame;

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
                    while (this.active && this.pendingFrame == null) {
                        try {
                            this.lock.wait();
                        } catch (InterruptedException ignored) {
                            return;
                        }
                    }
                    if (!this.active) {
                        return;
                    }
                    byteBuffer = this.pendingFrame;
                    this.pendingFrame = null;
                }
                try {
                    synchronized (CameraSource.this.processorLock) {
                        ((FrameDetector) CameraSource.this.detector).processFrame(byteBuffer, new FrameMetadata(CameraSource.this.previewSize.getWidth(), CameraSource.this.previewSize.getHeight(), CameraSource.this.rotation));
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
                frameProcessor.pendingFrame = null;
                ByteBuffer buffer = ByteBuffer.wrap(data);
                if (!buffer.hasArray() || buffer.array() != data) {
                    throw new IllegalStateException("Failed to create valid buffer for camera source.");
                }
                frameProcessor.pendingFrame = buffer;
                frameProcessor.lock.notifyAll();
            }
        }
    }

    public final void release() {
        synchronized (this.cameraLock) {
            stop();
            Detector detector = this.detector;
            if (detector != null) {
                FaceProcessor faceProcessor = (FaceProcessor) detector;
                try {
                    faceProcessor.faceDetector.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public final void setFaceProcessor(FaceProcessor faceProcessor) {
        synchronized (this.cameraLock) {
            Detector detector = this.detector;
            if (detector != null) {
                FaceProcessor previous = (FaceProcessor) detector;
                try {
                    previous.faceDetector.close();
                } catch (Exception ignored) {
                }
            }
            this.detector = faceProcessor;
        }
    }

    public final synchronized void start() throws IOException {
        Detector detector = this.detector;
        if (detector != null) {
            ((FaceProcessor) detector).start();
        }
        this.processingThread = new Thread(this.frameProcessor);
        this.frameProcessor.setActive(true);
        this.processingThread.start();
    }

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
}
