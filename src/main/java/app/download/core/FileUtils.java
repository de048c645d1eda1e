/*
 * Path helpers for the download code: string paths go through toFile, which turns blank input into
 * null, before existence checks, copying, directory creation or recursive deletion act on them.
 * copyFile validates the source and target, then hands the byte transfer to
 * FileCopier.writeStream. When the target already exists, copyFile reports it through CopyCallback
 * and leaves the file as it is. md5 stands apart from the file helpers and produces a lowercase
 * hex string.
 */
package app.download.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import util.ImageLoader;

public final class FileUtils
{
    static {
        System.getProperty("line.separator");
    }
    
    public static boolean exists(final String s) {
        final File file = toFile(s);
        // A null from toFile means a blank path, which counts as not existing.
        return file != null && file.exists();
    }
    
    public static File toFile(final String s) {
        // null, empty or whitespace-only paths give no file
        boolean blank = true;
        if (s != null) {
            final int length = s.length();
            for (int i = 0; i < length; ++i) {
                if (!Character.isWhitespace(s.charAt(i))) {
                    blank = false;
                    break;
                }
            }
        }
        File file = null;
        if (!blank) {
            file = new File(s);
        }
        return file;
    }
    
    public static String md5(final String s) {
        try {
            // getBytes uses the platform default charset, so non-ASCII input is hashed in that
            // encoding; a null argument throws here.
            final byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes());
            String str = "";
            for (int i = 0; i < digest.length; ++i) {
                String string = Integer.toHexString(digest[i] & 0xFF);
                // Pads single-digit values so every byte gives two characters: 0x0A gives "a" and
                // becomes "0a", making the result 32 characters for the 16-byte digest.
                if (string.length() == 1) {
                    string = "0" + string;
                }
                str += string;
            }
            return str;
        }
        catch (NoSuchAlgorithmException ex) {
            ImageLoader.logError(ex);
            // If MD5 is unavailable, the input string itself is returned instead of a hex digest.
            return s;
        }
    }
    
    public static boolean copyFile(final String s, final String s2, final CopyCallback copyCallback) {
        final File file = toFile(s);
        final File file2 = toFile(s2);
        boolean b = false;
        if (file != null) {
            if (file2 != null) {
                // Copying a file onto itself is refused; so are a missing source and a source that
                // is a directory, and all three return false.
                if (!file.equals(file2)) {
                    if (file.exists()) {
                        if (file.isFile()) {
                            if (file2.exists()) {
                                // An existing target is left untouched and counts as success; the
                                // callback, if given, is the only sign that nothing was copied.
                                if (copyCallback != null) {
                                    copyCallback.onTargetExists();
                                }
                                b = true;
                            }
                            else {
                                final File parentFile = file2.getParentFile();
                                // A null parent, a parent that is not a directory, or a failed
                                // mkdirs returns false before any stream is opened.
                                if (parentFile == null || (parentFile.exists() ? !parentFile.isDirectory() : !parentFile.mkdirs())) {
                                    return false;
                                }
                                try {
                                    // writeStream closes the FileInputStream opened here, so this
                                    // method does not close it.
                                    return FileCopier.writeStream(file2, new FileInputStream(file));
                                }
                                catch (FileNotFoundException ex) {
                                    ex.printStackTrace();
                                    return false;
                                }
                            }
                        }
                    }
                }
            }
        }
        return b;
    }
    
    public static void createDirectory(final String s) {
        final File file = toFile(s);
        if (file == null) {
            return;
        }
        if (!file.exists()) {
            // Missing directories are created together with any missing parents; an existing path
            // is left as it is.
            file.mkdirs();
        }
        else {
            file.isDirectory();
        }
    }
    
    public static boolean deleteRecursively(final File file) {
        // A path that is already gone counts as deleted, while a plain file passed at the top
        // level returns false without being removed.
        if (!file.exists()) {
            return true;
        }
        if (!file.isDirectory()) {
            return false;
        }
        final File[] listFiles = file.listFiles();
        // listFiles gives null on an IO error, in which case the loop is skipped and the final
        // delete decides the result.
        if (listFiles != null && listFiles.length != 0) {
            for (final File file2 : listFiles) {
                if (file2.isFile()) {
                    // Stops at the first entry that cannot be removed, leaving the rest of the
                    // tree in place and returning false.
                    if (!file2.delete()) {
                        return false;
                    }
                    continue;
                }
                else if (file2.isDirectory() && !deleteRecursively(file2)) {
                    return false;
                }
            }
        }
        // The directory itself is removed last, because File.delete only removes empty
        // directories.
        return file.delete();
    }
    
    public interface CopyCallback
    {
        /**
         * Called by copyFile when the target already exists and no copy is made.
         */
        void onTargetExists();
    }
}
