package com.pelvario.live.chat.utility.customtabs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the installed browsers and the ones that host custom tabs.
 */
public final class CustomTabHelper {

    /** Called when no browser can host a custom tab, so the caller opens the page itself. */
    public interface CustomTabListener {
        void onChromeTabConnected(Activity context);
    }

    public static ArrayList<String> browserPackages(Context context) {
        ArrayList<String> packages = new ArrayList<>();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_ALL);
        for (ResolveInfo info : infos) {
            if (info.activityInfo != null && !packages.contains(info.activityInfo.packageName)) {
                packages.add(info.activityInfo.packageName);
            }
        }
        return packages;
    }

    /** The first browser that serves custom tabs, or null when none does. */
    public static String customTabsPackage(Context context) {
        PackageManager pm = context.getPackageManager();
        for (String packageName : browserPackages(context)) {
            Intent service = new Intent("android.support.customtabs.action.CustomTabsService");
            service.setPackage(packageName);
            if (pm.resolveService(service, 0) != null) {
                return packageName;
            }
        }
        return null;
    }
}
