// Stand-in for the Realm-generated proxy of RealmInt (annotation-processor output, not in the tree;
// TradeTimeRealmProxy refers to it): hand-written against the io.realm stand-in in stubs/. RealmInt's
// own accessors read its field, so this proxy overrides getValue/setValue to use its row.
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarinex.Contract.model.RealmInt;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Managed RealmInt: its value lives in a row of the "RealmInt" table. */
public class RealmIntRealmProxy extends RealmInt implements RealmObjectProxy {

    /**
     * Holds where the "value" property sits in the RealmInt table; every row read and write in
     * this proxy goes through valueIndex, so it must match the table the row belongs to.
     */
    public static final class RealmIntColumnInfo extends ColumnInfo {
        public long valueIndex;

        public RealmIntColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Room for the one column; its index is found by the property name "value" in the
            // RealmInt object schema.
            super(1);
            this.valueIndex = this.addColumnDetails("value", osSchemaInfo.getObjectSchemaInfo("RealmInt"));
        }

        /**
         * Used by copy(boolean): the column index is carried over by copy(src, dst) below.
         */
        public RealmIntColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RealmIntColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast, so src and dst must both be RealmIntColumnInfo.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            ((RealmIntColumnInfo) dst).valueIndex = ((RealmIntColumnInfo) src).valueIndex;
        }
    }

    /**
     * The table layout Realm expects: one persisted integer "value" that is not a primary key, not
     * indexed and required (non-nullable), with no computed properties.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = new OsObjectSchemaInfo.Builder("RealmInt", 1, 0)
            .addPersistedProperty("value", RealmFieldType.INTEGER, false, false, true)
            .build();
    private static final List<String> FIELD_NAMES = Collections.singletonList("value");

    private RealmIntColumnInfo columnInfo;
    private ProxyState<RealmInt> proxyState;

    /**
     * Injection must come before construction is marked finished, because setValue uses the
     * under-construction branch until then.
     */
    public RealmIntRealmProxy() {
        // RealmInt's constructor does not inject the context (the class is not transformed), so the
        // proxy does it here.
        realm$injectObjectContext();
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first context, so an already-bound row is never replaced.
        if (this.proxyState != null) {
            return;
        }
        // The realm, row, column info and flags come from the per-thread object context that
        // BaseRealm fills before creating the proxy; without it every getter and setter would hit
        // null state.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmIntColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmInt>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public int getValue() {
        // Fails if the Realm is closed or used from another thread; the stored long is then
        // narrowed to int.
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.valueIndex);
    }

    @Override
    public void setValue(int value) {
        // While under construction a value is written only when defaults are accepted, and then as
        // a default through the table; otherwise the call is ignored.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.valueIndex, row.getIndex(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.valueIndex, value);
    }

    public static RealmIntColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new RealmIntColumnInfo(osSchemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        return "RealmInt";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * True only for a proxy whose Realm has the same file path; a plain RealmInt gives false.
     */
    private static boolean managedHere(Realm realm, RealmInt object) {
        if (object instanceof RealmObjectProxy) {
            BaseRealm owner = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            return owner != null && owner.getPath().equals(realm.getPath());
        }
        return false;
    }

    public static RealmInt copyOrUpdate(Realm realm, RealmInt object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object of this same Realm is returned as it is, but only on the Realm's own thread.
        if (managedHere(realm, object)) {
            BaseRealm owner = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (owner.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            return object;
        }
        // The cache maps objects already copied in this operation, so a repeated reference returns
        // the same managed object instead of a second row.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (RealmInt) cached;
        }
        return copy(realm, object, update, cache);
    }

    public static RealmInt copy(Realm realm, RealmInt object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (RealmInt) cached;
        }
        RealmInt managed = realm.createObjectInternal(RealmInt.class, false, Collections.<String>emptyList());
        // The cache entry is added before the value is set, so lookups during the copy already
        // find the new object.
        cache.put(object, (RealmObjectProxy) managed);
        managed.setValue(object.getValue());
        return managed;
    }

    public static RealmInt createDetachedCopy(RealmInt object, int currentDepth, int maxDepth,
                                              Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth example: with maxDepth 1, depths 0 and 1 are copied and depth 2 gives null.
        if (currentDepth > maxDepth || object == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cached = cache.get(object);
        RealmInt copy;
        if (cached == null) {
            copy = new RealmInt();
            cache.put(object, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, copy));
        } else {
            // An object first copied at depth 2 and met again at depth 1 is filled again and its
            // minDepth becomes 1; met again at depth 3 it is returned unchanged.
            if (currentDepth >= cached.minDepth) {
                return (RealmInt) cached.object;
            }
            copy = (RealmInt) cached.object;
            cached.minDepth = currentDepth;
        }
        copy.setValue(object.getValue());
        return copy;
    }

    public static RealmInt createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The row is created with default values accepted, so a JSON object without "value" keeps
        // the row's default, while an explicit null throws.
        RealmInt object = realm.createObjectInternal(RealmInt.class, true, Collections.<String>emptyList());
        if (json.has("value")) {
            if (json.isNull("value")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            }
            object.setValue(json.getInt("value"));
        }
        return object;
    }

    @TargetApi(11)
    public static RealmInt createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        RealmInt object = new RealmInt();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing so the reader is past the token.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
                }
                object.setValue(reader.nextInt());
                continue;
            }
            // Names other than "value" are skipped, so extra JSON fields are ignored.
            reader.skipValue();
        }
        reader.endObject();
        // The object is built unmanaged and only then copied into the Realm.
        return realm.copyToRealm(object);
    }

    public static long insert(Realm realm, RealmInt object, Map<RealmModel, Long> cache) {
        // An object already in this Realm is not written again; its existing row index is
        // returned.
        if (managedHere(realm, object)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmInt.class);
        RealmIntColumnInfo info = (RealmIntColumnInfo) realm.getSchema().getColumnInfo(RealmInt.class);
        long row = OsObject.createRow(table);
        // The new row is cached before the value is written, so later references to the same
        // object get this row.
        cache.put(object, row);
        // The value goes through the native setter with the default flag off, bypassing
        // checkIfValid.
        Table.nativeSetLong(table.getNativePtr(), info.valueIndex, row, object.getValue(), false);
        return row;
    }

    /** RealmInt has no primary key, so this inserts like {@link #insert}. */
    public static long insertOrUpdate(Realm realm, RealmInt object, Map<RealmModel, Long> cache) {
        return insert(realm, object, cache);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another RealmIntRealmProxy can be equal; an unmanaged RealmInt never is.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RealmIntRealmProxy other = (RealmIntRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        // Equality means the same Realm path, table name and row index; the stored values are not
        // compared.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        Row row = proxyState.getRow$realm();
        Row otherRow = other.proxyState.getRow$realm();
        return row.getTable().getName().equals(otherRow.getTable().getName()) && row.getIndex() == otherRow.getIndex();
    }

    @Override
    public int hashCode() {
        // Built from the same three parts as equals, so equal proxies hash equally; the long index
        // is folded by xor of its halves, e.g. index 5 adds 5 to the final sum.
        String path = proxyState.getRealm$realm().getPath();
        String table = proxyState.getRow$realm().getTable().getName();
        long index = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (table != null ? table.hashCode() : 0);
        return 31 * result + (int) (index ^ (index >>> 32));
    }

    @Override
    public String toString() {
        // A deleted or closed object gives fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "RealmInt = proxy[{value:" + getValue() + "}]";
    }
}
