package com.pelvario.live.chat.module.api;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

class ApiProvider$42 implements io.reactivex.functions.Consumer<VCProto.MainInfoResponse> {
    /**
     * Consume the given value.
     *
     * @param mainInfoResponse the value
     * @throws Exception on error
     */
    @Override
    public void accept(VCProto.MainInfoResponse mainInfoResponse) throws Exception {
        // The check skips null so that toString is never called on it. A non-null response is only
        // turned into a string and dropped.
        if (mainInfoResponse != null){
            mainInfoResponse.toString();
        }
    }

    public ApiProvider$42() {}
}
