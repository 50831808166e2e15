/*
 * Implements BubbleDao on Room. The constructor builds an insertion adapter for tb_bubble,
 * insertBubble writes one entity through it inside a transaction, and getBubblesUpToPrinterSize
 * reads matching rows back as BubbleEntity objects. Both methods hand a Callable and the caller's
 * continuation to CoroutinesRoom.execute, which runs the Callable on a Room executor and resumes
 * the continuation with its result.
 */
package com.evbelor.hmark.toc.model.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.evbelor.hmark.toc.model.entity.BubbleEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BubbleDao_Impl implements BubbleDao {
    private final androidx.room.RoomDatabase database;
    /**
     * Built once in the constructor and reused for every insert; it owns the INSERT OR REPLACE
     * statement.
     */
    private final androidx.room.EntityInsertionAdapter<BubbleEntity> insertionAdapterOfBubbleEntity;

    @Override // com.evbelor.hmark.toc.model.local.BubbleDao
    public Object getBubblesUpToPrinterSize(final int printerSize, kotlin.coroutines.Continuation<? super List<BubbleEntity>> continuation) {
        // The query has one argument slot, filled by bindLong(1, ...), and is released in the
        // finally below only after the cursor is closed. For printerSize 3, rows with printer_size
        // 1, 2 or 3 come back, the most recently updated first.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tb_bubble WHERE printer_size <= ? order by update_time desc", 1);
        query.bindLong(1, printerSize);
        // false runs the read without a transaction, and the cancellation signal lets a cancelled
        // coroutine stop the query.
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<BubbleEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<BubbleEntity> call() {
                Cursor cursor = HPRTAndroidSDK.BindingAdapters.query(BubbleDao_Impl.this.database, query, false, null);
                try {
                    // Column positions are looked up once by name, before the loop. A missing
                    // column throws here instead of letting the loop read the wrong field.
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int filePathIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "file_path");
                    int printerSizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "printer_size");
                    int startIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "start");
                    int topIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "top");
                    int endIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "end");
                    int bottomIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bottom");
                    int updateTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
                    // An empty result yields an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The arguments follow BubbleEntity's constructor order, and a NULL
                        // file_path is passed as null.
                        arrayList.add(new BubbleEntity(cursor.getInt(idIndex), cursor.isNull(filePathIndex) ? null : cursor.getString(filePathIndex), cursor.getInt(printerSizeIndex), cursor.getInt(startIndex), cursor.getInt(topIndex), cursor.getInt(endIndex), cursor.getInt(bottomIndex), cursor.getLong(updateTimeIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    public BubbleDao_Impl(androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertionAdapterOfBubbleEntity = new androidx.room.EntityInsertionAdapter<BubbleEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, BubbleEntity bubbleEntity) {
                // Positions 1 to 8 follow the column list in createQuery(). getEntityId() fills id
                // and getPrinterDimension() fills printer_size.
                statement.bindLong(1, bubbleEntity.getEntityId());
                if (bubbleEntity.getFilePath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, bubbleEntity.getFilePath());
                }
                statement.bindLong(3, bubbleEntity.getPrinterDimension());
                statement.bindLong(4, bubbleEntity.getStart());
                statement.bindLong(5, bubbleEntity.getTop());
                statement.bindLong(6, bubbleEntity.getEnd());
                statement.bindLong(7, bubbleEntity.getBottom());
                statement.bindLong(8, bubbleEntity.getUpdateTime());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tb_bubble` (`id`,`file_path`,`printer_size`,`start`,`top`,`end`,`bottom`,`update_time`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM tb_bubble WHERE id =?";
            }
        };
    }

    @Override // com.evbelor.hmark.toc.model.local.BubbleDao
    public Object insertBubble(final BubbleEntity bubbleEntity, kotlin.coroutines.Continuation<? super Long> continuation) {
        // true marks the work as a write for CoroutinesRoom, and the explicit transaction below
        // makes the insert and its commit one unit.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() {
                BubbleDao_Impl.this.database.beginTransaction();
                try {
                    // With INSERT OR REPLACE, an existing row with the same id is replaced instead
                    // of failing. Because id is tb_bubble's INTEGER primary key, the returned row
                    // id is the bubble's own id, for example 7 for an entity with id 7.
                    long rowId = BubbleDao_Impl.this.insertionAdapterOfBubbleEntity.insertAndReturnId(bubbleEntity);
                    BubbleDao_Impl.this.database.setTransactionSuccessful();
                    return Long.valueOf(rowId);
                } finally {
                    // If the insert throws, setTransactionSuccessful() is skipped and
                    // endTransaction() rolls the insert back.
                    BubbleDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
