package com.facebook;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * Stateless stream callbacks shared by many screens; type picks the body. Error consumers print
 * the failure; mappers pass the value on; results a caller does not use are dropped.
 */
public final class UploadStreamCallbacks implements Function, Consumer, Predicate, app.upload.UploadProgressListener {
    public final int type;

    public UploadStreamCallbacks(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object o) {
        return o;
    }

    @Override
    public final void accept(Object o) {
        switch (type) {
            case 10:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                ((Throwable) o).printStackTrace();
                return;
            default:
        }
    }

    /** Upload progress nobody shows (the complete-profile upload) is dropped. */
    @Override
    public final void onUploadProgress(long currentstep, long totalstep) {
    }

    @Override
    public final boolean test(Object o) {
        return o != null;
    }
}
