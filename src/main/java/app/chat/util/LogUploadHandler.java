/*
 * Serves a WebRtcFileLogger on its own HandlerThread through four message codes. Code 16 appends a
 * log line to the logger's buffer, 17 flushes the buffer every second, 18 polls peer-connection
 * stats at the configured interval and feeds them to the logger, and 19 ends the session. Messages
 * are handled one at a time on the looper. Because 17 and 18 post themselves again, they keep
 * running until 19 removes every pending message. Code 19 then compresses the finished log and any
 * earlier logs listed in the logger's preferences, starts an upload for each one not already
 * marked as uploading, and quits the thread.
 */
package app.chat.util;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableHide;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;
import io.reactivex.Observable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import app.call.CallSession;
import app.call.RtcStatsCallback;

import com.pelvario.apprtc.Disposable;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.module.api.ApiProvider;

import java.io.File;
import java.util.Map;

import org.webrtc.PeerConnection;

public final class LogUploadHandler extends Handler {
    public final WebRtcFileLogger logger;
    /**
     * Quit at the end of message 19, after which this handler processes nothing further.
     */
    public final HandlerThread thread;

    public LogUploadHandler(WebRtcFileLogger logger, Looper looper, HandlerThread thread) {
        super(looper);
        this.logger = logger;
        this.thread = thread;
    }

    @Override
    public final void handleMessage(Message msg) {
        int what = msg.what;
        WebRtcFileLogger logger = this.logger;
        switch (what) {
            // Append a log line; flush early once the buffer gets too large.
            case 16:
                try {
                    String log = (String) msg.obj;
                    logger.buffer.append(log);
                    // A newline is added only when the line lacks one, so every entry ends up on
                    // its own line in the buffer.
                    boolean endsWithNewline = log.endsWith("\n");
                    StringBuilder stringBuilder = logger.buffer;
                    try {
                        if (!endsWithNewline) {
                            stringBuilder.append("\n");
                        }
                        // Past 65536 characters the buffer is flushed at once and the periodic
                        // flush is rescheduled, so the next timed flush comes a full second after
                        // this one rather than on the old timer.
                        if (stringBuilder.length() > 65536) {
                            WebRtcFileLogger.flushBuffer(logger);
                            removeMessages(17);
                            sendEmptyMessageDelayed(17, 1000L);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Periodic flush.
            case 17:
                WebRtcFileLogger.flushBuffer(logger);
                // Posting itself again keeps a one-second flush loop alive until message 19 clears
                // the queue.
                sendEmptyMessageDelayed(17, 1000L);
                return;
            // Poll the stats of the current peer connection.
            case 18:
                logger.getClass();
                LogWriteCallback logWriteCallback = new LogWriteCallback(logger);
                CallSession session = VideoRoomController.instance.callSession;
                // With no session, client or peer connection the poll is skipped but still
                // rescheduled below, so stats collection picks up once a call exists.
                if (session != null) {
                    ForwardingStringCallback forwardingStringCallback = new ForwardingStringCallback(logWriteCallback);
                    Disposable client = session.apprtcClient;
                    if (client != null) {
                        PeerConnection peerConnection = client.peerConnection;
                        if (peerConnection != null) {
                            RtcStatsCallback rtcStatsCallback = new RtcStatsCallback(session, forwardingStringCallback);
                            peerConnection.getStats(rtcStatsCallback);
                        }
                    }
                }
                // Delay between stats requests.
                sendEmptyMessageDelayed(18, logger.collectionProperty.interval);
                return;
            // Final flush, then compress and upload every pending log.
            case 19:
                WebRtcFileLogger.flushBuffer(logger);
                // Clearing all pending messages stops the 17 and 18 loops, so nothing flushes or
                // polls after this final flush.
                removeCallbacksAndMessages(null);
                final String absPath = (String) msg.obj;
                WebRtcFileLogger.compressLog(absPath);
                // The logger's preferences map each log path to a tag. For a path p, p.zip is
                // uploaded, p is compressed first if the zip is missing, and the entry is dropped
                // when neither file exists.
                for (Map.Entry entry : WebRtcFileLogger.preferences().getAll().entrySet()) {
                    String key = (String) entry.getKey();
                    File zipFile = new File(androidx.constraintlayout.helper.widget.EventReportHelpers.concat(key, ".zip"));
                    if (!zipFile.exists()) {
                        if (new File(key).exists()) {
                            WebRtcFileLogger.compressLog(key);
                        } else {
                            WebRtcFileLogger.preferences().edit().remove(key).apply();
                            continue;
                        }
                    }
                    // The "LiveLoggerUploading" preference marks a path as in flight, and commit
                    // writes the mark synchronously before the upload starts, so a later pass
                    // skips that path. On an upload error, the error consumer is handed the key.
                    if (!App.instance.getSharedPreferences("LiveLoggerUploading", 0).contains(key)) {
                        App.instance.getSharedPreferences("LiveLoggerUploading", 0).edit().putInt(key, 0).commit();
                        String tag = (String) entry.getValue();
                        Observable<okhttp3.ResponseBody> uploadObservable = ApiProvider.uploadLogFile(zipFile);
                        Scheduler ioScheduler = Schedulers.io();
                        Observable io = uploadObservable.subscribeOn(ioScheduler).observeOn(ioScheduler);
                        new ObservableHide<>(io).subscribe(new LogCollectionConsumer(logger, tag, key, zipFile), new ClearUploadingRecordConsumer(logger, key), Functions.EMPTY_ACTION);
                    }
                }
                // quitSafely lets messages already due finish; the uploads run on the io scheduler
                // and do not depend on this thread.
                thread.quitSafely();
                return;
            default:
                return;
        }
    }
}
