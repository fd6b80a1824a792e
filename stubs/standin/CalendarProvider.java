/*
 * Stand-in for the device's calendar provider (authority com.android.calendar), which a JVM doesn't have:
 * its calendars, events and reminders tables in an in-memory SQLite database, read, written and deleted as
 * the caller asks. The start command and the tests register it (Robolectric.setupContentProvider).
 */
package standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class CalendarProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, calendar_displayName TEXT,"
                + " account_name TEXT, account_type TEXT, ownerAccount TEXT, calendar_access_level INTEGER,"
                + " visible INTEGER, sync_events INTEGER, calendar_timezone TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, calendar_id INTEGER, title TEXT,"
                + " description TEXT, dtstart INTEGER, dtend INTEGER, hasAlarm INTEGER, eventTimezone TEXT)");
        db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER, minutes INTEGER,"
                + " method INTEGER)");
        return true;
    }

    /** The table a content URI names: content://com.android.calendar/events and so on. */
    private static String table(Uri uri) {
        // Only the first path segment is read, so an id appended to the URI (events/5) is ignored
        // and the call covers the whole table, unlike the device provider, which limits the call
        // to that row.
        String table = uri.getPathSegments().get(0);
        if (!table.matches("calendars|events|reminders")) throw new IllegalArgumentException("unknown URI " + uri);
        return table;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Rows go in with whatever columns are given, unlike the device provider, which rejects an
        // event without a calendar id, dtstart or time zone.
        long id = db.insert(table(uri), null, values);
        return id < 0 ? null : ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(table(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        // Null for every URI, unlike the device provider, which gives MIME types for its tables.
        return null;
    }
}
