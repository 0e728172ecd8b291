// Stand-in for Realm Java 4.x/5.x (io.realm), whose matching version no reachable registry serves: only the members this app and its generated proxies use, as an in-process store.
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

/**
 * The in-process data of one Realm path, shared by its instances on all threads. Classes with a
 * generated proxy (io.realm.&lt;Class&gt;RealmProxy) keep their objects as rows of a {@link Table}
 * built from the proxy's schema; other classes keep the managed instances themselves. One write
 * transaction at a time holds the write lock; objects created in it are removed again if it is
 * cancelled (changes to existing objects and deletions are not undone).
 */
final class RealmStore {
    /**
     * Data lives only in these in-memory stores, keyed by path, and nothing is written to the file
     * at that path, unlike Realm, which persists its data there.
     */
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Class<?>> PROXY_CLASSES = new ConcurrentHashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static final Class<?> NO_PROXY = Void.class;

    final String path;
    final ReentrantLock writeLock = new ReentrantLock();
    private Realm transactionRealm;

    private final Map<String, Table> tablesByName = new ConcurrentHashMap<>();
    private final Map<Class<?>, Table> tables = new HashMap<>();
    private final Map<String, Class<? extends RealmModel>> classesByName = new HashMap<>();
    private final Map<Class<?>, ColumnInfo> columnInfos = new HashMap<>();
    private final OsSchemaInfo schemaInfo = new OsSchemaInfo(Collections.<OsObjectSchemaInfo>emptyList());
    private final Map<Class<?>, List<RealmObject>> plainObjects = new LinkedHashMap<>();
    private final List<Runnable> undo = new ArrayList<>();

    private RealmStore(String path) {
        this.path = path;
    }

    static synchronized RealmStore forPath(String path) {
        RealmStore s = STORES.get(path);
        if (s == null) {
            s = new RealmStore(path);
            STORES.put(path, s);
        }
        return s;
    }

    // ---- transactions ----

    void begin(Realm realm) {
        writeLock.lock();
        transactionRealm = realm;
        undo.clear();
    }

    void commit() {
        undo.clear();
        transactionRealm = null;
        writeLock.unlock();
    }

    void cancel() {
        try {
            for (int i = undo.size() - 1; i >= 0; i--) {
                undo.get(i).run();
            }
        } finally {
            undo.clear();
            transactionRealm = null;
            writeLock.unlock();
        }
    }

    /** The instance whose write transaction is open on the calling thread, or null. */
    Realm transactionRealm() {
        return writeLock.isHeldByCurrentThread() ? transactionRealm : null;
    }

    void checkWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // ---- classes with a generated proxy: tables ----

    /** The generated proxy class of the model class, or null when it has none. */
    static Class<?> proxyClass(Class<?> modelClass) {
        Class<?> p = PROXY_CLASSES.get(modelClass);
        if (p == null) {
            p = NO_PROXY;
            try {
                Class<?> c = Class.forName("io.realm." + modelClass.getSimpleName() + "RealmProxy", false,
                        modelClass.getClassLoader());
                if (c.getSuperclass() == modelClass && RealmObjectProxy.class.isAssignableFrom(c)) {
                    p = c;
                }
            } catch (ClassNotFoundException ignored) {
                // no proxy: the class is stored as instances
            }
            PROXY_CLASSES.put(modelClass, p);
        }
        return p == NO_PROXY ? null : p;
    }

    /** The model class behind an object (the proxy's superclass for a proxy). */
    @SuppressWarnings("unchecked")
    static Class<? extends RealmModel> modelClassOf(RealmModel object) {
        Class<?> c = object.getClass();
        if (object instanceof RealmObjectProxy) {
            c = c.getSuperclass();
        }
        return (Class<? extends RealmModel>) c;
    }

    synchronized Table table(Class<? extends RealmModel> modelClass) {
        Table t = tables.get(modelClass);
        if (t != null) {
            return t;
        }
        Class<?> proxy = proxyClass(modelClass);
        if (proxy == null) {
            throw new IllegalArgumentException(modelClass.getName() + " has no generated proxy, so it has no table");
        }
        try {
            OsObjectSchemaInfo schema = (OsObjectSchemaInfo) proxy.getMethod("getExpectedObjectSchemaInfo").invoke(null);
            schemaInfo.add(schema);
            t = new Table(schema, tablesByName, new Runnable() {
                @Override
                public void run() {
                    checkWrite();
                }
            });
            tables.put(modelClass, t);
            tablesByName.put(schema.getClassName(), t);
            classesByName.put(schema.getClassName(), modelClass);
            for (OsObjectSchemaInfo.Property p : schema.getProperties()) {
                if (p.linkedClassName != null && !tablesByName.containsKey(p.linkedClassName)) {
                    table(linkedClass(modelClass, p.linkedClassName));
                }
            }
            Method create = proxy.getMethod("createColumnInfo", OsSchemaInfo.class);
            columnInfos.put(modelClass, (ColumnInfo) create.invoke(null, schemaInfo));
            return t;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read the schema of " + proxy.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends RealmModel> linkedClass(Class<?> from, String className) {
        try {
            Class<?> proxy = Class.forName("io.realm." + className + "RealmProxy", false, from.getClassLoader());
            return (Class<? extends RealmModel>) proxy.getSuperclass();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(from.getName() + " links to " + className + ", which has no generated proxy", e);
        }
    }

    synchronized ColumnInfo columnInfo(Class<? extends RealmModel> modelClass) {
        table(modelClass);
        return columnInfos.get(modelClass);
    }

    synchronized Class<? extends RealmModel> classOfTable(String tableName) {
        return classesByName.get(tableName);
    }

    synchronized List<Table> allTables() {
        return new ArrayList<>(tables.values());
    }

    void recordCreatedRow(final Table table, final long row) {
        undo.add(new Runnable() {
            @Override
            public void run() {
                if (table.isRowValid(row)) {
                    table.removeRow(row);
                    for (Table t : allTables()) {
                        t.removeLinksTo(table, row);
                    }
                }
            }
        });
    }

    // ---- classes without proxy: instances ----

    synchronized void addPlain(final RealmObject object) {
        object.realm$store = this;
        object.realm$deleted = false;
        List<RealmObject> list = plainObjects.get(object.getClass());
        if (list == null) {
            list = new ArrayList<>();
            plainObjects.put(object.getClass(), list);
        }
        list.add(object);
        undo.add(new Runnable() {
            @Override
            public void run() {
                removePlain(object);
            }
        });
    }

    synchronized void removePlain(RealmObject object) {
        List<RealmObject> list = plainObjects.get(object.getClass());
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == object) {
                    list.remove(i);
                    break;
                }
            }
        }
        object.realm$deleted = true;
    }

    synchronized List<RealmObject> plainObjects(Class<?> modelClass) {
        List<RealmObject> list = plainObjects.get(modelClass);
        return list == null ? new ArrayList<RealmObject>() : new ArrayList<>(list);
    }

    synchronized List<RealmObject> allPlainObjects() {
        List<RealmObject> all = new ArrayList<>();
        for (List<RealmObject> l : plainObjects.values()) {
            all.addAll(l);
        }
        return all;
    }

    /** The persisted fields of a class without proxy: instance fields below RealmObject, not transient. */
    static List<Field> persistedFields(Class<?> modelClass) {
        List<Field> fields = FIELDS.get(modelClass);
        if (fields == null) {
            List<Class<?>> chain = new ArrayList<>();
            for (Class<?> c = modelClass; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                chain.add(0, c);
            }
            fields = new ArrayList<>();
            for (Class<?> c : chain) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) {
                        continue;
                    }
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
            fields = Collections.unmodifiableList(fields);
            FIELDS.put(modelClass, fields);
        }
        return fields;
    }

    static Field field(Class<?> modelClass, String name) {
        for (Field f : persistedFields(modelClass)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + modelClass.getSimpleName());
    }

    static Field primaryKeyField(Class<?> modelClass) {
        for (Field f : persistedFields(modelClass)) {
            if (f.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }
}
