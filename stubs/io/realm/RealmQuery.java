// Stand-in for Realm Java 4.x/5.x (io.realm), whose matching version no reachable registry serves: only the members this app and its generated proxies use, as an in-process store.
package io.realm;

import java.util.ArrayList;
import java.util.List;

/** A query over the stored objects of one class; equalTo conditions are joined by AND. */
public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<String> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * Unlike Realm, which throws IllegalArgumentException at once for a field name the class
     * lacks, this stub only records the name and value; the field is not looked up until the query
     * runs.
     */
    private RealmQuery<E> condition(String fieldName, Object value) {
        realm.checkIfValid();
        fields.add(fieldName);
        values.add(value);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value);
    }

    private boolean matches(E object) {
        for (int i = 0; i < fields.size(); i++) {
            if (!same(realm.fieldValue(object, fields.get(i)), values.get(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean same(Object stored, Object wanted) {
        if (stored == null || wanted == null) {
            return stored == wanted;
        }
        if (stored instanceof Number && wanted instanceof Number) {
            Number a = (Number) stored;
            Number b = (Number) wanted;
            boolean integral = !(a instanceof Float || a instanceof Double || b instanceof Float || b instanceof Double);
            return integral ? a.longValue() == b.longValue() : a.doubleValue() == b.doubleValue();
        }
        return stored.equals(wanted);
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        List<E> found = new ArrayList<>();
        for (E e : realm.allObjects(clazz)) {
            if (matches(e)) {
                found.add(e);
            }
        }
        return new RealmResults<>(realm, found);
    }

    /** The first matching object, or null. */
    public E findFirst() {
        realm.checkIfValid();
        for (E e : realm.allObjects(clazz)) {
            if (matches(e)) {
                return e;
            }
        }
        return null;
    }

    public long count() {
        return findAll().size();
    }
}
