package com.pelvario.live.chat.utility;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.pelvario.live.chat.App;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Screenshot events: while listeners are registered, watches the image store and tells the most
 * recently registered listener about each new image whose path names it a screenshot.
 */
public final class EventBus {

    public interface OnShotListener {
        void onShot(Uri uri);
    }

    public interface ScreenShotListener extends OnShotListener {
    }

    public static final class Holder {
        public static final EventBus INSTANCE = new EventBus();
    }

    public final ArrayList<OnShotListener> listeners = new ArrayList<>();
    private ContentObserver observer;
    private String lastShotPath;

    public static EventBus getInstance() {
        return Holder.INSTANCE;
    }

    public void register(OnShotListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        if (observer == null) {
            observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
                @Override
                public void onChange(boolean selfChange) {
                    checkLatestImage();
                }
            };
            App.instance.getContentResolver().registerContentObserver(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
        }
    }

    public void unregister(OnShotListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty() && observer != null) {
            App.instance.getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
    }

    /** Passes the newest image to the last listener when its path contains "screenshot". */
    public void checkLatestImage() {
        try (Cursor cursor = App.instance.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst() || listeners.isEmpty()) {
                return;
            }
            String path = cursor.getString(0);
            if (path != null && path.toLowerCase(Locale.US).contains("screenshot") && !path.equals(lastShotPath)) {
                lastShotPath = path;
                listeners.get(listeners.size() - 1).onShot(Uri.fromFile(new File(path)));
            }
        } catch (SecurityException e) {
            // Without storage permission no screenshot can be seen.
        }
    }
}
