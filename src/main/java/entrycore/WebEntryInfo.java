package entrycore;

import android.text.TextUtils;

import chat.entry.ActivityEntries;
import chat.entry.MainEntryInfo;

/**
 * The main entry of an activity: its images and the pages it opens (the activity page, and the
 * result page of a kind-1 entry).
 */
public final class WebEntryInfo extends TitledEntryInfo {
    public final Config config;

    public WebEntryInfo(int kind, Config config, String title) {
        super(1, true, title, config.label, kind);
        this.config = config;
    }

    /** Null when the activity has no main entry; kind 1 when it names a result page. */
    public static WebEntryInfo from(ActivityEntries entries) {
        if (entries == null || !entries.hasMainEntry()) {
            return null;
        }
        MainEntryInfo main = entries.getMainEntry();
        Config config = new Config();
        config.iconUrl = main.icon;
        config.imageUrl = main.image;
        config.link = main.activityPageUrl;
        config.url = main.resultPageUrl;
        config.label = main.activityPageTitle;
        return new WebEntryInfo(TextUtils.isEmpty(main.resultPageUrl) ? 0 : 1, config, main.activityPageTitle);
    }

    public boolean isValid() {
        return config != null;
    }

    public Config getConfig() {
        return config;
    }

    /**
     * iconUrl: the first-show button's image; imageUrl: the entry icon's; link: the activity page;
     * url: the result page; label: the pages' title.
     */
    public static final class Config {
        public String iconUrl;
        public String imageUrl;
        public String link;
        public String url;
        public String label;
    }
}
