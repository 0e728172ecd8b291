// Stand-in for ActiveAndroid (com.activeandroid), not served by a reachable registry: only the members this app calls, mapping @Table models to android.database.sqlite tables.
package com.activeandroid;

import android.database.Cursor;
import android.database.sqlite.SQLiteProgram;

import java.util.Map;

/** Bridge from the query and content packages to the package-private table mapping; not for app use. */
public final class QueryAccess {
    private QueryAccess() {
    }

    public static String quote(String identifier) {
        return TableInfo.quote(identifier);
    }

    public static void bind(SQLiteProgram program, Object[] args) {
        TableInfo.bind(program, args);
    }

    public static Model fromCursor(Class<? extends Model> type, Cursor cursor, Map<String, Model> memo) {
        return Cache.getTableInfo(type).fromCursor(cursor, memo);
    }

    public static void notifyChange(Class<? extends Model> type) {
        Cache.notifyChange(Cache.getTableInfo(type));
    }

    /** Whether a registered (or already used) model class has a table of this name. */
    public static boolean isTable(String name) {
        return Cache.findTable(name) != null;
    }
}
