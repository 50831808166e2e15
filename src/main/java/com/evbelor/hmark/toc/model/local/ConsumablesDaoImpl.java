/*
 * Stores and reads ConsumablesEntity rows in tb_consumables through one RoomDatabase. The
 * constructor builds an insertion adapter once. insertConsumable runs that adapter inside a
 * transaction on CoroutinesRoom's transaction executor and returns the new row id. The two reads
 * acquire a pooled RoomSQLiteQuery, bind its arguments before handing a Callable to
 * CoroutinesRoom, and copy each cursor row field by field into a ConsumablesEntity. Each read
 * closes its cursor and releases its query in a finally block, so the pooled object goes back even
 * when mapping throws.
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

import com.evbelor.hmark.toc.model.entity.ConsumablesEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConsumablesDaoImpl implements ConsumablesDao {
    // Shared by the adapter, every query and every transaction; all work in this class goes
    // through this one database.
    private final RoomDatabase database;

    // Compiled once per DAO and reused for every insert; its bind order must match the column list
    // in createQuery.
    private final EntityInsertionAdapter<ConsumablesEntity> consumableInsertionAdapter;

    public ConsumablesDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.consumableInsertionAdapter = new EntityInsertionAdapter<ConsumablesEntity>(database) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a row that clashes on a primary or unique key is deleted
                // and the new one written, so saving an existing entity overwrites it instead of
                // failing.
                return "INSERT OR REPLACE INTO `tb_consumables` (`id`,`name`,`dimension`,`file_path`,`width`,`height`,`update_time`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    ConsumablesEntity entity) {
                // Indexes are 1-based and follow the column list: 1 id, 2 name, 3 dimension, 4
                // file_path, 5 width, 6 height, 7 update_time.
                statement.bindLong(1, entity.getEntityId());
                // Name and file path may be null and are bound as SQL NULL; the numeric fields are
                // primitives and are always bound as values.
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                statement.bindLong(3, entity.getDimension());
                if (entity.getFilePath() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getFilePath());
                }
                statement.bindLong(5, entity.getWidth());
                statement.bindLong(6, entity.getHeight());
                statement.bindLong(7, entity.getUpdateTime());
            }
        };
        // Delete statement is created but never kept
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM tb_consumables WHERE id =?";
            }
        };
    }

    @Override
    public Object insertConsumable(final ConsumablesEntity consumablesEntity,
            Continuation<? super Long> continuation) {
        // Passing true asks CoroutinesRoom to run the Callable on the database's transaction
        // executor; the returned Object is either the row id or the coroutine suspension marker.
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // The insert commits only if setTransactionSuccessful is reached; an exception
                // from the insert skips it, and endTransaction in finally then rolls the change
                // back.
                database.beginTransaction();
                try {
                    // insertAndReturnId yields the SQLite row id of the written row, or -1 if no
                    // row was written.
                    long _result = consumableInsertionAdapter.insertAndReturnId(consumablesEntity);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getConsumablesByDimension(int dimension, Continuation<? super List<ConsumablesEntity>> continuation) {
        // Rows come back newest first: for update_time values 100, 300 and 200 within one
        // dimension, the list order is 300, 200, 100.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_consumables WHERE dimension = ? order by update_time desc", 1);
        int _argIndex = 1;
        // The argument is bound here, on the caller's thread, before the Callable runs; the query
        // has one placeholder, so the index is 1.
        _statement.bindLong(_argIndex, dimension);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        // Passing false makes this a plain read with no transaction; the CancellationSignal is
        // handed to CoroutinesRoom, which signals it if the coroutine is cancelled.
        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<ConsumablesEntity>>() {
            @Override
            public List<ConsumablesEntity> call() throws Exception {
                // The cursor obtained here is closed in the finally below, whatever happens while
                // rows are mapped.
                Cursor _cursor = HPRTAndroidSDK.BindingAdapters.query(database, _statement, false, null);
                try {
                    // Columns are looked up by name once, outside the loop; a missing column makes
                    // getColumnIndexOrThrow throw, and the finally block still cleans up.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDimension = CursorUtil.getColumnIndexOrThrow(_cursor, "dimension");
                    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
                    // Pre-sized to the row count; an empty table or an unmatched dimension gives
                    // an empty list, never null.
                    final List<ConsumablesEntity> _result = new ArrayList<ConsumablesEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ConsumablesEntity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        // Nullable text columns are checked with isNull first, so a SQL NULL maps
                        // to a Java null.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final int _tmpDimension;
                        _tmpDimension = _cursor.getInt(_cursorIndexOfDimension);
                        final String _tmpFilePath;
                        if (_cursor.isNull(_cursorIndexOfFilePath)) {
                            _tmpFilePath = null;
                        } else {
                            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                        }
                        final int _tmpWidth;
                        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                        final int _tmpHeight;
                        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                        final long _tmpUpdateTime;
                        // update_time is read as a long, matching the long it was bound from;
                        // reading it as an int would truncate values above Integer.MAX_VALUE.
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        // The constructor argument order matches the insert's column order: id,
                        // name, dimension, file path, width, height, update time.
                        _item = new ConsumablesEntity(_tmpId,_tmpName,_tmpDimension,_tmpFilePath,_tmpWidth,_tmpHeight,_tmpUpdateTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the query is released, because release returns
                    // the query object to a shared pool where another caller may rebind it.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override // com.evbelor.hmark.toc.model.local.ConsumablesDao
    public Object getConsumableByIdAndDimension(int id, int dimension, Continuation<? super ConsumablesEntity> continuation) {
        // Uses the same ordering as the list query; only the first row is read, so when several
        // rows match, the most recently updated one is returned.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_consumables WHERE id = ? and dimension = ? order by update_time desc", 2);
        // Placeholders are filled in order: 1 is the id and 2 is the dimension.
        statement.bindLong(1, (long) id);
        statement.bindLong(2, (long) dimension);
        // Runs as a plain read, outside a transaction, with a signal CoroutinesRoom trips on
        // cancellation.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<ConsumablesEntity>() {

            public ConsumablesEntity call() throws Exception {
                Cursor cursor = HPRTAndroidSDK.BindingAdapters.query(database, statement, false, null);
                try {
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int indexOfDimension = CursorUtil.getColumnIndexOrThrow(cursor, "dimension");
                    int indexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "file_path");
                    int indexOfWidth = CursorUtil.getColumnIndexOrThrow(cursor, "width");
                    int indexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                    int indexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
                    ConsumablesEntity consumablesEntity = null;
                    // moveToFirst is false when nothing matches, which leaves the result null; for
                    // example, id 5 with dimension 2 returns null when the only row for id 5 has
                    // dimension 3.
                    if (cursor.moveToFirst()) {
                        ConsumablesEntity firstRow = new ConsumablesEntity(cursor.getInt(indexOfId), cursor.isNull(indexOfName) ? null : cursor.getString(indexOfName), cursor.getInt(indexOfDimension), cursor.isNull(indexOfFilePath) ? null : cursor.getString(indexOfFilePath), cursor.getInt(indexOfWidth), cursor.getInt(indexOfHeight), cursor.getLong(indexOfUpdateTime));
                        consumablesEntity = firstRow;
                    }
                    return consumablesEntity;
                } finally {
                    // As in the list query, the query is released only after the cursor is closed.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }
}
