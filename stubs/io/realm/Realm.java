// Stand-in for Realm Java 4.x/5.x (io.realm), whose matching version no reachable registry serves: only the members this app and its generated proxies use, as an in-process store.
package io.realm;

import android.content.Context;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

/**
 * A Realm instance: a thread's view of the in-process store of one path (see RealmStore). Data is
 * kept in memory for the life of the process; nothing is written to the file named by the path.
 * Queries return the stored objects; writes happen inside a write transaction. Classes with a
 * generated proxy are copied in through the proxy's static copyOrUpdate, like the real mediator
 * does; other classes are copied field by field (links and lists included).
 */
public class Realm extends BaseRealm {

    /** Work done inside {@link #executeTransaction}. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = new ThreadLocal<Map<String, Realm>>() {
        @Override
        protected Map<String, Realm> initialValue() {
            return new HashMap<>();
        }
    };

    final RealmStore store;
    private final RealmSchema schema = new RealmSchema(this);
    private final Map<Table, Map<Long, RealmModel>> proxies = new HashMap<>();
    private int referenceCount;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
        this.store = RealmStore.forPath(configuration.getPath());
    }

    // ---- instances ----

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    static synchronized File filesDir() {
        return applicationContext == null ? null : applicationContext.getFilesDir();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration c = getDefaultConfiguration();
        if (c == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(c);
    }

    /** The calling thread's instance for that configuration; each call must be matched by close(). */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> open = INSTANCES.get();
        Realm realm = open.get(configuration.getPath());
        if (realm == null || realm.isClosed()) {
            realm = new Realm(configuration);
            open.put(configuration.getPath(), realm);
        }
        realm.referenceCount++;
        return realm;
    }

    @Override
    public void close() {
        if (isClosed()) {
            return;
        }
        checkIfValid();
        if (--referenceCount > 0) {
            return;
        }
        if (inTransaction) {
            cancelTransaction();
        }
        markClosed();
        INSTANCES.get().remove(getPath());
        proxies.clear();
    }

    public RealmSchema getSchema() {
        return schema;
    }

    // ---- transactions ----

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        store.begin(this);
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        checkIfInTransaction();
        inTransaction = false;
        store.commit();
    }

    /** Ends the transaction, removing the objects created in it. */
    public void cancelTransaction() {
        checkIfValid();
        checkIfInTransaction();
        inTransaction = false;
        store.cancel();
    }

    public boolean isInTransaction() {
        return !isClosed() && inTransaction;
    }

    void checkIfInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    // ---- writing ----

    /** A new managed object with default values (in a write transaction). */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        if (RealmStore.primaryKeyField(clazz) != null) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        return createObjectInternal(clazz, true, Collections.<String>emptyList());
    }

    /** Copies the object (and what it links to) into the Realm and returns the managed copy. */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfValid();
        checkIfInTransaction();
        return copy(object, false, new HashMap<RealmModel, RealmObjectProxy>(), new IdentityHashMap<RealmModel, RealmModel>());
    }

    /** Like copyToRealm, but an object with the primary key of a stored one updates that one. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        // No primary-key check is made here. Realm throws IllegalArgumentException when the class
        // has no @PrimaryKey, while this stub goes on with the copy.
        checkIfValid();
        checkIfInTransaction();
        return copy(object, true, new HashMap<RealmModel, RealmObjectProxy>(), new IdentityHashMap<RealmModel, RealmModel>());
    }

    /** Removes every object of that class (in a write transaction). */
    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        checkIfInTransaction();
        for (RealmModel m : allObjects(clazz)) {
            deleteObject(m);
        }
    }

    // ---- reading ----

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /** An unmanaged deep copy of a managed object. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkIfValid();
        if (!RealmObject.isManaged(object) || !RealmObject.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return (E) detach(object, new IdentityHashMap<Object, Object>(), new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    // ---- used by the generated proxies ----

    /** A new managed object of the class: a proxy on a new row, or a stored instance. */
    @SuppressWarnings("unchecked")
    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        checkIfValid();
        checkIfInTransaction();
        if (RealmStore.proxyClass(clazz) != null) {
            Table table = store.table(clazz);
            long row = OsObject.createRow(table);
            store.recordCreatedRow(table, row);
            return newProxy(clazz, table, row, acceptDefaultValue, excludeFields);
        }
        if (!RealmObject.class.isAssignableFrom(clazz)) {
            throw new IllegalArgumentException(clazz.getName() + " must extend RealmObject");
        }
        E object = newInstance(clazz);
        store.addPlain((RealmObject) object);
        return object;
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return store.table(clazz);
    }

    @Override
    <E extends RealmModel> E get(Class<E> clazz, long rowIndex) {
        Table table = store.table(clazz);
        // Proxies are cached per table and row. Every read of a row through this instance
        // therefore returns the same Java object until that row is deleted or the instance closes.
        // Realm builds a new proxy on each access, so identity comparisons that pass here can fail
        // there.
        Map<Long, RealmModel> byRow = proxies.get(table);
        RealmModel cached = byRow == null ? null : byRow.get(rowIndex);
        if (cached != null) {
            return clazz.cast(cached);
        }
        if (!table.isRowValid(rowIndex)) {
            throw new IllegalStateException("Row " + rowIndex + " of '" + table.getName() + "' is no longer valid");
        }
        return newProxy(clazz, table, rowIndex, false, Collections.<String>emptyList());
    }

    private <E extends RealmModel> E newProxy(Class<E> clazz, Table table, long row, boolean acceptDefaultValue,
                                              List<String> excludeFields) {
        Class<?> proxyClass = RealmStore.proxyClass(clazz);
        ColumnInfo columnInfo = store.columnInfo(clazz);
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(this, table.getUncheckedRow(row), columnInfo, acceptDefaultValue, excludeFields);
        E proxy;
        try {
            proxy = clazz.cast(newInstance(proxyClass));
        } finally {
            context.clear();
        }
        Map<Long, RealmModel> byRow = proxies.get(table);
        if (byRow == null) {
            byRow = new HashMap<>();
            proxies.put(table, byRow);
        }
        byRow.put(row, proxy);
        return proxy;
    }

    private static <T> T newInstance(Class<T> clazz) {
        try {
            Constructor<T> ctor = clazz.getDeclaredConstructor();
            ctor.setAccessible(true);
            return ctor.newInstance();
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("Cannot create " + clazz.getName(), cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(clazz.getName() + " needs a no-argument constructor", e);
        }
    }

    // ---- internals ----

    private static Object invokeStatic(Method m, Object... args) {
        try {
            return m.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copy(E object, boolean update, Map<RealmModel, RealmObjectProxy> proxyCache,
                                          Map<RealmModel, RealmModel> plainCache) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (object instanceof RealmObjectProxy) {
            BaseRealm owner = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (owner != null && owner.getPath().equals(getPath())) {
                if (owner.threadId != threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                return object;
            }
        } else if (object instanceof RealmObject && ((RealmObject) object).realm$store == store
                && !((RealmObject) object).realm$deleted) {
            return object;
        }
        Class<? extends RealmModel> modelClass = RealmStore.modelClassOf(object);
        Class<?> proxyClass = RealmStore.proxyClass(modelClass);
        if (proxyClass != null) {
            try {
                Method m = proxyClass.getMethod("copyOrUpdate", Realm.class, modelClass, boolean.class, Map.class);
                return (E) invokeStatic(m, this, object, update, proxyCache);
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException(proxyClass.getName() + " has no copyOrUpdate", e);
            }
        }
        RealmModel done = plainCache.get(object);
        if (done != null) {
            return (E) done;
        }
        if (!(object instanceof RealmObject)) {
            throw new IllegalArgumentException(modelClass.getName() + " must extend RealmObject");
        }
        RealmObject target = null;
        Field pk = RealmStore.primaryKeyField(modelClass);
        if (pk != null) {
            Object key = read(pk, object);
            target = findPlain(modelClass, pk, key);
            if (target != null && !update) {
                // Realm reports a duplicate primary key with RealmPrimaryKeyConstraintException.
                // This stub throws a plain IllegalArgumentException, so a catch written for the
                // Realm type does not see it.
                throw new IllegalArgumentException("Primary key value already exists: " + key + " .");
            }
        }
        if (target == null) {
            target = (RealmObject) createObjectInternal(modelClass, false, Collections.<String>emptyList());
        }
        plainCache.put(object, target);
        for (Field f : RealmStore.persistedFields(modelClass)) {
            Object v = read(f, object);
            if (v instanceof RealmModel) {
                v = copy((RealmModel) v, update, proxyCache, plainCache);
            } else if (v instanceof RealmList) {
                RealmList<Object> list = new RealmList<>(this);
                for (Object e : (RealmList<?>) v) {
                    list.addManagedElement(e instanceof RealmModel ? copy((RealmModel) e, update, proxyCache, plainCache) : e);
                }
                v = list;
            }
            write(f, target, v);
        }
        return (E) target;
    }

    private RealmObject findPlain(Class<?> modelClass, Field pk, Object key) {
        for (RealmObject o : store.plainObjects(modelClass)) {
            Object k = read(pk, o);
            if (k == null ? key == null : k.equals(key)) {
                return o;
            }
        }
        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object detach(Object object, Map<Object, Object> done, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> proxyCache) {
        if (object instanceof RealmObjectProxy) {
            Class<? extends RealmModel> modelClass = RealmStore.modelClassOf((RealmModel) object);
            try {
                Method m = RealmStore.proxyClass(modelClass).getMethod("createDetachedCopy", modelClass, int.class, int.class, Map.class);
                return invokeStatic(m, object, 0, Integer.MAX_VALUE, proxyCache);
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException(e);
            }
        }
        if (!(object instanceof RealmObject)) {
            return object;
        }
        Object copy = done.get(object);
        if (copy != null) {
            return copy;
        }
        copy = newInstance(object.getClass());
        done.put(object, copy);
        for (Field f : RealmStore.persistedFields(object.getClass())) {
            Object v = read(f, object);
            if (v instanceof RealmList) {
                RealmList list = new RealmList();
                for (Object e : (RealmList<?>) v) {
                    list.add(detach(e, done, proxyCache));
                }
                v = list;
            } else if (v instanceof RealmModel) {
                v = detach(v, done, proxyCache);
            }
            write(f, copy, v);
        }
        return copy;
    }

    private static Object read(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field f, Object o, Object v) {
        try {
            f.set(o, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stored objects of the class, in the order they were created. */
    <E extends RealmModel> List<E> allObjects(Class<E> clazz) {
        List<E> result = new ArrayList<>();
        if (RealmStore.proxyClass(clazz) != null) {
            Table table = store.table(clazz);
            long n = table.size();
            for (long row = 0; row < n; row++) {
                if (table.isRowValid(row)) {
                    result.add(get(clazz, row));
                }
            }
        } else {
            for (RealmObject o : store.plainObjects(clazz)) {
                result.add(clazz.cast(o));
            }
        }
        return result;
    }

    /** The value of a persisted field: read from the proxy's row, or from the stored instance. */
    Object fieldValue(RealmModel object, String fieldName) {
        if (object instanceof RealmObjectProxy) {
            Row row = ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm();
            Table table = row.getTable();
            long column = table.getColumnIndex(fieldName);
            if (column < 0) {
                throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + table.getName());
            }
            // A proxy field read here must be an integer or list column; any other column type
            // throws IllegalStateException. Realm reads strings, booleans, dates and its other
            // supported field types as well.
            switch (table.getColumnType(column)) {
                case INTEGER:
                    return row.getLong(column);
                case LIST:
                    Class<? extends RealmModel> target = store.classOfTable(table.getLinkTarget(column).getName());
                    return new RealmList<>(target, row.getModelList(column), this);
                default:
                    throw new IllegalStateException("Unsupported column type");
            }
        }
        return read(RealmStore.field(object.getClass(), fieldName), object);
    }

    /** Removes the object, and the links and list entries pointing at it (in a write transaction). */
    void deleteObject(RealmModel object) {
        checkIfValid();
        checkIfInTransaction();
        if (object instanceof RealmObjectProxy) {
            Row row = ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm();
            Table table = row.getTable();
            long index = row.getIndex();
            table.removeRow(index);
            for (Table t : store.allTables()) {
                t.removeLinksTo(table, index);
            }
            Map<Long, RealmModel> byRow = proxies.get(table);
            if (byRow != null) {
                byRow.remove(index);
            }
        } else {
            store.removePlain((RealmObject) object);
        }
        unlinkFromPlainObjects(object);
    }

    private static boolean sameObject(Object a, RealmModel deleted) {
        if (a == deleted) {
            return true;
        }
        if (a instanceof RealmObjectProxy && deleted instanceof RealmObjectProxy) {
            Row ra = ((RealmObjectProxy) a).realmGet$proxyState().getRow$realm();
            Row rb = ((RealmObjectProxy) deleted).realmGet$proxyState().getRow$realm();
            return ra != null && rb != null && ra.getTable() == rb.getTable() && ra.getIndex() == rb.getIndex();
        }
        return false;
    }

    private void unlinkFromPlainObjects(RealmModel deleted) {
        for (RealmObject o : store.allPlainObjects()) {
            for (Field f : RealmStore.persistedFields(o.getClass())) {
                Object v = read(f, o);
                if (v instanceof RealmList) {
                    RealmList<?> list = (RealmList<?>) v;
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (sameObject(list.get(i), deleted)) {
                            list.remove(i);
                        }
                    }
                } else if (v instanceof RealmModel && sameObject(v, deleted)) {
                    write(f, o, null);
                }
            }
        }
    }
}
