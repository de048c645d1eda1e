package com.pelvario.live.chat.module.api;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

class ApiProvider$39 implements io.reactivex.functions.Consumer<VCProto.LoginResponse> {
    /**
     * Consume the given value.
     *
     * @param loginResponse the value
     * @throws Exception on error
     */
    @Override
    public void accept(VCProto.LoginResponse loginResponse) throws Exception {
        // The string is built and discarded, so the response is only touched. A null response
        // gives "null" and does not throw.
        String.valueOf(loginResponse);
    }

    public ApiProvider$39() {}
}
