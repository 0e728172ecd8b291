// Stand-in for ActiveAndroid (com.activeandroid), not served by a reachable registry: only the members this app calls, mapping @Table models to android.database.sqlite tables.
package com.activeandroid.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.database.sqlite.SQLiteStatement;

import com.activeandroid.Cache;
import com.activeandroid.Model;
import com.activeandroid.QueryAccess;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The table part of a SELECT or DELETE with its conditions. where/and add conditions joined by AND,
 * each kept in parentheses, and their "?" arguments, which are bound as parameters with their
 * SQLite types (a Model argument binds its id, a boolean 1 or 0). orderBy is copied into ORDER BY.
 */
public final class From {
    private final Class<? extends Model> type;
    private final boolean delete;
    private final List<String> conditions = new ArrayList<>();
    private final List<Object> arguments = new ArrayList<>();
    private String orderBy;

    From(Class<? extends Model> type, boolean delete) {
        this.type = type;
        this.delete = delete;
    }

    public From where(String clause) {
        conditions.add(clause);
        return this;
    }

    public From where(String clause, Object... args) {
        conditions.add(clause);
        addArguments(args);
        return this;
    }

    public From and(String clause, Object... args) {
        conditions.add(clause);
        addArguments(args);
        return this;
    }

    public From orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    private void addArguments(Object[] args) {
        if (args != null) {
            Collections.addAll(arguments, args);
        }
    }

    private String whereSql() {
        if (conditions.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder(" WHERE ");
        for (int i = 0; i < conditions.size(); i++) {
            if (i > 0) {
                sb.append(" AND ");
            }
            sb.append('(').append(conditions.get(i)).append(')');
        }
        return sb.toString();
    }

    private String table() {
        return QueryAccess.quote(Cache.getTableName(type));
    }

    /** The SQL this query runs. */
    public String toSql() {
        if (delete) {
            return "DELETE FROM " + table() + whereSql();
        }
        return "SELECT * FROM " + table() + whereSql() + (orderBy == null ? "" : " ORDER BY " + orderBy);
    }

    public Object[] getArguments() {
        return arguments.toArray();
    }

    /** SELECT: the matching rows as models, in query order. DELETE: removes the rows and returns an empty list. */
    public <T extends Model> List<T> execute() {
        if (delete) {
            SQLiteStatement st = Cache.openDatabase().compileStatement(toSql());
            try {
                QueryAccess.bind(st, getArguments());
                st.executeUpdateDelete();
            } finally {
                st.close();
            }
            QueryAccess.notifyChange(type);
            return new ArrayList<>();
        }
        return query(toSql());
    }

    /** SELECT: the first matching row, or null. DELETE: same as execute, returns null. */
    public <T extends Model> T executeSingle() {
        if (delete) {
            execute();
            return null;
        }
        List<T> rows = query(toSql() + " LIMIT 1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The number of rows matching the conditions. */
    public int count() {
        SQLiteStatement st = Cache.openDatabase().compileStatement("SELECT COUNT(*) FROM " + table() + whereSql());
        try {
            QueryAccess.bind(st, getArguments());
            return (int) st.simpleQueryForLong();
        } finally {
            st.close();
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends Model> List<T> query(String sql) {
        final Object[] args = getArguments();
        SQLiteDatabase db = Cache.openDatabase();
        Cursor cursor = db.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
                QueryAccess.bind(query, args);
                return new SQLiteCursor(driver, editTable, query);
            }
        }, sql, null, null);
        List<T> result = new ArrayList<>();
        Map<String, Model> memo = new HashMap<>();
        try {
            while (cursor.moveToNext()) {
                result.add((T) QueryAccess.fromCursor(type, cursor, memo));
            }
        } finally {
            cursor.close();
        }
        return result;
    }
}
