/*
 * Holds decoded bitmaps in memory keyed by URL, in one lazily created LruCache whose budget is an
 * eighth of the app's memory class. Entries are weighed by their pixel bytes, so eviction follows
 * bitmap size rather than entry count.
 */
package com.pelvario.live.chat.utility;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.pelvario.live.chat.App;

import android.util.LruCache;

public final class BitmapCache {

    public static BitmapCache instance;
    public final LruCache<String, Bitmap> cache;


    public BitmapCache() {
        int memClass = ((ActivityManager) App.instance.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
        // The integer division happens first: a memory class of 256 MB gives 256 / 8 = 32, then 32
        // * 1024 * 1024 = 33554432 bytes.
        int maxSize = memClass / 8 * 1024 * 1024;
        cache = new LruCache<String, Bitmap>(maxSize) {

            @Override
            public int sizeOf(String key, Bitmap bitmap) {
                // Row bytes times height is the size of the pixel buffer; for example, a 100x100
                // ARGB_8888 bitmap has 400 row bytes and weighs 40000, in the same unit as the
                // byte budget.
                return (bitmap == null ? 0 : bitmap.getRowBytes() * bitmap.getHeight());
            }

            @Override
            public void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
                super.entryRemoved(evicted, key, oldValue, newValue);
            }
        };
    }

    public static synchronized BitmapCache getInstance() {
        if (instance == null) {
            instance = new BitmapCache();
        }
        return instance;
    }

    /**
     * Returns null when the URL has no entry; a hit also marks that entry as most recently used.
     */
    public Bitmap getBitmap(String url) {
        return cache.get(url);
    }
}
