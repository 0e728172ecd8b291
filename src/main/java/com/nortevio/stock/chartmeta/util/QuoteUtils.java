/*
 * Repairs and queries lists of QuoteData and classifies line types. The list methods assume quotes
 * are ordered by ascending tradeDate. fillPreClose chains each close into the next quote's
 * preClose, then uses findLatestBefore to bridge the join with an older or newer batch. Several
 * deprecated methods simply delegate to QuoteConverter.
 */
package com.nortevio.stock.chartmeta.util;

import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.QueryType;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.model.TradeDetail;
import com.lorneza.data.FdzqQuotation;
import com.lorneza.data.Tick;
import com.github.mikephil.chartingmeta.data.ChartData;
import com.github.mikephil.chartingmeta.data.DataSet;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.chartingmeta.interfaces.datasets.ILineDataSet;

import java.util.List;

import org.joda.time.DateTime;

import app.chart9.QuoteConverter;

public class QuoteUtils {

	/**
	 * @deprecated use {@link QuoteConverter#toTradeDetails(List)}
	 */
	@Deprecated
	public static List<TradeDetail> toTradeDetails(List<Tick> quotes) {
		return QuoteConverter.toTradeDetails(quotes);
	}

	/**
	 * @deprecated use {@link QuoteConverter#convertQuotesChained(List)}
	 */
	@Deprecated
	public static List<QuoteData> toQuoteData(List<FdzqQuotation> quotes) {
		return QuoteConverter.convertQuotesChained(quotes);
	}

	/**
	 * 删除无效的数据
	 * 
	 * @param quotes
	 */
	public static void removeInvalidTail(List<QuoteData> quotes) {
		// Drops at most one trailing element, and only when it is null or has no tradeDate.
		if (quotes == null || quotes.size() <= 0)
			return;
		QuoteData last = quotes.get(quotes.size() - 1);
		if (last == null || last.tradeDate == null) {
			quotes.remove(quotes.size() - 1);
		}
	}

	/**
	 * 填充preClose
	 * 
	 * @param quotes
	 * @param oldQuotes
	 * @param queryType
	 */
	public static void fillPreClose(List<QuoteData> quotes,
			List<QuoteData> oldQuotes, QueryType queryType) {
		if (quotes == null || quotes.isEmpty()) {
			return;
		}
		// Within the new batch, each quote after the first takes its predecessor's close. Quote 0
		// is handled below from the other batch.
		for (int index = 1; index < quotes.size(); index++) {
			quotes.get(index).preClose = quotes.get(index - 1).close;
		}

		if (queryType == null || oldQuotes == null || oldQuotes.isEmpty()
				|| quotes.size() <= 0) {
			return;
		}
		// For FUTURE, quotes follow oldQuotes. The newest old quote before quotes[0]'s date
		// supplies its preClose, and the last old quote's indicator fields are copied onto
		// quotes[0].
		if (queryType == QueryType.FUTURE) {
			QuoteData last = findLatestBefore(oldQuotes, quotes.get(0).tradeDate);
			if (last == null)
				return;
			quotes.get(0).preClose = last.close;
			QuoteDataCopier.copyFrom(quotes.get(0), oldQuotes.get(oldQuotes.size() - 1));
		} else if (queryType == QueryType.HISTORY) {
			QuoteData first = oldQuotes.size() > 0 ? oldQuotes.get(0) : null;
			if (first == null)
				return;
			// For HISTORY, quotes precede oldQuotes. The newest quote dated before the first old
			// quote supplies that old quote's preClose.
			QuoteData previous = findLatestBefore(quotes, first.tradeDate);
			if (previous != null) {
				first.preClose = previous.close;
			}
		}
	}

	public static QuoteData findLatestBefore(List<QuoteData> quotes, DateTime date) {
		if (quotes == null || quotes.isEmpty())
			return null;
		// Scans from the end, so with ascending dates it returns the latest quote strictly before
		// date. A null tradeDate in the scanned range throws.
		for (int index = quotes.size() - 1; index >= 0; index--) {
			if (quotes.get(index).tradeDate.isBefore(date)) {
				return quotes.get(index);
			}
		}
		return null;
	}

    public static Entry getHighestVisibleEntry(LineDataProvider mChart) {
        if (mChart == null) {
            return null;
        }
        ChartData<?> data = mChart.getLineData();
        if (data == null) return null;
        List<?> dataSets = data.getDataSets();
        if (dataSets == null || dataSets.size() <= 0) {
            return null;
        }
        // Only the first data set is read. The entry is looked up at the highest visible x,
        // rounding up to the next entry when no exact x exists.
        ILineDataSet iLineDataSet = (ILineDataSet) dataSets.get(0);

        final float highestVisibleX = mChart.getHighestVisibleX();
        return iLineDataSet.getEntryForXValue(highestVisibleX, Float.NaN, DataSet.Rounding.UP);
	}

	/**
	 * @deprecated use {@link QuoteConverter#isSupportedIndividual(LineType, CategoryInfo)}
	 */
	@Deprecated
	public static boolean matchesCategory(LineType lineType, CategoryInfo category) {
		return QuoteConverter.isSupportedIndividual(lineType, category);
	}

	/**
	 * @deprecated use {@link QuoteConverter#isIndividualSymbol(LineType, String)}
	 */
	@Deprecated
	public static boolean matchesName(LineType lineType, String name) {
		return QuoteConverter.isIndividualSymbol(lineType, name);
	}

	public static boolean isAverageType(LineType lineType) {
		return lineType == LineType.avg || lineType == LineType.avg5d;
	}

	/**
	 * True for daily and longer periods: day, week, month, season, half year and year.
	 */
	public static boolean isLongPeriod(LineType lineType) {
		return LineType.k1d == lineType ||
				LineType.k1w == lineType ||
				LineType.k1M == lineType ||
				LineType.k1S == lineType ||
				LineType.k1HY == lineType ||
				LineType.k1Y == lineType;
	}

	/**
	 * Covers the same eight intraday types as LineTypes.isMinuteType.
	 */
	public static boolean isMinutePeriod(LineType lineType) {
		return lineType == LineType.k1m || lineType == LineType.k5m ||
				lineType == LineType.k15m || lineType == LineType.k30m ||
				lineType == LineType.k60m || lineType == LineType.k120m ||
				lineType == LineType.k180m || lineType == LineType.k240m ;
	}
}
