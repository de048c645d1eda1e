/*
 * Finds the installed apps able to handle a payment channel's intent URI, reports analytics on
 * them, and starts a background report of configured app components. The resolver parses the
 * channel's URI into an Intent and queries matching activities. It sends one event with every
 * resolved package and, when any resolved, a second event with the block-filtered, de-duplicated
 * list that it returns.
 */
package app.payment2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import analytics.EventReporter;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.Functions;
import events.EventParams;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class IntentChannelResolver {

    /**
     * Returns null when the channel or its intent config is null, when the URI does not parse, or
     * when no activity resolves. Otherwise it returns the distinct package names in resolution
     * order, minus the block list. For example, resolved packages [a, b, a, c] with block list [c]
     * give [a, b].
     */
    public static ArrayList resolvePackages(Context context, VCProto.PaymentChannel channel, String source) {
        if (channel == null) {
            return null;
        }
        VCProto.IntentConfig intentConfig = channel.intentConfig;
        if (intentConfig == null) {
            return null;
        }
        List blockList = Arrays.asList(intentConfig.appBlockList);
        ArrayList arrayList = null;
        int flags;
        // Android-app scheme parsing is only requested on API 22 and above.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            flags = Intent.URI_INTENT_SCHEME | Intent.URI_ANDROID_APP_SCHEME;
        } else {
            flags = Intent.URI_INTENT_SCHEME;
        }
        Intent intent = null;
        try {
            intent = Intent.parseUri(intentConfig.uRI, flags);
        } catch (URISyntaxException e) {
            // A parse failure leaves intent null, so nothing is reported and null is returned.
            e.printStackTrace();
        }
        if (intent != null) {
            List<ResolveInfo> resolve = context.getPackageManager().queryIntentActivities(intent, 0);
            String str = intentConfig.uRI;
            EventParams params = EventReporter.createParams();
            // The first event lists every resolved package before filtering; if building the JSON
            // array fails, the key is simply omitted.
            if (resolve != null) {
                try {
                    JsonArray pkgNames = new JsonArray();
                    for (ResolveInfo info : resolve) {
                        try {
                            pkgNames.add(info.activityInfo.packageName);
                        } catch (Exception ignored) {
                        }
                    }
                    params.put("resolve_packages", pkgNames.toString());
                } catch (Throwable throwable) {
                }
            }
            params.put("url", str);
            params.put("channel_name", channel.channelName);
            params.put("channel_type", channel.channelType);
            if (!TextUtils.isEmpty(source)) {
                params.put("source", source);
            }
            EventReporter.reportEvent("event_intent_resolved_packages", params);
            if (!resolve.isEmpty()) {
                arrayList = new ArrayList<>();
                for (ResolveInfo info : resolve) {
                    String str2 = info.activityInfo.packageName;
                    if (!blockList.contains(str2) && !arrayList.contains(str2)) {
                        arrayList.add(str2);
                    }
                }
                // The second event carries the same fields, but with the filtered list that is
                // returned.
                String str3 = intentConfig.uRI;
                EventParams params2 = EventReporter.createParams();
                try {
                    JsonArray pkgNames = new JsonArray();
                    for (String pkg : (ArrayList<String>) arrayList) {
                        try {
                            pkgNames.add(pkg);
                        } catch (Exception ignored) {
                        }
                    }
                    params2.put("resolve_packages", pkgNames.toString());
                } catch (Throwable throwable) {
                }
                params2.put("url", str3);
                params2.put("channel_name", channel.channelName);
                params2.put("channel_type", channel.channelType);
                if (!TextUtils.isEmpty(source)) {
                    params2.put("source", source);
                }
                EventReporter.reportEvent("event_intent_support_packages", params2);
            }
        }
        return arrayList;
    }

    /**
     * Emits one item on the IO scheduler so ComponentStateReporter's PackageManager queries run
     * off the calling thread; errors go to ErrorLogger.
     */
    public static void reportComponents(App app, String source){
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(new ComponentStateReporter(app,source), new ErrorLogger(), Functions.EMPTY_ACTION);
    }

}
