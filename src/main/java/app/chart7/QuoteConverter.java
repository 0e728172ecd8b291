/*
 * Maps feed FdzqQuotation records to chart QuoteData, copying prices as floats and turning the
 * epoch-seconds time into a Joda DateTime. convertQuotes keeps the input order and gives each
 * quote the close of the one before it as preClose. isIndividualStock combines the category type,
 * the line type and a quotation type looked up by category id.
 */
package app.chart7;

import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.QuotationType;
import com.nortevio.stock.vachart.model.QuoteData;
import com.nortevio.stock.vachart.util.QuoteFormatUtil;
import com.nortevio.stock.vachart.util.QuoteListUtils;
import com.lorneza.data.FdzqQuotation;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class QuoteConverter {

  public static List<QuoteData> convertQuotes(List<FdzqQuotation> sourceQuotes) {
    // A null input gives null, and an empty list gives an empty list.
    if (sourceQuotes == null) {
      return null;
    } else {
      QuoteData preQuoteData = null;
      List<QuoteData> quoteDataList = new ArrayList<>();
      for (FdzqQuotation sourceQuote : sourceQuotes) {
        QuoteData quoteData = convertQuote(sourceQuote);
        if (preQuoteData != null) {
          // The first quote keeps QuoteData's default preClose. For example, closes 10.0 then 10.4
          // give the second quote a preClose of 10.0.
          quoteData.preClose = preQuoteData.close;
        }
        preQuoteData = quoteData;
        quoteDataList.add(quoteData);
      }
      return quoteDataList;
    }
  }

  /**
   * 转换 FdzqQuotation 为 QuoteData
   */
  public static QuoteData convertQuote(FdzqQuotation adfQuotation) {
    QuoteData quotationData = new QuoteData();
    quotationData.high = (float) adfQuotation.high;
    quotationData.open = (float) adfQuotation.open;
    quotationData.low = (float) adfQuotation.low;
    quotationData.close = (float) adfQuotation.close;
    quotationData.volume = adfQuotation.volumn;
    quotationData.totalVolume = adfQuotation.totalVolumn;
    quotationData.avg = (float) adfQuotation.avg;
    // Multiplying by 1000L turns seconds into epoch milliseconds as a long for DateTime, which
    // uses the default time zone.
    quotationData.tradeDate = new DateTime(adfQuotation.time * 1000L);
    quotationData.unMismatchFlag = adfQuotation.UnmismatchFlag;
    quotationData.unMismatchVolume = adfQuotation.UnmismatchVolume;

    return quotationData;
  }

  public static boolean isIndividualStock(LineType lineType, CategoryInfo categoryInfo) {
    // categoryInfo is tested first, so a null category returns false before its id is looked up.
    if (categoryInfo != null && (
        categoryInfo.type == 1 || categoryInfo.type == 2
            || categoryInfo.type == 0) && QuoteListUtils.isDailyLine(lineType)
        && QuoteFormatUtil.getQuotationType(categoryInfo.id) == QuotationType.INDIVIDUAL) {
      return true;
    } else {
      return false;
    }
  }
}
