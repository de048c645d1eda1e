/*
 * Appends a successful string result to the owning logger's upload file, creating the file first
 * when it is missing; failures are ignored.
 */
package app.chat.util;

import signaling.Callback;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public final class LogWriteCallback implements Callback<String> {
    public final WebRtcFileLogger owner;

    public LogWriteCallback(WebRtcFileLogger webRtcFileLogger) {
        this.owner = webRtcFileLogger;
    }

    @Override
    public final void onFailure(Exception exc) {
    }

    @Override
    public final void onSuccess(String str) {
        WebRtcFileLogger webRtcFileLogger = this.owner;
        File file = webRtcFileLogger.uploadFile;
        // With no upload file set on the owner, the result is dropped.
        if (file != null) {
            if (!file.exists()) {
                try {
                    webRtcFileLogger.uploadFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            WebRtcFileLogger webRtcFileLogger2 = this.owner;
            File file2 = webRtcFileLogger2.uploadFile;
            try {
                // Opened in append mode, so each success adds to the end; if createNewFile failed
                // above, this writer still tries and creates the file itself when it can.
                FileWriter fileWriter = new FileWriter(file2, true);
                fileWriter.append(str);
                fileWriter.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }
}
