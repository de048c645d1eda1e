/*
 * Loads the root directory name from resources when the class is first initialized. App.instance
 * must be set before that happens.
 */
package app.media;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;

public final class StorageConfig {
    public static final String rootDirName = App.instance.getString(R.string.root_dir_name);
}
