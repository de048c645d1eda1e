/*
 * Copies the main entry's icon, image, activity and result page URLs, and page title out of an
 * activity response.
 */
package chat.entry;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

public final class MainEntryInfo {
    public final String icon;
    public final String image;
    public final String activityPageUrl;
    public final String resultPageUrl;
    public final String activityPageTitle;

    /**
     * response.mainEntryInfo must be non-null. ActivityEntries only calls this when it is.
     */
    public MainEntryInfo(VCProto.ActivityResponse response) {
        this.icon = response.mainEntryInfo.entryIcon;
        this.image = response.mainEntryInfo.entryImage;
        this.activityPageUrl = response.mainEntryInfo.activityPageUrl;
        this.resultPageUrl = response.mainEntryInfo.resultPageUrl;
        this.activityPageTitle = response.mainEntryInfo.activityPageTitle;
    }
}
