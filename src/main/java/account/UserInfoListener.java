/*
 * Listener receiving a user info record from the server protocol.
 */
package account;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

public interface UserInfoListener {
    void onUserInfo(VCProto.UserInfo response);
}
