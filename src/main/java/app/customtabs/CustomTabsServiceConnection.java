/*
 * Warms up a Custom Tabs service once and then lets go of it. When the service connects, it asks
 * the new session to warm up and ignores any RemoteException. It then unbinds itself through the
 * stored context, so each instance serves a single warmup.
 */
package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

public final class CustomTabsServiceConnection extends UserSession {
        public final Context context;

        public CustomTabsServiceConnection(Context context) {
            super();

            this.context = context;
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public final void onCustomTabsServiceConnected(ComponentName name, CustomTabsServiceHelper newSession) {
            try {
                newSession.session.warmup();
            } catch (RemoteException ignored) {
            }

            // Unbinding inside the connected callback ends the binding right after warmup, which
            // is why the disconnect callback has nothing to do.
            context.unbindService(this);
        }
    }
