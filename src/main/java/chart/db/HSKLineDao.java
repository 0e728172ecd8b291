/*
 * Reads and writes HSKLineData rows via ActiveAndroid, filtered by info id, fq type and trade
 * date. whereFqType builds the base where clause, and the finders, the counter and the deletes
 * extend it with and(). saveOrInsert updates the row that matches a quote's info, trade date in
 * millis and fq type, or saves a new one when none exists. clearOverlap deletes the stored rows on
 * the newest trade date for an info and fq type.
 */
package chart.db;

import com.activeandroid.query.Delete;
import com.activeandroid.query.From;
import com.activeandroid.query.Select;
import com.nortevio.stock.chartmeta.db.model.HSKLineData;
import com.nortevio.stock.chartmeta.db.model.KLineInfo;
import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.QuoteData;

import java.util.List;

public class HSKLineDao {
    public final From whereFqType(From from, int fqType) {
        // fqType > -1 is the same test as >= 0: a negative value drops the fq filter, and "1=1"
        // keeps a where clause for the chained and() calls.
        if (fqType > -1) {
            return from.where("_fq_type=?", fqType);
        }
        return from.where("1=1");
    }

    public void deleteByInfo(long infoId, int fqType) {
        From from = whereFqType(new Delete().from(HSKLineData.class), fqType)
                .and("_info=?", infoId);
        from.execute();
    }

    public HSKLineData findLatestByInfo(long infoId, int fqType) {
        return whereFqType(new Select().from(HSKLineData.class), fqType)
                .and("_info=?", infoId)
                .orderBy("_trade_date desc")
                .executeSingle();
    }

    /**
     * The list is only checked for being null or empty. When it has entries, the row with the
     * greatest trade date for this info and fq type is found, and every row with that date, info
     * and fq type is deleted.
     */
    public void clearOverlap(KLineInfo lineInfo, FQType fqType, List<QuoteData> kLines) {
        if (kLines == null || kLines.isEmpty()) {
            return;
        }
        // 在原有数据中删除掉重叠的日线
        HSKLineData earliest = findLatestByInfo(lineInfo.getId(), fqType.getValue());
        if (earliest != null) {
            From del = whereFqType(new Delete().from(HSKLineData.class), fqType.getValue())
                    .and("_info=?", lineInfo.getId())
                    .and("_trade_date=?", earliest.tradeDate);
            del.execute();
        }
    }

    public HSKLineData findByInfoAndDate(long infoId, long date, int fqType) {
        return whereFqType(new Select().from(HSKLineData.class), fqType)
                .and("_info=?", infoId)
                .and("_trade_date=?", date)
                .executeSingle();
    }

    public int countByInfo(long infoId, int fqType) {
        return whereFqType(new Select().from(HSKLineData.class), fqType)
                .and("_info=?", infoId)
                .count();
    }

    public HSKLineData insertFromQuote(QuoteData quoteData, KLineInfo info) {
        if (quoteData != null) {
            HSKLineData kLineData = HSKLineData.fromQuoteData(quoteData);
            kLineData.info = info;
            kLineData.save();
            return kLineData;
        }
        return null;
    }


    public HSKLineData saveOrInsert(QuoteData quote, KLineInfo kLineInfo) {
        // The lookup uses the quote's trade date in millis and its fq type, so a second quote for
        // the same day replaces the stored values instead of adding a row.
        HSKLineData updated = updateExisting(quote, kLineInfo);
        if (updated == null) {
            return insertFromQuote(quote, kLineInfo);
        }
        return updated;
    }

    public HSKLineData updateExisting(QuoteData q, KLineInfo kLineInfo) {
        HSKLineData existing = findByInfoAndDate(kLineInfo.getId(), q.tradeDate.getMillis(), q.fqType);
        if (existing != null) {
            existing.updateData(q);
            existing.save();
        }
        return existing;
    }
}
