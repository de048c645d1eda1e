/*
 * Handles the result of a camera autofocus pass. On success it cancels the pass and reapplies the
 * camera's parameters with a new focus mode, keeping the fetched parameters in the renderer's
 * shared parameters field. A failed pass changes nothing.
 */
package app.camera;

import android.hardware.Camera;
import android.os.Build;

public final class AutoFocusListener implements Camera.AutoFocusCallback {

    public final CameraPreviewRenderer renderer;

    public AutoFocusListener(CameraPreviewRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera c) {
        if (success) {
            try {
                c.cancelAutoFocus();
                // Only the one model string checked here gets FOCUS_MODE_AUTO; every other device
                // is switched to continuous-picture focus.
                boolean koridy = Build.MODEL.equals("KORIDY H30");
                if (!koridy) {
                    renderer.parameters = c.getParameters();
                    renderer.parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    c.setParameters(renderer.parameters);
                } else {
                    renderer.parameters = c.getParameters();
                    renderer.parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                    c.setParameters(renderer.parameters);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
