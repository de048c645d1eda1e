package co.weldania.core.dao;

import org.greenrobot.greendao.database.Database;

/**
 * Single-step schema changes between consecutive database versions.
 */
public final class UpgradeDBHelper {
    private UpgradeDBHelper() {
    }

    public static void addCategoryColumnToMessage(Database db) {
        db.execSQL("ALTER TABLE \"MESSAGE\" ADD COLUMN \"CATEGORY_ID\" INTEGER NOT NULL DEFAULT 0");
    }

    public static void addCallTypeColumnToHistory(Database db) {
        db.execSQL("ALTER TABLE \"VIDEO_HISTORY_INFO\" ADD COLUMN \"CALL_TYPE\" INTEGER NOT NULL DEFAULT 0");
    }
}
