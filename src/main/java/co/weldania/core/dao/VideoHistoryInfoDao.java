/*
 * Maps VideoHistoryInfo objects to the VIDEO_HISTORY_INFO table for greenDAO's AbstractDao, keyed
 * by the Long id stored in the _id column. Properties, createTable, both bindValues overloads and
 * both readEntity overloads all use one column order: id, userId, jId, videoStartTime,
 * videoEndTime, videoType, source, callType. A column that is added or moved must therefore change
 * every one of them together. Writes go from entity to statement through bindValues, and reads go
 * from cursor to entity through readEntity. After an insert, updateKeyAfterInsert copies the new
 * row id back into the entity.
 */
package co.weldania.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class VideoHistoryInfoDao extends AbstractDao<VideoHistoryInfo, Long>
{

    public static final String TABLENAME = "VIDEO_HISTORY_INFO";

    /**
     * Each Property pairs a zero-based ordinal with the entity field name and the SQL column name.
     * The ordinal is the column's place in the table and the amount readEntity adds to the cursor
     * offset.
     */
    public static class Properties
    {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property JId = new Property(2, String.class, "jId", false, "J_ID");
        public final static Property VideoStartTime = new Property(3, long.class, "videoStartTime", false, "VIDEO_START_TIME");
        public final static Property VideoEndTime = new Property(4, long.class, "videoEndTime", false, "VIDEO_END_TIME");
        public final static Property VideoType = new Property(5, int.class, "videoType", false, "VIDEO_TYPE");
        public final static Property Source = new Property(6, String.class, "source", false, "SOURCE");
        public final static Property CallType = new Property(7, int.class, "callType", false, "CALL_TYPE");
    }

    public VideoHistoryInfoDao(DaoConfig config)
    {
        super(config);
    }

    public VideoHistoryInfoDao(DaoConfig config, DaoSession daoSession)
    {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists)
    {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, so SQLite treats it as the row id and assigns one when no
        // value is bound. J_ID and SOURCE are the only other columns without NOT NULL, matching
        // the two String fields.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_HISTORY_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY UNIQUE ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"J_ID\" TEXT," + // 2: jId
                "\"VIDEO_START_TIME\" INTEGER NOT NULL ," + // 3: videoStartTime
                "\"VIDEO_END_TIME\" INTEGER NOT NULL ," + // 4: videoEndTime
                "\"VIDEO_TYPE\" INTEGER NOT NULL ," + // 5: videoType
                "\"SOURCE\" TEXT," + // 6: source
                "\"CALL_TYPE\" INTEGER NOT NULL );"); // 7: callType
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists)
    {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_HISTORY_INFO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, VideoHistoryInfo entity)
    {
        // A statement object may be reused between entities, so clearing first makes a skipped
        // null id, jId or source bind as NULL rather than keep the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null)
        {
            // Bind indexes are one-based, one more than the Property ordinal: id at ordinal 0 goes
            // to index 1, callType at ordinal 7 to index 8.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());

        String jId = entity.getJId();
        if (jId != null)
        {
            stmt.bindString(3, jId);
        }
        stmt.bindLong(4, entity.getVideoStartTime());
        stmt.bindLong(5, entity.getVideoEndTime());
        stmt.bindLong(6, entity.getVideoType());

        String source = entity.getSource();
        if (source != null)
        {
            stmt.bindString(7, source);
        }
        stmt.bindLong(8, entity.getCallType());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, VideoHistoryInfo entity)
    {
        // Same bindings as the DatabaseStatement overload above; the two must stay in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null)
        {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());

        String jId = entity.getJId();
        if (jId != null)
        {
            stmt.bindString(3, jId);
        }
        stmt.bindLong(4, entity.getVideoStartTime());
        stmt.bindLong(5, entity.getVideoEndTime());
        stmt.bindLong(6, entity.getVideoType());

        String source = entity.getSource();
        if (source != null)
        {
            stmt.bindString(7, source);
        }
        stmt.bindLong(8, entity.getCallType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset)
    {
        // offset is where this entity's columns start in the cursor, which need not be column 0
        // when the query selects other columns first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public VideoHistoryInfo readEntity(Cursor cursor, int offset)
    {
        // Only the nullable columns are checked with isNull; the NOT NULL ones are read directly.
        // With offset 2, userId comes from column 3 and callType from column 9.
        VideoHistoryInfo entity = new VideoHistoryInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // userId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // jId
                cursor.getLong(offset + 3), // videoStartTime
                cursor.getLong(offset + 4), // videoEndTime
                cursor.getInt(offset + 5), // videoType
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // source
                cursor.getInt(offset + 7) // callType
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, VideoHistoryInfo entity, int offset)
    {
        // Fills an existing instance in place through the setters, in the same column order as the
        // constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setJId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVideoStartTime(cursor.getLong(offset + 3));
        entity.setVideoEndTime(cursor.getLong(offset + 4));
        entity.setVideoType(cursor.getInt(offset + 5));
        entity.setSource(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCallType(cursor.getInt(offset + 7));
    }

    @Override
    public final Long updateKeyAfterInsert(VideoHistoryInfo entity, long rowId)
    {
        // Stores the row id SQLite assigned, so hasKey returns true for this entity afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VideoHistoryInfo entity)
    {
        // A null entity yields a null key instead of an exception; hasKey below has no such check.
        if (entity != null)
        {
            return entity.getId();
        }
        else
        {
            return null;
        }
    }

    @Override
    public boolean hasKey(VideoHistoryInfo entity)
    {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable()
    {
        // true because the entity exposes setters, which updateKeyAfterInsert and the in-place
        // readEntity both depend on.
        return true;
    }

}
