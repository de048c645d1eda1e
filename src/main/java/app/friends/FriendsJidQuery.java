/*
 * Flat-map step for FriendsJidLoader: it turns each RequestParams item into the friends-JID-list
 * API observable and maps that response through a MultiTaskCallback built with the loader and the
 * loader's output list.
 */
package app.friends;

import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.RequestParams;

import app.chat.tasks.MultiTaskCallback;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

import io.reactivex.internal.operators.observable.ObservableMap;

public final class FriendsJidQuery implements Function {
    public final FriendsJidLoader loader;
    public final List<String> out;

    public FriendsJidQuery(FriendsJidLoader friendsJidLoader, ArrayList arrayList) {
        this.loader = friendsJidLoader;
        this.out = arrayList;
    }

    @Override
    public final Object apply(Object obj) {
        // An upstream item that is not a RequestParams makes this cast throw, which ends the
        // stream with an error.
        RequestParams params = (RequestParams) obj;
        Observable source = ApiProvider.requestGetFriendsJidList(params);
        MultiTaskCallback callback = new MultiTaskCallback(1, this.loader, this.out);
        return new ObservableMap<>(source, callback);
    }
}
