package browsertabs;

import android.content.Intent;

/**
 * The VIEW intent carrying the custom tab extras.
 */
public final class CustomTabIntent {
    public final Intent intent;

    public CustomTabIntent(Intent intent) {
        this.intent = intent;
    }
}
