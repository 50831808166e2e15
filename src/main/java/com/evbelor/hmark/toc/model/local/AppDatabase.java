/*
 * Declares the app's Room database: Room generates the concrete subclass, and each abstract getter
 * returns a DAO for one data area. Two schema migrations move an existing database forward, one
 * from version 1 to 2 and one from 2 to 3, each by a single SQL statement. A database still at
 * version 1 therefore reaches version 3 by running both in turn.
 */
package com.evbelor.hmark.toc.model.local;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppDatabase extends RoomDatabase {
    public abstract FontDao getFontDao();

    public abstract StickDao getStickDao();

    public abstract UserDao getUserDao();

    public abstract BubbleDao getBubbleDao();

    public abstract TemplateSearchHistoryDao getTemplateSearchHistoryDao();

    public abstract PrinterDao getPrinterDao();

    public abstract ConsumablesDao getConsumablesDao();

    public static final class Migration1To2 extends Migration {

        public Migration1To2() {
            super(1, 2);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // SQLite refuses to add a NOT NULL column without a default, so existing printer rows
            // receive '' in the new column.
            database.execSQL("ALTER TABLE tb_printer ADD printer_model_in Text NOT NULL DEFAULT ''");
        }
    }

    public static final class Migration2To3 extends Migration {
        public Migration2To3() {
            super(2, 3);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // The composite key lets one id appear once per dimension. Rows (id 5, dimension 1)
            // and (id 5, dimension 2) can coexist, but a second (5, 1) is rejected.
            database.execSQL("CREATE TABLE tb_consumables (name TEXT NOT NULL,dimension INTEGER NOT NULL,file_path TEXT NOT NULL,width INTEGER NOT NULL,height INTEGER NOT NULL,update_time INTEGER NOT NULL,id INTEGER NOT NULL,primary key (id, dimension))");
        }
    }
}
