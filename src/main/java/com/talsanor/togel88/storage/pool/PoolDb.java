/*
 * Holds the pool_tb schema and the two static hooks that the database helper calls. onCreate
 * builds the table. onUpdate drops and rebuilds it, so any version change throws away every stored
 * pool, which must then be inserted again.
 */
package com.talsanor.togel88.storage.pool;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class PoolDb {

    private static final String TAG = PoolDb.class.getSimpleName();

    public static final String TABLE_NAME = "pool_tb";

    public static final String KEY_ROW_ID = "_id";
    public static final String KEY_ROW_NAME = "name";
    public static final String KEY_ROW_SLUG = "slug";
    public static final String KEY_ROW_ICON_URL = "icon_url";

    /**
     * name is UNIQUE. slug and icon_url declare no type, so SQLite keeps each value with the type
     * it was given.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " +
            TABLE_NAME + "(" +
            KEY_ROW_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            KEY_ROW_NAME + " TEXT UNIQUE," +
            KEY_ROW_SLUG + "," +
            KEY_ROW_ICON_URL +
            ")";

    public static void onCreate(SQLiteDatabase db) {
        Log.i(TAG, "onCreate: " + CREATE_TABLE);
        db.execSQL(CREATE_TABLE);
    }

    public static void onUpdate(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.i(TAG, "onUpdate: Update Database version from " + oldVersion + " to " + newVersion);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        db.execSQL(CREATE_TABLE);
    }
}
