/*
 * Copies a StoryTrackParams object into a Bundle under fixed string keys so the values can travel
 * as extras. The copy is taken once, in the constructor.
 */
package story.track;

import android.os.Bundle;

public final class ChannelExtras {
    public final Bundle bundle = new Bundle();

    /**
     * Fields are read only here, so reassigning a params field afterwards does not change the
     * bundle.
     */
    public ChannelExtras(StoryTrackParams standardParams) {
        this.bundle.putString("source", standardParams.source);
        this.bundle.putString("targetJid", standardParams.targetJid);
        this.bundle.putString("story_id", standardParams.storyId);
        this.bundle.putString("step", standardParams.step);
        this.bundle.putString("root", standardParams.root);
        this.bundle.putString("source_type", standardParams.sourceType);
        this.bundle.putString("activityName", standardParams.activityName);
        this.bundle.putString("sid", standardParams.sid);
    }

    public static final class StoryTrackParams {
        public String activityName;
        public String root;
        /**
         * Only sourceType and sid default to empty strings; any other unset field goes into the
         * bundle as null.
         */
        public String sourceType = "";
        public String sid = "";
        public String source;
        public String step;
        public String storyId;
        public String targetJid;
    }
}
