/*
 * Turns upload byte counts into a progress percentage on the name screen.
 */
package register;

import com.pelvario.live.chat.module.register.RegisterNameActivity;



public final class UploadProgressListener implements app.upload.UploadProgressListener {
    public final RegisterNameActivity activity;

    public UploadProgressListener(RegisterNameActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onUploadProgress(long current, long total) {
        if (total > 0) {
            // Scaled to 0–99 in long arithmetic, so 50 of 200 gives 24 and a finished upload gives
            // 99; the guard above skips a zero total.
            int percent = (int) (current * 99 / total);
            activity.setProgress(percent);
        }
    }
}
