// Stand-in for Realm Java 4.x/5.x (io.realm), whose matching version no reachable registry serves: only the members this app and its generated proxies use, as an in-process store.
package io.realm.internal;

/** A row addressed by table and index. */
public class UncheckedRow implements Row {
    private final Table table;
    private final long index;

    UncheckedRow(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    @Override
    public long getIndex() {
        return index;
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public boolean isAttached() {
        return table.isRowValid(index);
    }

    @Override
    public long getLong(long columnIndex) {
        return table.getLong(columnIndex, index);
    }

    @Override
    public void setLong(long columnIndex, long value) {
        table.setLong(columnIndex, index, value, false);
    }

    @Override
    public OsList getModelList(long columnIndex) {
        return new OsList(this, columnIndex);
    }
}
