// Stand-in for ActiveAndroid (com.activeandroid), not served by a reachable registry: only the members this app calls, mapping @Table models to android.database.sqlite tables.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.util.Log;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.serializer.TypeSerializer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * How one model class maps to its table: the table name from @Table, the "Id" row id column and one
 * column per @Column field (superclass fields first). Converts between field values and SQLite
 * values: numbers and booleans as INTEGER/REAL, String/char/enum as TEXT, byte[] as BLOB, Date as
 * INTEGER milliseconds, a Model reference as the INTEGER id of the referenced row, and any type with
 * a registered TypeSerializer through that serializer.
 */
final class TableInfo {
    static final String ID = "Id";
    private static final String TAG = "ActiveAndroid";

    private final Class<? extends Model> type;
    private final String tableName;
    private final Map<Field, String> columns = new LinkedHashMap<>();

    private TableInfo(Class<? extends Model> type) {
        this.type = type;
        Table table = type.getAnnotation(Table.class);
        this.tableName = table != null ? table.name() : type.getSimpleName();
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) {
            chain.add(c);
        }
        Collections.reverse(chain);
        for (Class<?> c : chain) {
            for (Field f : c.getDeclaredFields()) {
                Column column = f.getAnnotation(Column.class);
                if (column == null || Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                f.setAccessible(true);
                String name = column.name().isEmpty() ? f.getName() : column.name();
                if (sqlType(f.getType()) == null) {
                    Log.w(TAG, "No SQLite type for " + c.getName() + "." + f.getName() + " (" + f.getType().getName()
                            + "); register a TypeSerializer. Column " + name + " is not stored.");
                    continue;
                }
                columns.put(f, name);
            }
        }
    }

    static TableInfo of(Class<? extends Model> type) {
        return new TableInfo(type);
    }

    Class<? extends Model> getType() {
        return type;
    }

    String getTableName() {
        return tableName;
    }

    /** Creates the table if missing and adds any column the table lacks. */
    void ensureTable(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(tableName))
                .append(" (").append(quote(ID)).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Map.Entry<Field, String> e : columns.entrySet()) {
            sql.append(", ").append(quote(e.getValue())).append(' ').append(sqlType(e.getKey().getType()));
        }
        sql.append(')');
        db.execSQL(sql.toString());
        Set<String> present = new HashSet<>();
        Cursor c = db.rawQuery("PRAGMA table_info(" + quote(tableName) + ")", null);
        try {
            int nameIdx = c.getColumnIndex("name");
            while (c.moveToNext()) {
                present.add(c.getString(nameIdx));
            }
        } finally {
            c.close();
        }
        // Missing columns are added with ALTER TABLE on every open in this stub. ActiveAndroid
        // only runs CREATE TABLE IF NOT EXISTS and leaves new columns to the migration scripts it
        // runs on upgrade.
        for (Map.Entry<Field, String> e : columns.entrySet()) {
            if (!present.contains(e.getValue())) {
                db.execSQL("ALTER TABLE " + quote(tableName) + " ADD COLUMN " + quote(e.getValue()) + ' '
                        + sqlType(e.getKey().getType()));
            }
        }
    }

    static String quote(String identifier) {
        return '"' + identifier.replace("\"", "\"\"") + '"';
    }

    /** The SQLite column type for a field type, or null when the type cannot be stored. */
    static String sqlType(Class<?> t) {
        TypeSerializer s = Cache.getSerializer(t);
        if (s != null) {
            t = s.getSerializedType();
        }
        // No type serializers are built in here, so a Calendar or java.io.File field gets no
        // column unless the app registers a serializer. ActiveAndroid ships default serializers
        // for these types.
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class || t == Boolean.class
                || Date.class.isAssignableFrom(t) || Model.class.isAssignableFrom(t)) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == String.class || t == char.class || t == Character.class || t.isEnum()) {
            return "TEXT";
        }
        if (t == byte[].class) {
            return "BLOB";
        }
        return null;
    }

    ContentValues toValues(Model model) {
        ContentValues values = new ContentValues();
        for (Map.Entry<Field, String> e : columns.entrySet()) {
            Object v;
            try {
                v = e.getKey().get(model);
            } catch (IllegalAccessException ex) {
                throw new IllegalStateException(ex);
            }
            put(values, e.getValue(), toSqlValue(v, e.getKey().getType()));
        }
        return values;
    }

    /** Converts a field (or query argument) value to what SQLite stores: Long, Double, String, byte[] or null. */
    static Object toSqlValue(Object v, Class<?> declaredType) {
        if (v == null) {
            return null;
        }
        TypeSerializer s = Cache.getSerializer(declaredType != null ? declaredType : v.getClass());
        if (s == null && declaredType != null) {
            s = Cache.getSerializer(v.getClass());
        }
        if (s != null) {
            v = s.serialize(v);
            if (v == null) {
                return null;
            }
        }
        if (v instanceof Model) {
            return ((Model) v).getId();
        }
        if (v instanceof Boolean) {
            return ((Boolean) v) ? 1L : 0L;
        }
        if (v instanceof Float || v instanceof Double) {
            return ((Number) v).doubleValue();
        }
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        if (v instanceof Date) {
            return ((Date) v).getTime();
        }
        if (v instanceof Enum) {
            return ((Enum<?>) v).name();
        }
        if (v instanceof byte[]) {
            return v;
        }
        return v.toString();
    }

    private static void put(ContentValues values, String key, Object v) {
        if (v == null) {
            values.putNull(key);
        } else if (v instanceof Long) {
            values.put(key, (Long) v);
        } else if (v instanceof Double) {
            values.put(key, (Double) v);
        } else if (v instanceof byte[]) {
            values.put(key, (byte[]) v);
        } else {
            values.put(key, v.toString());
        }
    }

    /** Binds the arguments with their SQLite types (1-based positions). */
    static void bind(SQLiteProgram program, Object[] args) {
        for (int i = 0; i < args.length; i++) {
            Object v = toSqlValue(args[i], null);
            int pos = i + 1;
            if (v == null) {
                program.bindNull(pos);
            } else if (v instanceof Long) {
                program.bindLong(pos, (Long) v);
            } else if (v instanceof Double) {
                program.bindDouble(pos, (Double) v);
            } else if (v instanceof byte[]) {
                program.bindBlob(pos, (byte[]) v);
            } else {
                program.bindString(pos, v.toString());
            }
        }
    }

    /** Builds a model from the cursor's current row; references are loaded through the memo. */
    Model fromCursor(Cursor cursor, Map<String, Model> memo) {
        int idIdx = cursor.getColumnIndex(ID);
        Long id = idIdx < 0 || cursor.isNull(idIdx) ? null : cursor.getLong(idIdx);
        String key = tableName + '#' + id;
        if (id != null && memo.containsKey(key)) {
            return memo.get(key);
        }
        Model model = newInstance(type);
        model.setId(id);
        if (id != null) {
            memo.put(key, model);
        }
        for (Map.Entry<Field, String> e : columns.entrySet()) {
            int idx = cursor.getColumnIndex(e.getValue());
            if (idx < 0) {
                continue;
            }
            Field f = e.getKey();
            Object value = readValue(cursor, idx, f.getType(), memo);
            if (value == null && f.getType().isPrimitive()) {
                continue;
            }
            try {
                f.set(model, value);
            } catch (IllegalAccessException ex) {
                throw new IllegalStateException(ex);
            }
        }
        return model;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object readValue(Cursor c, int idx, Class<?> t, Map<String, Model> memo) {
        if (c.isNull(idx)) {
            return null;
        }
        TypeSerializer s = Cache.getSerializer(t);
        if (s != null) {
            Object raw = readValue(c, idx, s.getSerializedType(), memo);
            return s.deserialize(raw);
        }
        if (t == int.class || t == Integer.class) return c.getInt(idx);
        if (t == long.class || t == Long.class) return c.getLong(idx);
        if (t == short.class || t == Short.class) return c.getShort(idx);
        if (t == byte.class || t == Byte.class) return (byte) c.getInt(idx);
        if (t == boolean.class || t == Boolean.class) return c.getInt(idx) != 0;
        if (t == float.class || t == Float.class) return c.getFloat(idx);
        if (t == double.class || t == Double.class) return c.getDouble(idx);
        if (t == String.class) return c.getString(idx);
        if (t == char.class || t == Character.class) {
            String str = c.getString(idx);
            return str.isEmpty() ? null : str.charAt(0);
        }
        if (t == byte[].class) return c.getBlob(idx);
        if (Date.class.isAssignableFrom(t)) return new Date(c.getLong(idx));
        if (t.isEnum()) return Enum.valueOf((Class) t, c.getString(idx));
        if (Model.class.isAssignableFrom(t)) {
            return load((Class<? extends Model>) t, c.getLong(idx), memo);
        }
        return null;
    }

    /** The row of that id in the type's table, or null when there is none. */
    static Model load(Class<? extends Model> type, long id, Map<String, Model> memo) {
        // Loaded rows are shared only through the memo of one call, so two separate loads of the
        // same id give two objects. ActiveAndroid also keeps a process-wide entity cache.
        TableInfo info = Cache.getTableInfo(type);
        String key = info.tableName + '#' + id;
        if (memo.containsKey(key)) {
            return memo.get(key);
        }
        Cursor c = Cache.openDatabase().rawQuery(
                "SELECT * FROM " + quote(info.tableName) + " WHERE " + quote(ID) + "=?", new String[]{Long.toString(id)});
        try {
            return c.moveToFirst() ? info.fromCursor(c, memo) : null;
        } finally {
            c.close();
        }
    }

    static <T> T newInstance(Class<T> type) {
        try {
            Constructor<T> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            return ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName() + " needs a no-argument constructor", e);
        }
    }
}
