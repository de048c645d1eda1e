package app.deferred;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Reads one remote-config value when subscribed and emits it.
 */
public final class DeferredCall implements ObservableOnSubscribe<String> {
    public final FirebaseRemoteConfig config;
    public final String key;

    public DeferredCall(FirebaseRemoteConfig config, String key) {
        this.config = config;
        this.key = key;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        emitter.onNext(config.getString(key));
        emitter.onComplete();
    }
}
