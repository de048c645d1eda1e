/*
 * Source for a screenshot report. On subscribe it saves the bitmap as a timestamped .webp file
 * under the app's "reportMonitor" file path, uploads it, and passes the upload result to
 * ReportUploadFunction, which sends the report and deletes the file. A fully transparent bitmap is
 * skipped, with nothing saved or uploaded. The upload runs through ApiExecutor on its own
 * subscription, so this source completes right after starting it rather than after the report is
 * sent.
 */
package app.chat.util;

import android.graphics.Bitmap;

import executor.ApiExecutor;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.utility.ImageFileUtils;
import com.pelvario.live.chat.utility.UIHelper;

import java.io.File;

public final class ScreenshotReportSource implements io.reactivex.ObservableOnSubscribe {
    public final String tag;
    public final String version;
    public final String uid;
    public final String device;
    public final String channel;
    public final String extra;
    public final Bitmap bitmap;
    public final VideoRoomController.ScreenshotCallback outer;
    public final int quality;
    public final String content;

    public ScreenshotReportSource(VideoRoomController.ScreenshotCallback videoRoomController, Bitmap bitmap, int quality, String tag, String content, String version, String uid, String device, String channel, String extra) {
        this.outer = videoRoomController;
        this.bitmap = bitmap;
        this.quality = quality;
        this.tag = tag;
        this.content = content;
        this.version = version;
        this.uid = uid;
        this.device = device;
        this.channel = channel;
        this.extra = extra;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        int quality = this.quality;
        String tag = this.tag;
        String content = this.content;
        String version = this.version;
        String uid = this.uid;
        String device = this.device;
        String channel = this.channel;
        String extra = this.extra;

        VideoRoomController.ScreenshotCallback videoRoomController = outer;
        videoRoomController.getClass();
        Thread.currentThread().getName();

        Bitmap bitmap = this.bitmap;
        if (!UIHelper.isBitmapTransparent(bitmap)) {
            // The millisecond timestamp in the name keeps successive screenshots from overwriting
            // each other.
            String absolutePath = App.instance.getFileStreamPath("reportMonitor").getPath() + File.separator + System.currentTimeMillis() + ".webp";
            File file = new File(absolutePath);
            try {
                // The bitmap has to be fully saved here before the upload below reads the file.
                ImageFileUtils.saveBitmap(absolutePath, bitmap, quality, tag);
                io.reactivex.Observable upload = androidx.activity.AppHelper.uploadService().uploadFile2(file, null, null);
                ReportUploadFunction function = new ReportUploadFunction(videoRoomController, file, content, version, uid, device, channel, extra);
                io.reactivex.internal.operators.observable.ObservableMap observableMap = new io.reactivex.internal.operators.observable.ObservableMap<>(upload, function);
                ApiExecutor.execute(observableMap, new com.facebook.CursorStreamCallbacks(20), new ErrorLoggingConsumer());
            } catch (Exception exception) {
                // A failure while saving or starting the upload is only printed, and the emitter
                // still completes.
                exception.printStackTrace();
            }
            ((io.reactivex.ObservableEmitter) emitter).onComplete();
        }
    }
}
