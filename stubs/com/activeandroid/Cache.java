// Stand-in for ActiveAndroid (com.activeandroid), not served by a reachable registry: only the members this app calls, mapping @Table models to android.database.sqlite tables.
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.activeandroid.serializer.TypeSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide state: the configuration, the open database, the table mapping of each model class
 * (built on first use, its table created if missing) and the type serializers.
 */
public final class Cache {
    private static Configuration configuration;
    private static SQLiteOpenHelper helper;
    private static final Map<Class<? extends Model>, TableInfo> TABLES = new HashMap<>();
    private static final Map<Class<?>, TypeSerializer> SERIALIZERS = new HashMap<>();

    private Cache() {
    }

    static synchronized void initialize(Configuration config) {
        if (helper != null) {
            return;
        }
        configuration = config;
        SERIALIZERS.clear();
        for (Class<? extends TypeSerializer> c : config.getTypeSerializers()) {
            try {
                java.lang.reflect.Constructor<? extends TypeSerializer> ctor = c.getDeclaredConstructor();
                ctor.setAccessible(true);
                TypeSerializer s = ctor.newInstance();
                SERIALIZERS.put(s.getDeserializedType(), s);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create type serializer " + c.getName(), e);
            }
        }
        helper = new SQLiteOpenHelper(config.getContext(), config.getDatabaseName(), null, config.getDatabaseVersion()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // tables are created in onOpen, which also runs after onCreate
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // tables and columns that are missing are added in onOpen; nothing is dropped
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                for (Class<? extends Model> c : configuration.getModelClasses()) {
                    TableInfo.of(c).ensureTable(db);
                }
            }
        };
        TABLES.clear();
        helper.getWritableDatabase();
    }

    static synchronized void dispose() {
        if (helper != null) {
            helper.close();
        }
        helper = null;
        configuration = null;
        TABLES.clear();
        SERIALIZERS.clear();
    }

    public static synchronized boolean isInitialized() {
        return helper != null;
    }

    public static synchronized Context getContext() {
        return configuration == null ? null : configuration.getContext();
    }

    public static synchronized SQLiteDatabase openDatabase() {
        if (helper == null) {
            throw new IllegalStateException("ActiveAndroid is not initialized: call ActiveAndroid.initialize first");
        }
        return helper.getWritableDatabase();
    }

    public static String getTableName(Class<? extends Model> type) {
        return getTableInfo(type).getTableName();
    }

    /** The mapping of the model class; its table is created (or completed) on first use. */
    static TableInfo getTableInfo(Class<? extends Model> type) {
        TableInfo info;
        synchronized (Cache.class) {
            info = TABLES.get(type);
            if (info != null) {
                return info;
            }
            info = TableInfo.of(type);
            info.ensureTable(openDatabase());
            TABLES.put(type, info);
        }
        return info;
    }

    /** The registered table mapping whose table has this name, or null. */
    static synchronized TableInfo findTable(String tableName) {
        if (configuration != null) {
            for (Class<? extends Model> c : configuration.getModelClasses()) {
                if (getTableInfo(c).getTableName().equals(tableName)) {
                    return getTableInfo(c);
                }
            }
        }
        for (TableInfo info : TABLES.values()) {
            if (info.getTableName().equals(tableName)) {
                return info;
            }
        }
        return null;
    }

    static synchronized TypeSerializer getSerializer(Class<?> type) {
        return SERIALIZERS.get(type);
    }

    /** Tells observers of content://<package>/<table> that the table changed. */
    static void notifyChange(TableInfo info) {
        Context context = getContext();
        if (context != null) {
            Uri uri = new Uri.Builder().scheme("content").authority(context.getPackageName())
                    .appendPath(info.getTableName()).build();
            try {
                context.getContentResolver().notifyChange(uri, null);
            } catch (RuntimeException ignored) {
                // no resolver to notify in this environment
            }
        }
    }
}
