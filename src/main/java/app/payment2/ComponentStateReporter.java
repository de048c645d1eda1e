/*
 * Reports, for each app listed in the session's main info, whether it is installed and whether its
 * named components are enabled. It sends one "event_app_component_state" analytics event per
 * non-empty component name, or a single event for a package whose lookup fails. Work starts when
 * an Integer is delivered through the RxJava Consumer interface, and the value itself is ignored.
 * Package and component states come from the context's PackageManager. Every event also carries
 * the caller's source and the EventReporter.createParams() values.
 */
package app.payment2;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import java.util.HashMap;
import java.util.Map;

import analytics.EventReporter;
import account.AppSession;
import io.reactivex.functions.Consumer;

public final class ComponentStateReporter implements Consumer<Integer> {

    /**
     * Written under the "source" key of every event this reporter sends.
     */
    public final String source;
    public final Context context;

    /**
     * The App is kept only as a Context for PackageManager queries.
     */
    public ComponentStateReporter(App context, String source) {
        this.context = context;
        this.source = source;
    }

    /**
     * Nothing is reported when the session has no main info or its app list is null or empty.
     */
    @Override
    public void accept(Integer integer) throws Exception {
        Map dataMap;
        String eventSource = source;
        VCProto.MainInfoResponse userInfo = AppSession.getInstance().mainInfo;
        if(userInfo == null || userInfo.appInfo == null || userInfo.appInfo.length == 0){
            return;
        }
        VCProto.AppInfo[] appInfoes = userInfo.appInfo;
        for (VCProto.AppInfo ai : appInfoes) {
            // Entries with an empty package name or no component names are skipped without any
            // event.
            if (TextUtils.isEmpty(ai.packageName)) {
                continue;
            }
            String[] componentName = ai.componentName;
            if (componentName == null || componentName.length == 0) {
                continue;
            }

            PackageInfo pkgInfo;
            // The lookup outcome decides the event shape: a missing package gives isInstalled
            // "false"; any other exception gives a "message" field ("not_found" when the message
            // is empty) and no isInstalled key; a null result is reported like a missing package.
            try {
                int apiLevel = Build.VERSION.SDK_INT;
                if (apiLevel >= Build.VERSION_CODES.N) {
                    pkgInfo = context.getPackageManager()
                            .getPackageInfo(ai.packageName, 513);
                } else {
                    pkgInfo = context.getPackageManager()
                            .getPackageInfo(ai.packageName, 513);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                String packageName = ai.packageName;
                dataMap = new HashMap<>();
                dataMap.put("source", eventSource);
                dataMap.put("packageName", packageName);
                dataMap.put("isInstalled", "false");
                dataMap.putAll(EventReporter.createParams());
                EventReporter.reportEvent("event_app_component_state", dataMap);
                continue;
            } catch (Exception e2) {
                e2.printStackTrace();
                String packageName2 = ai.packageName;
                String message = e2.getMessage();
                String str6 = (TextUtils.isEmpty(message) ? "not_found" : message);
                dataMap = new HashMap<>();
                dataMap.put("source", eventSource);
                dataMap.put("packageName", packageName2);
                dataMap.put("message", str6);
                dataMap.putAll(EventReporter.createParams());
                EventReporter.reportEvent("event_app_component_state", dataMap);
                continue;
            }
            if (pkgInfo == null) {
                dataMap = new HashMap<>();
                dataMap.put("source", eventSource);
                dataMap.put("packageName", ai.packageName);
                dataMap.put("isInstalled", "false");
                dataMap.putAll(EventReporter.createParams());
                EventReporter.reportEvent("event_app_component_state", dataMap);
                continue;
            }
            // Each non-empty component name gets its own event, and these events share the
            // package's version_code and version_name.
            for (String str2 : ai.componentName) {
                if (TextUtils.isEmpty(str2)) {
                    continue;
                }
                Map map = new HashMap<>();
                map.put("isInstalled", "true");
                map.put("packageName", ai.packageName);
                map.put("componentName", str2);
                map.put("version_code", String.valueOf(pkgInfo.versionCode));
                map.put("version_name", pkgInfo.versionName);
                map.put("source", eventSource);
                // activityEnable comes from the declared activity whose name equals the component
                // string exactly; with no activities or no match it is "not_found".
                if (pkgInfo.activities != null) {
                    for (ActivityInfo activityInfo : pkgInfo.activities) {
                        if (activityInfo.name.equals(str2)) {
                            map.put("activityEnable", String.valueOf(activityInfo.enabled));
                            break;
                        }
                    }
                }
                if (!map.containsKey("activityEnable")) {
                    map.put("activityEnable", "not_found");
                }
                // If either PackageManager query throws, the keys not yet written are filled with
                // "not_found" below; a setting read before getActivityInfo fails is kept.
                try {
                    ComponentName componentName2 = new ComponentName(ai.packageName, str2);
                    map.put("componentEnabledSetting", String.valueOf(
                            context.getPackageManager().getComponentEnabledSetting(componentName2)));
                    ActivityInfo activityInfo2;
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        activityInfo2 = context.getPackageManager().getActivityInfo(componentName2,
                                131584);
                    }else{
                        activityInfo2 = context.getPackageManager().getActivityInfo(componentName2,
                                66048);
                    }
                    if(activityInfo2 != null){
                        map.put("activityInfoEnabled", String.valueOf(activityInfo2.enabled));
                    }else{
                        map.put("activityInfoEnabled", "not_found");
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                if (!map.containsKey("componentEnabledSetting")) {
                    map.put("componentEnabledSetting", "not_found");
                }
                if (!map.containsKey("activityInfoEnabled")) {
                    map.put("activityInfoEnabled", "not_found");
                }
                // applicationEnable is the package's application enabled flag, or "not_found" when
                // the application info is null or reading it throws.
                try {
                    ApplicationInfo applicationInfo = pkgInfo.applicationInfo;
                    if(applicationInfo != null){
                        map.put("applicationEnable", String.valueOf(applicationInfo.enabled));
                    }else{
                        map.put("applicationEnable", "not_found");
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                    map.put("applicationEnable", "not_found");
                }
                // isEnabled is derived from the two query results: setting "1" gives true, setting
                // "0" defers to activityInfoEnabled being "true", and any other value, including
                // "not_found", gives false. For example, setting "0" with activityInfoEnabled
                // "false" yields false.
                String str3 = String.valueOf(map.get("activityInfoEnabled"));
                String str4 = String.valueOf(map.get("componentEnabledSetting"));
                if (!str4.equals("0")) {
                    if (!str4.equals("1")) {
                        map.put("isEnabled", "false");
                    } else {
                        map.put("isEnabled", "true");
                    }
                } else {
                    if ("true".equals(str3)) {
                        map.put("isEnabled", "true");
                    } else {
                        map.put("isEnabled", "false");
                    }
                }
                // Common params are merged last, so a key they share with this map replaces the
                // value set above.
                map.putAll(EventReporter.createParams());
                EventReporter.reportEvent("event_app_component_state", map);
            }
        }
    }
}
