/*
 * Copy callback whose target-already-exists hook does nothing.
 */
package app.download;

import app.download.core.FileUtils;

public final class NoOpDownloadListener implements FileUtils.CopyCallback {

    @Override
    public void onTargetExists() {

    }
}
