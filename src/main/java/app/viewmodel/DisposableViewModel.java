package app.viewmodel;

import androidx.lifecycle.u6e6u659_2;

import audio.AudioSessionManager;

import io.reactivex.disposables.Disposable;

public final class DisposableViewModel extends u6e6u659_2 {

    public Disposable recordSession;

    @Override
    public final void ۥؙ() {
        Disposable recordSession = this.recordSession;
        if (recordSession != null && !recordSession.isDisposed()) {
            this.recordSession.getClass();
            AudioSessionManager.release(this.recordSession);
        }
    }
}
