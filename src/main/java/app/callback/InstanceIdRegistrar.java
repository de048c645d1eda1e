/*
 * Two unrelated roles share four untyped fields. As a ValueSupplier the fields are providers, and
 * get builds a new EventStore2 on every call from two clocks, a store config and a database,
 * caching nothing. As a Firebase SuccessContinuation the fields hold the instance-id object,
 * entity, scope and instance id, and then persists the received token before returning a completed
 * task.
 */
package app.callback;

import android.content.SharedPreferences;

import clock.Clock;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.u6e6u65b_2;
import com.google.firebase.iid.u6e6u6e3_2;

import inject.ValueSupplier;

import provider.Provider;

public final class InstanceIdRegistrar implements ValueSupplier, SuccessContinuation {
    public final Object first;
    public final Object second;
    public Object third;
    public Object fourth;

    public InstanceIdRegistrar(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // inject.ValueSupplier
    public final Object get() {
        Clock obj = (Clock) ((Provider) this.first).get();
        Clock clock = (Clock) ((Provider) this.second).get();
        // The first two providers must both yield Clock instances and are passed in that order as
        // the first two constructor arguments.
        return new EventStore2(obj, clock, (StoreConfig) ((Provider) this.third).get(), (EventStoreDatabase) ((Provider) this.fourth).get());
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object result) {
        FirebaseInstanceId firebaseInstanceId = (FirebaseInstanceId) this.first;
        String entity = (String) this.second;
        String scope = (String) this.third;
        String instanceId = (String) this.fourth;
        String token = (String) result;
        u6e6u6e3_2 store = FirebaseInstanceId.ۦؔ;
        FirebaseApp firebaseApp = firebaseInstanceId.ۦٔ;
        firebaseApp.ۦ();
        // The subtype is empty when the app's compared field equals "[DEFAULT]", and otherwise
        // comes from the app itself.
        String subtype = "[DEFAULT]".equals(firebaseApp.ۦٔ) ? "" : firebaseApp.ۥؙ();
        String appVersion = firebaseInstanceId.ۦۖ.ۦ();
        // Encoding and writing happen under the store's monitor, and commit writes synchronously;
        // when encoding returns null nothing is saved, but the task still succeeds with the
        // instance id and token.
        synchronized (store) {
            String encoded = u6e6u6e3_2.u6e6_2.ۦ(token, System.currentTimeMillis(), appVersion);
            if (encoded != null) {
                SharedPreferences.Editor edit = store.ۦ.edit();
                edit.putString(u6e6u6e3_2.ۦٔ(subtype, entity, scope), encoded);
                edit.commit();
            }
        }
        return Tasks.forResult(new u6e6u65b_2(instanceId, token));
    }
}
