/*
 * Callback contract for receiving an updated account record.
 */
package account;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

public interface AccountChangeListener {
    void onChange(VCProto.AccountInfo account);
}
