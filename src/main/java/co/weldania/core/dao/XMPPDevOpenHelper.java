/*
 * Upgrades the app's SQLite schema one step at a time, choosing the steps by the version the
 * database starts from. It does this without calling the parent DevOpenHelper's own upgrade.
 */
package co.weldania.core.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

public class XMPPDevOpenHelper extends DaoMaster.DevOpenHelper {

    public XMPPDevOpenHelper(Context context, String name) {
        super(context, name);
    }

    public XMPPDevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Moving to the same version or a lower one leaves the schema untouched.
        if(newVersion <= oldVersion) {
            return;
        }

        // Each case ends in break, so a version-1 database gets only the table migration and a
        // version-2 database gets both added columns; any other starting version changes nothing.
        switch (oldVersion) {
            case 1:
                MigrationHelper.migrate(db,
                        MessageDao.class,
                        ContactLinkDao.class,
                        UserDao.class,
                        VideoHistoryInfoDao.class,
                        UserThreadLinkDao.class,
                        ThreadDao.class,
                        FollowerLinkDao.class,
                        LinkedAccountDao.class);
                break;
            case 2:
                UpgradeDBHelper.addCategoryColumnToMessage(db);
                UpgradeDBHelper.addCallTypeColumnToHistory(db);
                break;
            case 3:
                UpgradeDBHelper.addCallTypeColumnToHistory(db);
                break;
        }
    }
}
