package app.registry;

/**
 * The StringComparator ServiceRegistry starts with: String's own lexicographic comparisons.
 */
public class DefaultStringComparator implements StringComparator {
    @Override
    public int compare(String baseString, String comparedString) {
        return baseString.compareTo(comparedString);
    }

    @Override
    public int compareIgnoreCase(String baseString, String comparedString) {
        return baseString.compareToIgnoreCase(comparedString);
    }
}
