/*
 * Compares two strings, with case-sensitive and case-insensitive variants.
 */
package app.registry;

public interface StringComparator {
    int compare(String baseString, String comparedString);

    int compareIgnoreCase(String baseString, String comparedString);
}
