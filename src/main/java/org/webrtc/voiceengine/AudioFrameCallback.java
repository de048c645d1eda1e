package org.webrtc.voiceengine;

/**
 * Receives recorded audio frames between start and stop notifications.
 */
public interface AudioFrameCallback {
    void onAudioRecordStart();
    void onAudioFrame(byte[] data, int sampleRate, int channel, int bytesPerSample, int numOfSample, int totalDelayMS);
    void onAudioRecordStop();
}
