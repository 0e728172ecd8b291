/*
 * Holds one chart's quote series with per-period indicator data, and keeps the matching indicator
 * data source and registered observers in step with it. Callers first supply quotes, stock,
 * period, chart type and price adjustment through setData or updateData. Each updateX call then
 * stores a date-keyed map of indicator beans under a period's value. When that period is the one
 * on screen, it switches the chart type, lines the beans up with the quotes through buildList,
 * hands the result to the indicator looked up by stock id and chart type, and notifies observers.
 * buildList caches its aligned lists in cachedLists, and getFilteredQuotes picks either such a
 * list or the raw quotes according to the chart type.
 */
package chart2;

import com.nortevio.stock.chartmeta.model.APJLData;
import com.nortevio.stock.chartmeta.model.AmbitionIndexBean;
import com.nortevio.stock.chartmeta.model.AvgLineColor;
import com.nortevio.stock.chartmeta.model.BullBearData;
import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.DDXGrp;
import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.FiveColorsVolBean;
import com.nortevio.stock.chartmeta.model.FundFlowGrp;
import com.nortevio.stock.chartmeta.model.FundPlayBean;
import com.nortevio.stock.chartmeta.model.TalsaNorParameterType;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.MainJettonBean;
import com.nortevio.stock.chartmeta.model.MoodPeriodBean;
import com.nortevio.stock.chartmeta.model.NineTransData;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.model.RainbowIndexBean;
import com.nortevio.stock.chartmeta.model.RirBean;
import com.nortevio.stock.chartmeta.model.TJTrendBean;
import com.nortevio.stock.chartmeta.model.TimerAxis;
import com.nortevio.stock.chartmeta.model.TjqBean;
import com.nortevio.stock.chartmeta.model.TrendHongtuBean;
import com.nortevio.stock.chartmeta.model.UpSpaceData;
import com.nortevio.stock.chartmeta.model.WinData;
import com.nortevio.stock.chartmeta.util.ChartPermissionChecker;
import com.nortevio.stock.chartmeta.util.StockUtils;

import app.chart.indicator.IndicatorDataSource;
import app.chart.indicator.IndicatorFactory;
import app.chart.indicator3.TrendHongtuIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

public abstract class BaseChart extends ObservableChart {

  /**
   * Read by getStockId, getDecimalDigits and getAvgLineColor without a null check, so it must be
   * set before any of them runs.
   */
  public CategoryInfo categoryInfo;
  public LineType lineType;
  /**
   * Paired with the stock id to look up the indicator data source; every updateX method that
   * matches the current period overwrites it with its key.
   */
  public String chartType = "EMPTY";
  public List<QuoteData> quoteList;
  public Boolean enabled = false;
  /**
   * Each indicator map here is keyed first by a period's value string and then by a trade date
   * formatted with that period's date pattern; buildList reads the inner map to pair beans with
   * quotes.
   */
  public HashMap<String, HashMap<String, BullBearData>> bullBearMap = new HashMap<>();
  /**
   * Aligned lists built by buildList, keyed by getCacheKey: type name plus period value, plus the
   * parameter key for AMBITION.
   */
  public HashMap<String, List> cachedLists = new HashMap<>();
  public FQType fqType = FQType.QFQ;
  public int ticks = 66;
  public HashMap<String, HashMap<String, WinData>> winDataMap = new HashMap<>();
  public HashMap<String, HashMap<String, FiveColorsVolBean>> fiveColorMap = new HashMap<>();
  public HashMap<String, HashMap<String, FundFlowGrp>> fundFlowMap = new HashMap<>();
  public HashMap<String, HashMap<String, RirBean>> rirMap = new HashMap<>();
  public HashMap<String, HashMap<String, TrendHongtuBean>> trendHongtuMap = new HashMap<>();
  public HashMap<String, HashMap<String, MainJettonBean>> mainJettonMap = new HashMap<>();
  public HashMap<String, HashMap<String, RainbowIndexBean>> rainbowMap = new HashMap<>();
  public HashMap<String, HashMap<String, DDXGrp>> ddxMap = new HashMap<>();
  public HashMap<String, HashMap<String, TjqBean>> tjqMap = new HashMap<>();
  public HashMap<String, HashMap<String, MoodPeriodBean>> moodPeriodMap = new HashMap<>();
  /**
   * Unlike the other maps, keyed by the parameter type's map key for a period rather than by the
   * period value alone, so one period can hold data for several parameter types.
   */
  public HashMap<String, HashMap<String, AmbitionIndexBean>> ambitionMap = new HashMap<>();
  public HashMap<String, HashMap<String, UpSpaceData>> upSpaceMap = new HashMap<>();
  public HashMap<String, HashMap<String, FundPlayBean>> fundPlayMap = new HashMap<>();
  public HashMap<String, HashMap<String, TJTrendBean>> tjTrendMap = new HashMap<>();
  public HashMap<String, HashMap<String, NineTransData>> nineTransMap = new HashMap<>();
  public HashMap<String, HashMap<String, APJLData>> apjlMap = new HashMap<>();
  public TimerAxis timerAxis;
  /**
   * Read by CombinedChart2 for TJTREND bars; tjTrendMap is not used for those bars.
   */
  public List<TJTrendBean> tjTrendList;
  /**
   * Selects which ambitionMap entry getFilteredQuotes reads and is appended to the AMBITION cache
   * key.
   */
  public TalsaNorParameterType indexParameterType;

  public void setIndexParameterType(TalsaNorParameterType indexParameterType) {
    this.indexParameterType = indexParameterType;
  }

  public AvgLineColor getAvgLineColor() {
    return categoryInfo.avgLineColor;
  }

  /**
   * Replaces every request field first, because the indicator lookup and getFilteredQuotes read
   * them. It then saves the current aligned list or raw quotes into the indicator for the new
   * stock and chart type, and notifies observers unconditionally, unlike updateData.
   */
  public void setData(List<QuoteData> quotes, CategoryInfo stockName, LineType lineType, String chartType, FQType fqType) {
    this.quoteList = quotes;
    this.categoryInfo = stockName;
    this.lineType = lineType;
    this.chartType = chartType;
    this.fqType = fqType;
    IndicatorDataSource indicator = IndicatorFactory.getIndicator(getStockId(), getChartType());
    if (indicator != null) {
      indicator.saveData(getStockId(), getLineType(), getFilteredQuotes(), fqType);
    }
    notifyChanged();
  }

  /**
   * True only when stockId and chatKey are non-null and equal to the current stock id and chart
   * type, and the period is the same object by ==; a null id or key never matches.
   */
  public final boolean isSameRequest(String stockId, LineType lineType, String chatKey) {
    return stockId != null && stockId.equals(getStockId()) && getLineType() == lineType && chatKey != null && chatKey.equals(getChartType());
  }

  /**
   * Applies a refresh only to the request already shown. Null or empty quotes, or a different
   * stock, period or chart type, leave every field unchanged. stockName must be non-null because
   * its id is read in the check.
   */
  public void updateData(List<QuoteData> quotes, CategoryInfo stockName, LineType lineType, String chartType, FQType fqType) {
    if (quotes == null || quotes.isEmpty() || !isSameRequest(stockName.id, lineType, chartType)) {
      return;
    }
    this.quoteList = quotes;
    this.categoryInfo = stockName;
    this.lineType = lineType;
    this.chartType = chartType;
    this.fqType = fqType;

    IndicatorDataSource indicator = IndicatorFactory.getIndicator(getStockId(), getChartType());
    if (indicator != null) {
      indicator.updateData(getStockId(), getLineType(), getFilteredQuotes(), fqType);
    }

    // Always true in this class, but CombinedChart2 overrides isReady, so there observers hear
    // about a refresh only once the visible range covers the data.
    if (isReady()) {
      notifyChanged();
    }
  }

  /**
   * The updateX methods share this pattern. The map is stored for its period even when another
   * period is showing, so a later switch finds it. Only when the period value matches the current
   * one does the method switch the chart type, rebuild the aligned list and push it. The last
   * argument to notifyCombined decides whether the indicator gets the aligned beans or plain
   * quotes.
   */
  public void updateFiveColor(HashMap<String, FiveColorsVolBean> dataMap, String key, LineType lineType) {
    fiveColorMap.put(lineType.value, dataMap);
    if (getLineType() != null && getLineType().value.equals(lineType.value)) {
      // Must precede notifyCombined, which finds the indicator by the current chart type.
      setChartType(key);
      List fiveColorList = buildList(quoteList, lineType, fiveColorMap.get(getLineType() == null ? "" : getLineType().value), FiveColorsVolBean.class, "FIVE_COLOR");
      notifyCombined(fiveColorList, fqType, ChartPermissionChecker.isFiveColorsVolPeriod(lineType));
      notifyChanged();
    }
  }

  /**
   * Aligned fund-flow beans reach the indicator only for the k1d period; on other periods it
   * receives quoteList.
   */
  public void updateMainFunds(HashMap<String, FundFlowGrp> dataMap, String key, LineType lineType) {
    fundFlowMap.put(lineType.value, dataMap);
    if (getLineType() != null && getLineType().value.equals(lineType.value)) {
      setChartType(key);
      List fundFlowList = buildList(quoteList, lineType, fundFlowMap.get(getLineType() == null ? "" : getLineType().value), FundFlowGrp.class, "MAIN_FUNDS");
      notifyCombined(fundFlowList, fqType, LineType.k1d == lineType);
      notifyChanged();
    }
  }

  public void updateRir(HashMap<String, RirBean> rirDataMap, String key, LineType lineType) {
    rirMap.put(lineType.value, rirDataMap);
    if (getLineType() != null && getLineType().value.equals(lineType.value)) {
      setChartType(key);
      List rirList = buildList(quoteList, lineType, rirMap.get(getLineType() == null ? "" : getLineType().value), RirBean.class, "RIR");
      notifyCombined(rirList, fqType, ChartPermissionChecker.isRirPeriod(lineType));
      notifyChanged();
    }
  }

  /**
   * buildList also copies each quote's close into the matching WinData bean, so the beans stored
   * in winDataMap change in place.
   */
  public void updateWin(HashMap<String, WinData> winDataHashMap, String key, LineType lineType) {
    winDataMap.put(lineType.value, winDataHashMap);
    if (getLineType() != null && getLineType().value.equals(lineType.value)) {
      setChartType(key);
      List winDataList = buildList(quoteList, lineType, winDataMap.get(getLineType() == null ? "" : getLineType().value), WinData.class, "WIN");
      notifyCombined(winDataList, fqType, isKLine(lineType));
      notifyChanged();
    }
  }

  public void updateDdx(HashMap<String, DDXGrp> dataHashMap, String key, LineType lineType) {
    ddxMap.put(lineType.value, dataHashMap);
    if (getLineType() != null && getLineType().value.equals(lineType.value)) {
      setChartType(key);
      List ddxGrps = buildList(quoteList, lineType, ddxMap.get(getLineType() == null ? "" : getLineType().value), DDXGrp.class, "DDX");
      notifyCombined(ddxGrps, fqType, LineType.k1d == lineType);
      notifyChanged();
    }
  }

  public void updateRainbow(HashMap<String, RainbowIndexBean> dataMap, String key, LineType line) {
    rainbowMap.put(line.value, dataMap);
    if (getLineType() != null && getLineType().value.equals(line.value)) {
      setChartType(key);
      List rainbowList = buildList(quoteList, line, rainbowMap.get(getLineType() == null ? "" : getLineType().value), RainbowIndexBean.class, "RAINBOW");
      notifyCombined(rainbowList, fqType, ChartPermissionChecker.isRainbowPeriod(line));
      notifyChanged();
    }
  }

  public void updateFundPlay(HashMap<String, FundPlayBean> dataHashMap, String key, LineType line) {
    fundPlayMap.put(line.value, dataHashMap);
    if (getLineType() != null && getLineType().value.equals(line.value)) {
      setChartType(key);
      List fundPlayBeanList = buildList(quoteList, line, fundPlayMap.get(getLineType() == null ? "" : getLineType().value), FundPlayBean.class, "FUND_PLAY");
      notifyCombined(fundPlayBeanList, fqType, LineType.k1d == line);
      notifyChanged();
    }
  }

  public void updateMainJetton(HashMap<String, MainJettonBean> dataMap, String key, LineType line) {
    mainJettonMap.put(line.value, dataMap);
    if (getLineType() != null && getLineType().value.equals(line.value)) {
      setChartType(key);
      List mainJettonBeanList = buildList(quoteList, line, mainJettonMap.get(getLineType() == null ? "" : getLineType().value), MainJettonBean.class, "MAIN_JETTON");
      notifyCombined(mainJettonBeanList, fqType, ChartPermissionChecker.isMainJettonPeriod(line));
      notifyChanged();
    }
  }

  /**
   * Gated on the trend indicator's intraday test rather than on a ChartPermissionChecker period
   * test.
   */
  public void updateTrendHongtu(HashMap<String, TrendHongtuBean> dataMap, String key, LineType lineType) {
    trendHongtuMap.put(lineType.value, dataMap);
    if (getLineType() != null && getLineType().value.equals(lineType.value)) {
      setChartType(key);
      List trendHongTuList = buildList(quoteList, lineType, trendHongtuMap.get(getLineType() == null ? "" : getLineType().value), TrendHongtuBean.class,
          "TREND_HONGTU");
      notifyCombined(trendHongTuList, fqType, TrendHongtuIndicator.isIntradayLine(lineType));
      notifyChanged();
    }
  }

  /**
   * Stores the data and switches the chart type but builds no aligned list and pushes nothing to
   * the indicator; getFilteredQuotes never reads nineTransMap.
   */
  public void updateNineTrans(HashMap<String, NineTransData> dataMap, String key, LineType lineType) {
      nineTransMap.put(lineType.value, dataMap);
      if (getLineType() != null && getLineType().value.equals(lineType.value)) {
          setChartType(key);
          notifyChanged();
      }
  }

  public void updateUpSpace(HashMap<String, UpSpaceData> data, String key, LineType lineType) {
    upSpaceMap.put(lineType.value, data);
    if (getLineType() != null && getLineType().value.equals(lineType.value)) {
      setChartType(key);
      List upSpaceDataList = buildList(quoteList, lineType, upSpaceMap.get(getLineType() == null ? "" : getLineType().value), UpSpaceData.class, "UPSPACE");
      notifyCombined(upSpaceDataList, fqType, ChartPermissionChecker.isUpSpacePeriod(lineType));
      notifyChanged();
    }
  }

  /**
   * Saves either data or quoteList into the indicator registered for the current stock and chart
   * type, and does nothing when none is registered. For example, updateDdx on a period other than
   * k1d passes false, so the indicator keeps plain quotes.
   */
  public final <T> void notifyCombined(List<T> data, FQType fqType, boolean isKLinePeriod) {
    IndicatorDataSource indicator = IndicatorFactory.getIndicator(getStockId(), getChartType());
    if (indicator != null) {
      indicator.saveData(getStockId(), getLineType(), isKLinePeriod ? data : quoteList, fqType);
    }
  }

  /**
   * The gate reads getLineType() rather than the argument; by this point both have the same value.
   */
  public void updateTjq(HashMap<String, TjqBean> dataMap, String key, LineType line) {
    tjqMap.put(line.value, dataMap);
    if (getLineType() != null && getLineType().value.equals(line.value)) {
      setChartType(key);
      List tjqList = buildList(quoteList, line, tjqMap.get(getLineType() == null ? "" : getLineType().value), TjqBean.class, "TJQ");
      notifyCombined(tjqList, fqType, ChartPermissionChecker.isTjqPeriod(getLineType()));
      notifyChanged();
    }
  }

  public void updateMoodPeriod(HashMap<String, MoodPeriodBean> moodPeriodBeans, String key, LineType line) {
    moodPeriodMap.put(line.value, moodPeriodBeans);
    if (getLineType() != null && getLineType().value.equals(line.value)) {
      setChartType(key);
      List list = buildList(quoteList, line, moodPeriodMap.get(getLineType() == null ? "" : getLineType().value), MoodPeriodBean.class, "MOOD_PERIOD");
      notifyCombined(list, fqType, ChartPermissionChecker.isAllPeriod(getLineType()));
      notifyChanged();
    }
  }

  public void updateTjTrend(HashMap<String, TJTrendBean> data, String key, LineType lineType) {
    tjTrendMap.put(lineType.value, data);
    if (getLineType() != null && getLineType().value.equals(lineType.value)) {
      setChartType(key);
      List upSpaceDataList = buildList(quoteList, lineType, tjTrendMap.get(getLineType() == null ? "" : getLineType().value), TJTrendBean.class, "TJTREND");
      notifyCombined(upSpaceDataList, fqType, ChartPermissionChecker.isTjTrendPeriod(lineType));
      notifyChanged();
    }
  }

  /**
   * Stored under the parameter type's map key for the period. setIndexParameterType must run
   * before buildList, because getCacheKey appends the parameter key; each parameter type therefore
   * gets its own cached list.
   */
  public void updateAmbition(HashMap<String, AmbitionIndexBean> moodPeriodBeans, String key, LineType line, TalsaNorParameterType parameterType) {
    ambitionMap.put(parameterType.getTalsaNorParameterTypeHashMapKey(line), moodPeriodBeans);
    if (getLineType() != null && line != null && getLineType().value.equals(line.value)) {
      setChartType(key);
      setIndexParameterType(parameterType);
      List list = buildList(quoteList, line, ambitionMap.get(getLineType() == null ? "" : parameterType.getTalsaNorParameterTypeHashMapKey(line)),
          AmbitionIndexBean.class, "AMBITION");
      notifyCombined(list, fqType, LineType.k1d == line);
      notifyChanged();
    }
  }

  public void updateApjl(HashMap<String, APJLData> data, String key, LineType lineType) {
    apjlMap.put(lineType.value, data);
    if (getLineType() != null && getLineType().value.equals(lineType.value)) {
      setChartType(key);
      List apjlList = buildList(quoteList, lineType, apjlMap.get(getLineType() == null ? "" : getLineType().value), APJLData.class, "APJL");
      notifyCombined(apjlList, fqType, ChartPermissionChecker.isAvgPeriod(lineType));
      notifyChanged();
    }
  }

  /**
   * Only k1d counts. It is the gate for WIN here and in getFilteredQuotes, which also uses it for
   * MAIN_FUNDS, FUND_PLAY and DDX.
   */
  public boolean isKLine(LineType lineType) {
    return LineType.k1d == lineType;
  }

  /**
   * Like updateNineTrans, this only stores the data and notifies; bullBearMap is never read in
   * this class.
   */
  public void updateBullBear(HashMap<String, BullBearData> data, String key, LineType lineType) {
    bullBearMap.put(lineType.value, data);
    if (getLineType() != null && getLineType().value.equals(lineType.value)) {
      setChartType(key);
      notifyChanged();
    }
  }

  /**
   * Example: type DDX with a period whose value is v gives DDXv. AMBITION also appends the current
   * parameter type's key, or nothing when no parameter type is set.
   */
  @NotNull
  public final String getCacheKey(LineType lineType, String type) {
    if ("AMBITION".equals(type)) {
      return type + lineType.value + (indexParameterType == null ? "" : indexParameterType.getTalsaNorParameterTypeKey());
    }
    return type + lineType.value;
  }

  /**
   * Returns one entry per quote, in quote order, so index i of the result pairs with
   * quotes.get(i). Each entry is the bean stored under that quote's formatted trade date, or a
   * fresh instance from cls's no-arg constructor when there is none or the date is null. Any
   * exception thrown inside, such as a failed newInstance, yields an empty list.
   */
  public <T> List<T> buildList(List<QuoteData> quotes, LineType lineType, HashMap<String, T> dataMap, Class<T> cls, String type) {
    try {
      // A missing period or no quotes gives an empty list, which callers pass on as is.
      if (lineType == null || quotes == null || quotes.size() == 0) {
        return new ArrayList<>();
      }
      // An empty or null map ends here for every type except AMBITION, which still builds a full
      // list of placeholders, one per quote.
      if ((dataMap == null || dataMap.size() == 0) && !"AMBITION".equals(type)) {
        return new ArrayList<>();
      }
      // Lets the AMBITION path treat a null map as empty.
      if(dataMap == null) {
        dataMap = new HashMap<>();
      }

      // Reuse the cached list while it still lines up with the latest quote
      List<T> list = cachedLists.get(getCacheKey(lineType, type));
      QuoteData last = quotes.get(quotes.size() - 1);
      // The cached list is reused only if it has exactly one entry per quote and its last entry
      // equals the bean stored for the last quote's date. Example: 120 cached entries for 120
      // quotes, whose last date maps to that same bean, returns the cache; after a 121st quote
      // arrives the sizes differ and the list is rebuilt. An empty map never reuses the cache.
      if (last != null && last.tradeDate != null && list != null && list.size() > 0 && list.size() == quotes.size() && dataMap.size() > 0 && list
          .get(list.size() - 1).equals(dataMap.get(last.tradeDate.toString(StockUtils.getDatePattern(lineType))))) {
        return list;
      }

      list = new ArrayList<>();
      for (int i = 0; i < quotes.size(); i++) {
        QuoteData quoteData = quotes.get(i);
        DateTime tradeDate = quoteData.tradeDate;
        // Writes the quote's close into the bean that dataMap holds, so the change shows in
        // winDataMap too.
        if ("WIN".equals(type) && tradeDate != null && dataMap.get(tradeDate.toString(StockUtils.getDatePattern(lineType))) != null) {
          ((WinData) dataMap.get(tradeDate.toString(StockUtils.getDatePattern(lineType)))).close = quoteData.close;
        }
        // Flags each AMBITION bean that has a matching quote.
        if ("AMBITION".equals(type) && tradeDate != null && dataMap.get(tradeDate.toString(StockUtils.getDatePattern(lineType))) != null) {
          ((AmbitionIndexBean) dataMap.get(tradeDate.toString(StockUtils.getDatePattern(lineType)))).setHaveTalsaNor(true);
        }
        // A quote without a date still gets a blank entry, so later positions stay aligned.
        if (tradeDate == null) {
          list.add(cls.newInstance());
        } else if (dataMap.containsKey(tradeDate.toString(StockUtils.getDatePattern(lineType)))) {
          list.add(dataMap.get(tradeDate.toString(StockUtils.getDatePattern(lineType))));
        } else {
          // AMBITION placeholders carry the quote's time as tradeTime. APJL placeholders carry it
          // as the feed timestamp, with the align-insert flag set. Other types stay blank.
          T instance = cls.newInstance();
          if ("AMBITION".equals(type)) {
            if(instance instanceof AmbitionIndexBean) {
              ((AmbitionIndexBean) instance).tradeTime = tradeDate.getMillis();
            }
          } else if ("APJL".equals(type)) {
            if (instance instanceof APJLData) {
              ((APJLData) instance).setFeedTimestamp(tradeDate.getMillis());
              ((APJLData) instance).setAlignInsertData(true);
            }
          }
          list.add(instance);
        }
      }
      // Stored under the same key checked above, so a later call with unchanged quotes and data
      // returns before the loop.
      cachedLists.put(getCacheKey(lineType, type), list);
      return list;
    } catch (Exception e) {
      return new ArrayList<>();
    }
  }

  public CategoryInfo getCategoryInfo() {
    return categoryInfo;
  }

  public void setCategoryInfo(CategoryInfo categoryInfo) {
    this.categoryInfo = categoryInfo;
  }

  /**
   * Throws a NullPointerException when categoryInfo is unset; setData, updateData and
   * notifyCombined all go through here.
   */
  public String getStockId() {
    return categoryInfo.id;
  }

  public String getChartType() {
    return chartType;
  }

  public void setChartType(String chartType) {
    this.chartType = chartType;
  }

  public LineType getLineType() {
    return lineType;
  }

  public TimerAxis getTimerAxis() {
    return timerAxis;
  }

  /**
   * Chooses what the indicator should hold for the current chart type. It returns the aligned bean
   * list when the period passes the same gate the matching updateX method uses. Otherwise, and for
   * any chart type without a branch, it returns the raw quoteList. Because buildList caches,
   * repeated calls with unchanged quotes can return the cached list object.
   */
  public List getFilteredQuotes() {
    List result;
    if ("WIN".equals(chartType)) {
      if (isKLine(lineType)) {
        result = buildList(quoteList, lineType, winDataMap.get(getLineType() == null ? "" : getLineType().value), WinData.class, "WIN");
      } else {
        result = quoteList;
      }
    } else if ("FIVE_COLOR".equals(chartType)) {
      if (ChartPermissionChecker.isFiveColorsVolPeriod(lineType)) {
        result = buildList(quoteList, lineType, fiveColorMap.get(getLineType() == null ? "" : getLineType().value), FiveColorsVolBean.class, "FIVE_COLOR");
      } else {
        result = quoteList;
      }
    } else if ("RAINBOW".equals(chartType)) {
      if (ChartPermissionChecker.isRainbowPeriod(lineType)) {
        result = buildList(quoteList, lineType, rainbowMap.get(getLineType() == null ? "" : getLineType().value), RainbowIndexBean.class, "RAINBOW");
      } else {
        result = quoteList;
      }
    } else if ("TREND_HONGTU".equals(chartType)) {
      if (TrendHongtuIndicator.isIntradayLine(lineType)) {
        result = buildList(quoteList, lineType, trendHongtuMap.get(getLineType() == null ? "" : getLineType().value), TrendHongtuBean.class, "TREND_HONGTU");
      } else {
        result = quoteList;
      }
    } else if ("RIR".equals(chartType)) {
      if (ChartPermissionChecker.isRirPeriod(lineType)) {
        result = buildList(quoteList, lineType, rirMap.get(getLineType() == null ? "" : getLineType().value), RirBean.class, "RIR");
      } else {
        result = quoteList;
      }
    } else if ("MAIN_FUNDS".equals(chartType)) {
      if (isKLine(lineType)) {
        result = buildList(quoteList, lineType, fundFlowMap.get(getLineType() == null ? "" : getLineType().value), FundFlowGrp.class, "MAIN_FUNDS");
      } else {
        result = quoteList;
      }
    } else if ("UPSPACE".equals(chartType)) {
      if (ChartPermissionChecker.isUpSpacePeriod(lineType)) {
        result = buildList(quoteList, lineType, upSpaceMap.get(getLineType() == null ? "" : getLineType().value), UpSpaceData.class, "UPSPACE");
      } else {
        result = quoteList;
      }
    } else if ("FUND_PLAY".equals(chartType)) {
      if (isKLine(lineType)) {
        result = buildList(quoteList, lineType, fundPlayMap.get(getLineType() == null ? "" : getLineType().value), FundPlayBean.class, "FUND_PLAY");
      } else {
        result = quoteList;
      }
    } else if ("DDX".equals(chartType)) {
      if (isKLine(lineType)) {
        result = buildList(quoteList, lineType, ddxMap.get(getLineType() == null ? "" : getLineType().value), DDXGrp.class, "DDX");
      } else {
        result = quoteList;
      }
    } else if ("TJQ".equals(chartType)) {
      if (ChartPermissionChecker.isTjqPeriod(getLineType())) {
        result = buildList(quoteList, lineType, tjqMap.get(getLineType() == null ? "" : getLineType().value), TjqBean.class, "TJQ");
      } else {
        result = quoteList;
      }
    } else if ("MOOD_PERIOD".equals(chartType)) {
      if (ChartPermissionChecker.isAllPeriod(getLineType())) {
        result = buildList(quoteList, lineType, moodPeriodMap.get(getLineType() == null ? "" : getLineType().value), MoodPeriodBean.class, "MOOD_PERIOD");
      } else {
        result = quoteList;
      }
    } else if ("AMBITION".equals(chartType)) {
      // The map entry is picked by the stored parameter type's key; with no parameter type the
      // empty key is used.
      if (LineType.k1d == lineType) {
        result = buildList(quoteList, lineType,
            ambitionMap.get(getLineType() == null ? "" : indexParameterType == null ? "" : indexParameterType.getTalsaNorParameterTypeHashMapKey(getLineType())),
            AmbitionIndexBean.class, "AMBITION");
      } else {
        result = quoteList;
      }
    } else if ("MAIN_JETTON".equals(chartType)) {
      if (ChartPermissionChecker.isMainJettonPeriod(lineType)) {
        result = buildList(quoteList, lineType, mainJettonMap.get(getLineType() == null ? "" : getLineType().value), MainJettonBean.class, "MAIN_JETTON");
      } else {
        result = quoteList;
      }
    } else if ("TJTREND".equals(chartType)) {
      if (ChartPermissionChecker.isTjTrendPeriod(lineType)) {
        result = buildList(quoteList, lineType, tjTrendMap.get(getLineType() == null ? "" : getLineType().value), TJTrendBean.class, "TJTREND");
      } else {
        result = quoteList;
      }
    } else if ("APJL".equals(chartType)) {
      if (ChartPermissionChecker.isAvgPeriod(lineType)) {
        result = buildList(quoteList, lineType, apjlMap.get(getLineType() == null ? "" : getLineType().value), APJLData.class, "APJL");
      } else {
        result = quoteList;
      }
    } else {
      result = quoteList;
    }
    return result;
  }

  public int getDecimalDigits() {
    return categoryInfo.getDecimalDigits();
  }

  public FQType getFqType() {
    return fqType;
  }

  /**
   * Base charts are always ready; CombinedChart2 overrides this to hold back updateData
   * notifications.
   */
  public boolean isReady() {
    return true;
  }

  public String getChartKey() {
    return chartType;
  }

  public int getTicks() {
    return ticks;
  }

  public void setTicks(int ticks) {
    this.ticks = ticks;
  }

  public Boolean getEnabled() {
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * Checks only that the request fields are set; quoteList is not considered.
   */
  public boolean isValid() {
    return categoryInfo != null && categoryInfo.id != null && lineType != null && chartType != null;
  }

  public void setTjTrendList(List<TJTrendBean> list) {
    tjTrendList = list;
  }

  public void setTimerAxis(TimerAxis timerAxis) {
    this.timerAxis = timerAxis;
  }
}
