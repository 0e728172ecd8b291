// Stand-in for ActiveAndroid (com.activeandroid), not served by a reachable registry: only the members this app calls, mapping @Table models to android.database.sqlite tables.
package com.activeandroid.serializer;

/**
 * Converts a field type SQLite cannot hold (the deserialized type) to one it can (the serialized
 * type: a number, String or byte[]) and back. Registered through Configuration.Builder.
 */
public abstract class TypeSerializer {
    public abstract Class<?> getDeserializedType();

    public abstract Class<?> getSerializedType();

    public abstract Object serialize(Object data);

    public abstract Object deserialize(Object data);
}
