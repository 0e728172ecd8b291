package chartcore;

/**
 * Type of BaseChartFragment.chartHelper. No file in the app reads or sets that field, so this
 * type has no members.
 */
public class ChartHelper {
}
