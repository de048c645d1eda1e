/*
 * Adapts a zzee object to the zzhw interface by forwarding each interface method to one delegate
 * method, passing arguments and results through unchanged. The names on the two sides differ, so
 * each method has a fixed pairing: for example, zzg goes to zzh and zzh goes to zzl. The only
 * state is the final delegate, so the adapter holds no data of its own and adds no checks.
 */
package app.executor;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzee;
import com.google.android.gms.measurement.internal.zzgs;
import com.google.android.gms.measurement.internal.zzgt;
import com.google.android.gms.measurement.internal.zzhw;

import java.util.List;
import java.util.Map;

public final class MeasurementServiceAdapter implements zzhw {
    public final zzee delegate;

    public MeasurementServiceAdapter(zzee delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int zza(String str) {
        return delegate.zza(str);
    }

    @Override
    public final long zzb() {
        return delegate.zzb();
    }

    /**
     * The int argument passes through unchanged, and the delegate's result is returned as an
     * Object.
     */
    @Override
    public final Object zzg(int i) {
        return delegate.zzh(i);
    }

    @Override
    public final String zzh() {
        return delegate.zzl();
    }

    @Override
    public final String zzi() {
        return delegate.zzm();
    }

    @Override
    public final String zzj() {
        return delegate.zzn();
    }

    @Override
    public final String zzk() {
        return delegate.zzo();
    }

    /**
     * Returns the delegate's list as is, with no copy made here.
     */
    @Override
    public final List<Bundle> zzm(String str, String str2) {
        return delegate.zzp(str, str2);
    }

    /**
     * The boolean flag is forwarded with the two strings, in the same order.
     */
    @Override
    public final Map<String, Object> zzo(String str, String str2, boolean z) {
        return delegate.zzq(str, str2, z);
    }

    @Override
    public final void zzp(String str) {
        delegate.zzu(str);
    }

    @Override
    public final void zzq(String str, String str2, Bundle bundle) {
        delegate.zzv(str, str2, bundle);
    }

    @Override
    public final void zzr(String str) {
        delegate.zzw(str);
    }

    @Override
    public final void zzs(String str, String str2, Bundle bundle) {
        delegate.zzy(str, str2, bundle);
    }

    /**
     * Same arguments as zzs plus a long, sent to zzz instead of zzy.
     */
    @Override
    public final void zzt(String str, String str2, Bundle bundle, long j) {
        delegate.zzz(str, str2, bundle, j);
    }

    /**
     * Both zzu and zzx take a zzgt but reach different delegate methods, zzB here and zzO below,
     * so they must not be swapped.
     */
    @Override
    public final void zzu(zzgt zzgt) {
        delegate.zzB(zzgt);
    }

    @Override
    public final void zzv(Bundle bundle) {
        delegate.zzD(bundle);
    }

    @Override
    public final void zzw(zzgs zzgs) {
        delegate.zzJ(zzgs);
    }

    @Override
    public final void zzx(com.google.android.gms.measurement.internal.zzgt zzgt) {
        delegate.zzO(zzgt);
    }
}
