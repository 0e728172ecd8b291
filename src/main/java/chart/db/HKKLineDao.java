/*
 * Reads and writes HKKLineData rows through ActiveAndroid queries, keyed by an info id, a trade
 * date and an fq type. Every query starts from whereFqType, which adds the fq type filter, and
 * then chains the info and date conditions with and(). saveOrInsert ties the methods together: it
 * looks up the row for the quote's info, trade date and fq type, updates that row in place if
 * found, and otherwise builds a new row from the quote and saves it.
 */
package chart.db;

import com.activeandroid.query.Delete;
import com.activeandroid.query.From;
import com.activeandroid.query.Select;
import com.nortevio.stock.chartmeta.db.model.HKKLineData;
import com.nortevio.stock.chartmeta.db.model.KLineInfo;
import com.nortevio.stock.chartmeta.model.QuoteData;

public class HKKLineDao {
    public final From whereFqType(From from, int fqType) {
        if (fqType >= 0) {
            return from.where("_fq_type=?", fqType);
        }
        // A negative fqType means no fq filter; "1=1" still opens a where clause, so the and()
        // calls that every caller chains have one to join.
        return from.where("1=1");
    }

    public void deleteByInfo(long infoId, int fqType) {
        From from = whereFqType(new Delete().from(HKKLineData.class), fqType)
                .and("_info=?", infoId);
        from.execute();
    }

    public HKKLineData findLatestByInfo(long infoId, int fqType) {
        // Sorting by trade date descending and taking a single row gives the newest bar, or null
        // when the info has none.
        return whereFqType(new Select().from(HKKLineData.class), fqType)
                .and("_info=?", infoId)
                .orderBy("_trade_date desc")
                .executeSingle();
    }

    public HKKLineData findByInfoAndDate(long infoId, long date, int fqType) {
        return whereFqType(new Select().from(HKKLineData.class), fqType)
                .and("_info=?", infoId)
                .and("_trade_date=?", date)
                .executeSingle();
    }

    public int countByInfo(long infoId, int fqType) {
        return whereFqType(new Select().from(HKKLineData.class), fqType)
                .and("_info=?", infoId)
                .count();
    }


    public HKKLineData insertFromQuote(QuoteData quoteData, KLineInfo info) {
        if (quoteData != null) {
            HKKLineData kLineData = HKKLineData.fromQuoteData(quoteData);
            kLineData.info = info;
            kLineData.save();
            return kLineData;
        }
        return null;
    }

    public HKKLineData saveOrInsert(QuoteData quote, KLineInfo kLineInfo) {
        HKKLineData updated = updateExisting(quote, kLineInfo);
        if (updated == null) {
            return insertFromQuote(quote, kLineInfo);
        }
        return updated;
    }

    public HKKLineData updateExisting(QuoteData q, KLineInfo kLineInfo) {
        HKKLineData existing = findByInfoAndDate(kLineInfo.getId(), q.tradeDate.getMillis(), q.fqType);
        if (existing != null) {
            existing.updateData(q);
            existing.save();
        }
        return existing;
    }
}
