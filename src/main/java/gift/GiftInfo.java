package gift;

import com.pelvario.live.chat.App;

import java.io.File;

/**
 * Keeps the downloaded material category packages, one folder per category id under
 * files/materials.
 */
public final class GiftInfo {
    public static GiftInfo instance;

    public static GiftInfo getInstance() {
        synchronized (GiftInfo.class) {
            if (instance == null) {
                instance = new GiftInfo();
            }
            return instance;
        }
    }

    /** The folder holding the category packages. */
    public String load() {
        return new File(App.instance.getFilesDir(), "materials").getPath();
    }
}
