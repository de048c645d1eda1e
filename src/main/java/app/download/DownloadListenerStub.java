/*
 * Copy callback that takes no action when the copy target already exists.
 */
package app.download;

import app.download.core.FileUtils;

public final class DownloadListenerStub implements FileUtils.CopyCallback {

    @Override
    public void onTargetExists() {

    }
}
