package app.friends;

import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.RequestParams;

import app.chat.tasks.MultiTaskCallback;

import fe.u6e5u6dc_2;

import java.util.ArrayList;
import java.util.List;

import je.u6e6u656_2;

import se.u6e5u64d_2;

/**
 * Turns each request params item into a friends jid list request whose results are collected into
 * the shared list.
 */
public final class FriendsJidQuery implements u6e6u656_2 {
    public final FriendsJidLoader loader;
    public final List<String> out;

    public FriendsJidQuery(FriendsJidLoader friendsJidLoader, ArrayList arrayList) {
        this.loader = friendsJidLoader;
        this.out = arrayList;
    }

    @Override
    public final Object apply(Object obj) {
        RequestParams params = (RequestParams) obj;
        u6e5u6dc_2 source = ApiProvider.requestGetFriendsJidList(params);
        // Every query shares the same out list with the loader, so the results gather in one list.
        MultiTaskCallback callback = new MultiTaskCallback(1, this.loader, this.out);
        return new u6e5u64d_2<>(source, callback);
    }
}
