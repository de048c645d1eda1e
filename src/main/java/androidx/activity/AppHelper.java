package androidx.activity;

import android.content.Intent;
import android.net.Uri;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.preferences.ConfigPreferences;

import api.AnchorService;
import api.BlockService;
import api.ChatDataSource;
import api.ChatSession;
import api.ChatThreadService;
import api.FileUploadService;
import api.UserService;
import app.settings.MatchDialog;
import co.weldania.core.dao.User;

/**
 * The app's shared helper object: handed to ConfigPreferences as its key crypter, and the home of
 * small static helpers.
 */
public class AppHelper {

    /** Closes each non-null stream, ignoring close failures. */
    public static void closeQuietly(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    // The self-update bookkeeping: versions the user ignored, and versions already notified.

    public static Set<Integer> ignoredVersions() {
        return readVersions("versions_never_remind");
    }

    public static Set<Integer> notifiedVersions() {
        return readVersions("upgrade_notified_versions");
    }

    public static void rememberNotifiedVersion(int versionCode) {
        Set<String> codes = new HashSet<>(ConfigPreferences.getInstance().getStringSet("upgrade_notified_versions", new HashSet<String>()));
        codes.add(String.valueOf(versionCode));
        ConfigPreferences.getInstance().edit().putStringSet("upgrade_notified_versions", codes).apply();
    }

    private static Set<Integer> readVersions(String key) {
        Set<Integer> versions = new HashSet<>();
        for (String code : ConfigPreferences.getInstance().getStringSet(key, new HashSet<String>())) {
            versions.add(Integer.valueOf(code));
        }
        return versions;
    }

    /** Splits a list into pages of 8, two rows of four as the gift and sticker panels show them. */
    public static <T> ArrayList<List<T>> splitIntoPages(List<T> items) {
        ArrayList<List<T>> pages = new ArrayList<>();
        for (int i = 0; i < items.size(); i += 8) {
            pages.add(new ArrayList<>(items.subList(i, Math.min(i + 8, items.size()))));
        }
        return pages;
    }

    /** Opens the given store or download page. */
    public static Intent marketIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    // The chat layer's services, as set up by XMPPModule.activate.

    /** The signed-in user. */
    public static User currentUser() {
        return userService().currentUserModel();
    }

    public static ChatDataSource chatEvents() {
        return MatchDialog.instance.networkAdapter.events;
    }

    public static UserService userService() {
        return MatchDialog.instance.networkAdapter.core;
    }

    public static ChatThreadService threadService() {
        return MatchDialog.instance.networkAdapter.thread;
    }

    public static ChatSession chatSession() {
        return MatchDialog.instance.networkAdapter.auth;
    }

    public static AnchorService anchorService() {
        return MatchDialog.instance.networkAdapter.anchor;
    }

    public static BlockService blockService() {
        return MatchDialog.instance.networkAdapter.blocking;
    }

    public static FileUploadService uploadService() {
        return MatchDialog.instance.networkAdapter.upload;
    }
}
