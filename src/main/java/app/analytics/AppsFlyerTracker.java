/*
 * Sets up the AppsFlyer SDK as an analytics tracker. The constructor initialises the shared
 * AppsFlyerLib with the dev key and uses the device's Android ID as both its Android ID data and
 * its customer user ID. It then starts tracking and switches SDK logging off. init() builds the
 * single instance at most once under the class lock, and needs App.instance to be set beforehand.
 */
package app.analytics;

import api.ApiExecutor;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.utility.DensityUtils;

import java.util.Map;

import analytics.AnalyticsTracker;

public final class AppsFlyerTracker extends AnalyticsTracker {
    public static AppsFlyerTracker instance;
    /**
     * Resolved once, at class initialisation, by passing the literal through ApiExecutor.getKey;
     * the constructor hands the result to init.
     */
    public static final String DEV_KEY = ApiExecutor.getKey("635gy8dKNRtnpwdEG0PczJEuqG2X5k94");
    public final AppsFlyerLib appsFlyer;

    public AppsFlyerTracker(App app) {
        super(app);
        String androidId = DensityUtils.getAndroidId(app);
        this.appsFlyer = AppsFlyerLib.getInstance();
        this.appsFlyer.init(DEV_KEY, null, app);
        this.appsFlyer.setAndroidIdData(androidId);
        this.appsFlyer.setCustomerUserId(androidId);
        this.appsFlyer.startTracking(App.instance);
        AppsFlyerProperties.getInstance().set("shouldLog", false);
        AppsFlyerProperties.getInstance().set("disableLogs", true);
        this.appsFlyer.trackEvent(App.instance, null, null);
    }

    public static synchronized void init() {
        if (instance == null) {
            instance = new AppsFlyerTracker(App.instance);
        }
    }

    @Override
    public final void trackScreen(String screenName) {
        AppsFlyerLib appsFlyerLib = this.appsFlyer;
        App app = App.instance;
        appsFlyerLib.trackEvent(app, "event_paytm_payments_back_tips_click_cancel", null);
    }

    @Override
    public final void trackEvent(String eventName, Map<String, Object> map) {
    }
}
