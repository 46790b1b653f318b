package com.dranemex.module.scanocr.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The app's document store. Main-thread queries are allowed because the home presenter deletes a
 * row from a click handler.
 */
@Database(entities = {Document.class}, version = 1, exportSchema = false)
public abstract class DocumentDatabase extends RoomDatabase {
    private static DocumentDatabase instance;
    private static Context owner;

    public abstract DocumentDao documentDao();

    /** One database per application; a new application (as in tests) opens its own. */
    public static synchronized DocumentDatabase getDatabase(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || owner != app) {
            instance = Room.databaseBuilder(app, DocumentDatabase.class, "document_database")
                    .allowMainThreadQueries().build();
            owner = app;
        }
        return instance;
    }

    public static DocumentDatabase getInstance(Context context) {
        return getDatabase(context);
    }
}
