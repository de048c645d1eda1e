package app.config;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;

/**
 * The two static Strings read the app context when the class is first loaded, so App.instance must
 * already be set by then.
 */
public final class ChatConstants {

    public static final String appName = App.instance.getString(R.string.app_name);
    public static final String cachePath = App.instance.getCacheDir().getAbsolutePath() + "/VideoChat/Conversation";

    public final static Integer TYPE_GIF = 2;
    public final static Integer TYPE_TEXT = 1;
    /**
     * Equal to TYPE_TEXT, so the default type is 1.
     */
    public final static Integer TYPE_DEFAULT = TYPE_TEXT;

    /**
     * These int codes overlap: AUDIO and STICKER are both 1, so a single value does not tell them
     * apart.
     */
    public static final int TYPE_VIDEO = 3;
    /** Category id of the local sticker category that MaterialLoader builds (no server category uses it). */
    public static final int localCategoryId = -1;
    public static final int TYPE_AUDIO = 1;
    public static final int TYPE_IMAGE = 2;
    public static final Integer TYPE_NONE = 0;
    public static final int TYPE_STICKER = 1;
    public static final int ACCOUNT_ACTION = 1;
    /** The deal action that unlocks a paid sticker category (id = the category id). */
    public static final int ACTION_UNLOCK_EMOJIS = 2;
    public static final int DEFAULT_ACCOUNT_ACTION = ACCOUNT_ACTION;
    public static final int DEFAULT_IAB_ACTION = 1;
    public static final int ACCOUNT_TYPE = 0;
}
