/*
 * Reads and writes K-line quote rows in a local ActiveAndroid database, scoped by an info record
 * found from the category and line type. Each method first looks up that info record, then
 * switches on its type to one of three market DAOs, which scope rows by the record's id and an
 * adjustment value taken from fqType. The two save methods stamp each quote not flagged quotePrice
 * with that adjustment value, defaulting to QFQ, and write it inside a transaction. saveQuotes
 * upserts into a record that must already exist, while saveQuoteList deletes the old rows, creates
 * or updates the record and then inserts. getInstance hands out one shared store.
 */
package app.chart.store;

import com.activeandroid.ActiveAndroid;
import com.nortevio.stock.chartmeta.db.model.HKKLineData;
import com.nortevio.stock.chartmeta.db.model.HSKLineData;
import com.nortevio.stock.chartmeta.db.model.KLineInfo;
import com.nortevio.stock.chartmeta.db.model.USKLineData;
import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.QueryType;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.model.QuoteDataList;

import java.util.List;

import chart.db.HKKLineDao;
import chart.db.HSKLineDao;
import chart.db.KLineInfoDao;
import chart.db.USKLineDao;

public class KLineStore {
    /**
     * Shared instance created lazily by getInstance; volatile makes the assigned reference visible
     * to other threads.
     */
    public static volatile KLineStore instance;
    public KLineInfoDao infoDao;

    public HSKLineDao hsDao;
    public HKKLineDao hkDao;
    public USKLineDao usDao;

    /**
     * Builds one DAO per table; the info DAO supplies the record whose type decides which of the
     * three market DAOs the other methods use.
     */
    public KLineStore() {
        infoDao = new KLineInfoDao();
        hsDao = new HSKLineDao();
        hkDao = new HKKLineDao();
        usDao = new USKLineDao();
    }

    /**
     * Returns the stored instance, creating it first when none exists yet.
     */
    public static KLineStore getInstance() {
        if (instance == null) {
            instance = new KLineStore();
        }
        return instance;
    }


    /**
     * 保存K线
     */

    public void saveQuotes(List<QuoteData> quotes, String category, LineType lineType, FQType fqType, QueryType queryType) {
        long startM = System.currentTimeMillis();
        try {
            // All writes share one transaction; endTransaction in the finally block commits only
            // if setTransactionSuccessful was reached, so a failure part way through the loop
            // leaves none of this call's rows written.
            ActiveAndroid.beginTransaction();
            // The info record must already exist: if the lookup returns null, reading its type
            // throws inside the try, the exception is dropped and nothing is saved.
            KLineInfo info = infoDao.findByCategory(category, lineType);

            // Type 0, 1 and 2 select the HS, HK and US DAO; any other type writes nothing but
            // still commits the empty transaction.
            switch (info.type) {
                case 0: // HS
                    // Only HS data for a FUTURE query on k1M or k1w lines clears stored rows that
                    // overlap the incoming quotes before the upsert loop.
                    if (queryType == QueryType.FUTURE && (lineType == LineType.k1M || lineType == LineType.k1w)) {
                        hsDao.clearOverlap(info, fqType, quotes);
                    }

                    for (QuoteData q : quotes) {
                        // Quotes flagged quotePrice are skipped; the rest are stamped with the
                        // adjustment value, QFQ when fqType is null, before the upsert, so the
                        // caller's objects are changed.
                        if (!q.quotePrice) {
                            q.fqType = fqType == null ? FQType.QFQ.getValue() : fqType.getValue();
                            hsDao.saveOrInsert(q, info);
                        }
                    }
                    break;
                case 1: // HK
                    for (QuoteData q : quotes) {
                        if (!q.quotePrice) {
                            q.fqType = fqType == null ? FQType.QFQ.getValue() : fqType.getValue();
                            hkDao.saveOrInsert(q, info);
                        }
                    }
                    break;
                case 2: // US
                    for (QuoteData q : quotes) {
                        if (!q.quotePrice) {
                            q.fqType = fqType == null ? FQType.QFQ.getValue() : fqType.getValue();
                            usDao.saveOrInsert(q, info);
                        }
                    }
                    break;
            }
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception ignored) {
        } finally {
            ActiveAndroid.endTransaction();
        }
        long endM = System.currentTimeMillis();
    }

    /**
     * 根据category 获取该股票的K线数量
     */

    public int countQuotes(String category, LineType lineType, FQType fqType) {
        // Returns 0 when no info record exists or its type is not 0, 1 or 2; fqType must be
        // non-null here because its value is read directly.
        KLineInfo info = infoDao.findByCategory(category, lineType);
        if (info != null) {
            switch (info.type) {
                case 0:
                    return hsDao.countByInfo(info.getId(), fqType.getValue());
                case 1:
                    return hkDao.countByInfo(info.getId(), fqType.getValue());
                case 2:
                    return usDao.countByInfo(info.getId(), fqType.getValue());
            }
        }
        return 0;
    }

    /**
     * 根据category 删除K线数据
     */

    public final void deleteQuotes(String category, LineType lineType, FQType fqType) {
        // Does nothing when no info record exists; otherwise only rows matching the record id and
        // the adjustment value are removed, and fqType must be non-null.
        KLineInfo info = infoDao.findByCategory(category, lineType);
        if (info != null) {

            switch (info.type) {
                case 0:
                    hsDao.deleteByInfo(info.getId(), fqType.getValue());
                    break;
                case 1:
                    hkDao.deleteByInfo(info.getId(), fqType.getValue());
                    break;
                case 2:
                    usDao.deleteByInfo(info.getId(), fqType.getValue());
                    break;
            }
        }
    }

    /**
     * 根据category 读取该股票的信息和K线
     */

    public QuoteDataList loadQuoteList(String category, LineType lineType, FQType fqType) {
        // Returns null when no info record exists; otherwise the result carries the category info
        // and, for types 0 to 2, the rows read through the record's own accessors for this
        // adjustment value.
        KLineInfo info = infoDao.findByCategory(category, lineType);
        if (info != null) {
            QuoteDataList quoteDataList = new QuoteDataList();
            quoteDataList.info = info.toCategoryInfo();
            switch (info.type) {
                case 0:
                    quoteDataList.data = HSKLineData.toQuoteDatas(info.getHSDatas(fqType.getValue()));
                    break;
                case 1:
                    quoteDataList.data = HKKLineData.toQuoteDatas(info.getHKDatas(fqType.getValue()));
                    break;
                case 2:
                    quoteDataList.data = USKLineData.toQuoteDatas(info.getUSDatas(fqType.getValue()));
                    break;
            }
            return quoteDataList;
        } else {
            return null;
        }
    }

    /**
     * 根据category 获取该股票的最新一根K线
     */

    public QuoteData loadQuote(String category, LineType type, FQType fqType) {
        // Returns null when there is no info record, no latest row for this adjustment value, or
        // an unknown type; otherwise the newest row is converted back to a QuoteData.
        KLineInfo info = infoDao.findByCategory(category, type);
        if (info != null) {

            switch (info.type) {
                case 0:
                    HSKLineData lastHSData = hsDao.findLatestByInfo(info.getId(), fqType.getValue());
                    if (lastHSData != null) {
                        return lastHSData.toQuoteData();
                    }
                    break;
                case 1:
                    HKKLineData lastHKData = hkDao.findLatestByInfo(info.getId(), fqType.getValue());
                    if (lastHKData != null) {
                        return lastHKData.toQuoteData();
                    }
                    break;
                case 2:
                    USKLineData lastUSData = usDao.findLatestByInfo(info.getId(), fqType.getValue());
                    if (lastUSData != null) {
                        return lastUSData.toQuoteData();
                    }
                    break;
            }
        }
        return null;
    }

    /**
     * 保存K线信息
     */

    public void saveQuoteList(QuoteDataList data, String category, LineType type, FQType fqType) {
        // A null list is ignored; otherwise the stored rows for this category, line type and
        // adjustment are replaced by the list's data.
        if (data == null) return;
        try {
            // Old rows are deleted first, through the existing info record and before the
            // transaction starts.
            deleteQuotes(category, type, fqType);
            ActiveAndroid.beginTransaction();
            // Creates or updates the info record from data.info, so a category seen for the first
            // time gets a record before rows are inserted; unlike saveQuotes, exceptions reach the
            // caller once the transaction has ended.
            KLineInfo info = infoDao.saveOrInsert(data.info, category, type);
            switch (info.type) {
                case 0:
                    // Plain inserts are used because the matching old rows were deleted above;
                    // quotePrice quotes are skipped and the rest stamped with the adjustment
                    // value, QFQ when fqType is null.
                    for (QuoteData quote : data.data) {
                        if (!quote.quotePrice) {
                            quote.fqType = fqType == null ? FQType.QFQ.getValue() : fqType.getValue();
                            hsDao.insertFromQuote(quote, info);
                        }
                    }
                    break;
                case 1:
                    for (QuoteData quote : data.data) {
                        if (!quote.quotePrice) {
                            quote.fqType = fqType == null ? FQType.QFQ.getValue() : fqType.getValue();
                            hkDao.insertFromQuote(quote, info);
                        }
                    }
                    break;
                case 2:
                    for (QuoteData quote : data.data) {
                        if (!quote.quotePrice) {
                            quote.fqType = fqType == null ? FQType.QFQ.getValue() : fqType.getValue();
                            usDao.insertFromQuote(quote, info);
                        }
                    }
                    break;
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}
