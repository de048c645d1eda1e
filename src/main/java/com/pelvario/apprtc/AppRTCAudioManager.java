package com.pelvario.apprtc;

import android.content.Context;
import android.media.AudioManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Chooses the audio route of a call (speaker phone, earpiece, headset) through the system
 * AudioManager.
 */
public class AppRTCAudioManager {
    public enum AudioDevice { SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, BLUETOOTH, NONE }

    public interface AudioListener {
    }

    public final AudioManager audioManager;
    public final String useSpeakerphone;
    public final Set<AudioDevice> audioDevices = new HashSet<>();
    public AudioDevice selectedAudioDevice = AudioDevice.NONE;

    public AppRTCAudioManager(Context context, String useSpeakerphone) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.useSpeakerphone = useSpeakerphone;
        audioDevices.add(AudioDevice.SPEAKER_PHONE);
        audioDevices.add(AudioDevice.EARPIECE);
    }

    public void setAudioDeviceInternal(AudioDevice device) {
        audioManager.setSpeakerphoneOn(device == AudioDevice.SPEAKER_PHONE);
        selectedAudioDevice = device;
    }

    /**
     * Gives the audio route back to the system.
     */
    public void stop() {
        audioManager.setSpeakerphoneOn(false);
        audioManager.setMode(AudioManager.MODE_NORMAL);
        selectedAudioDevice = AudioDevice.NONE;
    }
}
