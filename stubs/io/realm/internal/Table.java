// Stand-in for Realm Java 4.x/5.x (io.realm), whose matching version no reachable registry serves: only the members this app and its generated proxies use, as an in-process store.
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import io.realm.RealmFieldType;

/**
 * The rows of one class, in memory. Columns follow the class schema: INTEGER cells hold a long,
 * LIST cells a list of row indexes into the linked table. Removed rows keep their index (it is
 * never reused) and are no longer valid.
 */
public class Table {
    private static final AtomicLong NEXT_PTR = new AtomicLong(1);
    private static final Map<Long, Table> BY_PTR = new HashMap<>();

    private final String name;
    private final OsObjectSchemaInfo schema;
    private final Map<String, Table> tablesByClassName;
    private final long nativePtr;
    private final List<Object[]> rows = new ArrayList<>();
    private final List<Boolean> valid = new ArrayList<>();
    private final Runnable writeGuard;

    /**
     * A table for that schema; link targets are looked up by class name in tablesByClassName, and
     * writeGuard (if not null) runs before every change and throws when changes are not allowed.
     */
    public Table(OsObjectSchemaInfo schema, Map<String, Table> tablesByClassName, Runnable writeGuard) {
        this.name = schema.getClassName();
        this.schema = schema;
        this.tablesByClassName = tablesByClassName;
        this.writeGuard = writeGuard;
        this.nativePtr = NEXT_PTR.getAndIncrement();
        synchronized (BY_PTR) {
            BY_PTR.put(nativePtr, this);
        }
    }

    public String getName() {
        return name;
    }

    public OsObjectSchemaInfo getSchema() {
        return schema;
    }

    /** Handle under which the static setters find this table. */
    public long getNativePtr() {
        return nativePtr;
    }

    public long getColumnCount() {
        return schema.getProperties().size();
    }

    /** Column index of the property, or -1. */
    public long getColumnIndex(String columnName) {
        return schema.indexOf(columnName);
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return schema.getProperties().get((int) columnIndex).type;
    }

    /** The table the LIST column links to. */
    public Table getLinkTarget(long columnIndex) {
        String target = schema.getProperties().get((int) columnIndex).linkedClassName;
        Table t = target == null ? null : tablesByClassName.get(target);
        if (t == null) {
            throw new IllegalStateException("Column " + columnIndex + " of '" + name + "' links to unknown class " + target);
        }
        return t;
    }

    /** Throws when the table may not be changed now (outside a write transaction). */
    public void checkWritable() {
        if (writeGuard != null) {
            writeGuard.run();
        }
    }

    public synchronized long addEmptyRow() {
        checkWritable();
        List<OsObjectSchemaInfo.Property> props = schema.getProperties();
        Object[] cells = new Object[props.size()];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = props.get(i).type == RealmFieldType.LIST ? new ArrayList<Long>() : Long.valueOf(0);
        }
        rows.add(cells);
        valid.add(Boolean.TRUE);
        return rows.size() - 1;
    }

    /** Number of row indexes handed out, removed rows included. */
    public synchronized long size() {
        return rows.size();
    }

    public synchronized boolean isRowValid(long rowIndex) {
        return rowIndex >= 0 && rowIndex < rows.size() && valid.get((int) rowIndex);
    }

    /** Removes the row; its index stays unused. */
    public synchronized void removeRow(long rowIndex) {
        checkWritable();
        checkRow(rowIndex);
        valid.set((int) rowIndex, Boolean.FALSE);
        rows.set((int) rowIndex, null);
    }

    private Object[] checkRow(long rowIndex) {
        if (!isRowValid(rowIndex)) {
            throw new IllegalStateException("Row " + rowIndex + " of '" + name + "' is no longer valid");
        }
        return rows.get((int) rowIndex);
    }

    public UncheckedRow getUncheckedRow(long rowIndex) {
        return new UncheckedRow(this, rowIndex);
    }

    public synchronized long getLong(long columnIndex, long rowIndex) {
        return (Long) checkRow(rowIndex)[(int) columnIndex];
    }

    public synchronized void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        checkWritable();
        checkRow(rowIndex)[(int) columnIndex] = value;
    }

    @SuppressWarnings("unchecked")
    synchronized List<Long> getLinkList(long columnIndex, long rowIndex) {
        return (List<Long>) checkRow(rowIndex)[(int) columnIndex];
    }

    /** Removes every link to that row of the target table from this table's LIST columns. */
    public synchronized void removeLinksTo(Table target, long targetRowIndex) {
        List<OsObjectSchemaInfo.Property> props = schema.getProperties();
        for (int c = 0; c < props.size(); c++) {
            OsObjectSchemaInfo.Property p = props.get(c);
            if (p.type != RealmFieldType.LIST || !target.getName().equals(p.linkedClassName)) {
                continue;
            }
            for (int r = 0; r < rows.size(); r++) {
                if (!valid.get(r)) {
                    continue;
                }
                @SuppressWarnings("unchecked")
                List<Long> links = (List<Long>) rows.get(r)[c];
                synchronized (links) {
                    while (links.remove(Long.valueOf(targetRowIndex))) {
                        // remove every occurrence
                    }
                }
            }
        }
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        Table t;
        synchronized (BY_PTR) {
            t = BY_PTR.get(nativeTablePtr);
        }
        if (t == null) {
            throw new IllegalArgumentException("No table for handle " + nativeTablePtr);
        }
        t.setLong(columnIndex, rowIndex, value, isDefault);
    }
}
