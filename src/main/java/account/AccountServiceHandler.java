/*
 * Handles an account service response. A usable reply has its first account record stored in the
 * session and then handed to the optional callback; any other reply gives the callback null.
 */
package account;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.utility.ResultCallback;

import io.reactivex.functions.Consumer;

public final class AccountServiceHandler implements Consumer {

    public final AppSession session;
    public final ResultCallback callback;

    public AccountServiceHandler(AppSession session, ResultCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void accept(Object o) throws Exception {
        VCProto.AccountServiceResponse response = (VCProto.AccountServiceResponse) o;
        ResultCallback callback = this.callback;
        // A null response, a status other than 1, or a null or empty record array all count as
        // failure.
        if (response == null || response.status != 1 || response.accountInfo == null || response.accountInfo.length <= 0) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        final VCProto.AccountInfo accountInfo = response.accountInfo[0];
        // The session is updated before the callback runs, so a callback reading through
        // AccountManager already sees the new account.
        session.setAccountInfo(accountInfo);
        if (callback != null) {
            callback.onResult(response.accountInfo[0]);
        }
    }
}
