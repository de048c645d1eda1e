/*
 * Groups the string tags for WebRTC call sources into two sets. Each set has a source-retained
 * StringDef annotation, so lint can check String parameters against the allowed values.
 */
package co.weldania.xmpp.webrtc.NS;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class WEBRTCNS {

    public static final class SOURCENS {

        @Retention(RetentionPolicy.SOURCE)
        @StringDef({NONE,FRIENDS,MATCH,SOURCE_TYPE_PRIVATE,SOURCE_TYPE_MATCH,GODDESS_WALL,SOURCE_TYPE_FLASH})
        public @interface SOURCETYPE{}

        /**
         * NONE here is normal, while NONE in GPHONENS is the empty string; the two sets share the
         * values friends, match and goddess_wall.
         */
        public static final String NONE = "normal";

        public static final String FRIENDS = "friends";

        public static final String MATCH = "match";

        public static final String SOURCE_TYPE_PRIVATE = "private_video";

        //猜配对
        public static final String SOURCE_TYPE_MATCH = "match_flash";

        public static final String GODDESS_WALL = "goddess_wall";

        //闪聊
        public static final String SOURCE_TYPE_FLASH = "flash_video";

    }

    //webrtc type for gphone
    public static final class GPHONENS {
        @Retention(RetentionPolicy.SOURCE)
        @StringDef({NONE, FRIENDS, MATCHF, MATCHG, GODDESSWALL})
        public @interface GPHONETYPE {

        }

        public static final String GODDESSWALL = "goddess_wall";

        public static final String NONE = "";
        public static final String FRIENDS = "friends";
        public static final String MATCHF = "match";
        /**
         * Only this set has the match_goddess value.
         */
        public static final String MATCHG = "match_goddess";

    }


}
