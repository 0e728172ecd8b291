package chartcore;

/**
 * Listener type the chart fragment accepts in setOnCyqInitCompletedListener (summary.CyqInitCompletedListener,
 * bound to the individual-stock screen, is the implementation its caller passes). The chart
 * fragment calls no member of it yet, so it declares none.
 */
public interface CyqInitCompletedListener {
}
