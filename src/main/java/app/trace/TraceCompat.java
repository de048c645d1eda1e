/*
 * Reports whether app tracing is enabled. It tries Trace.isEnabled first. If that API is missing,
 * it looks up TRACE_TAG_APP and isTagEnabled by reflection once, caches both in static fields, and
 * invokes the cached method on later calls.
 */
package app.trace;

import android.annotation.SuppressLint;
import android.os.Trace;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TraceCompat {

    public static long traceTagApp;

    public static Method isTagEnabledMethod;

    @SuppressLint("NewApi")
    public static boolean isTraceEnabled() {
        try {
            // Tried only while nothing is cached; a missing API throws an error that is swallowed,
            // so control falls through to reflection.
            if (isTagEnabledMethod == null) return Trace.isEnabled();
        } catch (NoSuchMethodError | NoClassDefFoundError e) {
        }

        // 否则使用反射调用 Trace.isTagEnabled 判断
        try {
            if (isTagEnabledMethod == null) {
                Field traceTagAppFiled = Trace.class.getField("TRACE_TAG_APP");
                traceTagApp = traceTagAppFiled.getLong(null);

                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
            }

            return (boolean) (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
        } catch (Exception e) {
            // A failure inside isTagEnabled is rethrown, unwrapped if it is a RuntimeException.
            // Lookup failures are swallowed and yield false.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
        }

        return false;
    }
}
