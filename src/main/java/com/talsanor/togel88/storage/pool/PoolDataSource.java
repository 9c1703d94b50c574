/*
 * Reads and writes pool rows in SQLite. open() must be called before insertPool, deleteAllPool or
 * getPool, because each of them uses the database handle that open() sets. close() releases the
 * helper's connection. Column names come from PoolDb.
 */
package com.talsanor.togel88.storage.pool;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.talsanor.togel88.storage.DatabaseHelper;

import java.util.ArrayList;

public class PoolDataSource {

	private static final String TAG = "PoolDataSource";
	// Database fields
	private SQLiteDatabase mDatabase;
	private DatabaseHelper dbHelper;

	public PoolDataSource(Context context){dbHelper = new DatabaseHelper(context);}

	public void open() throws SQLException {
		mDatabase = dbHelper.getWritableDatabase();
	}

	public void close() {
		dbHelper.close();
	}

	public void insertPool(Pool object) {
		ContentValues values = new ContentValues();
		values.put(PoolDb.KEY_ROW_NAME, object.getName());
		values.put(PoolDb.KEY_ROW_SLUG, object.getSlug());
		values.put(PoolDb.KEY_ROW_ICON_URL, object.getIconUrl());

		// SQLiteDatabase.insert returns -1 instead of throwing when a constraint fails. A pool
		// whose name already exists in the UNIQUE name column is therefore not added, and no
		// exception reaches the caller.
		mDatabase.insert(PoolDb.TABLE_NAME, null, values);
	}

	public void deleteAllPool() {
		mDatabase.delete(PoolDb.TABLE_NAME, null, null);
	}

	public ArrayList<Pool> getPool() {
		ArrayList<Pool> pools = new ArrayList<Pool>();

		// SELECT * returns columns in CREATE_TABLE order: index 0 is _id, 1 is name, 2 is slug and
		// 3 is icon_url. The getString indexes below depend on that order.
		Cursor cursor = mDatabase.rawQuery("SELECT * FROM " + PoolDb.TABLE_NAME, null);

		// When the table is empty, moveToFirst is false and an empty list is returned.
		if (cursor.moveToFirst()) {
			while (!cursor.isAfterLast()) {
				Pool pool = new Pool();
				// _id is an autoincrement primary key, so it is never null here. Its text form
				// parses back to the integer id.
				pool.setId(Integer.valueOf(cursor.getString(0)));
				pool.setName(cursor.getString(1));
				pool.setSlug(cursor.getString(2));
				pool.setIconUrl(cursor.getString(3));

				pools.add(pool);
				cursor.moveToNext();
			}
		}

		cursor.close();

		return pools;
	}
}
