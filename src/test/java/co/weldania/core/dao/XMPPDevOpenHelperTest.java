package co.weldania.core.dao;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A chat database of an older version is upgraded so the current DAOs can use it. */
@RunWith(RobolectricTestRunner.class)
public class XMPPDevOpenHelperTest {

    @Test
    public void videoHistoryCanBeSavedAfterUpgradeFromVersion2() {
        Context context = RuntimeEnvironment.getApplication();
        String name = "xmpp-v2.db";
        // a version 2 database: MESSAGE has no CATEGORY_ID and VIDEO_HISTORY_INFO no CALL_TYPE yet
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name), null);
        old.execSQL("CREATE TABLE \"MESSAGE\" (\"_id\" INTEGER PRIMARY KEY, \"TEXT\" TEXT)");
        old.execSQL("CREATE TABLE \"VIDEO_HISTORY_INFO\" (\"_id\" INTEGER PRIMARY KEY UNIQUE ,"
                + "\"USER_ID\" INTEGER NOT NULL ,\"J_ID\" TEXT,\"VIDEO_START_TIME\" INTEGER NOT NULL ,"
                + "\"VIDEO_END_TIME\" INTEGER NOT NULL ,\"VIDEO_TYPE\" INTEGER NOT NULL ,\"SOURCE\" TEXT)");
        old.setVersion(2);
        old.close();

        Database db = new XMPPDevOpenHelper(context, name).getWritableDb();
        VideoHistoryInfoDao dao = new DaoMaster(db).newSession().getVideoHistoryInfoDao();
        VideoHistoryInfo info = new VideoHistoryInfo();
        info.setJId("anchor@pelvario");
        dao.insert(info);
        assertEquals(1, dao.loadAll().size());
    }
}
