/*
 * Loads the adsp native library and declares its entry points, calling clInit once when the class
 * is initialized. init returns a mixer handle and newSource returns a source handle under it, and
 * the per-source calls take both handles. Playback, gain, pan, pitch and loop calls are public.
 * The tempo, rate, STPitch and stFlush calls are private and are reached from outside through the
 * public Locked wrappers.
 */
package com.zenralix.media.adsp;

import java.nio.Buffer;

class Native {
    static {
        try {
            System.loadLibrary("adsp");
            // clInit lives in the library itself, so it runs only after loadLibrary returns.
            clInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every member is static; the constructor holds nothing.
     */
    public Native() {}

    public static native void clInit();
    /**
     * init also receives the AudioMixer that owns the returned handle.
     */
    public static native long init(int sampleRate, int channelCount, AudioMixer audioMixer);
    /**
     * AudioMixer.release calls destroy only while the handle is nonzero, then sets the handle to
     * 0.
     */
    public static native void destroy(long handle);
    /**
     * Returns the handle that is passed, together with the mixer handle, to the per-source calls
     * below.
     */
    public static native long newSource(long handle, EventHandler eventHandler, int sampleRate, int channelCount, int sampleBits, int bufferSize);
    public static native void destroySource(long handle, long sourceHandle);
    public static native double lengthInSeconds(long handle, long sourceHandle);
    public static native double positionInSeconds(long handle, long sourceHandle);
    public static native int sourceState(long handle, long sourceHandle);
    public static native void play(long handle, long sourceHandle);
    public static native void pause(long handle, long sourceHandle);
    public static native void stop(long handle, long sourceHandle);
    public static native void setGain(long handle, long sourceHandle, double gain);
    public static native void setPan(long handle, long sourceHandle, double pan);
    public static native void setPitch(long handle, long sourceHandle, double pitch);
    public static native void setLoop(long handle, long sourceHandle, boolean loop);
    public static native void setMasterGain(long handle, double gain);
    /**
     * AudioMixer checks sampleSize before these calls, testing Buffer and byte sizes against
     * channelCount * 2 and short sizes against channelCount, and skips the calls while its mixer
     * thread runs.
     */
    public static native void processBuffer(long handle, Buffer buffer, int sampleOffset, int sampleSize);
    public static native void processByte(long handle, byte[] bytes, int sampleOffset, int sampleSize);
    public static native void processShort(long handle, short[] shorts, int sampleOffset, int sampleSize);

    private static native void setSoundProcessingEnabled(long handle, long sourceHandle, boolean soundProcessingEnabled);
    private static native void setTempo(long handle, long sourceHandle, double tempo);
    private static native void setTempoChange(long handle, long sourceHandle, double tempo);
    private static native void setRate(long handle, long sourceHandle, double rate);
    private static native void setRateChange(long handle, long sourceHandle, double rateChange);
    private static native void setSTPitch(long handle, long sourceHandle, double pitch);
    private static native void setSTPitchOctaves(long handle, long sourceHandle, double pitchOctaves);
    private static native void setSTPitchSemiTones(long handle, long sourceHandle, double pitchSemiTones);
    private static native void stFlush(long handle, long sourceHandle);

    //Lock
    public static void setSoundProcessingEnabledLocked(long handle, long sourceHandle, boolean soundProcessingEnabled) {
        // Each wrapper forwards its arguments unchanged to the private native method of the same
        // base name; no Java lock is taken here.
        setSoundProcessingEnabled(handle, sourceHandle, soundProcessingEnabled);
    }

    public static void setTempoLocked(long handle, long sourceHandle, double tempo) {
        setTempo(handle, sourceHandle, tempo);
    }

    public static void setTempoChangeLocked(long handle, long sourceHandle, double tempoChange) {
        setTempoChange(handle, sourceHandle, tempoChange);
    }

    public static void setRateLocked(long handle, long sourceHandle, double rate) {
        setRate(handle, sourceHandle, rate);
    }

    public static void setRateChangeLocked(long handle, long sourceHandle, double rateChange) {
        setRateChange(handle, sourceHandle, rateChange);
    }

    public static void setSTPitchLocked(long handle, long sourceHandle, double pitch) {
        setSTPitch(handle, sourceHandle, pitch);
    }

    public static void setSTPitchOctavesLocked(long handle, long sourceHandle, double pitchOctaves) {
        setSTPitchOctaves(handle, sourceHandle, pitchOctaves);
    }

    public static void setSTPitchSemiTonesLocked(long handle, long sourceHandle, double pitchSemiTones) {
        setSTPitchSemiTones(handle, sourceHandle, pitchSemiTones);
    }

    public static void stFlushLocked(long handle, long sourceHandle) {
        stFlush(handle, sourceHandle);
    }
}
