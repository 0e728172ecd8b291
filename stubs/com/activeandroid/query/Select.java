// Stand-in for ActiveAndroid (com.activeandroid), not served by a reachable registry: only the members this app calls, mapping @Table models to android.database.sqlite tables.
package com.activeandroid.query;

import com.activeandroid.Model;

/** Start of a SELECT * query: new Select().from(Type.class).where(...).execute(). */
public final class Select {
    public Select() {
    }

    public From from(Class<? extends Model> table) {
        return new From(table, false);
    }
}
