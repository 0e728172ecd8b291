// Stand-in for Realm Java 4.x/5.x (io.realm), whose matching version no reachable registry serves: only the members this app and its generated proxies use, as an in-process store.
package io.realm.internal;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** The schemas of all classes of one Realm, by class name. */
public final class OsSchemaInfo {
    private final Map<String, OsObjectSchemaInfo> schemas = new LinkedHashMap<>();

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemas) {
        for (OsObjectSchemaInfo s : objectSchemas) {
            add(s);
        }
    }

    public synchronized void add(OsObjectSchemaInfo schema) {
        schemas.put(schema.getClassName(), schema);
    }

    public synchronized OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        OsObjectSchemaInfo s = schemas.get(className);
        if (s == null) {
            throw new IllegalArgumentException("Class '" + className + "' is not part of the schema");
        }
        return s;
    }
}
