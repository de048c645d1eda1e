package com.pelvario.live.chat.utility.customtabs;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import browsertabs.CustomTabIntent;

/**
 * Opens a page in a custom tab, or hands it to the listener when no browser hosts custom tabs.
 */
public final class CustomTabsLauncher {

    public static void launch(Activity activity, CustomTabIntent tab, Uri uri, CustomTabHelper.CustomTabListener fallback, Bundle extras, String sku) {
        String packageName = CustomTabHelper.customTabsPackage(activity);
        if (packageName == null) {
            if (fallback != null) {
                fallback.onChromeTabConnected(activity);
            }
            return;
        }
        tab.intent.setPackage(packageName);
        tab.intent.setData(uri);
        activity.startActivity(tab.intent);
    }
}
