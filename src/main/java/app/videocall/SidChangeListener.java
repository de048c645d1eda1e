/*
 * Runs when a call's session id changes and writes the new sid into the stored metadata of the
 * current WebRTC log upload file. The metadata is a JSON string in shared preferences, keyed by
 * the file's absolute path. Nothing happens if logging is disabled, if there is no upload file, or
 * if no entry exists yet.
 */
package app.videocall;

import co.weldania.xmpp.webrtc.xmpp.Call;

import app.chat.util.WebRtcFileLogger;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public  final class SidChangeListener implements Call.OnSidChangeListener {

    public final BaseVideoCallFragment owner;

    public SidChangeListener(BaseVideoCallFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onSidChanged(String newSid) {
        WebRtcFileLogger fileLogger = this.owner.webRtcLogger;
        if (fileLogger != null && fileLogger.enabled) {
            File file = fileLogger.uploadFile;
            if (file != null) {
                String key = file.getAbsolutePath();
                String info = WebRtcFileLogger.preferences().getString(key, null);
                // Only an existing entry is rewritten; a missing key is not created here.
                if (info != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(info);
                        jsonObject.put("sid", newSid);
                        String json = jsonObject.toString();
                        WebRtcFileLogger.preferences().edit().putString(key, json).apply();
                    } catch (JSONException e) {
                        // If the stored JSON is malformed, the entry is left unchanged and the
                        // error is only printed.
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
