package listener;

/**
 * Told by PriceCompetitionChartView when the price range drawn on the chart changes.
 */
public interface ChartMaxMinListener {

    void onChartMaxMinChanged(float max, float min);
}
