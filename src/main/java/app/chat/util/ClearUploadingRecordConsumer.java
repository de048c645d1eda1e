/*
 * Error handler for a log upload step: whatever throwable arrives, it removes this record's key
 * from the LiveLoggerUploading preferences so the entry stored under that key is gone.
 */
package app.chat.util;

import android.util.Log;

import com.pelvario.live.chat.App;

import io.reactivex.functions.Consumer;

public final class ClearUploadingRecordConsumer implements Consumer {
    public final String key;
    public final WebRtcFileLogger log;

    public ClearUploadingRecordConsumer(WebRtcFileLogger webRtcFileLogger, String str) {
        this.log = webRtcFileLogger;
        this.key = str;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Log.getStackTraceString((Throwable) obj);
        this.log.getClass();
        // commit writes synchronously and returns once the removal is stored; removing a key that
        // is absent leaves the preferences as they were.
        App.instance.getSharedPreferences("LiveLoggerUploading", 0).edit().remove(this.key).commit();
    }
}
