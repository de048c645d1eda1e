/*
 * Stores response bytes as files in a "response" folder under the app's cache directory, one file
 * per key, named by the key's MD5 hex digest. Reads go through openEntry, which hashes the key the
 * same way, so each key maps to one file. Writes are handed to an AddFriendAction that runs as a
 * Completable on the io scheduler. App.instance must be set before the instance is first used.
 */
package com.pelvario.live.chat.utility;

import com.pelvario.live.chat.App;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import app.chat.entry.AddFriendAction;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class ResponseCache {

    public static ResponseCache instance;
    public final File cacheDir;

    public ResponseCache() {
        cacheDir = new File(App.instance.getCacheDir(), "response");
        //noinspection ResultOfMethodCallIgnored
        cacheDir.mkdirs();
    }

    public static ResponseCache getInstance() {
        if (instance == null) {
            synchronized (ResponseCache.class) {
                if (instance == null) {
                    instance = new ResponseCache();
                }
            }
        }
        return instance;
    }

    /**
     * Unlike IoUtils.closeQuietly, this prints the stack trace of a close failure.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns 32 lowercase hex characters, two for each digest byte; the text is encoded with the
     * platform default charset before hashing.
     */
    public static String md5(String text) {
        String result = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(text.getBytes());
            byte[] bytes = digest.digest();
            StringBuilder builder = new StringBuilder();
            for (byte byt : bytes) {
                // Masking with 0xFF turns a signed byte such as -1 into 255, giving "ff" instead
                // of the eight-character hex of a negative int.
                String hex = Integer.toHexString(byt & 0xFF);
                // Single-digit values are left-padded, so byte 10 becomes "0a" and every byte
                // stays two characters wide.
                if (hex.length() == 1) {
                    builder.append('0');
                }
                builder.append(hex);
            }
            result = builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // 发生异常返回 hashCode
            result = String.valueOf(text.hashCode());
        }
        return result;
    }

    public byte[] readBytes(String key) {
        FileInputStream stream = null;
        try {
            stream = openEntry(key);
            // available() only sets the buffer's starting capacity; the loop below reads until the
            // end of the stream either way.
            ByteArrayOutputStream bos = new ByteArrayOutputStream(stream.available());
            byte[] temp = new byte[0x1000];
            int bytes;
            while ((bytes = stream.read(temp)) != -1) {
                bos.write(temp, 0, bytes);
            }
            return bos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(stream);
        }
    }

    public FileInputStream openEntry(String url) throws FileNotFoundException {
        File targetFile = new File(cacheDir, md5(url));
        return new FileInputStream(targetFile);
    }

    /**
     * The work is subscribed on the io scheduler, so put returns without waiting for it, and an
     * immediate readBytes for the same key may still miss. The observer ignores completion and
     * errors alike.
     */
    public void put(String key, byte[] value) {
        Completable.create(new AddFriendAction(2, this, key, value))
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
