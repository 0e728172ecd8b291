/*
 * Supplies an empty list of classes through a static helper.
 */
package app.db;

import java.util.Collections;
import java.util.List;

public final class EmptyClassList implements PropertyDao {

    public static List<Class<?>> emptyClasses() {
        return Collections.emptyList();
    }

}
