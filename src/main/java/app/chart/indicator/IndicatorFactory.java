/*
 * Maps indicator key strings to new indicator objects and keeps them in a static cache keyed by a
 * type and key pair. Callers go through getIndicator, which builds the cache key, reuses a cached
 * instance or creates one through createIndicator and stores it. removeIndicator drops an entry,
 * so the next getIndicator call for that pair builds a fresh instance. Because the cache is
 * static, every caller asking with the same type and key shares one indicator object.
 */
package app.chart.indicator;

import com.nortevio.stock.chartmeta.util.BoundedCache;

import app.chart.indicator3.NineTurnIndicator;
import app.chart.indicator3.ObvIndicator;
import app.chart.indicator3.CandleOverlayIndicator;
import app.chart.indicator3.RsiIndicator;
import app.chart.indicator3.RainbowIndicator;
import app.chart.indicator3.RirIndicator;
import app.chart.indicator3.PriceLinesIndicator;
import app.chart.indicator3.TjqIndicator;
import app.chart.indicator3.BullBearIndicator;
import app.chart.indicator3.TrendIndicator;
import app.chart.indicator3.BiasIndicator;
import app.chart.indicator3.TrendHongtuIndicator;
import app.chart.indicator3.BollingerIndicator;
import app.chart.indicator3.UpSpaceIndicator;
import app.chart.indicator3.CciIndicator;
import app.chart.indicator3.VolumeIndicator;
import app.chart.indicator3.WinIndicator;
import app.chart.indicator3.DdxIndicator;
import app.chart.indicator3.WilliamsRIndicator;
import app.chart.indicator3.DmiIndicator;
import app.chart.indicator3.FundPlayIndicator;
import app.chart.indicator3.KdjIndicator;
import app.chart.indicator3.MaIndicator;
import app.chart.indicator3.MacdIndicator;
import app.chart.indicator3.FundFlowIndicator;
import app.chart.indicator3.MainJettonIndicator;
import app.chart.indicator3.MoodPeriodIndicator;
import app.chart.indicator3.AmbitionIndicator;
import app.chart.indicator3.ApjlIndicator;
import app.chart.indicator3.FiveColorsVolIndicator;

public class IndicatorFactory {

	/**
	 * Shared by every caller in the process; built with a bound of 20, and its keys come from
	 * buildCacheKey.
	 */
	public static BoundedCache<String, IndicatorDataSource> indicatorCache = new BoundedCache<>(20);

	/**
	 * Returns a new object on each call and does no caching; an unknown key returns null, and a
	 * null key throws NullPointerException from the String switch.
	 */
	public static IndicatorDataSource createIndicator(String indicatorKey){
		switch (indicatorKey) {
			// Both MA and BULL_BEAR yield a MaIndicator, while BBI yields a BullBearIndicator.
			case "MA":
			case "BULL_BEAR":
				return new MaIndicator();
			case "TJQ":
				return new TjqIndicator();
			case "FUND_PLAY":
				return new FundPlayIndicator();
			case "MAIN_JETTON":
				return new MainJettonIndicator();
			case "RAINBOW":
				return new RainbowIndicator();
			case "TREND_HONGTU":
				return new TrendHongtuIndicator();
			case "APJL":
				return new ApjlIndicator();
			case "MOOD_PERIOD":
				return new MoodPeriodIndicator();
			case "TJTREND":
				return new TrendIndicator();
			case "AMBITION":
				return new AmbitionIndicator();
			case "FIVE_COLOR":
				return new FiveColorsVolIndicator();
			case "NINE_TRANS":
				return new NineTurnIndicator();
			case "VOLUME":
				return new VolumeIndicator();
			case "MACD":
				return new MacdIndicator();
			case "KDJ":
				return new KdjIndicator();
			case "CCI":
				return new CciIndicator();
			case "WR":
				return new WilliamsRIndicator();
			case "BOLL":
				return new BollingerIndicator();
			case "DMI":
				return new DmiIndicator();
			case "RSI":
				return new RsiIndicator();
			case "BIAS":
				return new BiasIndicator();
			case "OBV":
				return new ObvIndicator();
			case "DDX":
				return new DdxIndicator();
			case "BBI":
				return new BullBearIndicator();
			case "AVG":
				return new PriceLinesIndicator();
			case "UPSPACE":
				return new UpSpaceIndicator();
			case "WIN":
				return new WinIndicator();
			case "RIR":
				return new RirIndicator();
			case "MAIN_FUNDS":
				return new FundFlowIndicator();
			case "index_overlay_kline":
				return new CandleOverlayIndicator();
			default:
				return null;
		}
	}

	/**
	 * For example, type "main" and key "MACD" look up "main_MACD"; on a miss only key picks the
	 * class, so type only separates cache entries.
	 */
	public static IndicatorDataSource getIndicator(String type, String key) {
		String indicatorKey = buildCacheKey(type, key);
		IndicatorDataSource dataSource = indicatorCache.get(indicatorKey);
		if (dataSource == null) {
			dataSource = createIndicator(key);
			// The cache's map takes no null values, so a key with no indicator ("EMPTY", the charts'
			// default) is not cached and gives null.
			if (dataSource != null) {
				IndicatorFactory.indicatorCache.put(indicatorKey, dataSource);
			}
		}
		// Reads the cache again rather than returning the local, so the result is whatever the
		// cache holds for that key after the put.
		return indicatorCache.get(indicatorKey);
	}

	public static String buildCacheKey(String type, String key) {
		return type + "_" + key;
	}

	/**
	 * Callers that already hold the indicator keep their reference after removal.
	 */
	public static void removeIndicator(String type, String key) {
		String indicatorKey = buildCacheKey(type, key);
		IndicatorDataSource dataSource = indicatorCache.get(indicatorKey);
		if (dataSource != null) {
			indicatorCache.remove(indicatorKey);
		}
	}
}
