/*
 * Stream helpers that close without surfacing IOException and recursively add a file or folder
 * tree to a caller-owned ZipOutputStream. The stream is left open for more entries.
 */
package com.pelvario.live.chat.utility;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class IoUtils {

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }

    public static void closeInputStream(InputStream is) {
        if (is != null) {
            IoUtils.closeQuietly(is);
        }
    }

    public static void addToZip(File source, ZipOutputStream zos, String path) throws FileNotFoundException, IOException {
        // Builds the entry name from the parent path. Path "" with file "a.txt" gives "a.txt", and
        // path "docs" gives "docs" + separator + "a.txt". A blank path adds no separator, but its
        // spaces stay in the name.
        path = path + (path.trim().length() == 0 ? "" : File.separator) + source.getName();
        // Directories add no entry of their own, only their files, so an empty directory leaves
        // nothing in the archive.
        if (source.isDirectory()) {
            for (File nestedFile : source.listFiles())
                addToZip(nestedFile, zos, path);
        } else {
            // 0x100000 is a 1 MiB copy buffer, allocated once for each file.
            byte[] buffer = new byte[0x100000];
            InputStream is = null;
            try {
                is = new BufferedInputStream(new FileInputStream(source), 0x100000);
                ZipEntry entry = new ZipEntry(path);
                zos.putNextEntry(entry);
                int count;
                while ((count = is.read(buffer)) != -1)
                    zos.write(buffer, 0, count);

            } finally {
                // The input is closed before closeEntry; if copying throws, the exception
                // propagates and flush and closeEntry are skipped.
                IoUtils.closeInputStream(is);
            }
            zos.flush();
            zos.closeEntry();
        }
    }
}
