/*
 * Lazily builds and caches one snapshot of app-level client details behind a process-wide
 * singleton: channel, package name, version, the APK file and signature digests, installer, user
 * group id and debug flag. Each public getter goes through the synchronized getCachedInfo. It
 * builds the snapshot from App.instance on first use, or after setNeedUpdate(true) has marked it
 * stale, while refresh rebuilds it at once. Strings passed through checkNull are stored as ""
 * instead of null. The APK digest is also kept in DensityUtils.cachedFileMd5, so later rebuilds
 * reuse it.
 */
package com.pelvario.live.chat.model;

import session.UserSession;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.utility.DensityUtils;

import java.io.File;

public class ClientInfoCache {

    /**
     * Single instance created by get(). It is read outside the lock first, then checked again
     * inside it.
     */
    private static ClientInfoCache instance;

    /**
     * Current snapshot. It is null until the first getter call.
     */
    private CachedInfo cachedInfo;
    /**
     * When true, the next getCachedInfo call rebuilds the snapshot and resets this flag to false.
     */
    private boolean needUpdate = false;

    private ClientInfoCache() {
    }

    /**
     * Fills the snapshot in a fixed order: constants first, then the APK digest, then the
     * signature digest and installer name. Only the package lookup and digest step sits in the try
     * block. If that step throws, the stack trace is printed and fileMD5 stays unset, while the
     * later fields are still filled.
     */
    private CachedInfo buildCachedInfo(Context context) {

        CachedInfo cachedInfo = new CachedInfo();
        cachedInfo.setUserGroupId(DensityUtils.getUserGroupId(context));
        cachedInfo.setChannel("B1");
        cachedInfo.setPkgName("com.pelvario.live.chat");
        cachedInfo.setVersionCode(15);
        cachedInfo.setVersionName("1.0.5698");

        PackageManager pm = context.getPackageManager();
        String fileMD5 = "";
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            // Once a non-empty digest is stored in DensityUtils.cachedFileMd5, it is reused. Later
            // rebuilds through refresh or needUpdate then do not rehash the APK at
            // applicationInfo.sourceDir.
            if (!TextUtils.isEmpty(DensityUtils.cachedFileMd5)) {
                fileMD5 = DensityUtils.cachedFileMd5;
            } else {
                fileMD5 = UserSession.computeFileMd5(new File(packageInfo.applicationInfo.sourceDir));
                DensityUtils.cachedFileMd5 = fileMD5;
            }
            cachedInfo.setFileMD5(checkNull(fileMD5));
        } catch (Exception e) {
            e.printStackTrace();
        }
        cachedInfo.setSignatureMD5(checkNull(DensityUtils.getSignatureMd5(App.instance)));
        // Asks the package manager which installer installed the hardcoded package name. A null or
        // empty answer is stored as "".
        cachedInfo.setInstallerPackageName(checkNull(pm.getInstallerPackageName("com.pelvario.live.chat")));
        cachedInfo.setDebug(false);

        return cachedInfo;
    }

    /**
     * 不可以设置为null
     */
    private String checkNull(String content) {
        // Maps both null and "" to "", so every field set through it is non-null.
        return TextUtils.isEmpty(content) ? "" : content;
    }

    /**
     * Double-checked lazy creation. The outer check skips locking once the instance exists.
     */
    public static ClientInfoCache get() {
        if (instance == null) {
            synchronized (ClientInfoCache.class) {
                if (instance == null) {
                    instance = new ClientInfoCache();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized, so callers arriving together on first use wait for a single build and all get
     * the same object.
     */
    private synchronized CachedInfo getCachedInfo() {
        if (cachedInfo == null || needUpdate) {
            cachedInfo = buildCachedInfo(App.instance);
            needUpdate = false;
        }
        return cachedInfo;
    }

    /**
     * True for null or empty strings.
     */
    private boolean invalid(String content) {
        return TextUtils.isEmpty(content) || TextUtils.equals(content, "");
    }

    public String getChannel() {
        return getCachedInfo().getChannel();
    }

    public String getFileMD5() {
        return getCachedInfo().getFileMD5();
    }

    public String getInstallerPackageName() {
        return getCachedInfo().getInstallerPackageName();
    }

    public String getPkgName() {
        return getCachedInfo().getPkgName();
    }

    public String getSignatureMD5() {
        return getCachedInfo().getSignatureMD5();
    }

    public int getUserGroupId() {
        return getCachedInfo().getUserGroupId();
    }

    public int getVersionCode() {
        return getCachedInfo().getVersionCode();
    }

    public String getVersionName() {
        return getCachedInfo().getVersionName();
    }

    public boolean isDebug() {
        return getCachedInfo().isDebug();
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    /**
     * Replaces the snapshot immediately, without going through the needUpdate flag.
     */
    public void refresh() {
        cachedInfo = buildCachedInfo(App.instance);
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    /**
     * Returns the cached signature digest. When that digest is empty and needRebuild is true, it
     * recomputes only the digest, stores it in the existing snapshot and returns it. With
     * needRebuild false, an empty cached value comes back as "".
     */
    public String getSignatureMD5(boolean needRebuild) {
        String signatureMD5 = getCachedInfo().getSignatureMD5();
        if (invalid(signatureMD5) && needRebuild) {
            signatureMD5 = checkNull(DensityUtils.getSignatureMd5(App.instance));
            getCachedInfo().setSignatureMD5(signatureMD5);
        }
        return signatureMD5;
    }

    /**
     * 获取APP 客户端信息
     */
    public class CachedInfo {

        private String channel;
        private String fileMD5;
        private String pkgName;
        private String signatureMD5;
        private int versionCode;
        private String versionName;
        private String installerPackageName;
        private int userGroupId;
        private boolean debug;

        /**
         * Private, so snapshots are created only by buildCachedInfo in the enclosing class.
         */
        private CachedInfo() {

        }

        public String getChannel() {
            return channel;
        }

        public String getFileMD5() {
            return fileMD5;
        }

        public String getInstallerPackageName() {
            return installerPackageName;
        }

        public String getPkgName() {
            return pkgName;
        }

        public String getSignatureMD5() {
            return signatureMD5;
        }

        public int getUserGroupId() {
            return userGroupId;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public boolean isDebug() {
            return debug;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setDebug(boolean debug) {
            this.debug = debug;
        }

        public void setFileMD5(String fileMD5) {
            this.fileMD5 = fileMD5;
        }

        public void setInstallerPackageName(String installerPackageName) {
            this.installerPackageName = installerPackageName;
        }

        public void setPkgName(String pkgName) {
            this.pkgName = pkgName;
        }

        public void setSignatureMD5(String signatureMD5) {
            this.signatureMD5 = signatureMD5;
        }

        public void setUserGroupId(int userGroupId) {
            this.userGroupId = userGroupId;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        @Override
        public String toString() {
            // Debug string of all nine fields. installerPackageName is printed without the quotes
            // the other strings get.
            return "CachedInfo{" +
                    ", channel='" + channel + '\'' +
                    ", fileMD5='" + fileMD5 + '\'' +
                    ", pkgName='" + pkgName + '\'' +
                    ", signatureMD5='" + signatureMD5 + '\'' +
                    ", versionCode=" + versionCode +
                    ", versionName='" + versionName + '\'' +
                    ", installerPackageName=" + installerPackageName +
                    ", userGroupId=" + userGroupId +
                    ", debug=" + debug +
                    '}';
        }
    }
}
