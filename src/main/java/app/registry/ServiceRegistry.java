/*
 * Holds a global StringComparator, which starts as a DefaultStringComparator.
 */
package app.registry;

public final class ServiceRegistry {
    public static StringComparator instance = new DefaultStringComparator();

    public static StringComparator getInstance() {
        return instance;
    }
}
