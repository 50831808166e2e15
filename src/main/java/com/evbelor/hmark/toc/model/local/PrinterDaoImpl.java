/*
 * Persists PrinterEntity rows in tb_printer through one RoomDatabase and deletes them by the mac
 * column. Insert and read each come in two forms: a suspend-style one that hands a Callable to
 * CoroutinesRoom, and a blocking one that does the same work on the caller's thread. Both insert
 * forms share one insertion adapter and run it inside a transaction. Both read forms issue the
 * same SELECT ordered by update_time descending and build a PrinterEntity per row. Pooled queries,
 * shared statements and cursors are all given back in finally blocks.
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

import com.evbelor.hmark.toc.model.entity.PrinterEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrinterDaoImpl implements PrinterDao {
    private final RoomDatabase database;

    // Used by both insertPrinter and insertPrinterBlocking, so any change to its SQL or bind order
    // affects both.
    private final EntityInsertionAdapter<PrinterEntity> printerInsertionAdapter;

    private final SharedSQLiteStatement printerDeleteAdapter;

    public PrinterDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.printerInsertionAdapter = new EntityInsertionAdapter<PrinterEntity>(database) {
            @Override
            public String createQuery() {
                // A row that clashes on a primary or unique key is replaced, so the old row gives
                // way to the new values, including the new update_time.
                return "INSERT OR REPLACE INTO `tb_printer` (`mac`,`name`,`printer_model`,`printer_model_in`,`printer_sn`,`update_time`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    PrinterEntity entity) {
                // Every text field may be null and is then bound as NULL; the bind order is mac,
                // name, printer_model, printer_model_in, printer_sn, update_time.
                if (entity.getMac() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getMac());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getPrinterModel() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getPrinterModel());
                }
                if (entity.getPrinterModelIn() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getPrinterModelIn());
                }
                if (entity.getPrinterSN() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getPrinterSN());
                }
                statement.bindLong(6, entity.getUpdateTime());
            }
        };
        this.printerDeleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The trailing space in the SQL has no effect on the match.
                return "DELETE FROM tb_printer WHERE mac =? ";
            }
        };
    }

    @Override
    public Object deletePrinterByMac(final String mac, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final SupportSQLiteStatement _stmt = printerDeleteAdapter.acquire();
                int _argIndex = 1;
                // A null mac is bound as NULL, and because mac = NULL is never true in SQL, such a
                // call deletes nothing and returns 0.
                if (mac == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, mac);
                }
                // The transaction begins after binding; if the delete throws,
                // setTransactionSuccessful is skipped and the change is rolled back.
                database.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    // The statement is released after endTransaction, so the shared statement is
                    // not handed to another caller in the middle of a delete.
                    printerDeleteAdapter.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllPrinters(Continuation<? super List<PrinterEntity>> continuation) {
        // Newest first: printers updated at 50, 90 and 70 come back as 90, 70, 50.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_printer order by update_time desc", 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<PrinterEntity>>() {
            @Override
            public List<PrinterEntity> call() throws Exception {
                Cursor _cursor = HPRTAndroidSDK.BindingAdapters.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPrinterModel = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_model");
                    final int _cursorIndexOfPrinterModelIn = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_model_in");
                    final int _cursorIndexOfPrinterSN = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_sn");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
                    // Pre-sized with the cursor's row count; an empty table yields an empty list.
                    final List<PrinterEntity> _result = new ArrayList<PrinterEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PrinterEntity _item;
                        final String _tmpMac;
                        if (_cursor.isNull(_cursorIndexOfMac)) {
                            _tmpMac = null;
                        } else {
                            _tmpMac = _cursor.getString(_cursorIndexOfMac);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpPrinterModel;
                        if (_cursor.isNull(_cursorIndexOfPrinterModel)) {
                            _tmpPrinterModel = null;
                        } else {
                            _tmpPrinterModel = _cursor.getString(_cursorIndexOfPrinterModel);
                        }
                        final String _tmpPrinterModelIn;
                        if (_cursor.isNull(_cursorIndexOfPrinterModelIn)) {
                            _tmpPrinterModelIn = null;
                        } else {
                            _tmpPrinterModelIn = _cursor.getString(_cursorIndexOfPrinterModelIn);
                        }
                        final String _tmpPrinterSN;
                        if (_cursor.isNull(_cursorIndexOfPrinterSN)) {
                            _tmpPrinterSN = null;
                        } else {
                            _tmpPrinterSN = _cursor.getString(_cursorIndexOfPrinterSN);
                        }
                        final long _tmpUpdateTime;
                        // Only update_time is read without an isNull check; every text column goes
                        // through isNull, so a stored NULL stays null.
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        _item = new PrinterEntity(_tmpMac,_tmpName,_tmpPrinterModel,_tmpPrinterModelIn,_tmpPrinterSN,_tmpUpdateTime);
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

    @Override // com.evbelor.hmark.toc.model.local.PrinterDao
    public long insertPrinterBlocking(PrinterEntity printerEntity) {
        // Room throws here when the calling context is inside a suspending transaction, which
        // keeps this blocking write from mixing with it.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Uses the same adapter as insertPrinter; the row id goes straight back to the caller,
            // and is -1 if nothing was written.
            long rowId = this.printerInsertionAdapter.insertAndReturnId(printerEntity);
            this.database.setTransactionSuccessful();
            return rowId;
        } finally {
            // Ends the transaction in every case; if the success flag above was not set, the
            // insert is rolled back.
            this.database.endTransaction();
        }
    }

    @Override // com.evbelor.hmark.toc.model.local.PrinterDao
    public List<PrinterEntity> queryAllPrinters() {
        // Same SQL and ordering as getAllPrinters, so both forms return the same list for the same
        // data.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_printer order by update_time desc", 0);
        // Checked before the query runs, for the same reason as in insertPrinterBlocking.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = HPRTAndroidSDK.BindingAdapters.query(this.database, statement, false, null);
        try {
            int indexOfMac = CursorUtil.getColumnIndexOrThrow(cursor, "mac");
            int indexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int indexOfPrinterModel = CursorUtil.getColumnIndexOrThrow(cursor, "printer_model");
            int indexOfPrinterModelIn = CursorUtil.getColumnIndexOrThrow(cursor, "printer_model_in");
            int indexOfPrinterSn = CursorUtil.getColumnIndexOrThrow(cursor, "printer_sn");
            int indexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
            // A raw ArrayList that is returned as List<PrinterEntity>; the loop adds only
            // PrinterEntity objects to it.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each argument gets the same null check as in getAllPrinters, in constructor
                // order: mac, name, model, model-in, serial, update time.
                arrayList.add(new PrinterEntity(cursor.isNull(indexOfMac) ? null : cursor.getString(indexOfMac), cursor.isNull(indexOfName) ? null : cursor.getString(indexOfName), cursor.isNull(indexOfPrinterModel) ? null : cursor.getString(indexOfPrinterModel), cursor.isNull(indexOfPrinterModelIn) ? null : cursor.getString(indexOfPrinterModelIn), cursor.isNull(indexOfPrinterSn) ? null : cursor.getString(indexOfPrinterSn), cursor.getLong(indexOfUpdateTime)));
            }
            return arrayList;
        } finally {
            cursor.close();
            // The cursor is closed and the query released even if a column lookup or a row read
            // throws.
            statement.release();
        }
    }

    @Override
    public Object insertPrinter(final PrinterEntity printerEntity, Continuation<? super Long> continuation) {
        // The suspend counterpart of insertPrinterBlocking; its Callable performs the same begin,
        // insert, mark and end steps on the transaction executor.
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.beginTransaction();
                try {
                    long _result = printerInsertionAdapter.insertAndReturnId(printerEntity);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
