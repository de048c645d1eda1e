package com.pelvario.live.chat.module.camera;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The shutter button of the camera screen; long press (recording) can be switched off.
 */
public class CaptureButton extends AppCompatImageView {

    public interface CaptureListener {
    }

    public CaptureListener listener;
    public boolean supportLongPress = true;

    public CaptureButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCaptureButtonListener(CaptureListener listener) {
        this.listener = listener;
    }

    public void setSupportLongPress(boolean supportLongPress) {
        this.supportLongPress = supportLongPress;
        setLongClickable(supportLongPress);
    }
}
