/*
 * Maps the TradeTime model onto a Realm table with two integer columns, timezone and Pre, and a
 * list of links to RealmInt rows named duration. The nested column-info class resolves the column
 * indexes from the schema once. Managed instances then read and write their row through those
 * indexes, via a ProxyState that realm$injectObjectContext fills from the thread's object context.
 * Static helpers move data in several ways: copy and copyOrUpdate build managed objects,
 * createDetachedCopy builds unmanaged snapshots, the JSON methods parse input, and insert and
 * insertOrUpdate write rows straight to the table. Each of them hands list elements to
 * RealmIntRealmProxy and shares an identity map with it, so an object reached twice in one pass is
 * handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarinex.Contract.model.RealmInt;
import com.quarinex.Contract.model.TradeTime;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TradeTimeRealmProxy extends TradeTime
implements RealmObjectProxy {
    
    /**
     * Holds the column index of each of the three TradeTime columns, so accessors never look a
     * column up by name on each call.
     */
    public static final class TradeTimeColumnInfo extends ColumnInfo {
        public long timezoneIndex;
        public long PreIndex;
        public long durationIndex;

        /**
         * Resolves each index by name from the TradeTime entry of the schema; the capacity 3
         * passed to super matches the three columns added below.
         */
        public TradeTimeColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(3);
            OsObjectSchemaInfo osObjectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("TradeTime");
            this.timezoneIndex = this.addColumnDetails("timezone", osObjectSchemaInfo);
            this.PreIndex = this.addColumnDetails("Pre", osObjectSchemaInfo);
            this.durationIndex = this.addColumnDetails("duration", osObjectSchemaInfo);
        }

        /**
         * Builds a copy of another column info, and copy(src, dst) then transfers the three
         * indexes. The source must therefore be a TradeTimeColumnInfo, or the casts in copy throw
         * ClassCastException.
         */
        public TradeTimeColumnInfo(ColumnInfo columnInfo, boolean mutable) {
            super(columnInfo, mutable);
            this.copy(columnInfo, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new TradeTimeColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            TradeTimeColumnInfo srcInfo = (TradeTimeColumnInfo)src;
            TradeTimeColumnInfo dstInfo = (TradeTimeColumnInfo)dst;
            dstInfo.timezoneIndex = srcInfo.timezoneIndex;
            dstInfo.PreIndex = srcInfo.PreIndex;
            dstInfo.durationIndex = srcInfo.durationIndex;
        }
    }

    /**
     * Schema the table is expected to have, built once when the class loads.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = TradeTimeRealmProxy.createExpectedObjectSchemaInfo();
    /**
     * Column names in schema order, handed out read-only by getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    private TradeTimeColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; every accessor and setter dereferences it.
     */
    private ProxyState<TradeTime> proxyState;
    /**
     * Wrapper for the duration list, built by the first realmGet$duration call and returned by
     * every later call.
     */
    private RealmList<RealmInt> durationRealmList;

    static {
        ArrayList fieldNames = new ArrayList(3);
        fieldNames.add("timezone");
        fieldNames.add("Pre");
        fieldNames.add("duration");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public TradeTimeRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Creates a new managed TradeTime row and copies the unmanaged source into it field by field.
     * The source is put into the map before the list is copied, so a path that leads back to this
     * object reuses the new row instead of recursing. A null duration list leaves the managed list
     * untouched; otherwise the managed list is cleared and refilled in source order.
     */
    public static TradeTime copy(Realm realm, TradeTime tradeTime, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        RealmObjectProxy realmObjectProxy = map.get(tradeTime);
        if (realmObjectProxy != null) {
            return (TradeTime)realmObjectProxy;
        }
        TradeTime managedTradeTime = realm.createObjectInternal(TradeTime.class, false, Collections.<String>emptyList());
        map.put(tradeTime, (RealmObjectProxy)managedTradeTime);
        managedTradeTime.realmSet$timezone(tradeTime.realmGet$timezone());
        managedTradeTime.realmSet$Pre(tradeTime.realmGet$Pre());
        RealmList<RealmInt> realmList = tradeTime.realmGet$duration();
        if (realmList != null) {
            RealmList<RealmInt> managedList = managedTradeTime.realmGet$duration();
            managedList.clear();
            for (int i = 0; i < realmList.size(); ++i) {
                RealmInt realmInt = realmList.get(i);
                // An element already copied earlier in this pass is linked again rather than
                // copied a second time.
                RealmInt cachedRealmInt = (RealmInt)map.get(realmInt);
                if (cachedRealmInt != null) {
                    managedList.add(cachedRealmInt);
                    continue;
                }
                managedList.add(RealmIntRealmProxy.copyOrUpdate(realm, realmInt, update, map));
            }
        }
        return managedTradeTime;
    }

    /**
     * Returns the object itself when a Realm at the same path already manages it, and throws if
     * its Realm belongs to another thread; otherwise it reuses a copy already in the map or makes
     * one. The thread check runs first, so an object from another thread is rejected even when the
     * paths match.
     */
    public static TradeTime copyOrUpdate(Realm realm, TradeTime tradeTime, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        if (tradeTime instanceof RealmObjectProxy && ((RealmObjectProxy)tradeTime).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm baseRealm = ((RealmObjectProxy)tradeTime).realmGet$proxyState().getRealm$realm();
            if (baseRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (baseRealm.getPath().equals(realm.getPath())) {
                return tradeTime;
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmObjectProxy realmObjectProxy = map.get(tradeTime);
        if (realmObjectProxy != null) {
            return (TradeTime)realmObjectProxy;
        }
        return TradeTimeRealmProxy.copy(realm, tradeTime, update, map);
    }

    public static TradeTimeColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new TradeTimeColumnInfo(osSchemaInfo);
    }

    /**
     * currentDepth is this object's distance from the root and maxDepth is the maximum; past
     * maxDepth the result is null.
     */
    public static TradeTime createDetachedCopy(TradeTime tradeTime, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        if (currentDepth > maxDepth || tradeTime == null) {
            return null;
        }
        // The map keeps each source's copy together with the shallowest depth at which it was
        // reached.
        RealmObjectProxy.CacheData cacheData = map.get(tradeTime);
        TradeTime detachedTradeTime;
        if (cacheData == null) {
            detachedTradeTime = new TradeTime();
            map.put(tradeTime, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, detachedTradeTime));
        } else {
            // A copy made at this depth or a shallower one is already as full as this call could
            // make it. Example: cached at minDepth 1 and reached again at depth 2 returns the
            // cached copy; cached at 2 and reached at 1 refills it and lowers minDepth to 1, so
            // its list reaches one level deeper.
            if (currentDepth >= cacheData.minDepth) {
                return (TradeTime)cacheData.object;
            }
            detachedTradeTime = (TradeTime)cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        detachedTradeTime.realmSet$timezone(tradeTime.realmGet$timezone());
        detachedTradeTime.realmSet$Pre(tradeTime.realmGet$Pre());
        // At the depth limit the list is cut off as null instead of being copied. Example: with
        // maxDepth = 1, the root copies its elements at depth 1, and a TradeTime reached at depth 1
        // gets a null list.
        if (currentDepth == maxDepth) {
            detachedTradeTime.realmSet$duration(null);
            return detachedTradeTime;
        }
        RealmList<RealmInt> realmList = tradeTime.realmGet$duration();
        RealmList<RealmInt> detachedList = new RealmList<RealmInt>();
        detachedTradeTime.realmSet$duration(detachedList);
        // Elements sit one level below this object, so their depth is checked against maxDepth in
        // their own createDetachedCopy call.
        int nextDepth = currentDepth + 1;
        int size = realmList.size();
        for (int i = 0; i < size; ++i) {
            detachedList.add(RealmIntRealmProxy.createDetachedCopy(realmList.get(i), nextDepth, maxDepth, map));
        }
        return detachedTradeTime;
    }

    /**
     * Declares the table as the schema expects it: the two integer properties that the JSON
     * parsers treat as non-nullable, and one list link to RealmInt. The count 3 given to the
     * builder matches the three properties added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TradeTime", 3, 0);
        builder.addPersistedProperty("timezone", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("Pre", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("duration", RealmFieldType.LIST, "RealmInt");
        return builder.build();
    }

    /**
     * Builds a managed TradeTime from a JSON object. A missing key leaves its column at the value
     * it was created with. An explicit null for timezone or Pre throws, while a null duration
     * clears the list. Each duration element must be a JSON object and is created through
     * RealmIntRealmProxy with the same update flag.
     */
    public static TradeTime createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // When the JSON supplies duration, the field is excluded so that realmSet$duration ignores
        // a default list set while the object is being constructed; the array below fills it
        // instead.
        ArrayList<String> excludeFields = new ArrayList<String>(1);
        if (json.has("duration")) {
            excludeFields.add("duration");
        }
        TradeTime tradeTime = realm.createObjectInternal(TradeTime.class, true, excludeFields);
        if (json.has("timezone")) {
            if (json.isNull("timezone")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timezone' to null.");
            }
            tradeTime.realmSet$timezone(json.getInt("timezone"));
        }
        if (json.has("Pre")) {
            if (json.isNull("Pre")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'Pre' to null.");
            }
            tradeTime.realmSet$Pre(json.getInt("Pre"));
        }
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                tradeTime.realmSet$duration(null);
            } else {
                // Existing elements are removed first, so the list ends up matching the array
                // exactly, in array order.
                tradeTime.realmGet$duration().clear();
                JSONArray durationArray = json.getJSONArray("duration");
                int i = 0;
                while (i < durationArray.length()) {
                    RealmInt realmInt = RealmIntRealmProxy.createOrUpdateUsingJsonObject(realm, durationArray.getJSONObject(i), update);
                    tradeTime.realmGet$duration().add(realmInt);
                    ++i;
                }
            }
        }
        return tradeTime;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged TradeTime, then returns the managed
     * object that copyToRealm makes from it. For a null timezone or Pre, the value is consumed
     * before the exception is thrown, so the reader has already moved past it.
     */
    @TargetApi(value=11)
    public static TradeTime createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        TradeTime tradeTime = new TradeTime();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (name.equals("timezone")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timezone' to null.");
                }
                tradeTime.realmSet$timezone(jsonReader.nextInt());
                continue;
            }
            if (name.equals("Pre")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'Pre' to null.");
                }
                tradeTime.realmSet$Pre(jsonReader.nextInt());
                continue;
            }
            if (name.equals("duration")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    tradeTime.realmSet$duration(null);
                    continue;
                }
                // A new list replaces any earlier one, and each array element is parsed as a
                // nested RealmInt object until the array ends.
                tradeTime.realmSet$duration(new RealmList<RealmInt>());
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    RealmInt realmInt = RealmIntRealmProxy.createUsingJsonStream(realm, jsonReader);
                    tradeTime.realmGet$duration().add(realmInt);
                }
                jsonReader.endArray();
                continue;
            }
            // Names other than the three fields are skipped, so extra keys in the input are
            // ignored.
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        return realm.copyToRealm(tradeTime);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        return "TradeTime";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Writes one object straight into the table without building a proxy, and returns its row
     * index. An object already managed by a Realm at the same path is not written again; its
     * existing index is returned and is not put into the map. The new index is put into the map
     * before the list is written, so a later reference to this object in the same batch reuses the
     * row.
     */
    public static long insert(Realm realm, TradeTime tradeTime, Map<RealmModel, Long> map) {
        if (tradeTime instanceof RealmObjectProxy && ((RealmObjectProxy)tradeTime).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)tradeTime).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)tradeTime).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TradeTime.class);
        long tableNativePtr = table.getNativePtr();
        TradeTimeColumnInfo tradeTimeColumnInfo = (TradeTimeColumnInfo)realm.getSchema().getColumnInfo(TradeTime.class);
        long rowIndex = OsObject.createRow(table);
        map.put(tradeTime, rowIndex);
        Table.nativeSetLong(tableNativePtr, tradeTimeColumnInfo.timezoneIndex, rowIndex, tradeTime.realmGet$timezone(), false);
        Table.nativeSetLong(tableNativePtr, tradeTimeColumnInfo.PreIndex, rowIndex, tradeTime.realmGet$Pre(), false);
        RealmList<RealmInt> realmList = tradeTime.realmGet$duration();
        if (realmList != null) {
            // Binds an OsList to the new row's duration column; each element's row index is
            // appended in list order, and an element already in the map is linked without being
            // inserted again.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), tradeTimeColumnInfo.durationIndex);
            Iterator<RealmInt> iterator = realmList.iterator();
            while (iterator.hasNext()) {
                RealmInt realmInt = iterator.next();
                Long itemRowIndex = map.get(realmInt);
                if (itemRowIndex == null) {
                    itemRowIndex = RealmIntRealmProxy.insert(realm, realmInt, map);
                }
                osList.addRow(itemRowIndex);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that looks up the table, native pointer and column info once and reuses
     * them for every object. Objects already in the map are skipped. Objects managed at the same
     * path are recorded with their existing index instead of being written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> map) {
        Table table = realm.getTable(TradeTime.class);
        long tableNativePtr = table.getNativePtr();
        TradeTimeColumnInfo tradeTimeColumnInfo = (TradeTimeColumnInfo)realm.getSchema().getColumnInfo(TradeTime.class);
        while (iterator.hasNext()) {
            // Every element is cast to TradeTime, so an iterator holding any other model type
            // throws ClassCastException.
            RealmModel realmModel = (TradeTime)iterator.next();
            if (map.containsKey(realmModel)) continue;
            if (realmModel instanceof RealmObjectProxy && ((RealmObjectProxy)realmModel).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)realmModel).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                map.put(realmModel, ((RealmObjectProxy)realmModel).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            map.put(realmModel, rowIndex);
            Table.nativeSetLong(tableNativePtr, tradeTimeColumnInfo.timezoneIndex, rowIndex, ((TradeTimeRealmProxyInterface)realmModel).realmGet$timezone(), false);
            Table.nativeSetLong(tableNativePtr, tradeTimeColumnInfo.PreIndex, rowIndex, ((TradeTimeRealmProxyInterface)realmModel).realmGet$Pre(), false);
            RealmList<RealmInt> realmList = ((TradeTimeRealmProxyInterface)realmModel).realmGet$duration();
            // A null list leaves the new row's list empty and moves on to the next object.
            if (realmList == null) continue;
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), tradeTimeColumnInfo.durationIndex);
            Iterator<RealmInt> iterator2 = realmList.iterator();
            while (iterator2.hasNext()) {
                RealmInt realmInt = iterator2.next();
                Long itemRowIndex = map.get(realmInt);
                if (itemRowIndex == null) {
                    itemRowIndex = RealmIntRealmProxy.insert(realm, realmInt, map);
                }
                osList.addRow(itemRowIndex);
            }
        }
    }

    /**
     * Same as insert, except that list elements go through RealmIntRealmProxy.insertOrUpdate. No
     * existing TradeTime row is looked up here: each call that passes the managed check creates a
     * new row.
     */
    public static long insertOrUpdate(Realm realm, TradeTime tradeTime, Map<RealmModel, Long> map) {
        if (tradeTime instanceof RealmObjectProxy && ((RealmObjectProxy)tradeTime).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)tradeTime).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)tradeTime).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TradeTime.class);
        long tableNativePtr = table.getNativePtr();
        TradeTimeColumnInfo tradeTimeColumnInfo = (TradeTimeColumnInfo)realm.getSchema().getColumnInfo(TradeTime.class);
        long rowIndex = OsObject.createRow(table);
        map.put(tradeTime, rowIndex);
        Table.nativeSetLong(tableNativePtr, tradeTimeColumnInfo.timezoneIndex, rowIndex, tradeTime.realmGet$timezone(), false);
        Table.nativeSetLong(tableNativePtr, tradeTimeColumnInfo.PreIndex, rowIndex, tradeTime.realmGet$Pre(), false);
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), tradeTimeColumnInfo.durationIndex);
        RealmList<RealmInt> realmList = tradeTime.realmGet$duration();
        // When the sizes match, the slots are overwritten in place with setRow; otherwise the list
        // is emptied and rebuilt with addRow. The list belongs to the row created just above, so
        // its size is 0, and the in-place path runs only for an empty source list, where it writes
        // nothing.
        if (realmList != null && realmList.size() == osList.size()) {
            int size = realmList.size();
            for (int i = 0; i < size; ++i) {
                RealmInt realmInt = realmList.get(i);
                Long itemRowIndex = map.get(realmInt);
                if (itemRowIndex == null) {
                    itemRowIndex = RealmIntRealmProxy.insertOrUpdate(realm, realmInt, map);
                }
                osList.setRow(i, itemRowIndex);
            }
        } else {
            osList.removeAll();
            if (realmList != null) {
                for (RealmInt realmInt : realmList) {
                    Long itemRowIndex = map.get(realmInt);
                    if (itemRowIndex == null) {
                        itemRowIndex = RealmIntRealmProxy.insertOrUpdate(realm, realmInt, map);
                    }
                    osList.addRow(itemRowIndex);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> map) {
        Table table = realm.getTable(TradeTime.class);
        long tableNativePtr = table.getNativePtr();
        TradeTimeColumnInfo tradeTimeColumnInfo = (TradeTimeColumnInfo)realm.getSchema().getColumnInfo(TradeTime.class);
        while (iterator.hasNext()) {
            RealmModel realmModel = (TradeTime)iterator.next();
            if (map.containsKey(realmModel)) continue;
            if (realmModel instanceof RealmObjectProxy && ((RealmObjectProxy)realmModel).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)realmModel).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                map.put(realmModel, ((RealmObjectProxy)realmModel).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            map.put(realmModel, rowIndex);
            Table.nativeSetLong(tableNativePtr, tradeTimeColumnInfo.timezoneIndex, rowIndex, ((TradeTimeRealmProxyInterface)realmModel).realmGet$timezone(), false);
            Table.nativeSetLong(tableNativePtr, tradeTimeColumnInfo.PreIndex, rowIndex, ((TradeTimeRealmProxyInterface)realmModel).realmGet$Pre(), false);
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), tradeTimeColumnInfo.durationIndex);
            RealmList<RealmInt> realmList = ((TradeTimeRealmProxyInterface)realmModel).realmGet$duration();
            if (realmList != null && realmList.size() == osList.size()) {
                int size = realmList.size();
                for (int i = 0; i < size; ++i) {
                    RealmInt realmInt = realmList.get(i);
                    Long itemRowIndex = map.get(realmInt);
                    if (itemRowIndex == null) {
                        itemRowIndex = RealmIntRealmProxy.insertOrUpdate(realm, realmInt, map);
                    }
                    osList.setRow(i, itemRowIndex);
                }
                // Skips the rebuild below, so a list written in place is not also cleared and
                // appended.
                continue;
            }
            osList.removeAll();
            if (realmList == null) continue;
            for (RealmInt realmInt : realmList) {
                Long itemRowIndex = map.get(realmInt);
                if (itemRowIndex == null) {
                    itemRowIndex = RealmIntRealmProxy.insertOrUpdate(realm, realmInt, map);
                }
                osList.addRow(itemRowIndex);
            }
        }
    }

    /**
     * Two proxies are equal when their Realms have the same path, their tables have the same name
     * and their rows have the same index; a null path or table name matches only null. An object
     * of any other class, including an unmanaged TradeTime, is never equal to a proxy.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (this.getClass() != object.getClass()) {
            return false;
        }
        TradeTimeRealmProxy tradeTimeRealmProxy = (TradeTimeRealmProxy)object;
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = tradeTimeRealmProxy.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = tradeTimeRealmProxy.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return this.proxyState.getRow$realm().getIndex() == tradeTimeRealmProxy.proxyState.getRow$realm().getIndex();
    }

    /**
     * Combines the three values that equals compares, so equal proxies hash alike. The seed 527
     * (17 × 31) and a multiply by 31 at each step give the usual hash recipe, and the row index is
     * folded by XORing its high 32 bits into its low 32 bits before the cast. Example: a null
     * path, a null table name and row 0 give ((0 + 527) × 31 + 0) × 31 + 0 = 506447.
     */
    @Override
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        int tableNameHash = 0;
        int pathHash = path != null ? path.hashCode() : 0;
        int result = (pathHash + 527) * 31;
        if (tableName != null) {
            tableNameHash = tableName.hashCode();
        }
        return (result + tableNameHash) * 31 + (int)(rowIndex ^ rowIndex >>> 32);
    }

    /**
     * Binds the proxy to the object context that the creating Realm left in the thread-local,
     * copying the column info, Realm, row, default-value flag and exclude list that the accessors
     * read. A second call returns early, because proxyState is already set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (TradeTimeColumnInfo)realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<TradeTime>(this);
        this.proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override
    public int realmGet$Pre() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.PreIndex);
    }

    /**
     * Builds the managed list view over the row's duration column the first time it is asked for.
     */
    @Override
    public RealmList<RealmInt> realmGet$duration() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.durationRealmList != null) {
            return this.durationRealmList;
        }
        OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.durationIndex);
        this.durationRealmList = new RealmList<RealmInt>(RealmInt.class, osList, this.proxyState.getRealm$realm());
        return this.durationRealmList;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public int realmGet$timezone() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.timezoneIndex);
    }

    @Override
    public void realmSet$Pre(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.PreIndex, row.getIndex(), (long)value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.PreIndex, (long)value);
    }

    @Override
    public void realmSet$duration(RealmList<RealmInt> value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) return;
            if (this.proxyState.getExcludeFields$realm().contains("duration")) {
                return;
            }
            // Unmanaged elements are copied into the Realm before linking
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm)this.proxyState.getRealm$realm();
                RealmList<RealmInt> realmList = new RealmList<RealmInt>();
                for (RealmInt realmInt : value) {
                    // Null entries and entries that are already managed are kept as they are; the
                    // rebuilt list replaces value below.
                    if (realmInt == null || RealmObject.isManaged(realmInt)) {
                        realmList.add(realmInt);
                        continue;
                    }
                    realmList.add(realm.copyToRealm(realmInt));
                }
                value = realmList;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.durationIndex);
        // If the lengths match, each slot is overwritten with setRow; otherwise the list is
        // cleared and appended to, so a null value leaves it empty. Example: an existing list of 2
        // and a value of 3 lead to removeAll, then three addRow calls.
        if (value != null && value.size() == osList.size()) {
            int size = value.size();
            for (int i = 0; i < size; ++i) {
                RealmInt realmInt = value.get(i);
                this.proxyState.checkValidObject(realmInt);
                osList.setRow(i, ((RealmObjectProxy)realmInt).realmGet$proxyState().getRow$realm().getIndex());
            }
            return;
        }
        osList.removeAll();
        if (value == null) return;
        int size = value.size();
        int i = 0;
        while (i < size) {
            RealmInt realmInt = value.get(i);
            this.proxyState.checkValidObject(realmInt);
            osList.addRow(((RealmObjectProxy)realmInt).realmGet$proxyState().getRow$realm().getIndex());
            ++i;
        }
    }

    @Override
    public void realmSet$timezone(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.timezoneIndex, row.getIndex(), (long)value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.timezoneIndex, (long)value);
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TradeTime = proxy[");
        stringBuilder.append("{timezone:");
        stringBuilder.append(this.realmGet$timezone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Pre:");
        stringBuilder.append(this.realmGet$Pre());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append("RealmList<RealmInt>[").append(this.realmGet$duration().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
