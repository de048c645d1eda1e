package app.cache;

import java.util.ArrayList;

import app.request.ApiRequest;

public final class DisposeBag {

    public final ArrayList<ApiRequest> disposables =
        new ArrayList<>();

    public final void add(ApiRequest disposable) {
        disposables.add(disposable);
    }

    /**
     * Disposes every request in insertion order, then empties the list so the bag can be reused.
     */
    public final void disposeAll() {
        ArrayList<ApiRequest> disposables = this.disposables;

        for (ApiRequest disposable : disposables) {
            disposable.dispose();
        }

        disposables.clear();
    }
}
