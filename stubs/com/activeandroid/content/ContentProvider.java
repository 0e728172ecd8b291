// Stand-in for ActiveAndroid (com.activeandroid), not served by a reachable registry: only the members this app calls, mapping @Table models to android.database.sqlite tables.
package com.activeandroid.content;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Cache;
import com.activeandroid.Configuration;
import com.activeandroid.QueryAccess;

import java.util.List;

/**
 * Content provider over the model tables. onCreate initializes ActiveAndroid with
 * {@link #getConfiguration()}. URIs are content://<authority>/<table>[/<id>], where table is a model's
 * table name; selection arguments are passed to SQLite as parameters.
 */
public class ContentProvider extends android.content.ContentProvider {

    /** The configuration to initialize with; subclasses list their model classes here. */
    protected Configuration getConfiguration() {
        return new Configuration.Builder(getContext()).create();
    }

    @Override
    public boolean onCreate() {
        ActiveAndroid.initialize(getConfiguration());
        return true;
    }

    private static String table(Uri uri) {
        List<String> segments = uri.getPathSegments();
        // Only the first path segment is checked against the model table names, and the URI's
        // authority is ignored in this stub. ActiveAndroid matches URIs under its own authority,
        // which is the package name by default.
        if (segments.isEmpty() || !QueryAccess.isTable(segments.get(0))) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return segments.get(0);
    }

    private static Long rowId(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() < 2) {
            return null;
        }
        try {
            return Long.parseLong(segments.get(1));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    /** Adds "Id = ?" for an item URI, keeping the caller's selection and arguments. */
    private static String selection(Uri uri, String selection) {
        if (rowId(uri) == null) {
            return selection;
        }
        String idClause = "\"Id\"=?";
        return selection == null || selection.isEmpty() ? idClause : "(" + selection + ") AND " + idClause;
    }

    private static String[] arguments(Uri uri, String[] args) {
        Long id = rowId(uri);
        if (id == null) {
            return args;
        }
        int n = args == null ? 0 : args.length;
        String[] all = new String[n + 1];
        if (n > 0) {
            System.arraycopy(args, 0, all, 0, n);
        }
        all[n] = id.toString();
        return all;
    }

    private void notifyChange(Uri uri) {
        if (getContext() != null) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
    }

    @Override
    public String getType(Uri uri) {
        String kind = rowId(uri) == null ? "vnd.android.cursor.dir" : "vnd.android.cursor.item";
        return kind + "/vnd." + uri.getAuthority() + "." + table(uri);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = Cache.openDatabase();
        Cursor c = db.query(table(uri), projection, selection(uri, selection), arguments(uri, selectionArgs),
                null, null, sortOrder);
        if (getContext() != null) {
            c.setNotificationUri(getContext().getContentResolver(), uri);
        }
        return c;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = Cache.openDatabase().insertOrThrow(table(uri), null, values);
        Uri result = ContentUris.withAppendedId(uri, id);
        notifyChange(uri);
        return result;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int n = Cache.openDatabase().update(table(uri), values, selection(uri, selection), arguments(uri, selectionArgs));
        if (n > 0) {
            notifyChange(uri);
        }
        return n;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int n = Cache.openDatabase().delete(table(uri), selection(uri, selection), arguments(uri, selectionArgs));
        if (n > 0) {
            notifyChange(uri);
        }
        return n;
    }
}
