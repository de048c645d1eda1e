package callbacks;

import java.util.List;

import app.friends.FriendsJidLoader;

import data.Resource;

import io.reactivex.functions.Consumer;

/**
 * Success consumer built as {@code new ResultHandler(kind, target, extra)}; kind 4 publishes the
 * friend jids a FriendsJidLoader has gathered into {@code extra}.
 */
public final class ResultHandler implements Consumer<Object> {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ResultHandler(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void accept(Object result) throws Exception {
        switch (kind) {
            case 4:
                ((FriendsJidLoader) target).setValue(new Resource<>(Resource.Status.SUCCESS, (List<String>) extra, null));
                break;
        }
    }
}
