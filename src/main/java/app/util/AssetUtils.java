/*
 * Copies files or directory trees from the app's assets to the file system, leaving any existing
 * destination file untouched.
 */
package app.util;

import app.context.AppContext;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class AssetUtils {

    // 关闭流
    public static void closeQuietly(Closeable closeable) {
        // Null is ignored, and a failed close is only printed.
        if (closeable == null)
            return;

        try {
            closeable.close();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    /**
     * Names ending in .sticker or .filter, or containing .png, are copied directly. Otherwise a
     * non-empty asset listing marks a directory, which is created and recursed into with
     * "/"-joined child paths, and an empty listing means a file. For example, "models" listing
     * [a.bin] leads to copyAssets("models/a.bin", copyPath + "/a.bin").
     */
    public static void copyAssets(String assetsPath, String copyPath) {
        try {
            if (assetsPath.endsWith(".sticker") || assetsPath.endsWith(".filter") ||
                    assetsPath.contains(".png")) {
                // 如果是资源
                copyFile(assetsPath, copyPath);
            } else {
                String[] files = AppContext.context.getAssets().list(assetsPath);
                if (files.length > 0) { // 如果是目录
                    File fileFolder = new File(copyPath);
                    if (!fileFolder.exists()) {
                        fileFolder.mkdirs();
                    }
                    for (String file : files) {
                        // 递归调用
                        copyAssets(assetsPath + "/" + file, copyPath + "/" + file);
                    }
                } else { // 如果是文件
                    copyFile(assetsPath, copyPath);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * An existing destination is not overwritten. Data moves in 512-byte chunks, and on an
     * IOException the partial destination is deleted.
     */
    public static void copyFile(String assetsFile, String copyFile) {
        File destFile = new File(copyFile);
        if (destFile.exists())
            destFile.getAbsolutePath();
        else {
            InputStream fis = null;
            FileOutputStream fos = null;
            try {
                fis = AppContext.context.getResources().getAssets().open(assetsFile);
                destFile.getParentFile().mkdirs();
                fos = new FileOutputStream(destFile);
                byte[] bytes = new byte[512];
                int i = 0;
                // read returns -1 at end of stream, which ends the loop.
                while ((i = fis.read(bytes)) > 0) {
                    fos.write(bytes, 0, i);
                }
                fos.flush();
                fos.close();
                fis.close();
                destFile.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
                closeQuietly(fos);
                destFile.delete();
            } finally {
                closeQuietly(fis);
                closeQuietly(fos);
            }
        }
    }
}
