// Stand-in for ActiveAndroid (com.activeandroid), not served by a reachable registry: only the members this app calls, mapping @Table models to android.database.sqlite tables.
package com.activeandroid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Maps a Model subclass to the SQLite table of this name (the row id column is "Id"). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
    String name();
}
