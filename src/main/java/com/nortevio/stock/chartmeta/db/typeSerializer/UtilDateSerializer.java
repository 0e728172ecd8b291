package com.nortevio.stock.chartmeta.db.typeSerializer;

import com.activeandroid.serializer.TypeSerializer;

import java.util.Date;

/**
 * Stores java.util.Date columns as their epoch milliseconds (a long); null stays null.
 */
public final class UtilDateSerializer extends TypeSerializer {

    @Override
    public Class<?> getDeserializedType() {
        return Date.class;
    }

    @Override
    public Class<?> getSerializedType() {
        return long.class;
    }

    @Override
    public Long serialize(Object data) {
        if (data == null) {
            return null;
        }
        return ((Date) data).getTime();
    }

    @Override
    public Date deserialize(Object data) {
        if (data == null) {
            return null;
        }
        return new Date(((Number) data).longValue());
    }
}
