/*
 * Handles the first server reply of a WebRTC log upload: it reads a key from the reply and uses
 * it, together with call details parsed from the stored JSON, to request log collection. The
 * follow-up result goes to a PaymentResultConsumer holding this record's key and file, or to a
 * ResultConsumer holding the key.
 */
package app.chat.util;

import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.bi.ui.intent.PaymentResultConsumer;

import app.result.ResultConsumer;

import io.reactivex.internal.functions.Functions;

import io.reactivex.functions.Consumer;

import java.io.File;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class LogCollectionConsumer implements Consumer {
    public final File file;
    public final String json;
    public final String key;
    public final WebRtcFileLogger log;

    public LogCollectionConsumer(WebRtcFileLogger webRtcFileLogger, String str, String str2, File file) {
        this.log = webRtcFileLogger;
        this.json = str;
        this.key = str2;
        this.file = file;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        String json02 = ((ResponseBody) obj).string();
        // A reply with no key field gives an empty string here rather than an exception.
        String string = new JSONObject(json02).optString("key");
        // sid, caller and callee fall back to empty strings and time to 0 when absent; malformed
        // JSON in either string throws out of accept.
        JSONObject jSONObject = new JSONObject(this.json);
        ApiProvider.requestWebRTCLogCollection(string, jSONObject.optString("sid"), jSONObject.optString("caller"), jSONObject.optString("callee"), jSONObject.optLong("time")).subscribe(new PaymentResultConsumer(this, this.key, this.file), new ResultConsumer(3, this, this.key), Functions.EMPTY_ACTION);
    }
}
