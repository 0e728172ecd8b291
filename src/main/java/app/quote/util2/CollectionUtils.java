/*
 * Treats a null collection the same as one with no elements.
 */
package app.quote.util2;

import java.util.Collection;

public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

}
