package androidx.activity;

import java.io.Closeable;
import java.io.IOException;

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
public class u6e5u6dc_2 {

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

    // The chat layer's services, as set up by XMPPModule.activate.

    /** The signed-in user. */
    public static User ۥ٘() {
        return ۥۛ().currentUserModel();
    }

    public static ChatDataSource ۦۡ() {
        return MatchDialog.instance.networkAdapter.events;
    }

    public static UserService ۥۛ() {
        return MatchDialog.instance.networkAdapter.core;
    }

    public static ChatThreadService ۦۘ() {
        return MatchDialog.instance.networkAdapter.thread;
    }

    public static ChatSession ۦؚ() {
        return MatchDialog.instance.networkAdapter.auth;
    }

    public static AnchorService ۥۤ() {
        return MatchDialog.instance.networkAdapter.anchor;
    }

    public static BlockService ۥۜ() {
        return MatchDialog.instance.networkAdapter.blocking;
    }

    public static FileUploadService ۦۙ() {
        return MatchDialog.instance.networkAdapter.upload;
    }
}
