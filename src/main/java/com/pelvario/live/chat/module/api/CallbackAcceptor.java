/*
 * Consumer that passes results to one ApiCallback. Type 0 sends an ActivityResponse to
 * ApiHelper.onActivityResponse. Any other type treats the item as a Throwable and reports it
 * through onFail.
 */
package com.pelvario.live.chat.module.api;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Consumer;

public final class CallbackAcceptor implements Consumer {
    public final int type;
    public final com.pelvario.live.chat.module.api.ApiCallback callback;

    public CallbackAcceptor(com.pelvario.live.chat.module.api.ApiCallback callback2,int i){
        this.type = i;
        this.callback = callback2;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        switch (type) {
            case 0:
                com.pelvario.live.chat.module.api.ApiHelper.onActivityResponse(callback, (VCProto.ActivityResponse) obj);
                return;
            default:
                Throwable th = (Throwable) obj;
                th.toString();
                // onFail receives toString rather than getMessage, so the text includes the
                // exception class name as well as the message.
                callback.onFail(th.toString());
                return;
        }
    }
}
