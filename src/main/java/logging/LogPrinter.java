package logging;

/**
 * Writes the messages of debug.DebugLog that pass its filter.
 */
public interface LogPrinter {
    void log(CharSequence text);
}
