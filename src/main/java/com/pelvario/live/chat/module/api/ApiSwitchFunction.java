/*
 * Maps one input through one of three operations chosen by type. Type 0 requests the free match
 * count for a string. Type 1 deletes the given threads and yields TRUE. Any other type loads a
 * user by jid.
 */
package com.pelvario.live.chat.module.api;

import co.weldania.core.dao.DaoCore;

import io.reactivex.functions.Function;

public final class ApiSwitchFunction implements Function {
    public final int type;

    public ApiSwitchFunction(int i){
        this.type = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (type) {
            case 0:
                return com.pelvario.live.chat.module.api.ApiProvider.invokeFreeMatchCountRequest((String) obj);
            case 1:
                DaoCore.deleteThreads((co.weldania.core.dao.Thread[]) obj);
                return Boolean.TRUE;
            default:
                return androidx.activity.AppHelper.userService().loadUserFromJid((String) obj);
        }
    }
}
