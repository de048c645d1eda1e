// Stand-in for the Facebook SDK's FacebookSdk (not served by Maven Central): holds the context it
// is initialized with and runs background work on one executor; it talks to no server.
package com.facebook;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FacebookSdk {

    private static final Executor EXECUTOR = Executors.newCachedThreadPool();
    private static volatile Context applicationContext;

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static boolean isInitialized() {
        return applicationContext != null;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }

    public static String getGraphApiVersion() {
        return "v12.0";
    }

    public static String getApplicationId() {
        return "";
    }
}
