/*
 * Persists FontEntity rows in tb_font through a RoomDatabase. The constructor builds a reusable
 * insertion adapter and a reusable delete statement. Writes run inside a transaction through
 * CoroutinesRoom with the transaction flag set. The read uses a pooled RoomSQLiteQuery and maps
 * its cursor rows into FontEntity objects. Each method releases what it acquired in a finally
 * block, so a failure does not leave a statement checked out.
 */
package com.evbelor.hmark.toc.model.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evbelor.hmark.toc.model.entity.FontEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FontDaoImpl implements FontDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<FontEntity> fontInsertionAdapter;

    // A compiled DELETE shared across calls; each use must acquire it before binding and release
    // it afterwards.
    private final SharedSQLiteStatement fontDeleteAdapter;

    public FontDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.fontInsertionAdapter = new EntityInsertionAdapter<FontEntity>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, which lets an auto-assigned key column
                // choose the value; a non-zero id such as 7 is kept and, under INSERT OR REPLACE,
                // overwrites any row holding the same key.
                return "INSERT OR REPLACE INTO `tb_font` (`name`,`filePath`,`id`,`update_time`) VALUES (?,?,nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    FontEntity entity) {
                // Bind order follows the column list: 1 name, 2 filePath, 3 id, 4 update_time;
                // null strings become SQL NULL.
                if (entity.getFontName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getFontName());
                }
                if (entity.getFilePath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFilePath());
                }
                statement.bindLong(3, entity.getFontId());
                statement.bindLong(4, entity.getUpdateTime());
            }
        };
        this.fontDeleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM tb_font WHERE id =?";
            }
        };
    }

    @Override
    public Object deleteFontById(final int fontId, Continuation<? super Integer> continuation) {
        // A delete is a write, so it runs on the transaction executor with the transaction flag
        // set.
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // acquire hands out the shared compiled statement, or a fresh one while the shared
                // one is in use, so the id must be rebound on every call.
                final SupportSQLiteStatement _stmt = fontDeleteAdapter.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, fontId);
                database.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of rows removed; the result is 0 when
                    // no row has that id.
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    // The statement is released only after the transaction ends, so no other
                    // caller can rebind it while this delete is still in progress.
                    fontDeleteAdapter.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertFont(final FontEntity fontEntity,
            Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.beginTransaction();
                try {
                    // Returns the SQLite row id of the written row, or -1 if nothing was written.
                    long _result = fontInsertionAdapter.insertAndReturnId(fontEntity);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllFonts(Continuation<? super List<FontEntity>> continuation) {
        // The query has no ORDER BY, so fonts come back in whatever order SQLite returns them;
        // nothing is bound, so the argument count is 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_font", 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<FontEntity>>() {
            @Override
            public List<FontEntity> call() throws Exception {
                Cursor _cursor = HPRTAndroidSDK.BindingAdapters.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                    // Columns are resolved by name, so their position in the table does not
                    // matter, but a renamed column makes this call throw.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
                    final List<FontEntity> _result = new ArrayList<FontEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FontEntity _item;
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpFilePath;
                        if (_cursor.isNull(_cursorIndexOfFilePath)) {
                            _tmpFilePath = null;
                        } else {
                            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                        }
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        // FontEntity takes name, file path, id and update time, in the same order
                        // the insert binds them.
                        _item = new FontEntity(_tmpName,_tmpFilePath,_tmpId,_tmpUpdateTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed first, and then the pooled query is released.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
