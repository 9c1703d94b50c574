/*
 * Opens the app's SQLite file and leaves all schema work to PoolDb. SQLiteOpenHelper runs onCreate
 * when the file is new and onUpgrade when the file's stored version is below DATABASE_VERSION, so
 * raising that number triggers an upgrade.
 */
package com.talsanor.togel88.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talsanor.togel88.storage.pool.PoolDb;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "togel88.db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        PoolDb.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        PoolDb.onUpdate(db, oldVersion, newVersion);
    }
}
