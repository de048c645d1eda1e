/*
 * API callback for the greeting-list request: success fills the shared config with the list and
 * its session, and failure only logs.
 */
package app.chat.greet;

import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import tools.ImageLoader;

public final class GreetListCallback implements ApiCallback {
    public final AutoGreetConfig config;
    public final String sessionKey;

    public GreetListCallback(AutoGreetConfig config, String sessionKey) {
        this.config = config;
        this.sessionKey = sessionKey;
    }

    @Override
    public void onFail(String reason) {
        ImageLoader.log("error reason = " + reason);
    }

    @Override
    public void onSuccess(Object obj) {
        VCProto.MsgAutoGreetListResponse response = (VCProto.MsgAutoGreetListResponse) obj;
        // Stores the session key beside the list so that both describe the same request.
        this.config.sessionKey = this.sessionKey;
        this.config.greetInfos = response.msgGreetInfo;
    }
}
