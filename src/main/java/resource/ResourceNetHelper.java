package resource;

import download.DownloadManager;

/**
 * Where a resource package from the network is unpacked: the download manager's folder for its
 * url.
 */
public final class ResourceNetHelper {
    public static final ResourceNetHelper instance = new ResourceNetHelper();

    public static ResourceNetHelper getInstance() {
        return instance;
    }

    public static String resolvePackagePath(String packageUrl) {
        return DownloadManager.getInstance().resolvePath(packageUrl);
    }
}
