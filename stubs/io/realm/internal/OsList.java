// Stand-in for Realm Java 4.x/5.x (io.realm), whose matching version no reachable registry serves: only the members this app and its generated proxies use, as an in-process store.
package io.realm.internal;

import java.util.List;

/** The link list held in a LIST column of one row: indexes of rows in the linked table. */
public class OsList {
    private final Table table;
    private final Table targetTable;
    private final List<Long> rows;

    public OsList(UncheckedRow row, long columnIndex) {
        this.table = row.getTable();
        this.targetTable = table.getLinkTarget(columnIndex);
        this.rows = table.getLinkList(columnIndex, row.getIndex());
    }

    public Table getTargetTable() {
        return targetTable;
    }

    public long size() {
        synchronized (rows) {
            return rows.size();
        }
    }

    /** Index (in the linked table) of the row at that position. */
    public long getTargetRowIndex(long pos) {
        synchronized (rows) {
            return rows.get((int) pos);
        }
    }

    public void addRow(long targetRowIndex) {
        table.checkWritable();
        synchronized (rows) {
            rows.add(targetRowIndex);
        }
    }

    public void insertRow(long pos, long targetRowIndex) {
        table.checkWritable();
        synchronized (rows) {
            rows.add((int) pos, targetRowIndex);
        }
    }

    public void setRow(long pos, long targetRowIndex) {
        table.checkWritable();
        synchronized (rows) {
            rows.set((int) pos, targetRowIndex);
        }
    }

    public void remove(long pos) {
        table.checkWritable();
        synchronized (rows) {
            rows.remove((int) pos);
        }
    }

    public void removeAll() {
        table.checkWritable();
        synchronized (rows) {
            rows.clear();
        }
    }
}
