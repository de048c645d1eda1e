/*
 * Receives WebRTC log lines and, when logging is enabled and an upload handler is set, forwards
 * each formatted line to that handler as a message with what 16. Separately it can append buffered
 * text to a log file, read its own preferences, and zip a log path into an archive, deleting the
 * source afterwards.
 */
package app.chat.util;

import android.content.SharedPreferences;
import android.os.Message;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.utility.IoUtils;

import app.download.core.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.zip.ZipOutputStream;

import org.webrtc.Loggable;
import org.webrtc.Logging;

public final class WebRtcFileLogger implements Loggable {
    public final StringBuilder buffer = new StringBuilder();
    public boolean enabled;
    public File logFile;
    public LogUploadHandler uploadHandler;
    public File reportFile;
    public File uploadFile;
    public VCProto.WebrtcLogCollectionProperty collectionProperty;

    // Appends the buffered log text to the log file and clears the buffer.
    public static void flushBuffer(WebRtcFileLogger logger) {
        try {
            if (logger.logFile == null) {
                // With no log file the buffer is kept, so its text stays available until a file is
                // set.
                return;
            }
            StringBuilder builder = logger.buffer;
            if (builder == null) {
                return;
            }
            if (builder.length() > 0) {
                File file = logger.logFile;
                String text = builder.toString();
                try {
                    Writer writer = new FileWriter(file, true);
                    writer.append(text);
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The buffer is cleared even when the write failed, so text from a failed write is
                // dropped rather than retried.
                builder.delete(0, builder.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static SharedPreferences preferences() {
        return App.instance.getSharedPreferences("LiveLogger", 0);
    }

    public static void compressLog(String str) {
        File file = new File(str);
        // The archive sits beside the source, its name formed from the source path and .zip.
        File file2 = new File(androidx.constraintlayout.helper.widget.EventReportHelpers.concat(str, ".zip"));
        ZipOutputStream zipOutputStream = null;
        try {
            // A 1 MiB buffer batches writes to the archive; closeQuietly in finally closes the
            // stream on both success and failure.
            zipOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(file2), 1048576));
            IoUtils.addToZip(file, zipOutputStream, "");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(zipOutputStream);
        }
        // The source is deleted even if zipping threw, so only a partial archive may remain.
        FileUtils.deleteRecursively(file);
        file2.length();
    }

    @Override
    public final void onLogMessage(String str, Logging.Severity severity, String str2) {
        // Parameters follow WebRTC's Loggable order of message, severity, tag; an info line tagged
        // PeerConnection saying ready becomes [LS_INFO] (PeerConnection) ready.
        String str3 = "[" + severity + "] (" + str2 + ") " + str;
        try {
            if (this.enabled) {
                // Disabled logging or a missing handler drops the line; the buffer is not used on
                // this path.
                if (this.uploadHandler != null) {
                    Message obtain = Message.obtain();
                    obtain.what = 16;
                    obtain.obj = str3;
                    this.uploadHandler.sendMessage(obtain);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
