package download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a url over HTTP into a file.
 */
public final class Downloader {

    public interface Progress {
        void onProgress(int completeSize, int totalSize);
    }

    /** Downloads on the calling thread; the file is replaced only when the whole body arrived. */
    public static void downloadTo(String url, String path) throws IOException {
        downloadTo(url, path, null);
    }

    public static void downloadTo(String url, String path, Progress progress) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        File target = new File(path);
        File part = new File(path + ".part");
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            int total = connection.getContentLength();
            File parent = target.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            int done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (progress != null) {
                        progress.onProgress(done, total);
                    }
                }
            }
            if (total >= 0 && done != total) {
                throw new IOException("Got " + done + " of " + total + " bytes from " + url);
            }
            if (target.exists() && !target.delete() || !part.renameTo(target)) {
                throw new IOException("Can't write " + path);
            }
        } finally {
            part.delete();
            connection.disconnect();
        }
    }
}
