/*
 * Connects one chart model to two quote sources: request-based kline and minute queries through
 * QuoteApi and StockApi, and socket pushes handled by quoteListener. Fetched lists are cleaned,
 * merged and wrapped with model.newQuoteList. Pushed data builds up in quoteDataMap under cacheKey
 * strings, and getLineData later joins it onto the model's cached history together with the latest
 * dyna quote. start registers the listener and the tick request, and stop releases them, so the
 * two calls must be paired. marketSubscriptions is static, so all instances share one pending
 * minute request per market code.
 */
package chart.data;

import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.QueryType;
import com.nortevio.stock.chartmeta.model.QuotationType;
import com.nortevio.stock.vachart.model.QuoteData;
import com.nortevio.stock.vachart.model.QuoteDataList;
import com.nortevio.stock.chartmeta.util.LineTypes;
import com.nortevio.stock.vachart.util.MarketTradeStatus;
import com.nortevio.stock.vachart.util.QuoteDataHelper;
import com.nortevio.stock.vachart.util.QuoteFormatUtil;
import com.nortevio.stock.vachart.util.QuoteListUtils;
import com.nortevio.stock.vachart.util.TimeProfiler;
import com.lorneza.app.stock.protobuf.BaseProto;
import com.lorneza.app.stock.protobuf.MsgIDProto;
import com.lorneza.app.stock.protobuf.quote.KlineOuterClass;
import com.lorneza.app.stock.protobuf.quote.Service;
import com.lorneza.data.DynaQuotation;
import com.lorneza.data.FdzqQuotation;
import com.lorneza.data.Stock;
import com.lorneza.socketprovider.QuotationMessageMapper;

import quote.QuoteApi;
import timeutil.TimeUtils;
import rx.Observable;
import app.socket.PendingRequest;
import app.socket.QuoteRequests;
import app.socket.QuoteSocketManager;
import app.socket.StockApi;
import app.socket.StockRequest;
import app.socket.SubscriptionRegistry;
import app.quotation.dispatch.MessageHandler;
import app.quotation.dispatch.QuotationResponseHandler;
import app.chart7.QuoteConverter;

import rx.functions.Func1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeComparator;

import rx.schedulers.Schedulers;

/**
 * Several methods dereference model and model.category without a null check, so a proxy needs a
 * non-null model.
 */
public class FdhsDataProxy {

  public CategoryQuoteChart model;
  /**
   * Set only by onStatistics. getLineData and onDyna combine it with dynaQuotation to build the
   * real-time QuoteData.
   */
  public Stock.Statistics statistics;
  /**
   * Latest pushed dyna quote. Its time, in seconds, is the reference date for the new-day checks
   * in refreshOnTradeDay and clearPreAvgOnNewDay.
   */
  public DynaQuotation dynaQuotation;
  /**
   * requestMinSubscription cancels this before making a new request, and stop cancels it again.
   * The field is not cleared after cancelling.
   */
  public PendingRequest minSubscription;
  /**
   * Minute request made by subscribeDyna and also recorded in marketSubscriptions. onMinDatas
   * aborts it once the model reports nothing unfinished.
   */
  public PendingRequest quoteSubscription;
  /**
   * Created only when no earlier request exists or the earlier one is done. stop sets it back to
   * null so a later start can create a new one.
   */
  public PendingRequest individualSubscription;
  public SubscriptionRegistry tickSubscription;

  public String getCode(){
    return model.category.getCode();
  }

  /**
   * Pushed series, keyed by cacheKey. onKlineDatas stores bars under model.fqType, not a caller's
   * fqType, which is why getLineData looks them up with model.fqType. New-day checks replace an
   * entry with an empty list rather than removing it.
   */
  public HashMap<String, List<QuoteData>> quoteDataMap = new HashMap<>();
  /**
   * Shared by every proxy and keyed by market code. subscribeDyna on one chart therefore cancels a
   * still-pending minute request started by another chart in the same market.
   */
  public static HashMap<String, PendingRequest> marketSubscriptions = new HashMap<>();

  /**
   * True between start and stop. onKlineDatas forwards new bars to the model only while it is set.
   */
  public boolean started;

  public FdhsDataProxy(CategoryQuoteChart model) {
    this.model = model;
  }

  /**
   * A null part becomes empty text, so both arguments null give "_". Each non-null side
   * contributes its name or value around the underscore.
   */
  public String cacheKey(LineType lineType, FQType fqType) {
    return (lineType == null ? "" : lineType.name) + "_" + (fqType == null ? "" : fqType.getValue());
  }

  /**
   * Builds a live QuoteData from dynaQuotation and statistics, then merges it into the cached
   * series by line type: intraday, five-day, or kline with pushed bars appended.
   */
  public List<QuoteData> getLineData(LineType lineType, FQType fqType) {
    // Can return null, for example before any dyna push; the check below skips the preClose
    // assignment in that case.
    QuoteData quoteData = QuoteDataHelper.convertDynaQuotation(dynaQuotation, statistics);
    if(quoteData != null) {
      // Uses the category's preClose, which onStatistics and onMinDatas keep up to date, instead
      // of whatever the conversion produced.
      quoteData.preClose = model.category.preClose;
    }
    if (lineType == LineType.avg) {
      return QuoteDataHelper.mergeRealtimeQuote(model.cachedData(lineType, fqType), quoteData);
    } else if (lineType == LineType.avg5d) {
      List<QuoteData> dataList = model.cachedData(LineType.avg5d, fqType);
      List<QuoteData> todayList = model.cachedData(LineType.avg, fqType);
      todayList = QuoteDataHelper.mergeRealtimeQuote(todayList, quoteData);
      List<QuoteData> newList = QuoteDataHelper.joinSeries(LineType.avg5d, dataList,
          todayList);
      if (dataList != null && !dataList.isEmpty()) {
        QuoteData lastQuote = newList.get(newList.size() - 1);
        QuoteData firstQuote = newList.get(0);
        // If the joined series starts and ends on the same date, it covers a single day and is
        // returned as is. Charts on an exchange where isFuExchange is true always take the
        // trimming path.
        if (lastQuote != null && DateTimeComparator.getDateOnlyInstance()
            .compare(lastQuote.tradeDate, firstQuote.tradeDate) == 0 && !model.category.getStock().isFuExchange()) {
          return newList;
        } else {
          int dataSize = dataList.size();
          // Trims only when the history holds more than four days of points. Example with
          // getDaySize() 100 and 600 points: days = 6 - 4 = 2, so the sublist starts at 200 and
          // keeps the last 400 points, four days, before today is joined.
          if (dataSize > model.category.getDaySize() * 4) {
            int days = dataSize / model.category.getDaySize() - 4;
            return QuoteDataHelper.joinSeries(LineType.avg5d,
                dataList.subList(model.category.getDaySize() * days, dataSize), todayList);
          } else {
            return QuoteDataHelper.joinSeries(LineType.avg5d, dataList, todayList);
          }
        }

      } else {
        return newList;
      }
    } else {
      // Kline types: cached history, then socket bars from quoteDataMap, then the live quote
      // folded into the last bar by a period-specific merge.
      List<QuoteData> dataList = model.cachedData(lineType, fqType);
      // The model key is passed only for HFQ; every other adjustment gets an empty key.
      String key = fqType == FQType.HFQ ? model.key : "";
      if (lineType == LineType.k1d) {
        dataList = QuoteDataHelper
            .joinSeries(lineType, dataList, quoteDataMap.get(cacheKey(lineType, model.fqType)));
        // Only the day line also receives model.winData.
        dataList = QuoteDataHelper.mergeDayLine(dataList, key, quoteData, model.winData);
      } else if (lineType == LineType.k1w) {
        dataList = QuoteDataHelper
            .joinSeries(lineType, dataList, quoteDataMap.get(cacheKey(lineType, model.fqType)));
        dataList = QuoteDataHelper.mergeWeekLine(dataList, key, quoteData);
      } else if (lineType == LineType.k1M) {
        dataList = QuoteDataHelper
            .joinSeries(lineType, dataList, quoteDataMap.get(cacheKey(lineType, model.fqType)));
        dataList = QuoteDataHelper.mergeMonthLine(dataList, key, quoteData);
      } else {
        dataList = QuoteDataHelper
            .joinSeries(lineType, dataList, quoteDataMap.get(cacheKey(lineType, model.fqType)));
        dataList = QuoteDataHelper.mergeMinuteLine(dataList, quoteData, lineType);
      }
      return dataList;
    }
  }


  /**
   * Chooses a source by query and line type. A NORMAL daily request for a non-index category goes
   * straight to requestKline and is stored. avg and the non-NORMAL avg5d case only start socket
   * subscriptions and return an empty list at once. Other kline types go to the normal or
   * incremental (FUTURE) path, and any remaining query type gets an empty list.
   */
  public Observable<QuoteDataList> fetchData(final QueryType queryType,
      final LineType lineType, final FQType fqType, final CategoryInfo info) {
    if (!LineTypes.isIndexCategory(info)
        && lineType == LineType.k1d && queryType == QueryType.NORMAL) {
      TimeProfiler
          .recordPhase("Start real fetch data, first get kline data, line type: " + lineType
              + ", query type: " + queryType + "[FDHSDataProxy::fetchData()]");
      return requestKline(queryType, lineType, fqType, 0)
          .subscribeOn(Schedulers.io())
          .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
          .flatMap((klineList) -> {
            // Storing depends on the model's shouldStore, but the cleaned list below is returned
            // either way.
            if (model.shouldStore(lineType, queryType, fqType)) {
              model.storeData(model.newQuoteList(klineList), queryType, lineType,
                  fqType);
            }
            // model is already dereferenced on the line above, so this check cannot stop a null
            // failure there.
            if (model != null) {
              model.notifyReceived(klineList, lineType, queryType, fqType);
            }
            TimeProfiler.recordPhase(
                "Observe getKline complete, line type: " + lineType + ", query type: "
                    + queryType + "[FDHSDataProxy::fetchData()]");
            return normalizeAndWrap(klineList, lineType, queryType, fqType);
          });
    } else if (lineType == LineType.avg) {
      return subscribeDyna(queryType);
    } else if (lineType == LineType.avg5d) {
      if (queryType == QueryType.NORMAL) {
        // Five-day NORMAL load fetches the minute data of the model's latest trade date.
        return fetchMinData().map(this::toQuoteDataList);
      } else {
        List<QuoteData> data = model.cachedData(LineType.avg, fqType);
        // Starts a socket subscription only when today's intraday cache is empty. The data then
        // arrives through onMinDatas, and the returned Observable of subscribeDyna is not used.
        if (data == null || data.size() == 0) {
          subscribeDyna(queryType);
        }
        return Observable.just(model.newEmptyQuoteList());
      }
    } else if (queryType == QueryType.NORMAL) {
      return fetchNormalData(lineType, fqType);
    } else if (queryType == QueryType.FUTURE) {
      return fetchFutureData(lineType, fqType);
    } else {
      return Observable.just(model.newEmptyQuoteList());
    }
  }

  /**
   * Changes the given list in place before wrapping it. A null or empty list is wrapped without
   * changes.
   */
  public final Observable<QuoteDataList> normalizeAndWrap(List<QuoteData> quoteList, LineType lineType,
      QueryType queryType, FQType fqType) {
    if (quoteList != null && quoteList.size() > 0) {
      // Removes every null element, not only the first one.
      quoteList.removeAll(Collections.singleton(null));
      QuoteListUtils.removeTrailingEmpty(quoteList);
    }
    return Observable.just(model.newQuoteList(quoteList));
  }

  /**
   * Requests bars from beginTime in epoch seconds. Minute line types queried as FUTURE use
   * getFutureKline with the raw current epoch seconds. Every other combination uses getKline with
   * the time passed through TimeUtils.toRequestTime. The first argument is one of three strings
   * chosen by fqType, with any type other than QFQ or HFQ getting the last one.
   */
  public Observable<List<QuoteData>> requestKline(QueryType queryType, LineType lineType,
      FQType fqType, long beginTime) {
    Observable observable;
    if (LineTypes.isMinuteType(lineType) && QueryType.FUTURE == queryType) {
      observable = QuoteApi.getService().getFutureKline(FQType.QFQ.equals(fqType) ? "KLINEB" : FQType.HFQ.equals(fqType) ? "KLINEA" : "KLINE", getMarket(), getCode(), LineTypes.toPeriodName(lineType), beginTime, "-1500", System.currentTimeMillis()/1000);
    } else {
      observable =  QuoteApi.getService()
          .getKline(FQType.QFQ.equals(fqType) ? "KLINEB" : FQType.HFQ.equals(fqType) ? "KLINEA" : "KLINE", getMarket(), getCode(), LineTypes.toPeriodName(lineType), beginTime, "-1500", TimeUtils.toRequestTime(System.currentTimeMillis() / 1000));
    }
    // The raw Observable is cast through Func1 so each ResponseKline is turned into a QuoteData
    // list.
    return observable.map((Func1<Service.ResponseKline, List>) (kline) -> {
      return parseKlineResponse(lineType, kline);
    });
  }

  /**
   * Converts bars in response order and gives each bar after the first the previous bar's close as
   * preClose. Example: closes 10 then 11 give the second bar a preClose of 10, while the first
   * keeps QuoteData's default. Always returns a list, empty when there are no bars.
   */
  public static List parseKlineResponse(LineType lineType, Service.ResponseKline kline) {
    List<QuoteData> dataList = new ArrayList<>();
    if (kline.getKlineDataCount() > 0) {
      QuoteData last = null;
      for (KlineOuterClass.Kline k_line_data : kline.getKlineDataList()) {
        QuoteData quote = new QuoteData();
        quote.high = (float) k_line_data.getHigh();
        quote.open = (float) k_line_data.getOpen();
        quote.low = (float) k_line_data.getLow();
        quote.close = (float) k_line_data.getClose();
        quote.volume = k_line_data.getVolume();
        quote.amount = k_line_data.getAmount();
        // Bar times are in seconds; multiplying by 1000L makes the product a long before DateTime
        // reads it as milliseconds.
        quote.tradeDate = new DateTime(k_line_data.getTime() * 1000L);
        if (last != null) {
          quote.preClose = last.close;
        }
        last = quote;
        dataList.add(quote);
      }
    }
    TimeProfiler.recordPhase(
        "Get kline data return, line type: " + lineType + "[HKUSDataProxy::getKlineTypeDatas()]");

    return dataList;

  }

  /**
   * Fetches all bars from time 0. For minute lines it then fetches minute quotations that continue
   * from the last bar. The chained stream fails with a timeout error if no item arrives within 5
   * seconds.
   */
  public Observable<QuoteDataList> fetchNormalData(LineType lineType, FQType fqType) {
    final Observable<List<QuoteData>> src = requestKline(QueryType.NORMAL, lineType, fqType, 0)
        .doOnNext((kline) -> {
          // Side effect on each emission: plate categories start a minute subscription.
          refreshPlateMin(lineType, fqType, kline);
        });
    if (QuoteListUtils.isMinuteLine(lineType)) {
      return src.flatMap((kline) -> {
            return fetchDataWithPreClose(lineType, kline);
          })
          .timeout(5, TimeUnit.SECONDS)
          .map(this::toQuoteDataListFromFetch);
    } else {
      return src.map(this::toQuoteDataListFromFetch);
    }
  }

  private void refreshPlateMin(LineType lineType, FQType fqType, List<QuoteData> dataList) {
    if (model.category.isPlate) {
      // Passes beginTime 0, which requestMinSubscription accepts only because the category is a
      // plate.
      requestMinSubscription(lineType, 0, fqType);
    }
  }

  /**
   * The last bar's time in seconds becomes the minute request's start, and its close becomes the
   * first minute point's preClose. With no bars both values are 0.
   */
  private Observable<List<QuoteData>> fetchDataWithPreClose(final LineType lineType,
      final List<QuoteData> klines) {
    long beginTime;
    float preClose;
    if (klines != null && !klines.isEmpty()) {
      beginTime = klines.get(klines.size() - 1).tradeDate.getMillis() / 1000;
      preClose =klines.get(klines.size() - 1).close ;
    } else {
      beginTime = 0;
      preClose = 0;
    }
    return requestMinData(lineType, beginTime)
        .map((minList) -> mergeWithPreClose(preClose, lineType, klines, minList));
  }

  /**
   * Sets preClose on the first minute point so its change is measured from the last kline close,
   * then joins the two series. It changes minList's first element in place.
   */
  public static List mergeWithPreClose(float preClose, LineType lineType, final List<QuoteData> klines, final List<QuoteData> minList) {
    if (minList != null && !minList.isEmpty()) {
      QuoteData first = minList.get(0);
      first.preClose = preClose;
    }
    return QuoteDataHelper.joinSeries(lineType, klines, minList);
  }

  /**
   * Incremental load: it needs a last cached quote as the start time. Without one it returns an
   * empty list and makes no request.
   */
  public Observable<QuoteDataList> fetchFutureData(LineType lineType, FQType fqType) {
    QuoteData lastQuote = model.lastQuote(lineType, fqType);
    if (lastQuote == null) {
      return Observable.just(model.newEmptyQuoteList());
    } else {
      return requestKline(QueryType.FUTURE, lineType, fqType, lastQuote.tradeDate.getMillis() / 1000)
          .map((data) -> mergeFutureData(lineType, fqType, data))
          .doOnNext((data) -> refreshMinSubscription(lineType, fqType, data));
    }
  }

  private QuoteDataList mergeFutureData(LineType lineType, FQType fqType, List<QuoteData> data) {
    if (data != null && !data.isEmpty()) {
      List<QuoteData> list = model.cachedData(lineType, fqType);
      // New bars get their preClose values from the cached series before they are wrapped.
      QuoteListUtils.fillPreClose(data, list, QueryType.FUTURE);
      return model.newQuoteList(data);
    } else {
      return model.newEmptyQuoteList();
    }
  }

  /**
   * Start time is the newest fetched bar's time, else the last cached quote's time, else 0. With 0
   * and a non-plate category, requestMinSubscription only cancels the old request.
   */
  private void refreshMinSubscription(LineType lineType, FQType fqType, QuoteDataList data) {
    long initTime = 0;
    List<QuoteData> quoteList = data.data;
    if (quoteList != null && !quoteList.isEmpty()) {
      initTime = quoteList.get(quoteList.size() - 1).tradeDate.getMillis() / 1000;
    } else {
      QuoteData lastQuote = model.lastQuote(lineType, fqType);
      if (lastQuote != null) {
        initTime = lastQuote.tradeDate.getMillis() / 1000;
      }
    }
    requestMinSubscription(lineType, initTime, fqType);
  }

  /**
   * Always cancels the previous request first. A new request is made only when beginTime is
   * positive or the category is a plate, and only when LineTypes.toCode gives a positive code.
   * Codes of 10 and above use requestKline without a start time. Lower codes use
   * requestKlineFrom(beginTime) when isLive() is true, and StockApi otherwise.
   */
  public void requestMinSubscription(LineType lineType, long beginTime, FQType fqType) {
    if (minSubscription != null) {
      minSubscription.cancel();
    }

    if (beginTime > 0 || model.category.isPlate) {
      int type = LineTypes.toCode(lineType);
      Stock stock = model.category.getStock();

      if (type >= 10) {
        minSubscription = QuoteRequests
            .requestKline(stock, type, isLive(), null);
      } else if (type > 0) {

        if (isLive()) {
          minSubscription = QuoteRequests
              .requestKlineFrom(stock, type, beginTime, true, null);
        } else {

          StockApi
              .getQuotations(stock, type, beginTime)
              .subscribe(new rx.Observer<List<FdzqQuotation>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(List<FdzqQuotation> minList) {


                }
              });

        }
      }
    }
  }

  /**
   * NORMAL returns an empty list without any request. Other query types replace this proxy's
   * minute request and the market-wide pending one, then return an empty list at once; the data
   * arrives later through onMinDatas.
   */
  public Observable<QuoteDataList> subscribeDyna(QueryType queryType) {
    if (queryType == QueryType.NORMAL) {
      return Observable.just(model.newQuoteList(new ArrayList<>()));
    } else {
      cancelQuoteSubscription();
      Stock stock = model.category.getStock();
      if (stock != null) {
        // Only a request that is not yet done is cancelled and removed. A done entry stays until
        // the put below overwrites it.
        if (marketSubscriptions.get(stock.getMarketCode()) != null && !marketSubscriptions.get(stock.getMarketCode()).isDone()) {
          marketSubscriptions.get(stock.getMarketCode()).cancel();
          marketSubscriptions.remove(stock.getMarketCode());
        }
      }
      quoteSubscription = QuoteRequests.requestMinutes(stock, true, null);
      marketSubscriptions.put(stock.getMarketCode(),quoteSubscription);
      return Observable.just(model.newQuoteList(new ArrayList<>()));
    }
  }

  public final void cancelQuoteSubscription() {
    // quoteSubscription keeps the aborted request, so the isDone check in onMinDatas still sees
    // it.
    if (quoteSubscription != null) {
      quoteSubscription.abort();
    }
  }

  public void onResume() {
  }

  public void onPause() {
  }

  /**
   * Registers quoteListener on the normal socket instance and requests full quotes for the stock.
   * Each start must be matched by stop, or the listener stays registered.
   */
  public void start(boolean startIndividual) {
    started = true;
    QuoteSocketManager.getNormalInstance().addMessageListener(quoteListener);
    tickSubscription = QuoteRequests
        .requestFullQuote(model.category.getStock());
    if (startIndividual) {
      startIndividualSubscription();
    }
  }

  public void startIndividualSubscription() {
    // Only for category type 0 whose id maps to QuotationType.INDIVIDUAL. Pushes then arrive
    // through onMinPreDatas.
    if (model != null && model.category != null && model.category.type == 0
        && QuoteFormatUtil.getQuotationType(model.category.id) == QuotationType.INDIVIDUAL) {
      if (individualSubscription == null || individualSubscription.isDone()) {
        individualSubscription = QuoteRequests
            .requestPreMinutes(model.category.getStock(), true, null);
      }
    }
  }

  /**
   * Undoes start: it cancels every request held in a field and then removes the listener. Only
   * individualSubscription is set back to null.
   */
  public void stop() {
    started = false;
    if (minSubscription != null) {
      minSubscription.cancel();
    }
    cancelQuoteSubscription();
    if (tickSubscription != null) {
      tickSubscription.cancelAll();
    }
    if (individualSubscription != null) {
      individualSubscription.cancel();
      individualSubscription = null;
    }
    QuoteSocketManager.getNormalInstance().removeMessageListener(quoteListener);
  }

  /**
   * Minute quotations from beginTime in seconds, converted with the newest point marked as
   * quotePrice.
   */
  public final Observable<List<QuoteData>> requestMinData(LineType lineType, long beginTime) {
    int type = LineTypes.toCode(lineType);
    return StockApi
        .getQuotations(model.category.getStock(), type, beginTime)
        .map((minList) -> markLastQuotePrice(minList));
  }

  /**
   * Only the last converted point gets quotePrice = true. A null or empty conversion is returned
   * unchanged.
   */
  public static List markLastQuotePrice(List<FdzqQuotation> minList) {
    List<QuoteData> list = QuoteListUtils.convertFromFdzq(minList);
    if (list != null && !list.isEmpty()) {
      list.get(list.size() - 1).quotePrice = true;
    }
    return list;
  }

  public final Observable<List<QuoteData>> fetchMinData() {
    // Requests the minutes of the model's latest trade date; that date's milliseconds are turned
    // into seconds and then into request format.
    Observable<Service.ResponseMin> src = QuoteApi.getService()
        .getMinData(getMarket(), TimeUtils.toRequestTime(model.latestTradeDate().getMillis() / 1000), 0, getCode());
    return src.map((minList) -> parseMinResponse(minList));
  }

  /**
   * An empty response gives a new empty list. Otherwise the response goes through
   * QuotationMessageMapper and is converted to QuoteData.
   */
  public static List parseMinResponse(Service.ResponseMin minList) {
    List<QuoteData> dataList = new ArrayList<>();
    return minList.getMinDataCount() > 0
        ? QuoteListUtils.convertFromFdzq(QuotationMessageMapper.toMinList(minList)) : dataList;
  }

  public String getMarket() {
    return model.category.getMarket();
  }

  public Observable<QuoteDataList> fetchKlineByRange(final long t1, final long t2) {
    // Fetches recent one-minute bars ending at t2, as parsed by parseRecentKline, and wraps them
    // in a QuoteDataList.
    return requestKlineRaw(t1, t2).map(this::toQuoteDataListFromMin);
  }

  /**
   * Like parseKlineResponse but without amount. When at least 250 bars arrive it keeps indices 9
   * to 249, which is 241 bars, then runs padToFullDay on any non-empty result.
   */
  private List parseRecentKline(Service.ResponseKline kline) {
    List<KlineOuterClass.Kline> klineList = kline.getKlineDataList();
    if (klineList.size() >= 250) {
      klineList = klineList.subList(9, 250);
    }
    QuoteData last = null;
    List<QuoteData> dataList = new ArrayList<>();
    // The count check uses the full response, while the loop walks the possibly trimmed list.
    if (kline.getKlineDataCount() > 0) {
      for (KlineOuterClass.Kline k_line_data : klineList) {
        QuoteData quote = new QuoteData();
        quote.high = (float) k_line_data.getHigh();
        quote.open = (float) k_line_data.getOpen();
        quote.low = (float) k_line_data.getLow();
        quote.close = (float) k_line_data.getClose();
        quote.volume = k_line_data.getVolume();
        quote.tradeDate = new DateTime(k_line_data.getTime() * 1000L);
        if (last != null) {
          quote.preClose = last.close;
        }
        last = quote;
        dataList.add(quote);
      }
    }
    if (!dataList.isEmpty()) {
      dataList = padToFullDay(dataList);
    }
    return dataList;
  }

  /**
   * Drops leading points whose day of month differs from the last point's and stops at the first
   * match. It then pads toward 241 points. Example: days 3, 3, 4, 4 with the last point on day 4
   * give an offset of 2, so the sublist starts at the first day-4 point. Only the day of month is
   * compared, not month or year.
   */
  public final List<QuoteData> padToFullDay(List<QuoteData> dataList) {
    QuoteData lastQuoteData = dataList.get(dataList.size() - 1);
    // A null last element leaves the list unchanged.
    if (lastQuoteData == null) {
      return dataList;
    }
    DateTime lastDateTime = lastQuoteData.tradeDate;
    int totalOffsetPoints = 0;
    for (QuoteData data : dataList) {
      if (data.tradeDate.getDayOfMonth() != lastDateTime.getDayOfMonth()) {
        totalOffsetPoints++;
      } else {
        break;
      }
    }
    if (totalOffsetPoints > 0) {
      dataList = dataList.subList(totalOffsetPoints, dataList.size() - 1);
    }

    int stocksPerDay = dataList.size();
    if (stocksPerDay < 241) {
      // pad to 241 points with copies of the last quote, one minute apart, ending at its time
      for (int i = 0; i < 241 - stocksPerDay; i++) {
        // Example with 239 points: two copies are added, at i = 0 one minute before the last time
        // and at i = 1 exactly at it.
        long ts = lastDateTime.getMillis() - 60000L * (241 - stocksPerDay - i - 1);
        QuoteData quoteData = lastQuoteData.copy();
        quoteData.tradeDate = new DateTime(ts);
        dataList.add(quoteData);
      }
    }
    return dataList;
  }

  public Observable<List<QuoteData>> requestKlineRaw(final long t1, final long t2) {
    // Asks for k1m bars from 0 and converts t2 with TimeUtils.toRequestTime; t1 does not reach the
    // request.
    Observable src = QuoteApi.getService()
        .getMinuteKline(getMarket(), getCode(), LineTypes.toPeriodName(LineType.k1m), 0, "-250", TimeUtils.toRequestTime(t2));
    return src.map((Func1<Service.ResponseKline, List>) (kline) -> parseRecentKline(kline));
  }

  private QuoteDataList toQuoteDataList(List<QuoteData> data) {
    return model.newQuoteList(data);
  }

  private QuoteDataList toQuoteDataListFromMin(List<QuoteData> data) {
    return model.newQuoteList(data);
  }

  private QuoteDataList toQuoteDataListFromFetch(List<QuoteData> data) {
    return model.newQuoteList(data);
  }

  /**
   * Socket callback object. start registers it and stop removes it. Its handlers update
   * dynaQuotation, statistics and quoteDataMap, and push results into the model.
   */
  public MessageHandler quoteListener = new QuotationResponseHandler() {

    @Override
    public boolean isShouldProcess(StockRequest request, BaseProto.BaseMsg msg) {
      // Accepts a message only when the request's market code equals this chart's stock market
      // code, ignoring case, and the message id is one of the six quote responses listed. The
      // stock code itself is not compared.
      return request != null && request.getStock() != null && request.getStock().getMarketCode()
          .toLowerCase().equals(model.category.getStock().getMarketCode().toLowerCase()) &&
          (msg.getHead().getMsgID() == MsgIDProto.EnumMsgID.Msg_Quotation_RspKline
              || msg.getHead().getMsgID() == MsgIDProto.EnumMsgID.Msg_Quotation_RspMin
              || msg.getHead().getMsgID() == MsgIDProto.EnumMsgID.Msg_Quotation_RspStatistics
              || msg.getHead().getMsgID() == MsgIDProto.EnumMsgID.Msg_Quotation_RspInstrumentStatus
              || msg.getHead().getMsgID() == MsgIDProto.EnumMsgID.Msg_Quotation_RspMinPre
              || msg.getHead().getMsgID() == MsgIDProto.EnumMsgID.Msg_Quotation_RspDyna);
    }

    @Override
    public void onDyna(Stock stock, DynaQuotation dyna) {
      super.onDyna(stock, dyna);
      // The field is set before refreshOnTradeDay so the new-day check uses the new dyna time.
      dynaQuotation = dyna;
      refreshOnTradeDay();
      model.updateQuote(QuoteDataHelper.convertDynaQuotation(dyna, statistics));
      if(dyna !=null) {
        model.category.shareOut = dyna.totStock * 10000.0;
      }

    }

    // If the first cached intraday point has a different date from the dyna time, the model's avg
    // cache is invalidated, the five-day view is reloaded if it is showing, and the pushed avg
    // series is emptied. Stocks on an exchange where isFuExchange is true skip this; onMinDatas
    // checks them through refreshOnNewTradeDay instead.
    public final void refreshOnTradeDay() {
      if(model.category.getStock().isFuExchange()){
        return;
      }
      List<QuoteData> data = model.cachedData(LineType.avg, FQType.QFQ);
      if (dynaQuotation != null && data != null && !data.isEmpty() && DateTimeComparator.getDateOnlyInstance()
          .compare(data.get(0).tradeDate, new DateTime(dynaQuotation.time * 1000L)) != 0) {
        model.invalidate(LineType.avg, FQType.QFQ);
        if (model.currentLineType == LineType.avg5d) {
          model.loadData(LineType.avg5d, QueryType.NORMAL, FQType.QFQ);
        }
      }
      data = quoteDataMap.get(cacheKey(LineType.avg, FQType.QFQ));
      if (dynaQuotation != null && data != null && !data.isEmpty() && DateTimeComparator.getDateOnlyInstance()
          .compare(data.get(0).tradeDate, new DateTime(dynaQuotation.time * 1000L)) != 0) {
        quoteDataMap.put(cacheKey(LineType.avg, FQType.QFQ), new ArrayList<>());
      }
    }

    @Override
    public void onInstrumentStatus(Stock stock, int status) {
      super.onInstrumentStatus(stock, status);
      MarketTradeStatus.INSTANCE.recordMarketStatus(stock, status);
      // Loading is switched on only for status 7 and off for every other status.
      model.notifyLoading(status == 7);
    }

    @Override
    public void onMinDatas(Stock stock, List<FdzqQuotation> dataList) {
      super.onMinDatas(stock, dataList);
      if(!model.hasUnfinished() && quoteSubscription!=null && !quoteSubscription.isDone()){
        cancelQuoteSubscription();
      }
      if(statistics != null && statistics.preClosePrice != 0){
        model.category.preClose = (float) statistics.preClosePrice;
      }
      refreshOnTradeDay();
      List<QuoteData> list = QuoteListUtils.convertFromFdzq(dataList);
      if (list != null && !list.isEmpty()) {
        list.get(list.size() - 1).quotePrice = true;
        // Stocks on an exchange where isFuExchange is true are checked by comparing dates with the
        // pushed data, and only when more than one point arrives.
        if (model.category.getStock().isFuExchange() && list.size() > 1) {
          refreshOnNewTradeDay(list);
        }
      }
      // The first push joins onto no existing entry. Later pushes extend the stored series.
      quoteDataMap.put(cacheKey(LineType.avg, FQType.QFQ), QuoteDataHelper
          .joinSeries(LineType.avg, quoteDataMap.get(cacheKey(LineType.avg, FQType.QFQ)), list));
      // The model receives the whole built-up series as NORMAL avg data, while onDataReceived
      // below gets only this push as FUTURE.
      model.storeData(model.newQuoteList(quoteDataMap.get(cacheKey(LineType.avg, FQType.QFQ))),
          QueryType.NORMAL, LineType.avg, FQType.QFQ);
      if (model.currentLineType == LineType.avg || model.currentLineType == LineType.avg5d) {
        model
            .onDataReceived(list, model.currentLineType, QueryType.FUTURE, FQType.QFQ);
      }
    }

    @Override
    public void onMinPreDatas(Stock stock, List<FdzqQuotation> dataList) {
      super.onMinPreDatas(stock, dataList);
      clearPreAvgOnNewDay();
      List<QuoteData> list = QuoteConverter.convertQuotes(dataList);
      quoteDataMap.put(cacheKey(LineType.preAvg, FQType.QFQ), QuoteDataHelper
          .joinSeries(LineType.preAvg, quoteDataMap.get(cacheKey(LineType.preAvg, FQType.QFQ)),
              list));
      model.callbackData(quoteDataMap.get(cacheKey(LineType.preAvg, FQType.QFQ)));
    }

    @Override
    public void onKlineDatas(Stock stock, Service.PeriodType periodType,
        List<FdzqQuotation> dataList) {
      super.onKlineDatas(stock, periodType, dataList);
      // Null or empty pushes are ignored before any conversion.
      if (dataList == null || dataList.isEmpty()) {
        return;
      }
      LineType lineType = LineTypes.toLineType(periodType);
      List<QuoteData> quoteList = QuoteListUtils.convertFromFdzq(dataList);

      List<QuoteData> list;
      if (QuoteListUtils.isLineTypeInCategory(lineType, model.category)) {
        if(model.fqType == FQType.HFQ) {
          list = QuoteDataHelper.applyFqToList(model.fqType, quoteList, model.key);
        } else {
          list = QuoteDataHelper.applyFqToList(model.fqType, quoteList, "");
        }
      } else {
        list = QuoteDataHelper.applyFqToList(model.fqType, quoteList, "");
      }

      list.get(list.size() - 1).quotePrice = true;
      List<QuoteData> quoteDatas = quoteDataMap.get(cacheKey(lineType, model.fqType));
      if (quoteDatas != null && !quoteDatas.isEmpty()) {
        quoteDatas.get(quoteDatas.size() - 1).quotePrice = false;
      }
      // New bars take their preClose from the stored series before the join.
      QuoteListUtils.fillPreClose(list, quoteDatas, QueryType.FUTURE);

      List<QuoteData> dataList2 = QuoteDataHelper
          .joinSeries(lineType, quoteDatas,
              list);
      quoteDataMap.put(cacheKey(lineType, model.fqType), dataList2);
      if (started && !list.isEmpty() && lineType == model.currentLineType) {
        model.onDataReceived(list, lineType, QueryType.FUTURE, model.fqType);
      }
    }

    @Override
    public void onStatistics(Stock stock, Stock.Statistics statistics) {
      super.onStatistics(stock, statistics);
      if (statistics == null) {
        return;
      }
      // The parameter hides the field, so the outer instance is named explicitly.
      FdhsDataProxy.this.statistics = statistics;
      if (model.category != null && statistics.preClosePrice != 0) {
        model.category.preClose = (float) statistics.preClosePrice;
      }
    }
  };

  /**
   * Empties the pre-market series when its first point's date differs from the current dyna date.
   * Nothing happens until a dyna has arrived.
   */
  public final void clearPreAvgOnNewDay() {
    List<QuoteData> data = quoteDataMap.get(cacheKey(LineType.preAvg, FQType.QFQ));
    if (dynaQuotation != null && data != null && !data.isEmpty() && DateTimeComparator.getDateOnlyInstance()
        .compare(data.get(0).tradeDate, new DateTime(dynaQuotation.time * 1000L)) != 0) {
      quoteDataMap.put(cacheKey(LineType.preAvg, FQType.QFQ), new ArrayList<>());
    }
  }

  /**
   * The caller must pass a non-empty list. The model's avg cache is invalidated when its first
   * date differs from the first pushed date, and the five-day view is reloaded if it is current.
   */
  public final void refreshOnNewTradeDay(List<QuoteData> list) {
    List<QuoteData> data = model.cachedData(LineType.avg, FQType.QFQ);
    if (data != null && !data.isEmpty() && DateTimeComparator.getDateOnlyInstance()
        .compare(data.get(0).tradeDate, list.get(0).tradeDate) != 0) {
      model.invalidate(LineType.avg, FQType.QFQ);
      if (model.currentLineType == LineType.avg5d) {
        model.loadData(LineType.avg5d, QueryType.NORMAL, FQType.QFQ);
      }
    }
  }

  /**
   * The value passed as the live flag for minute subscriptions. A null model gives false.
   */
  public final boolean isLive() {
    if (model == null) {
      return false;
    }
    return model.hasUnfinished();
  }

}
