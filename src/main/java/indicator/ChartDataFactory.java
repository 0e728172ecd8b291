package indicator;

import com.nortevio.stock.vachart.util.BoundedCache;

/**
 * Indicator-source lookup of this package's {@link IndicatorSource}s, the twin of
 * app.chart.indicator.IndicatorFactory: one source per (category, indicator key), cached.
 */
public class ChartDataFactory {

    /** Holds at most 20 sources, shared by every caller asking for the same category and key. */
    public static BoundedCache<String, IndicatorSource> sourceCache = new BoundedCache<>(20);

    /** A new source for the key, or null for a key this package has no source for. */
    public static IndicatorSource createSource(String indicatorKey) {
        switch (indicatorKey) {
            case "MA":
            case "BULL_BEAR":
                return new MaIndicator();
            case "TJQ":
                return new TjqIndex();
            case "FUND_PLAY":
                return new FundPlayIndicator();
            case "MAIN_JETTON":
                return new MainJettonProvider();
            case "TREND_HONGTU":
                return new TrendHongtuIndicator();
            case "TJTREND":
                return new TjTrendIndicator();
            case "AMBITION":
                return new AmbitionIndex();
            case "FIVE_COLOR":
                return new VolMa5Indicator();
            case "NINE_TRANS":
                return new EmptyIndicatorProvider();
            case "VOLUME":
                return new VolumeIndex();
            case "MACD":
                return new MacdIndicator();
            case "KDJ":
                return new KdjIndicator();
            case "CCI":
                return new CciIndex();
            case "WR":
                return new WilliamsRIndex();
            case "BOLL":
                return new BollIndex();
            case "DMI":
                return new AdxIndicator();
            case "BIAS":
                return new BiasIndex();
            case "OBV":
                return new ObvIndicator();
            case "DDX":
                return new DdxIndex();
            case "AVG":
                return new CloseAvgIndex();
            case "UPSPACE":
                return new UpSpaceIndicator();
            case "WIN":
                return new WinAreaIndex();
            case "RIR":
                return new RirIndicatorProvider();
            case "MAIN_FUNDS":
                return new FundFlowIndicator();
            default:
                return null;
        }
    }

    /** The cached source of the category and indicator key, created on a miss. */
    public static IndicatorSource getSource(String categoryId, String indicatorKey) {
        String cacheKey = categoryId + "_" + indicatorKey;
        IndicatorSource source = sourceCache.get(cacheKey);
        if (source == null) {
            source = createSource(indicatorKey);
            // The cache's map takes no null values, so an unknown key is not cached.
            if (source != null) {
                source = sourceCache.putIfAbsent(cacheKey, source);
            }
        }
        return source;
    }
}
