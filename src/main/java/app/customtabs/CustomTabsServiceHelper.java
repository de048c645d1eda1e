/*
 * Pairs a service session with its component name. Also starts binding to a Custom Tabs service
 * through the standard service action, optionally limited to one package.
 */
package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class CustomTabsServiceHelper {
    public final app.service.MatchDialog session;
    public final ComponentName componentName;

    public CustomTabsServiceHelper(app.service.MatchDialog session, ComponentName componentName) {
        this.session = session;
        this.componentName = componentName;
    }

    public static boolean bindCustomTabsService(Context context, String packageName, UserSession connection) {
        // Set before bindService so the connection already holds the application context when any
        // callback runs.
        connection.applicationContext = context.getApplicationContext();
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");

        // A null or empty package leaves the intent implicit, so any installed service declaring
        // the action can match.
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }

        // BIND_AUTO_CREATE | BIND_WAIVE_PRIORITY
        return context.bindService(intent, connection, 33);
    }
}
