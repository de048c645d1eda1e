package app.viewmodel;

import androidx.lifecycle.u6e6u659_2;

import audio.AudioSessionManager;

import record.RecordSession;

public final class DisposableViewModel extends u6e6u659_2 {

    public RecordSession recordSession;

    @Override
    public final void ۥؙ() {
        RecordSession recordSession = this.recordSession;
        if (recordSession != null && !recordSession.isDisposed()) {
            this.recordSession.getClass();
            AudioSessionManager.release(this.recordSession);
        }
    }
}
