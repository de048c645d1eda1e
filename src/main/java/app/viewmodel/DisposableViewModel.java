/*
 * ViewModel that holds one Disposable and, when the ViewModel is cleared, hands it to
 * AudioSessionManager.release if it exists and is not yet disposed.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import audio.AudioSessionManager;

import io.reactivex.disposables.Disposable;

public final class DisposableViewModel extends ViewModel {

    public Disposable recordSession;

    @Override
    public final void onCleared() {
        Disposable recordSession = this.recordSession;
        // A null or already disposed session is skipped, so a ViewModel that never recorded
        // anything clears without a release call.
        if (recordSession != null && !recordSession.isDisposed()) {
            this.recordSession.getClass();
            AudioSessionManager.release(this.recordSession);
        }
    }
}
