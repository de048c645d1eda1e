/*
 * Handles an account-service response from an RxJava stream. When the response is non-null and its
 * status is 1, it takes the first account entry, stores it on the fragment and then tells the
 * fragment the account changed.
 */
package com.pelvario.live.chat.module.chat.content;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Consumer;

public final class AccountInfoConsumer implements Consumer {
    public final MiAbsMessageFragment fragment;

    public AccountInfoConsumer(MiAbsMessageFragment f) {
        this.fragment = f;
    }

    @Override
    public final void accept(Object o) throws Exception {
        VCProto.AccountServiceResponse res = (VCProto.AccountServiceResponse) o;
        if (res != null && res.status == 1) {
            VCProto.AccountInfo account = res.accountInfo[0];
            fragment.accountInfo = account;
            fragment.onAccountInfoChanged(account);
        }
    }
}
