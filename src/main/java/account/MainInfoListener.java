/*
 * Listener receiving a main info response from the server protocol.
 */
package account;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

public interface MainInfoListener {
    void onMainInfo(VCProto.MainInfoResponse response);
}
