/*
 * Records template search terms with their update time in tb_template_search_history, and reads or
 * wipes them through a RoomDatabase. The constructor builds a reusable insert adapter and a
 * reusable DELETE that has no WHERE clause. Writes run inside a transaction on CoroutinesRoom's
 * transaction executor. The read maps every row into a TemplateSearchHistoryEntity, newest first,
 * and frees its cursor and pooled query in finally.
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

import com.evbelor.hmark.toc.model.entity.TemplateSearchHistoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TemplateSearchHistoryDaoImpl implements TemplateSearchHistoryDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<TemplateSearchHistoryEntity> searchHistoryInsertionAdapter;

    private final SharedSQLiteStatement searchHistoryDeleteAdapter;

    public TemplateSearchHistoryDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.searchHistoryInsertionAdapter = new EntityInsertionAdapter<TemplateSearchHistoryEntity>(database) {
            @Override
            public String createQuery() {
                // If search is the table's key, repeating a term replaces its row, and the newer
                // update_time moves it to the front of getAllSearchHistory.
                return "INSERT OR REPLACE INTO `tb_template_search_history` (`search`,`update_time`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    TemplateSearchHistoryEntity entity) {
                if (entity.getSearch() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getSearch());
                }
                statement.bindLong(2, entity.getUpdateTime());
            }
        };
        this.searchHistoryDeleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // With no WHERE clause, every row in the table is removed.
                return "DELETE FROM tb_template_search_history";
            }
        };
    }

    @Override
    public Object clearSearchHistory(Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Nothing is bound, because the statement has no placeholders.
                final SupportSQLiteStatement _stmt = searchHistoryDeleteAdapter.acquire();
                database.beginTransaction();
                try {
                    // Returns the count of rows deleted, which is 0 on an already empty table.
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    // The statement is returned to the shared slot only after the transaction
                    // ends.
                    searchHistoryDeleteAdapter.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllSearchHistory(Continuation<? super List<TemplateSearchHistoryEntity>> continuation) {
        // Entries updated at 10, 30 and 20 come back as 30, 20, 10.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_template_search_history order by update_time desc", 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<TemplateSearchHistoryEntity>>() {
            @Override
            public List<TemplateSearchHistoryEntity> call() throws Exception {
                Cursor _cursor = HPRTAndroidSDK.BindingAdapters.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
                    final List<TemplateSearchHistoryEntity> _result = new ArrayList<TemplateSearchHistoryEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TemplateSearchHistoryEntity _item;
                        final String _tmpSearch;
                        if (_cursor.isNull(_cursorIndexOfSearch)) {
                            _tmpSearch = null;
                        } else {
                            _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
                        }
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        // Null search text stays null; update_time is read as a long.
                        _item = new TemplateSearchHistoryEntity(_tmpSearch,_tmpUpdateTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertSearchHistory(final TemplateSearchHistoryEntity history,
            Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.beginTransaction();
                try {
                    // Returns the row id of the written row, or -1 if nothing was written.
                    long _result = searchHistoryInsertionAdapter.insertAndReturnId(history);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
