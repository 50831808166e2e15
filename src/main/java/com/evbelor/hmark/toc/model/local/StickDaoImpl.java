/*
 * Persists StickEntity rows in tb_stick through a RoomDatabase, with one reusable insertion
 * adapter built in the constructor. insertStick writes through that adapter inside a transaction
 * on CoroutinesRoom's transaction executor and returns the row id. getSticksByMaxPrinterSize binds
 * the size limit into a pooled query, reads the matching rows newest first and maps them into
 * StickEntity objects. It closes the cursor and releases the query in finally.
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

import com.evbelor.hmark.toc.model.entity.StickEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StickDaoImpl implements StickDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<StickEntity> stickInsertionAdapter;

    public StickDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.stickInsertionAdapter = new EntityInsertionAdapter<StickEntity>(database) {
            @Override
            public String createQuery() {
                // The column order id, file_path, printer_size, update_time must match the bind
                // indexes below; a key clash replaces the old row.
                return "INSERT OR REPLACE INTO `tb_stick` (`id`,`file_path`,`printer_size`,`update_time`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    StickEntity entity) {
                statement.bindLong(1, entity.getStickId());
                if (entity.getFilePath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFilePath());
                }
                // The entity's printer dimension is stored in the printer_size column, which is
                // the column the size filter compares.
                statement.bindLong(3, entity.getPrinterDimension());
                statement.bindLong(4, entity.getUpdateTime());
            }
        };
        // Delete statement is created but never kept
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM tb_stick WHERE id =?";
            }
        };
    }

    @Override
    public Object getSticksByMaxPrinterSize(int maxPrinterSize, Continuation<? super List<StickEntity>> continuation) {
        // The upper bound is inclusive: with a limit of 80, sticks of size 50 and 80 are returned
        // and a stick of size 100 is not, with results sorted newest first.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_stick WHERE printer_size <= ? order by update_time desc", 1);
        int _argIndex = 1;
        // Bound on the caller's thread before the Callable is scheduled.
        _statement.bindLong(_argIndex, maxPrinterSize);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<StickEntity>>() {
            @Override
            public List<StickEntity> call() throws Exception {
                Cursor _cursor = HPRTAndroidSDK.BindingAdapters.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
                    final int _cursorIndexOfPrinterSize = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_size");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
                    // The list is empty when no stick fits under the limit.
                    final List<StickEntity> _result = new ArrayList<StickEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StickEntity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpFilePath;
                        if (_cursor.isNull(_cursorIndexOfFilePath)) {
                            _tmpFilePath = null;
                        } else {
                            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                        }
                        final int _tmpPrinterSize;
                        _tmpPrinterSize = _cursor.getInt(_cursorIndexOfPrinterSize);
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        // Constructor order: id, file path, printer size, update time.
                        _item = new StickEntity(_tmpId,_tmpFilePath,_tmpPrinterSize,_tmpUpdateTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released after the cursor is closed, which returns the query to the pool.
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertStick(final StickEntity stickEntity, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.beginTransaction();
                try {
                    // The insert commits only when this line succeeds; an exception skips
                    // setTransactionSuccessful, and endTransaction then rolls back.
                    long _result = stickInsertionAdapter.insertAndReturnId(stickEntity);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
