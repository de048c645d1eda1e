package com.pelvario.live.chat.module.chat.content.user;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Consumer;

/**
 * Receives the reward SMS response; it reads the status and does nothing with it.
 */
public final class RewardSmsSuccessCallback implements Consumer<VCProto.RewardSMSUserResponse> {
    public RewardSmsSuccessCallback() {
    }

    @Override
    public final void accept(VCProto.RewardSMSUserResponse rewardSMSUserResponse) throws Exception {
        int i = rewardSMSUserResponse.status;
    }
}
