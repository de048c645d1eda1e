package com.pelvario.live.chat.module.chat.content.user;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import rxfunctions.RxConsumer;

/**
 * Receives the reward SMS response; it reads the status and does nothing with it.
 */
public final class MiMessageUserFragment$3 implements RxConsumer<VCProto.RewardSMSUserResponse> {
    public MiMessageUserFragment$3() {
    }

    @Override
    public final void accept(VCProto.RewardSMSUserResponse rewardSMSUserResponse) throws Exception {
        int i = rewardSMSUserResponse.status;
    }
}
