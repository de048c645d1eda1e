package common;

import java.io.File;

import session.UserSession;

/**
 * Checksum sent with an uploaded report file: the MD5 of its contents, or "" when the file cannot
 * be read.
 */
public final class FileChecksum {
    private FileChecksum() {
    }

    public static String compute(File file) {
        try {
            return UserSession.computeFileMd5(file);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
