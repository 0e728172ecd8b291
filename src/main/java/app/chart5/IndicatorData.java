/*
 * Keeps one quote series together with per-indicator caches, and lines up indicator records with
 * the quotes by trade date. Each cache is keyed first by the line type's value (AMBITION uses a
 * parameter-specific key) and then by the trade date, formatted with the line type's date format.
 * update stores the new quotes, category, line type, indicator type and adjustment type, and asks
 * ChartDataFactory for the matching IndicatorSource. It passes that source the output of
 * getDisplayQuotes, then notifies observers. getDisplayQuotes picks a cache and a period check for
 * the current indicator type and returns either the aligned records or the raw quotes.
 * alignToDates builds those aligned lists and memoizes them in listCache under buildCacheKey.
 */
package app.chart5;

import indicator.TrendHongtuIndicator;

import com.nortevio.stock.chartmeta.util.ChartPermissionChecker;

import com.nortevio.stock.chartmeta.model.AmbitionIndexBean;
import com.nortevio.stock.chartmeta.model.AvgLineColor;
import com.nortevio.stock.chartmeta.model.BullBearData;
import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.vachart.model.DDXGrp;
import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.vachart.model.FiveColorsVolBean;
import com.nortevio.stock.vachart.model.FundFlowGrp;
import com.nortevio.stock.vachart.model.FundPlayBean;
import com.nortevio.stock.chartmeta.model.TalsaNorParameterType;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.vachart.model.MainJettonBean;
import com.nortevio.stock.vachart.model.NineTransData;
import com.nortevio.stock.vachart.model.QuoteData;
import com.nortevio.stock.vachart.model.RainbowIndexBean;
import com.nortevio.stock.vachart.model.RirBean;
import com.nortevio.stock.vachart.model.TJTrendBean;
import com.nortevio.stock.vachart.model.TimerAxis;
import com.nortevio.stock.vachart.model.TjqBean;
import com.nortevio.stock.vachart.model.TrendHongtuBean;
import com.nortevio.stock.vachart.model.UpSpaceData;
import com.nortevio.stock.chartmeta.model.WinData;
import com.nortevio.stock.vachart.util.LinePermissions;
import com.nortevio.stock.vachart.util.QuoteFormatUtil;

import indicator.ChartDataFactory;
import indicator.IndicatorSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

/**
 * Subclasses supply buildChart; this class only holds state and prepares the data that the
 * IndicatorSource consumes.
 */
public abstract class IndicatorData extends ObservableChartData {

    /**
     * Every aligned list is index-parallel to this series, and alignToDates uses its last element
     * to decide whether a cached list can be reused.
     */
    public List<QuoteData> quotes;

    public CategoryInfo categoryInfo;

    public LineType lineType;

    /**
     * Compared by exact string against the names handled in getDisplayQuotes and alignToDates; any
     * other value, including this default, makes getDisplayQuotes return the raw quotes.
     */
    public String indicatorType = "EMPTY";

    public TimerAxis timerAxis;

    public Boolean enabled = false;

    /**
     * The outer key is the line type's value, or "" when there is no line type. The inner key is a
     * trade date formatted with QuoteFormatUtil.getDateFormat for that line. The other
     * per-indicator caches below use the same two-level layout.
     */
    public HashMap<String, HashMap<String, BullBearData>> bullBearCache = new HashMap<>();

    /**
     * Holds lists already aligned by alignToDates, keyed by buildCacheKey, so repeated calls for
     * an unchanged series return the same list object.
     */
    public HashMap<String, List> listCache = new HashMap<>();

    public FQType fqType = FQType.QFQ;
    public int maxBars = 66;
    public HashMap<String, HashMap<String, WinData>> winCache = new HashMap<>();
    public HashMap<String, HashMap<String, FiveColorsVolBean>> fiveColorCache = new HashMap<>();
    public HashMap<String, HashMap<String, FundFlowGrp>> fundFlowCache = new HashMap<>();
    public HashMap<String, HashMap<String, RirBean>> rirCache = new HashMap<>();
    public HashMap<String, HashMap<String, TrendHongtuBean>> trendHongtuCache = new HashMap<>();
    public HashMap<String, HashMap<String, MainJettonBean>> mainJettonCache = new HashMap<>();
    public HashMap<String, HashMap<String, RainbowIndexBean>> rainbowCache = new HashMap<>();
    public HashMap<String, HashMap<String, DDXGrp>> ddxCache = new HashMap<>();
    public HashMap<String, HashMap<String, TjqBean>> tjqCache = new HashMap<>();
    /**
     * Unlike the other caches, getDisplayQuotes reads this one with an outer key from
     * ambitionParameterType.getTalsaNorParameterTypeHashMapKey for the current line, not with
     * lineType.value.
     */
    public HashMap<String, HashMap<String, AmbitionIndexBean>> ambitionCache = new HashMap<>();
    /**
     * Selects which AMBITION entry getDisplayQuotes reads, and is also appended to the AMBITION
     * listCache key so each parameter type is cached apart.
     */
    public TalsaNorParameterType ambitionParameterType;
    public HashMap<String, HashMap<String, UpSpaceData>> upSpaceCache = new HashMap<>();
    public HashMap<String, HashMap<String, FundPlayBean>> fundPlayCache = new HashMap<>();
    public HashMap<String, HashMap<String, TJTrendBean>> tjTrendCache = new HashMap<>();
    /**
     * Read directly by MinuteChartData for trend candles, without date alignment.
     */
    public List<TJTrendBean> tjTrends;
    /**
     * 九转序列
     */
    public HashMap<String, HashMap<String, NineTransData>> nineTransCache = new HashMap<>();


    /**
     * Requires categoryInfo to be set.
     */
    public AvgLineColor getAvgLineColor() {
        return categoryInfo.avgLineColor;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * Concatenates the indicator type and the line type's value, so lineType must be non-null. For
     * example "DDX" gives "DDX" followed by that value. AMBITION also appends the parameter type's
     * key, or nothing when the parameter type is null, so each parameter type gets its own cached
     * list.
     */
    @NotNull
    public final String buildCacheKey(LineType lineType, String indicatorType) {
        if ("AMBITION".equals(indicatorType)) {
            return indicatorType + lineType.value + (ambitionParameterType == null ? "" : ambitionParameterType.getTalsaNorParameterTypeKey());
        }
        return indicatorType + lineType.value;
    }

    public CategoryInfo getCategoryInfo() {
        return categoryInfo;
    }

    public String getCategoryId() {
        return categoryInfo.id;
    }

    public String getIndicatorType() {
        return indicatorType;
    }

    public LineType getLineType() {
        return lineType;
    }

    public TimerAxis getTimerAxis() {
        return timerAxis;
    }

    /**
     * Each recognised indicator type is paired with its own cache, bean class and period check.
     * When the check passes, the result is a list of beans aligned index-for-index with quotes,
     * not QuoteData, which is why the return type is a raw List. When the check fails, or the type
     * is unrecognised, the quotes themselves are returned.
     */
    public List getDisplayQuotes() {
        // Used as the outer cache key when there is no line type, so the lookup finds nothing
        // unless an entry was stored under "".
        String key = "";
        if ("WIN".equals(indicatorType)) {
            return isDaily(lineType) ? alignToDates(quotes, lineType,
                    winCache.get(getLineType() != null ? getLineType().value : key), WinData.class, "WIN")
                    : quotes;
        } else if ("FIVE_COLOR".equals(indicatorType)) {
            return LinePermissions.isDailyOrMinutePeriod(lineType) ? alignToDates(quotes, lineType,
                    fiveColorCache.get(getLineType() != null ? getLineType().value : key), FiveColorsVolBean.class, "FIVE_COLOR")
                    : quotes;
        } else if ("RAINBOW".equals(indicatorType)) {
            return LinePermissions.isMinuteKlinePeriod(lineType) ? alignToDates(quotes, lineType,
                    rainbowCache.get(getLineType() != null ? getLineType().value : key), RainbowIndexBean.class, "RAINBOW")
                    : quotes;
        } else if ("TREND_HONGTU".equals(indicatorType)) {
            return TrendHongtuIndicator.isSupportedLine(lineType) ?
                    alignToDates(quotes, lineType, trendHongtuCache.get(getLineType() != null ? getLineType().value : key), TrendHongtuBean.class, "TREND_HONGTU")
                    : quotes;
        } else if ("RIR".equals(indicatorType)) {
            return LinePermissions.isMinuteChartPeriod(lineType) ? alignToDates(quotes, lineType,
                    rirCache.get(getLineType() != null ? getLineType().value : key), RirBean.class, "RIR")
                    : quotes;
        } else if ("MAIN_FUNDS".equals(indicatorType)) {
            return isDaily(lineType) ? alignToDates(quotes, lineType,
                    fundFlowCache.get(getLineType() != null ? getLineType().value : key), FundFlowGrp.class, "MAIN_FUNDS")
                    : quotes;
        } else if ("UPSPACE".equals(indicatorType)) {
            return LinePermissions.isDailyOrHourlyPeriod(lineType) ? alignToDates(quotes, lineType,
                    upSpaceCache.get(getLineType() != null ? getLineType().value : key), UpSpaceData.class, "UPSPACE")
                    : quotes;
        } else if ("FUND_PLAY".equals(indicatorType)) {
            return isDaily(lineType) ? alignToDates(quotes, lineType,
                    fundPlayCache.get(getLineType() != null ? getLineType().value : key), FundPlayBean.class, "FUND_PLAY")
                    : quotes;
        } else if ("DDX".equals(indicatorType)) {
            return isDaily(lineType) ? alignToDates(quotes, lineType,
                    ddxCache.get(getLineType() != null ? getLineType().value : key), DDXGrp.class, "DDX")
                    : quotes;
        } else if ("TJQ".equals(indicatorType)) {
            return ChartPermissionChecker.isTjqPeriod(getLineType()) ? alignToDates(quotes, lineType, tjqCache.get(getLineType() != null ? getLineType().value : key),
                    TjqBean.class, "TJQ")
                    : quotes;
        } else if ("AMBITION".equals(indicatorType)) {
            // AMBITION is aligned only on the daily line. Its outer key falls back to "" when
            // either the line type or the parameter type is missing.
            return (LineType.k1d == lineType) ? alignToDates(quotes, lineType,
                    ambitionCache.get(getLineType() != null ? ambitionParameterType != null ? ambitionParameterType.getTalsaNorParameterTypeHashMapKey(getLineType()) : key : key), AmbitionIndexBean.class, "AMBITION")
                    : quotes;
        } else if ("MAIN_JETTON".equals(indicatorType)) {
            return LinePermissions.isMinuteLinePeriod(lineType) ? alignToDates(quotes, lineType,
                    mainJettonCache.get(getLineType() != null ? getLineType().value : key), MainJettonBean.class, "MAIN_JETTON")
                    : quotes;
        } else if ("TJTREND".equals(indicatorType)) {
            return LinePermissions.isMajorPeriod(lineType) ? alignToDates(quotes, lineType,
                    tjTrendCache.get(getLineType() != null ? getLineType().value : key), TJTrendBean.class, "TJTREND")
                    : quotes;
        }
        return quotes;
    }

    public int getDecimalDigits() {
        return categoryInfo.getDecimalDigits();
    }

    public FQType getFqType() {
        return fqType;
    }

    public String getType() {
        return indicatorType;
    }

    public int getMaxBars() {
        return maxBars;
    }

    /**
     * Compares by reference with the daily constant; null gives false.
     */
    public boolean isDaily(LineType lineType) {
        return LineType.k1d == lineType;
    }


    /**
     * Checks only presence, not whether a source exists for this category and indicator.
     */
    public boolean isValid() {
        return categoryInfo != null && categoryInfo.id != null && lineType != null && indicatorType != null;
    }

    public void setCategoryInfo(CategoryInfo categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    /**
     * Fields are assigned first because getSource and the source's update read them through
     * the getters, and categoryInfo must be non-null here. Observers are notified only after
     * the source's update returns, so they see the new values.
     */
    public void update(List<QuoteData> quotes, CategoryInfo categoryInfo, LineType lineType, String indicatorType, FQType fqType) {

        this.quotes = quotes;
        this.categoryInfo = categoryInfo;
        this.lineType = lineType;
        this.indicatorType = indicatorType;
        this.fqType = fqType;
        IndicatorSource indicatorSource = ChartDataFactory.getSource(getCategoryId(), getIndicatorType());
        // Whether the source receives raw quotes or aligned beans depends on the indicator type
        // and period just stored.
        indicatorSource.update(getCategoryId(), getLineType(), getDisplayQuotes(), fqType);
        notifyChanged();
    }

    public void setMaxBars(int maxBars) {
        this.maxBars = maxBars;
    }

    public void setTimerAxis(TimerAxis timerAxis) {
        this.timerAxis = timerAxis;
    }

    /**
     * Produces a list of the same length as quotes. Element i is the map entry for quote i's
     * formatted trade date, or a new instance of clazz when the date is null or absent from the
     * map. For example, with dates d1, d2, d3 and a map holding d1 and d3, the result is [entry
     * d1, new T, entry d3]. clazz therefore needs an accessible no-argument constructor, because a
     * reflection failure ends in an empty list.
     */
    public <T> List<T> alignToDates(List<QuoteData> quotes, LineType lineType,
                                    HashMap<String, T> indicatorMap, Class<T> clazz, String indicatorType) {
        try {
            // These empty results are not stored in listCache.
            if (lineType == null || quotes == null || quotes.size() == 0) {
                return new ArrayList<>();
            }
            // AMBITION continues with an empty map, so every quote gets a placeholder that carries
            // its own time.
            if ((indicatorMap == null || indicatorMap.size() == 0) && !"AMBITION".equals(indicatorType)) {
                return new ArrayList<>();
            }

            if (indicatorMap == null) {
                indicatorMap = new HashMap();
            }

            // Same key scheme as the put at the end, so a hit is a list built earlier for this
            // indicator and line.
            List dataList = listCache.get(buildCacheKey(lineType, indicatorType));

            // Reuse also needs equal sizes and a non-empty map, so an appended quote forces a
            // rebuild. Only the last element is compared, and an AMBITION call with an empty map
            // always rebuilds.
            QuoteData quoteData = quotes.get(quotes.size() - 1);
            // reuse the cached list while the last quote still maps to the same entry
            if (quoteData != null && quoteData.tradeDate != null
                    && (dataList != null && dataList.size() > 0)
                    && (dataList.size() == quotes.size())
                    && indicatorMap.size() > 0
                    && dataList.get(dataList.size() - 1).equals(indicatorMap.get(quoteData.tradeDate.toString(QuoteFormatUtil.getDateFormat(lineType)))))
                return dataList;

            T t;

            dataList = new ArrayList();

            for (int i = 0; i < quotes.size(); i++) {
                QuoteData quote = quotes.get(i);
                DateTime key = quote.tradeDate;

                // Copies the quote's close into the cached WinData object itself, so the shared
                // map entries are updated on every rebuild.
                if ("WIN".equals(indicatorType) && key != null && indicatorMap.get(key.toString(QuoteFormatUtil.getDateFormat(lineType))) != null) {
                    ((WinData) indicatorMap.get(key.toString(QuoteFormatUtil.getDateFormat(lineType)))).close = quote.close;
                }

                // Flags the stored AMBITION entries that match a quote date. Placeholders created
                // further down are not flagged by this step.
                if ("AMBITION".equals(indicatorType) && key != null && indicatorMap.get(key.toString(QuoteFormatUtil.getDateFormat(lineType))) != null) {
                    ((AmbitionIndexBean) indicatorMap.get(key.toString(QuoteFormatUtil.getDateFormat(lineType)))).setHaveTalsaNor(true);
                }

                // A placeholder keeps later indices aligned with the quotes even when a quote has
                // no date.
                if (key == null) {
                    dataList.add(clazz.newInstance());

                } else {

                    if (indicatorMap.containsKey(key.toString(QuoteFormatUtil.getDateFormat(lineType)))) {
                        dataList.add(indicatorMap.get(key.toString(QuoteFormatUtil.getDateFormat(lineType))));
                    } else {
                        // The AMBITION placeholder gets the quote's millis as its tradeTime, so it
                        // still sits at the right time on the axis.
                        t = clazz.newInstance();
                        if ("AMBITION".equals(indicatorType)) {
                            if (t instanceof AmbitionIndexBean) {
                                ((AmbitionIndexBean) t).tradeTime = key.getMillis();
                            }
                        }
                        dataList.add(t);
                    }
                }
            }

            // Later calls return this exact list while the size and the last entry still match.
            listCache.put(buildCacheKey(lineType, indicatorType), dataList);
            return dataList;
        } catch (Exception e) {
            // any failure yields an empty list
        }
        return new ArrayList<>();
    }


}
