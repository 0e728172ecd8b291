package logging;

/**
 * Looks at each message of debug.DebugLog before it is printed.
 */
public interface LogFilter {
    /**
     * @return true to drop the message, false to let it reach the printer
     */
    boolean filter(CharSequence message);
}
