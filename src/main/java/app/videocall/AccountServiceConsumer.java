/*
 * RxJava Consumer that casts the emitted value to an account service response and does nothing
 * further with it.
 */
package app.videocall;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Consumer;

public final class AccountServiceConsumer implements Consumer {
    @Override
    public final void accept(Object o) throws Exception {
        VCProto.AccountServiceResponse accountServiceResponse = (VCProto.AccountServiceResponse) o;
    }
}
