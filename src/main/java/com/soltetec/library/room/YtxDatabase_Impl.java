/*
 * Room database implementation holding a single key/value table named property at schema version
 * 1. createOpenHelper wraps a RoomOpenHelper, whose delegate creates, drops, opens and validates
 * that schema, inside the helper built by the configured factory. createInvalidationTracker
 * watches the same table, and clearAllTables empties it. Every raw statement goes through
 * NBSSQLiteInstrumentation when the database object is a framework SQLiteDatabase, and through
 * plain execSQL otherwise.
 */
package com.soltetec.library.room;

import app.db.PropertyDao;
import app.db.PropertyDao_Impl;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@NBSInstrumented
public final class YtxDatabase_Impl extends YtxDatabase{

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version RoomOpenHelper compares with the file's stored version to
        // choose between creating, migrating or recreating the database. The first trailing string
        // equals the identity hash written into room_master_table below.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Casting through Object lets the compiler accept the check between unrelated
                // types. Only a framework SQLiteDatabase is handed to the instrumentation helper;
                // anything else runs execSQL directly.
                if(!((Object) _db instanceof SQLiteDatabase)){
                    // key is both NOT NULL and the primary key, so each key holds at most one row,
                    // while value may be null.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `property` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
                }else{
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"CREATE TABLE IF NOT EXISTS `property` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
                }
                if(!((Object) _db instanceof SQLiteDatabase)){
                    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_property_key` ON `property` (`key`)");
                }else{
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"CREATE INDEX IF NOT EXISTS `index_property_key` ON `property` (`key`)");
                }
                if(!((Object) _db instanceof SQLiteDatabase)){
                    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                }else{
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                }
                if(!((Object) _db instanceof SQLiteDatabase)){
                    // INSERT OR REPLACE on the fixed id 42 keeps exactly one row holding the hash,
                    // even if creation runs again.
                    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c267489d8e550f2c9dadb3abcf979640')");
                }else{
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c267489d8e550f2c9dadb3abcf979640')");
                }

            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                if(!((Object) _db instanceof SQLiteDatabase)){
                    _db.execSQL("DROP TABLE IF EXISTS `property`");
                }else{
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DROP TABLE IF EXISTS `property`");
                }
                // Registered callbacks hear about the destructive migration only after property
                // has been dropped; room_master_table is not dropped here.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored before the invalidation tracker is initialised and before
                // the callbacks run, so both see an open database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsProperty = new HashMap<String, TableInfo.Column>(2);
                // The arguments after the type are notNull and the position in the primary key.
                // key is column 1 of the primary key; value's 0 means it is not part of it.
                _columnsProperty.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProperty.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProperty = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProperty = new HashSet<TableInfo.Index>(1);
                // The false marks the index as non-unique.
                _indicesProperty.add(new TableInfo.Index("index_property_key", false, Arrays.asList("key")));
                final TableInfo _infoProperty = new TableInfo("property", _columnsProperty, _foreignKeysProperty, _indicesProperty);
                final TableInfo _existingProperty = TableInfo.read(_db, "property");
                // Any difference, such as a changed nullability, a missing index or an extra
                // column, fails validation. The message lists the expected and the found table,
                // and RoomOpenHelper turns it into an exception.
                if (! _infoProperty.equals(_existingProperty)) {
                    return new RoomOpenHelper.ValidationResult(false, "property(com.soltetec.library.room.property.Property).\n"
                            + " Expected:\n" + _infoProperty + "\n"
                            + " Found:\n" + _existingProperty);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "c267489d8e550f2c9dadb3abcf979640", "3e791543e3f15af419c190f94a248820");
        // The file name comes from the configuration; a null name gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // property is the only tracked table, and there are no FTS shadow tables or views, so both
        // maps are empty.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "property");
    }

    @Override
    public void clearAllTables() {
        // Room throws here on the main thread unless main-thread queries were allowed when the
        // database was built.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            if(!((Object) _db instanceof SQLiteDatabase)){
                _db.execSQL("DELETE FROM `property`");
            }else{
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `property`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run after the transaction ends because SQLite rejects
            // VACUUM inside a transaction. If a caller still holds an outer transaction,
            // inTransaction stays true and VACUUM is skipped.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                if(!((Object) _db instanceof SQLiteDatabase)){
                    _db.execSQL("VACUUM");
                }else{
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"VACUUM");
                }
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No auto-migrations are declared, so the list is empty and the spec map is not consulted.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // PropertyDao's required converters are listed so Room can check that each one was
        // supplied when the database was built.
        _typeConvertersMap.put(PropertyDao.class, PropertyDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

}
