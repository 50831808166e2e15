/*
 * Creates the application's Room AppDatabase under the file name "YinTiao.db" and registers two
 * migration classes on the builder. Both lambda arguments are ignored.
 */
package com.evbelor.hmark.toc.di;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.model.local.AppDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DatabaseDefinition extends Lambda implements Function2 {
    public static final DatabaseDefinition INSTANCE = new DatabaseDefinition();

    DatabaseDefinition() {
        super(2);
    }

    // Builds the Room database file together with its schema migrations.
    @Override
    public final AppDatabase invoke(Object $this$single, Object it) {
        // The context comes from App.Companion rather than from the scope, so it must be available
        // before the database is first resolved.
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(App.Companion.getContext(), AppDatabase.class, "YinTiao.db");
        // When an older file is opened, Room applies the registered migrations needed to reach the
        // database's declared version.
        builder.addMigrations(new AppDatabase.Migration1To2(), new AppDatabase.Migration2To3());
        return (AppDatabase) builder.build();
    }
}
