package cachedb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.storage2.SourceInfo;

/**
 * What the video cache knows of each address: the full length and the mime type the server gave,
 * so a cached or partly cached video is served with the same headers.
 */
public class VideoCacheDbHelper extends SQLiteOpenHelper {
    private static final String TABLE = "SourceInfo";

    public VideoCacheDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT NOT NULL UNIQUE, length INTEGER, mime TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The stored source of {@code url}, or null. */
    public SourceInfo get(String url) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"length", "mime"}, "url=?",
                new String[]{url}, null, null, null)) {
            return cursor.moveToFirst() ? new SourceInfo(cursor.getLong(0), url, cursor.getString(1)) : null;
        }
    }

    public void put(SourceInfo info) {
        ContentValues values = new ContentValues();
        values.put("url", info.url);
        values.put("length", info.length);
        values.put("mime", info.mime);
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
