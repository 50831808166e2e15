/*
 * Implements the app's Room database: it creates, drops, checks and prepares migration of a
 * seven-table schema at version 3, and hands out one DAO per table kind.
 * createOpenHelper(configuration) wraps a RoomOpenHelper.Delegate in the helper that the
 * configured factory builds. Room then calls back into that delegate to create tables, clear old
 * triggers before a migration, compare the stored schema with the expected one and register the
 * opened database with the invalidation tracker. Each DAO getter builds its DAO on first use and
 * passes this database to it. clearAllTables() empties every table in one transaction and then
 * compacts the file.
 */
package com.evbelor.hmark.toc.model.local;

import android.database.Cursor;

import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Holds one lazily created instance per DAO. The CREATE statements in createAllTables(db), the table names in
 * createInvalidationTracker() and the expected columns in onValidateSchema(db) all describe the same seven tables and must change
 * together.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field stays null until its getter first runs and then keeps that single instance.
     * Because the fields are volatile, the unlocked first read in a getter sees a fully built
     * instance even when another thread wrote it.
     */
    private volatile BubbleDao bubbleDao;
    private volatile ConsumablesDao consumablesDao;
    private volatile FontDao fontDao;
    private volatile PrinterDao printerDao;
    private volatile StickDao stickDao;
    private volatile TemplateSearchHistoryDao templateSearchHistoryDao;
    private volatile UserDao userDao;

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Room throws here when this is called on the main thread, unless the database was built
        // to allow main-thread queries, so callers normally run it on a background thread.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All seven DELETEs share one transaction, so either every table is emptied or, if one
            // statement throws, none is. Only the rows go: the tables stay, and so does tb_font's
            // AUTOINCREMENT counter, since a DELETE does not reset it.
            super.beginTransaction();
            db.execSQL("DELETE FROM `tb_user`");
            db.execSQL("DELETE FROM `tb_printer`");
            db.execSQL("DELETE FROM `tb_bubble`");
            db.execSQL("DELETE FROM `tb_stick`");
            db.execSQL("DELETE FROM `tb_font`");
            db.execSQL("DELETE FROM `tb_template_search_history`");
            db.execSQL("DELETE FROM `tb_consumables`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally, so the checkpoint and VACUUM below follow both a
            // committed clear and a rolled-back one.
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead log into the main file before VACUUM runs.
            // The returned cursor is closed at once because only the side effect is wanted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside an open transaction. When clearAllTables() is reached
            // from inside a caller's own transaction, the nested end above leaves that transaction
            // open, so the file is simply not compacted.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO maps to an empty list: none needs a type converter, so Room has nothing to
        // check against the converters supplied when the database is built.
        HashMap hashMap = new HashMap();
        hashMap.put(FontDao.class, Collections.emptyList());
        hashMap.put(StickDao.class, Collections.emptyList());
        hashMap.put(BubbleDao.class, Collections.emptyList());
        hashMap.put(UserDao.class, Collections.emptyList());
        hashMap.put(PrinterDao.class, Collections.emptyList());
        hashMap.put(TemplateSearchHistoryDao.class, Collections.emptyList());
        hashMap.put(ConsumablesDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.evbelor.hmark.toc.model.local.AppDatabase
    public FontDao getFontDao() {
        // This is double-checked creation. The unlocked read returns quickly once the DAO exists,
        // and the second null check under the lock stops two racing threads from each building
        // one. If threads A and B both see null, A builds FontDaoImpl first, and B enters the lock
        // after it, finds the field set and returns A's instance.
        if (this.fontDao != null) {
            return this.fontDao;
        }
        synchronized (this) {
            if (this.fontDao == null) {
                this.fontDao = new FontDaoImpl(this);
            }
        }
        return this.fontDao;
    }

    @Override // com.evbelor.hmark.toc.model.local.AppDatabase
    public PrinterDao getPrinterDao() {
        // Same double-checked creation as getFontDao(), so every caller shares one PrinterDaoImpl
        // bound to this database.
        if (this.printerDao != null) {
            return this.printerDao;
        }
        synchronized (this) {
            if (this.printerDao == null) {
                this.printerDao = new PrinterDaoImpl(this);
            }
        }
        return this.printerDao;
    }

    @Override // com.evbelor.hmark.toc.model.local.AppDatabase
    public TemplateSearchHistoryDao getTemplateSearchHistoryDao() {
        // Same double-checked creation as getFontDao(); the lock is this object, which all seven
        // getters share.
        if (this.templateSearchHistoryDao != null) {
            return this.templateSearchHistoryDao;
        }
        synchronized (this) {
            if (this.templateSearchHistoryDao == null) {
                this.templateSearchHistoryDao = new TemplateSearchHistoryDaoImpl(this);
            }
        }
        return this.templateSearchHistoryDao;
    }

    @Override // com.evbelor.hmark.toc.model.local.AppDatabase
    public StickDao getStickDao() {
        // Same pattern: a null field means no caller has asked for the stick DAO yet, and once set
        // it never changes.
        if (this.stickDao != null) {
            return this.stickDao;
        }
        synchronized (this) {
            if (this.stickDao == null) {
                this.stickDao = new StickDaoImpl(this);
            }
        }
        return this.stickDao;
    }

    @Override // com.evbelor.hmark.toc.model.local.AppDatabase
    public UserDao getUserDao() {
        // Same double-checked creation as getFontDao(), for the user DAO.
        if (this.userDao != null) {
            return this.userDao;
        }
        synchronized (this) {
            if (this.userDao == null) {
                this.userDao = new UserDaoImpl(this);
            }
        }
        return this.userDao;
    }

    @Override // androidx.room.RoomDatabase
    protected androidx.room.InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Names the same seven tables that createAllTables(db) creates and dropAllTables(db) drops; both maps passed
        // alongside are empty.
        return new androidx.room.InvalidationTracker(this, hashMap, hashMap2, "tb_user", "tb_printer", "tb_bubble", "tb_stick", "tb_font", "tb_template_search_history", "tb_consumables");
    }

    /**
     * Room calls this while building the database. The returned helper opens the file named in
     * configuration, and the RoomOpenHelper set as its callback turns create, upgrade and open
     * events into calls on the delegate below.
     */
    @Override // androidx.room.RoomDatabase
    protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        // The 3 is the schema version. The first hash string passed after the delegate must equal
        // the identity_hash that createAllTables(db) writes into room_master_table. On open,
        // RoomOpenHelper compares the stored value with it and fails the open if they differ.
        androidx.room.RoomOpenHelper openHelper = new androidx.room.RoomOpenHelper(configuration, new androidx.room.RoomOpenHelper.Delegate(3) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `tb_user`");
                db.execSQL("DROP TABLE IF EXISTS `tb_printer`");
                db.execSQL("DROP TABLE IF EXISTS `tb_bubble`");
                db.execSQL("DROP TABLE IF EXISTS `tb_stick`");
                db.execSQL("DROP TABLE IF EXISTS `tb_font`");
                db.execSQL("DROP TABLE IF EXISTS `tb_template_search_history`");
                db.execSQL("DROP TABLE IF EXISTS `tb_consumables`");
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((androidx.room.RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((androidx.room.RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // The opened database is stored first and then handed to the invalidation tracker.
                // The tracker sets itself up on this connection so that it can report changes to
                // the seven tables named in createInvalidationTracker().
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((androidx.room.RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Trigger names are collected, and the cursor closed, before any DROP runs, so
                // sqlite_master is not changed while it is being read. Only triggers whose names
                // start with room_fts_content_sync_ are dropped; when none matches, nothing is
                // executed.
                ArrayList<String> triggerNames = new ArrayList<>();
                Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (cursor.moveToNext()) {
                        triggerNames.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                }
                for (String triggerName : triggerNames) {
                    if (triggerName.startsWith("room_fts_content_sync_")) {
                        db.execSQL("DROP TRIGGER IF EXISTS " + triggerName);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // This runs for a new database file, and IF NOT EXISTS makes it a no-op for any
                // table already there. Every column is NOT NULL and none has a default, so each
                // insert must supply all of them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tb_user` (`user_id` TEXT NOT NULL, `id` TEXT NOT NULL, `user_name` TEXT NOT NULL, `signature` TEXT NOT NULL, `user_type` INTEGER NOT NULL, `score` INTEGER NOT NULL, `register_time` INTEGER NOT NULL, `third_type` INTEGER NOT NULL, `email` TEXT NOT NULL, `head_pic` TEXT NOT NULL, `phone` TEXT NOT NULL, `sex` INTEGER NOT NULL, `birthday` INTEGER NOT NULL, `token` TEXT NOT NULL, `update_time` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `tb_printer` (`mac` TEXT NOT NULL, `name` TEXT NOT NULL, `printer_model` TEXT NOT NULL, `printer_model_in` TEXT NOT NULL, `printer_sn` TEXT NOT NULL, `update_time` INTEGER NOT NULL, PRIMARY KEY(`mac`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `tb_bubble` (`id` INTEGER NOT NULL, `file_path` TEXT NOT NULL, `printer_size` INTEGER NOT NULL, `start` INTEGER NOT NULL, `top` INTEGER NOT NULL, `end` INTEGER NOT NULL, `bottom` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `tb_stick` (`id` INTEGER NOT NULL, `file_path` TEXT NOT NULL, `printer_size` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // tb_font's id is an AUTOINCREMENT key, so SQLite assigns it on insert and never
                // reuses a value, even after rows are deleted. Its filePath column is camel-cased,
                // unlike the file_path of the other tables, and onValidateSchema(db) expects the
                // same spelling.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tb_font` (`name` TEXT NOT NULL, `filePath` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `update_time` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `tb_template_search_history` (`search` TEXT NOT NULL, `update_time` INTEGER NOT NULL, PRIMARY KEY(`search`))");
                // tb_consumables is keyed on the pair (id, dimension). Rows (5, 1) and (5, 2) can
                // coexist, while a second (5, 1) conflicts with the first.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tb_consumables` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `dimension` INTEGER NOT NULL, `file_path` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, PRIMARY KEY(`id`, `dimension`))");
                // room_master_table holds a single row with id 42. INSERT OR REPLACE overwrites
                // its identity_hash each time this runs, and that stored value is what the
                // identity check on open reads.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '49d6f7693f4dfcd5b8b3481f7a4c14e4')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            }

            // Compares each table found in the database with the schema this version expects.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Builds the expected columns of tb_user, keyed by column name. The capacity of 15
                // equals its column count.
                HashMap hashMap = new HashMap(15);
                // The fourth argument follows each column's place in the PRIMARY KEY clause of
                // createAllTables(db): 1 for user_id and 0 for every non-key column.
                hashMap.put("user_id", new androidx.room.util.TableInfo.Column("user_id", "TEXT", true, 1, null, 1));
                hashMap.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 0, null, 1));
                hashMap.put("user_name", new androidx.room.util.TableInfo.Column("user_name", "TEXT", true, 0, null, 1));
                hashMap.put("signature", new androidx.room.util.TableInfo.Column("signature", "TEXT", true, 0, null, 1));
                hashMap.put("user_type", new androidx.room.util.TableInfo.Column("user_type", "INTEGER", true, 0, null, 1));
                hashMap.put("score", new androidx.room.util.TableInfo.Column("score", "INTEGER", true, 0, null, 1));
                hashMap.put("register_time", new androidx.room.util.TableInfo.Column("register_time", "INTEGER", true, 0, null, 1));
                hashMap.put("third_type", new androidx.room.util.TableInfo.Column("third_type", "INTEGER", true, 0, null, 1));
                hashMap.put("email", new androidx.room.util.TableInfo.Column("email", "TEXT", true, 0, null, 1));
                hashMap.put("head_pic", new androidx.room.util.TableInfo.Column("head_pic", "TEXT", true, 0, null, 1));
                hashMap.put("phone", new androidx.room.util.TableInfo.Column("phone", "TEXT", true, 0, null, 1));
                hashMap.put("sex", new androidx.room.util.TableInfo.Column("sex", "INTEGER", true, 0, null, 1));
                hashMap.put("birthday", new androidx.room.util.TableInfo.Column("birthday", "INTEGER", true, 0, null, 1));
                hashMap.put("token", new androidx.room.util.TableInfo.Column("token", "TEXT", true, 0, null, 1));
                hashMap.put("update_time", new androidx.room.util.TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
                // The two empty sets say tb_user is expected to have no foreign keys and no
                // indices. An index that exists only in the database therefore makes the
                // comparison below fail.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                androidx.room.util.TableInfo expectedUser = new androidx.room.util.TableInfo("tb_user", hashMap, hashSet, hashSet2);
                // TableInfo.read loads the live definition of tb_user from the database, and
                // equals compares it with the expected columns, keys and indices.
                androidx.room.util.TableInfo foundUser = androidx.room.util.TableInfo.read(db, "tb_user");
                // The first table that differs ends validation with a message holding both
                // definitions, so the tables after it are not checked. Room treats a false result
                // as a failed open or migration.
                if (!expectedUser.equals(foundUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "tb_user(com.evbelor.hmark.toc.model.entity.UserEntity).\n Expected:\n" + expectedUser + "\n Found:\n" + foundUser);
                }
                HashMap hashMap2 = new HashMap(6);
                // tb_printer is keyed on its text column mac, at primary-key position 1.
                hashMap2.put("mac", new androidx.room.util.TableInfo.Column("mac", "TEXT", true, 1, null, 1));
                hashMap2.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap2.put("printer_model", new androidx.room.util.TableInfo.Column("printer_model", "TEXT", true, 0, null, 1));
                hashMap2.put("printer_model_in", new androidx.room.util.TableInfo.Column("printer_model_in", "TEXT", true, 0, null, 1));
                hashMap2.put("printer_sn", new androidx.room.util.TableInfo.Column("printer_sn", "TEXT", true, 0, null, 1));
                hashMap2.put("update_time", new androidx.room.util.TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                androidx.room.util.TableInfo expectedPrinter = new androidx.room.util.TableInfo("tb_printer", hashMap2, hashSet3, hashSet4);
                androidx.room.util.TableInfo foundPrinter = androidx.room.util.TableInfo.read(db, "tb_printer");
                if (!expectedPrinter.equals(foundPrinter)) {
                    return new RoomOpenHelper.ValidationResult(false, "tb_printer(com.evbelor.hmark.toc.model.entity.PrinterEntity).\n Expected:\n" + expectedPrinter + "\n Found:\n" + foundPrinter);
                }
                HashMap hashMap3 = new HashMap(8);
                // tb_bubble's single key is its integer id; the other seven columns get position
                // 0.
                hashMap3.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("file_path", new androidx.room.util.TableInfo.Column("file_path", "TEXT", true, 0, null, 1));
                hashMap3.put("printer_size", new androidx.room.util.TableInfo.Column("printer_size", "INTEGER", true, 0, null, 1));
                hashMap3.put("start", new androidx.room.util.TableInfo.Column("start", "INTEGER", true, 0, null, 1));
                hashMap3.put("top", new androidx.room.util.TableInfo.Column("top", "INTEGER", true, 0, null, 1));
                hashMap3.put("end", new androidx.room.util.TableInfo.Column("end", "INTEGER", true, 0, null, 1));
                hashMap3.put("bottom", new androidx.room.util.TableInfo.Column("bottom", "INTEGER", true, 0, null, 1));
                hashMap3.put("update_time", new androidx.room.util.TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                androidx.room.util.TableInfo expectedBubble = new androidx.room.util.TableInfo("tb_bubble", hashMap3, hashSet5, hashSet6);
                androidx.room.util.TableInfo foundBubble = androidx.room.util.TableInfo.read(db, "tb_bubble");
                if (!expectedBubble.equals(foundBubble)) {
                    return new RoomOpenHelper.ValidationResult(false, "tb_bubble(com.evbelor.hmark.toc.model.entity.BubbleEntity).\n Expected:\n" + expectedBubble + "\n Found:\n" + foundBubble);
                }
                HashMap hashMap4 = new HashMap(4);
                // tb_stick keeps the same id, file_path, printer_size and update_time columns as
                // tb_bubble, but without the four edge columns.
                hashMap4.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap4.put("file_path", new androidx.room.util.TableInfo.Column("file_path", "TEXT", true, 0, null, 1));
                hashMap4.put("printer_size", new androidx.room.util.TableInfo.Column("printer_size", "INTEGER", true, 0, null, 1));
                hashMap4.put("update_time", new androidx.room.util.TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                androidx.room.util.TableInfo expectedStick = new androidx.room.util.TableInfo("tb_stick", hashMap4, hashSet7, hashSet8);
                androidx.room.util.TableInfo foundStick = androidx.room.util.TableInfo.read(db, "tb_stick");
                if (!expectedStick.equals(foundStick)) {
                    return new RoomOpenHelper.ValidationResult(false, "tb_stick(com.evbelor.hmark.toc.model.entity.StickEntity).\n Expected:\n" + expectedStick + "\n Found:\n" + foundStick);
                }
                HashMap hashMap5 = new HashMap(4);
                hashMap5.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap5.put("filePath", new androidx.room.util.TableInfo.Column("filePath", "TEXT", true, 0, null, 1));
                // Although id is declared inline after name and filePath, it is the table's only
                // key column, so it gets position 1 and the other three columns get 0.
                hashMap5.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap5.put("update_time", new androidx.room.util.TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
                HashSet hashSet9 = new HashSet(0);
                HashSet hashSet10 = new HashSet(0);
                androidx.room.util.TableInfo expectedFont = new androidx.room.util.TableInfo("tb_font", hashMap5, hashSet9, hashSet10);
                androidx.room.util.TableInfo foundFont = androidx.room.util.TableInfo.read(db, "tb_font");
                if (!expectedFont.equals(foundFont)) {
                    return new RoomOpenHelper.ValidationResult(false, "tb_font(com.evbelor.hmark.toc.model.entity.FontEntity).\n Expected:\n" + expectedFont + "\n Found:\n" + foundFont);
                }
                HashMap hashMap6 = new HashMap(2);
                // In the search-history table the search text itself is the key, so each distinct
                // search string can appear only once.
                hashMap6.put("search", new androidx.room.util.TableInfo.Column("search", "TEXT", true, 1, null, 1));
                hashMap6.put("update_time", new androidx.room.util.TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
                HashSet hashSet11 = new HashSet(0);
                HashSet hashSet12 = new HashSet(0);
                androidx.room.util.TableInfo expectedSearchHistory = new androidx.room.util.TableInfo("tb_template_search_history", hashMap6, hashSet11, hashSet12);
                androidx.room.util.TableInfo foundSearchHistory = androidx.room.util.TableInfo.read(db, "tb_template_search_history");
                if (!expectedSearchHistory.equals(foundSearchHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "tb_template_search_history(com.evbelor.hmark.toc.model.entity.TemplateSearchHistoryEntity).\n Expected:\n" + expectedSearchHistory + "\n Found:\n" + foundSearchHistory);
                }
                HashMap hashMap7 = new HashMap(7);
                hashMap7.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap7.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
                // dimension has position 2 because it comes second in PRIMARY KEY(`id`,
                // `dimension`). Changing the key order in only one of the two places breaks the
                // match.
                hashMap7.put("dimension", new androidx.room.util.TableInfo.Column("dimension", "INTEGER", true, 2, null, 1));
                hashMap7.put("file_path", new androidx.room.util.TableInfo.Column("file_path", "TEXT", true, 0, null, 1));
                hashMap7.put("width", new androidx.room.util.TableInfo.Column("width", "INTEGER", true, 0, null, 1));
                hashMap7.put("height", new androidx.room.util.TableInfo.Column("height", "INTEGER", true, 0, null, 1));
                hashMap7.put("update_time", new androidx.room.util.TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
                HashSet hashSet13 = new HashSet(0);
                HashSet hashSet14 = new HashSet(0);
                androidx.room.util.TableInfo expectedConsumables = new androidx.room.util.TableInfo("tb_consumables", hashMap7, hashSet13, hashSet14);
                androidx.room.util.TableInfo foundConsumables = androidx.room.util.TableInfo.read(db, "tb_consumables");
                if (!expectedConsumables.equals(foundConsumables)) {
                    return new RoomOpenHelper.ValidationResult(false, "tb_consumables(com.evbelor.hmark.toc.model.entity.ConsumablesEntity).\n Expected:\n" + expectedConsumables + "\n Found:\n" + foundConsumables);
                }
                // Reached only when all seven tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "49d6f7693f4dfcd5b8b3481f7a4c14e4", "056dcfe2cc70074f4078cde84bf35d66");
        androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder builder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openHelper);
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override // androidx.room.RoomDatabase
    public List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> map) {
        // No auto-migrations are defined, so Room receives an empty list.
        return Arrays.asList(new androidx.room.migration.Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // An empty set: no AutoMigrationSpec has to be supplied when the database is built.
        return new HashSet();
    }

    @Override // com.evbelor.hmark.toc.model.local.AppDatabase
    public BubbleDao getBubbleDao() {
        // Same double-checked creation as getFontDao(). The instance is BubbleDao_Impl, which
        // keeps this database to run its queries.
        if (this.bubbleDao != null) {
            return this.bubbleDao;
        }
        synchronized (this) {
            if (this.bubbleDao == null) {
                this.bubbleDao = new BubbleDao_Impl(this);
            }
        }
        return this.bubbleDao;
    }

    @Override // com.evbelor.hmark.toc.model.local.AppDatabase
    public ConsumablesDao getConsumablesDao() {
        // Same pattern; once set, the consumables DAO is returned without taking the lock.
        if (this.consumablesDao != null) {
            return this.consumablesDao;
        }
        synchronized (this) {
            if (this.consumablesDao == null) {
                this.consumablesDao = new ConsumablesDaoImpl(this);
            }
        }
        return this.consumablesDao;
    }
}
