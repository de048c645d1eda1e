/*
 * Handles the SVGA link of the prop handler chain. It keys every answer on the prop's svgaUrl:
 * DownloadManager reports downloaded and in-progress state and maps the URL to a cached file name,
 * which FileResolver turns into an SVGA file path. BasePropHandler calls the lookups only after
 * hasUrl succeeds, so they may assume a non-null prop.
 */
package app.prop.handler;

import android.text.TextUtils;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import download.DownloadManager;
import download.FileResolver;
import app.download2.FileType;

import java.io.File;

import resource.ResourceType;

/**
 * Svga道具处理器
 */

public final class SvgaPropHandler extends BasePropHandler {

    @Override
    public boolean hasUrl(VCProto.VPBProp prop) {
        // False for a null prop, which makes the base class delegate instead of calling the
        // lookups.
        if (prop == null) {
            return false;
        }
        return !TextUtils.isEmpty(prop.svgaUrl);
    }

    @Override
    public ResourceType getType() {
        return ResourceType.SVGA;
    }

    @Override
    public boolean isFileReady(VCProto.VPBProp prop) {
        // An empty URL counts as not downloaded rather than being passed to the download manager.
        if (!TextUtils.isEmpty(prop.svgaUrl)) {
            DownloadManager cache = DownloadManager.getInstance();
            return cache.isDownloaded(prop.svgaUrl);
        }
        return false;
    }

    @Override
    public boolean isFileLoading(VCProto.VPBProp prop) {
        if (!TextUtils.isEmpty(prop.svgaUrl)) {
            DownloadManager cache = DownloadManager.getInstance();
            return cache.isDownloading(prop.svgaUrl);
        }
        return false;
    }

    @Override
    public String getCachedPath(VCProto.VPBProp prop) {
        DownloadManager cache = DownloadManager.getInstance();
        // Reads prop without a null check; relies on the base class having called hasUrl first.
        String path = FileResolver.resolvePath(cache.getFileName(prop.svgaUrl), FileType.SVGA);
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            // Only an existing file is returned; otherwise null lets the chain try the next
            // format.
            if (file.exists()) {
                return file.getAbsolutePath();
            }
        }
        return null;
    }

    @Override
    public String getActiveUrl(VCProto.VPBProp prop) {
        // An inactive prop returns null, so getUrl asks the next handler.
        if (hasUrl(prop) && prop.isActive) {
            return prop.svgaUrl;
        }
        return null;
    }

}
