/*
 * Collects device, locale, network, time zone and screen details into a single CachedInfo snapshot
 * held by a process-wide singleton. Every getter reads through the synchronized getCachedInfo. It
 * builds the snapshot from App.instance on first use and again after clean() has cleared it, while
 * refresh() rebuilds it at once. buildCachedInfo throws a RuntimeException on the main looper
 * thread. So the first getter call, the first call after clean(), and every refresh() must run on
 * a background thread. Values are captured once per build: later changes to network, time zone or
 * language appear only after a rebuild. The exception is configLanguage, which setConfigLanguage
 * overwrites in place.
 */
package com.pelvario.live.chat.model;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.utility.LocaleSetter;
import com.pelvario.live.chat.utility.DensityUtils;

import java.net.NetworkInterface;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.preferences.ConfigPreferences;

/**
 * 缓存所有不会出现多变的信息
 */
public class DeviceInfoCache {

    /**
     * Single instance created by get() with the same double-checked locking as the other caches.
     */
    private static DeviceInfoCache instance;

    /**
     * Current snapshot. It is null before first use and after clean().
     */
    private CachedInfo cachedInfo;

    private DeviceInfoCache() {

    }

    /**
     * Checks the thread first, so nothing is queried when the caller is on the UI thread.
     */
    private CachedInfo buildCachedInfo(Context context) {
        if (isUiThread()) {
            throw new RuntimeException("buildCachedInfo must be run on a non-ui thread");
        }
        final TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        CachedInfo cachedInfo = new CachedInfo();

        cachedInfo.setAndroidId(checkNull(DensityUtils.getAndroidId(context)));
        // Takes the app-selected locale from LocaleSetter in Locale.toString form, e.g. "en_US",
        // not the system default locale used for localLanguage.
        cachedInfo.setConfigLanguage(checkNull(LocaleSetter.getInstance().getLocale().toString()));//该语言为用户设置APP所使用的语言
        // With no TelephonyManager, networkCountry is set to "" but netCarrier is left unset.
        if (manager != null) {
            cachedInfo.setNetCarrier(checkNull(manager.getNetworkOperatorName()));
            cachedInfo.setNetworkCountry(checkNull(manager.getNetworkCountryIso()));
        } else {
            cachedInfo.setNetworkCountry("");
        }
        Object conn = App.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo;
        // Stays -1 when there is no ConnectivityManager or no active network. Otherwise it becomes
        // the ConnectivityManager type constant of the active NetworkInfo.
        int netType = -1;
        // The instanceof test runs before the cast and the assignment, so the cast cannot fail.
        // networkInfo is assigned only when the first two checks pass.
        if (conn != null && conn instanceof ConnectivityManager && (networkInfo = ((ConnectivityManager) conn).getActiveNetworkInfo()) != null) {
            networkInfo.getType();
            netType = networkInfo.getType();
        }
        cachedInfo.setNetworkType(netType);
        cachedInfo.setDeviceCountry(checkNull(DensityUtils.getDeviceCountry()));
        // The Build fields here and below are stored as they are, without checkNull.
        cachedInfo.setFingerprint(Build.FINGERPRINT);
        // IMEI is always stored as "".
        cachedInfo.setImei("");
        cachedInfo.setLocalLanguage(checkNull(Locale.getDefault().getLanguage()));
        // Ends as the colon-separated hardware address of the interface named wlan0, matched
        // case-insensitively. It stays "" when no such interface exists, it has no hardware
        // address, or enumeration throws.
        String account = "";
        try {
            final List<NetworkInterface> networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (final NetworkInterface networkInterface : networkInterfaces) {
                if (networkInterface.getName().equalsIgnoreCase("wlan0")) {
                    final byte[] hardwareAddress = networkInterface.getHardwareAddress();
                    if (hardwareAddress == null) {
                        break;
                    }
                    final StringBuilder buf = new StringBuilder();
                    for (int i = 0; i < hardwareAddress.length; ++i) {
                        // %02X prints each byte as two uppercase hex digits, negative bytes
                        // included. For example, bytes 0x02 and 0xAB give "02:AB:", and the
                        // trailing colon is then removed below.
                        buf.append(String.format("%02X:", hardwareAddress[i]));
                    }
                    if (buf.length() > 0) {
                        buf.deleteCharAt(buf.length() - 1);
                    }
                    account = buf.toString();
                    // Stops after the first interface whose name matches.
                    break;
                }
            }
        } catch (Exception e) {
            account = "";
        }
        cachedInfo.setMac(checkNull(account));
        cachedInfo.setModel(Build.MODEL);
        cachedInfo.setOsVersion(Build.VERSION.RELEASE);
        cachedInfo.setProduct(Build.PRODUCT);
        cachedInfo.setSdkInt(Build.VERSION.SDK_INT);
        cachedInfo.setVendor(Build.MANUFACTURER);
        cachedInfo.setTimezoneId(checkNull(Calendar.getInstance().getTimeZone().getID()));
        // getRawOffset is in milliseconds and ignores daylight saving, e.g. UTC+8 gives 28800000.
        cachedInfo.setTimezoneOffset(Calendar.getInstance().getTimeZone().getRawOffset());
        // Read from ConfigPreferences at build time, with "" when the key is missing.
        cachedInfo.setGpCurrency(ConfigPreferences.getInstance().getString("gp_currency",""));

        // Uses the display metrics of the given context as they stand at build time: densityDpi
        // plus the pixel width and height.
        final Resources resources = context.getResources();
        final DisplayMetrics dm = resources.getDisplayMetrics();
        cachedInfo.setDensity(dm.densityDpi);
        cachedInfo.setScreenHeight(dm.heightPixels);
        cachedInfo.setScreenWidth(dm.widthPixels);

        return cachedInfo;
    }

    /**
     * 不可以设置为null
     */
    private String checkNull(String content) {
        // Maps both null and "" to "", so every field set through it is non-null.
        return TextUtils.isEmpty(content) ? "" : content;
    }

    public static DeviceInfoCache get() {
        if (instance == null) {
            synchronized (DeviceInfoCache.class) {
                if (instance == null) {
                    instance = new DeviceInfoCache();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized, so callers arriving together on first use wait for one build instead of each
     * building.
     */
    private synchronized CachedInfo getCachedInfo() {
        if (cachedInfo == null) {
            cachedInfo = buildCachedInfo(App.instance);
        }
        return cachedInfo;
    }

    /**
     * True for null or empty strings.
     */
    private boolean invalid(String content) {
        return TextUtils.isEmpty(content) || TextUtils.equals(content, "");
    }

    /**
     * True when the calling thread's looper is the main looper.
     */
    private boolean isUiThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Drops the snapshot, so the next getter call rebuilds it and must therefore run off the main
     * thread.
     */
    public void clean() {
        if (cachedInfo != null) {
            cachedInfo = null;
        }
    }

    /**
     * Returns the cached Android ID. When it is empty and recache is true, it asks DensityUtils
     * again, stores the result in the current snapshot and returns it. With recache false, an
     * empty value comes back as "".
     */
    public String getAndroidId(boolean recache) {
        String androidId = getCachedInfo().getAndroidId();
        if (invalid(androidId) && recache) {
            androidId = checkNull(DensityUtils.getAndroidId(App.instance));
            getCachedInfo().setAndroidId(androidId);
        }
        return androidId;
    }

    public String getConfigLanguage() {
        return getCachedInfo().getConfigLanguage();
    }

    public int getDensity() {
        return getCachedInfo().getDensity();
    }

    public String getDeviceCountry() {
        return getCachedInfo().getDeviceCountry();
    }

    public String getFingerprint() {
        return getCachedInfo().getFingerprint();
    }

    public String getGpCurrency() {
        return getCachedInfo().getGpCurrency();
    }

    public String getImei() {
        return getCachedInfo().getImei();
    }

    public String getLocalLanguage() {
        return getCachedInfo().getLocalLanguage();
    }

    public String getMac() {
        return getCachedInfo().getMac();
    }

    public String getModel() {
        return getCachedInfo().getModel();
    }

    public String getNetCarrier() {
        return getCachedInfo().getNetCarrier();
    }

    public String getNetworkCountry() {
        return getCachedInfo().getNetworkCountry();
    }

    public int getNetworkType() {
        return getCachedInfo().getNetworkType();
    }

    public String getOsVersion() {
        return getCachedInfo().getOsVersion();
    }

    public String getProduct() {
        return getCachedInfo().getProduct();
    }

    public int getScreenHeight() {
        return getCachedInfo().getScreenHeight();
    }

    public int getScreenWidth() {
        return getCachedInfo().getScreenWidth();
    }

    public int getSdkInt() {
        return getCachedInfo().getSdkInt();
    }

    public String getTimezoneId() {
        return getCachedInfo().getTimezoneId();
    }

    public int getTimezoneOffset() {
        return getCachedInfo().getTimezoneOffset();
    }

    public String getVendor() {
        return getCachedInfo().getVendor();
    }

    /**
     * Rebuilds at once whatever the current snapshot holds, so it must run off the main thread.
     */
    public String refresh() {
        cachedInfo = buildCachedInfo(App.instance);
        return cachedInfo.toString();
    }

    /**
     * Overwrites the language only in the current snapshot, building it first if needed. The value
     * is stored without checkNull, and a later rebuild takes the language from LocaleSetter again.
     */
    public void setConfigLanguage(String configLanguage) {
        getCachedInfo().setConfigLanguage(configLanguage);
    }

    /**
     * 设备信息
     */
    public class CachedInfo {

        private String androidId;           //android ID
        private String configLanguage;      //该语言为用户设置APP所使用的语言
        /**
         * Holds DisplayMetrics.densityDpi, a dots-per-inch value, not a pixel size.
         */
        private int density;                //屏幕分辩率
        private String deviceCountry;       //设备国家
        private String fingerprint;         //设备指纹
        private String gpCurrency;          //google支付货币
        private String imei;                //IMEI 留空
        private String localLanguage;       //本地语言
        private String mac;                 //MAC
        private String model;               //设备型号
        private String netCarrier;          //运营商
        private String networkCountry;      //网络国家
        /**
         * -1 when no active network was found at build time.
         */
        private int networkType;            //网络类型
        private String osVersion;           //操作系统版本号
        private String product;             //product
        private int screenHeight;           //屏幕高度
        private int screenWidth;            //屏幕宽度
        private int sdkInt;                 //操作系统api编号
        private String timezoneId;          //时区id
        private int timezoneOffset;         //时区偏移
        /**
         * Holds Build.MANUFACTURER.
         */
        private String vendor;

        /**
         * Private, so snapshots are created only by buildCachedInfo in the enclosing class.
         */
        private CachedInfo() {

        }

        public String getAndroidId() {
            return androidId;
        }

        public String getConfigLanguage() {
            return configLanguage;
        }

        public int getDensity() {
            return density;
        }

        public String getDeviceCountry() {
            return deviceCountry;
        }

        public String getFingerprint() {
            return fingerprint;
        }

        public String getGpCurrency() {
            return gpCurrency;
        }

        public String getImei() {
            return imei;
        }

        public String getLocalLanguage() {
            return localLanguage;
        }

        public String getMac() {
            return mac;
        }

        public String getModel() {
            return model;
        }

        public String getNetCarrier() {
            return netCarrier;
        }

        public String getNetworkCountry() {
            return networkCountry;
        }

        public int getNetworkType() {
            return networkType;
        }

        public String getOsVersion() {
            return osVersion;
        }

        public String getProduct() {
            return product;
        }

        public int getScreenHeight() {
            return screenHeight;
        }

        public int getScreenWidth() {
            return screenWidth;
        }

        public int getSdkInt() {
            return sdkInt;
        }

        public String getTimezoneId() {
            return timezoneId;
        }

        public int getTimezoneOffset() {
            return timezoneOffset;
        }

        public String getVendor() {
            return vendor;
        }

        public void setAndroidId(String androidId) {
            this.androidId = androidId;
        }

        public void setConfigLanguage(String configLanguage) {
            this.configLanguage = configLanguage;
        }

        public void setDensity(int density) {
            this.density = density;
        }

        public void setDeviceCountry(String deviceCountry) {
            this.deviceCountry = deviceCountry;
        }

        public void setFingerprint(String fingerprint) {
            this.fingerprint = fingerprint;
        }

        public void setGpCurrency(String gpCurrency) {
            this.gpCurrency = gpCurrency;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setLocalLanguage(String localLanguage) {
            this.localLanguage = localLanguage;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setNetCarrier(String netCarrier) {
            this.netCarrier = netCarrier;
        }

        public void setNetworkCountry(String networkCountry) {
            this.networkCountry = networkCountry;
        }

        public void setNetworkType(int networkType) {
            this.networkType = networkType;
        }

        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public void setScreenHeight(int screenHeight) {
            this.screenHeight = screenHeight;
        }

        public void setScreenWidth(int screenWidth) {
            this.screenWidth = screenWidth;
        }

        public void setSdkInt(int sdkInt) {
            this.sdkInt = sdkInt;
        }

        public void setTimezoneId(String timezoneId) {
            this.timezoneId = timezoneId;
        }

        public void setTimezoneOffset(int timezoneOffset) {
            this.timezoneOffset = timezoneOffset;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }
    }
}
