/*
 * Writes the whole content of an input stream into a file, first making sure the target is a
 * regular file by creating it and any missing parent directories. Once the target is ready, both
 * streams are closed on every exit. The result is false on any preparation or IO failure.
 */
package app.download.core;

import com.pelvario.live.chat.utility.IoUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileCopier {
    /**
     * Chunk size in bytes for each read and write pass, 8192 bytes (8 KiB).
     */
    public static final int BUFFER_SIZE;

    static {
        System.getProperty("line.separator");
        BUFFER_SIZE = 8192;
    }

    public static boolean writeStream(final File file, final FileInputStream inputStream) {
        final int bufferSize = FileCopier.BUFFER_SIZE;
        OutputStream bufferedOutputStream = null;
        boolean fileReady;
        if (file.exists()) {
            fileReady = file.isFile();
        } else {
            final File parentFile = file.getParentFile();
            // A missing parent is created; no parent at all, or a parent that exists but is not a
            // directory, ends the write with false.
            final boolean b = parentFile != null && (parentFile.exists() ? parentFile.isDirectory() : parentFile.mkdirs());
            if (b) {
                try {
                    fileReady = file.createNewFile();
                } catch (IOException ex) {
                    ex.printStackTrace();
                    fileReady = false;
                }
            } else {
                fileReady = false;
            }
        }
        if (!fileReady) {
            return false;
        }
        try {
            try {
                // Opening with append set to false truncates an existing file, so its old content
                // is replaced rather than extended.
                bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file, false));
                final byte[] array = new byte[bufferSize];
                while (true) {
                    // Copies chunk by chunk until read returns -1; a 20000-byte input takes three
                    // passes of 8192, 8192 and 3616 bytes.
                    final int read = inputStream.read(array, 0, bufferSize);
                    if (read == -1) {
                        break;
                    }
                    bufferedOutputStream.write(array, 0, read);
                }
            } catch (IOException ex2) {
                ex2.printStackTrace();
                return false;
            }
        } finally {
            // Closing runs here on success too, and closing the buffered stream also flushes its
            // last partial chunk; the caller's input stream is closed as well, so it cannot be
            // reused afterwards.
            IoUtils.closeQuietly(inputStream);
            IoUtils.closeQuietly(bufferedOutputStream);
        }
        return true;
    }
}
