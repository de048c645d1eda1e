/*
 * Type 0 builds a friend list cache from the all-friends response. Any other type takes a Boolean
 * and returns the next source to use.
 */
package com.pelvario.live.chat.module.api;

import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;

import io.reactivex.functions.Function;

import io.reactivex.internal.operators.observable.ObservableMap;

public final class FriendListFunction implements Function {
    public final  int type;

    public FriendListFunction(int i){
        this.type = i;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        switch (type) {
            case 0:
                return com.pelvario.live.chat.module.api.ApiHelper.createFriendListCache((VeegoProto.GetAllFriendsListResponse) obj);
            default:
                // true gives the requestQueryPeldaRio source mapped through QuickReplyMappers with
                // argument 2. false gives a FallbackSource created with 0.
                return (Boolean) obj
                        ? new ObservableMap(com.pelvario.live.chat.module.api.ApiProvider.requestQueryPeldaRio(), new com.google.android.exoplayer2.QuickReplyMappers(2))
                        : new app.peldario.FallbackSource(0);
        }
    }
}
