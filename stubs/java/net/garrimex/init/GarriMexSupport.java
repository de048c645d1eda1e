// Stand-in for the GarriMex customer-support SDK (not available): keeps what the app hands it
// (push token, user, the last request to open support); it has no support screen, so support is
// never showing.
package net.garrimex.init;

import net.garrimex.config.ApiConfig;
import net.garrimex.config.UserConfig;
import net.garrimex.config.enums.PushPlatform;

public final class GarriMexSupport {

    public static volatile String pushToken;
    public static volatile PushPlatform pushPlatform;
    public static volatile UserConfig userConfig;
    public static volatile ApiConfig lastShown;

    public static void setPushTokenAndPlatform(String token, PushPlatform platform) {
        pushToken = token;
        pushPlatform = platform;
    }

    public static void updateUserInfo(UserConfig config) {
        userConfig = config;
    }

    public static void show(ApiConfig config) {
        lastShown = config;
    }

    public static boolean isGarriMexShowing() {
        return false;
    }
}
