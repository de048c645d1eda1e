/*
 * Collects RxJava disposables so they can all be disposed together.
 */
package app.cache;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

public final class DisposeBag {

    public final ArrayList<Disposable> disposables =
        new ArrayList<>();

    public final void add(Disposable disposable) {
        disposables.add(disposable);
    }

    public final void disposeAll() {
        ArrayList<Disposable> disposables = this.disposables;

        for (Disposable disposable : disposables) {
            disposable.dispose();
        }

        // Clearing lets a second disposeAll skip items that are already disposed, and drops their
        // references.
        disposables.clear();
    }
}
