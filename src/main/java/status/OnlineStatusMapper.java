/*
 * Function with two modes, chosen by type. Type 0 sorts the jids of the constructor's list into
 * those containing "user" and those containing "anchor", then returns the multi online status
 * request for both arrays; loadOnlineStatuses uses this mode in its flatMap. Any other type treats
 * its input as bundled file names and the list as gift props. It copies each bundled icon or
 * animation a prop uses to its local path when that file is missing, then returns true.
 */
package status;

import android.text.TextUtils;

import assets.GiftAsset;

import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import app.download.core.FileUtils;

import io.reactivex.functions.Function;

import gift.GiftPropConverter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import app.util.AssetUtils;

public final class OnlineStatusMapper implements Function {


    /**
     * 0 selects the status request; any other value selects asset copying.
     */
    public final int type;
    /**
     * Holds HasOnlineStatus items in mode 0 and VPBProp items otherwise; other element types fail
     * on the casts below.
     */
    public final List list;

    public OnlineStatusMapper(int type, List list) {
        this.type = type;
        this.list = list;
    }

    @Override
    public Object apply(Object response) {

        switch (type) {
            case 0:
                // The incoming list is used only for its size.
                List<String> jidList = (List<String>) response;

                List<String> userList = new ArrayList<>();
                // Empty jids and jids containing neither word are dropped; a jid containing both
                // words lands in both arrays.
                for (HasOnlineStatus data : (List<? extends HasOnlineStatus>) list) {
                    if (!TextUtils.isEmpty(data.getJid()) && data.getJid().contains("user")) {
                        userList.add(data.getJid());
                    }
                }
                final String[] userJids = userList.toArray(new String[jidList.size()]);



                List<String> anchorList = new ArrayList<>();
                for (HasOnlineStatus data : (List<? extends HasOnlineStatus>) list) {
                    if (!TextUtils.isEmpty(data.getJid()) && data.getJid().contains("anchor")) {
                        anchorList.add(data.getJid());
                    }
                }
                final String[] anchorJids = anchorList.toArray(new String[jidList.size()]);

                return ApiProvider.requestMultiOnlineStatus(userJids, anchorJids);
        }
        // copy bundled gift assets for the given file names into place
        String[] urls = (String[]) response;
        List<VCProto.VPBProp> propMap = app.chat.util.ChatUtils.getAllProps();
        SimpleArrayMap iconMap = new ArrayMap<>();
        // Each file name maps to a GiftAsset whose path points into the app's prefabs_gift asset
        // folder.
        final String uri = "file:///android_asset/prefabs_gift" + File.separator;
        for (String url : urls) {
            final GiftAsset info = new GiftAsset(url);
            info.path = androidx.constraintlayout.helper.widget.EventReportHelpers.concat(uri, url);
            iconMap.put(url, info);
        }
        for (VCProto.VPBProp prop : (List<VCProto.VPBProp>) list) {
            String src;
            // Only props whose icon or animation name is among the bundled files are touched. A
            // file is copied only when its local path is non-empty and not yet on disk, so a
            // repeat run copies nothing already there.
            if (iconMap.containsKey(prop.iconUrl)) {
                src = GiftPropConverter.getLocalPath(prop.iconUrl);
                if (!TextUtils.isEmpty(src) && !FileUtils.exists(src)) {
                    AssetUtils.copyFile("prefabs_gift" + File.separator + prop.iconUrl, src);
                }
            }
            if (iconMap.containsKey(prop.animateUrl)) {
                src = GiftPropConverter.getLocalPath(prop.animateUrl);
                if (!TextUtils.isEmpty(src) && !FileUtils.exists(src)) {
                    AssetUtils.copyFile("prefabs_gift" + File.separator + prop.animateUrl, src);
                }
            }
        }

        return true;
    }
}
