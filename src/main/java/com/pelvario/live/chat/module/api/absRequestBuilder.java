/*
 * Builds the client, device and user info messages for IRequestBuilder by copying values field by
 * field from ClientInfoCache, DeviceInfoCache, ConfigPreferences and AppSession into new VCProto
 * messages. Each call creates a fresh message and reads the sources at that moment, so later
 * changes in those sources show up in the next message built. Being abstract and generic in P, it
 * leaves any other IRequestBuilder members to subclasses.
 */
package com.pelvario.live.chat.module.api;

import com.pelvario.live.chat.model.ClientInfoCache;
import com.pelvario.live.chat.model.DeviceInfoCache;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import account.AppSession;
import app.preferences.ConfigPreferences;

public abstract class absRequestBuilder<P> implements IRequestBuilder<P> {

    @Override
    public VCProto.ClientInfo buildClientInfo() {
        ClientInfoCache clientInfoCache = ClientInfoCache.get();
        VCProto.ClientInfo clientInfo = new VCProto.ClientInfo();
        clientInfo.channel = clientInfoCache.getChannel();
        clientInfo.pkgName = clientInfoCache.getPkgName();
        clientInfo.signatureMD5 = clientInfoCache.getSignatureMD5(true);
        clientInfo.versionName = clientInfoCache.getVersionName();
        clientInfo.versionCode = clientInfoCache.getVersionCode();
        clientInfo.installerPackageName = clientInfoCache.getInstallerPackageName();
        clientInfo.userGroupId = clientInfoCache.getUserGroupId();
        // The three ad channel fields, like gaid and appInstanceId below, come from
        // ConfigPreferences and default to an empty string when the key is absent.
        clientInfo.channelNetwork = ConfigPreferences.getInstance().getString("ad_channel_net_work", "");
        clientInfo.channelCampaign = ConfigPreferences.getInstance().getString("ad_channel_campaign", "");
        clientInfo.channelAdGroup = ConfigPreferences.getInstance().getString("ad_channel_ad_group", "");
        // rechargePrizeAble is fixed at 1 on every ClientInfo, independent of any cache.
        clientInfo.rechargePrizeAble = 1;
        return clientInfo;
    }

    @Override
    public VCProto.DeviceInfo buildDeviceInfo() {
        DeviceInfoCache deviceInfoCache = DeviceInfoCache.get();
        VCProto.DeviceInfo deviceInfo = new VCProto.DeviceInfo();
        deviceInfo.androidId = deviceInfoCache.getAndroidId(true);
        deviceInfo.deviceCountry = deviceInfoCache.getDeviceCountry();
        deviceInfo.networkCountry = deviceInfoCache.getNetworkCountry();
        deviceInfo.configLanguage = deviceInfoCache.getConfigLanguage();
        deviceInfo.deviceModel = deviceInfoCache.getModel();
        deviceInfo.deviceVendor = deviceInfoCache.getVendor();
        deviceInfo.fingerprint = deviceInfoCache.getFingerprint();
        deviceInfo.localLanguage = deviceInfoCache.getLocalLanguage();
        deviceInfo.sdkInt = deviceInfoCache.getSdkInt();
        deviceInfo.imei = deviceInfoCache.getImei();
        deviceInfo.timezoneId = deviceInfoCache.getTimezoneId();
        deviceInfo.timezoneOffset = deviceInfoCache.getTimezoneOffset();
        // osName is always the literal android; every other device field comes from a cache or
        // preference.
        deviceInfo.osName = "android";
        deviceInfo.gpCurrency = deviceInfoCache.getGpCurrency();
        deviceInfo.density = deviceInfoCache.getDensity();
        deviceInfo.screenHeight = deviceInfoCache.getScreenHeight();
        deviceInfo.screenWidth = deviceInfoCache.getScreenWidth();
        deviceInfo.gaid = ConfigPreferences.getInstance().getString("android_adid", "");
        deviceInfo.appInstanceId = ConfigPreferences.getInstance().getString("fb_app_instance_id", "");
        return deviceInfo;
    }

    @Override
    public VCProto.UserInfo buildUserInfo() {
        VCProto.UserInfo userInfo = new VCProto.UserInfo();
        VCProto.UserInfo mainInfo = AppSession.getInstance().getUserInfoCopy();
        // When the session returns no user info, jid and vcToken are sent as empty strings and
        // role as 0, so this method does not dereference a missing user; only these three fields
        // are filled.
        userInfo.jid = mainInfo == null ? "" : mainInfo.jid;
        userInfo.vcToken = mainInfo == null ? "" : mainInfo.vcToken;
        userInfo.role = mainInfo == null ? 0 : mainInfo.role;
        return userInfo;
    }

}
