/*
 * Static helpers that convert and compare stock records across the app's quote models: Stock,
 * Quotation, SimpleQuote, HKIndex, USIndex and QuotationInfo. Most market-code comparisons
 * lowercase both sides before matching, and many checks delegate to StockMarketUtils, QuoteHelper
 * or QuotationUtils. Two id sets held by the application instance act as a shared cache: the add
 * methods move a market code into one set and out of the other, and getCacheState reads both to
 * classify a code. Numeric status codes are also mapped to suspension states and display
 * categories here.
 */
package app.util3;

import android.text.TextUtils;

import app.quote2.AlarmStockHelper;

import com.nortevio.ngt.quotation.data.HKIndex;
import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.ngt.quotation.data.QuotationInfo;
import com.nortevio.stock.chartmeta.model.QuotationType;
import com.nortevio.ngt.quotation.data.USIndex;
import com.lorneza.data.DynaQuotation;
import com.lorneza.data.Stock;
import com.lorneza.data.event.StockEvent;
import com.google.common.base.Strings;
import com.soltetec.jupiter.JupiterApplication;
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote;

import app.common2.MarketIndex;
import quotation.util.QuotationUtils;
import stock.format.StockMarketUtils;
import quote.plate.QuoteHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;

public class StockUtils {

	/**
	 * Price decimals to show for the stock's market (see Stock.getDecimalDigits: the server's
	 * count when known, else 3 for Hong Kong and US, 2 otherwise).
	 */
	public static int getFixNumByMarket(Stock stock) {
		return stock.getDecimalDigits();
	}

	public static boolean isStockSupported(Stock stock) {
		return StockMarketUtils.isStockSupported(stock);
	}

	/**
	 * Exact match ignoring case, so "ag(t+d)" is accepted but a value with a trailing space is
	 * not; getSortOrder uses it to put this symbol first.
	 */
	public static boolean isAgTPlusD(String str) {
		return "Ag(T+D)".equalsIgnoreCase(str);
	}

	public static boolean isSameMarketDifferentName(Stock stock, Stock stock2) {
		// True only when market codes match exactly, with case counted, while names differ after
		// removing spaces; "A B" and "AB" count as the same name, and a null name becomes an empty
		// string.
		return stock.getMarketCode().equals(stock2.getMarketCode()) && !removeSpaces(stock.name).equals(removeSpaces(stock2.name));
	}

	public static boolean isSsgeMarket(String str) {
		// Substring check on upper-case "SSGE"; null and empty give false.
		return !TextUtils.isEmpty(str) && str.contains("SSGE");
	}

	public static boolean isOtcCode(String str) {
		return StockMarketUtils.isOtcCode(str);
	}

	public static Boolean checkCodeType(String str) {
		return StockMarketUtils.checkCodeType(str);
	}

	public static boolean isSinaOrIndex(Stock stock) {
		// True if the exchange is null or empty, the lowercased market code contains "sh000" or
		// "sz399", or isFromSina is set.
		return Strings.isNullOrEmpty(stock.exchange) || stock.getMarketCode().toLowerCase().contains("sh000")
				|| stock.getMarketCode().toLowerCase().contains("sz399") || stock.isFromSina;
	}

	public static boolean isNonStockCode(String code) {
		// The index, option and OTC checks run in that order and stop at the first that matches.
		if (isIndexCode(code)
				|| isOptionCode(code)
				|| isOtcCode(code)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Exact match ignores case on market+code. When both markets are HK, codes are compared without
	 * leading dots and zeros; for example, "00700" matches "700".
	 */
	public static boolean isSameQuote(SimpleQuote quote1, SimpleQuote quote2) {
		if (quote1 == null || quote2 == null) return false;
		String marketCode1 = quote1.getMarket() + quote1.getCode();
		String marketCode2 = quote2.getMarket() + quote2.getCode();
		if (TextUtils.equals(marketCode1.toLowerCase(), marketCode2.toLowerCase())) {
			return true;
		}
        return QuoteHelper.INSTANCE.isHk(quote2.getMarket()) && QuoteHelper.INSTANCE.isHk(quote1.getMarket())
                && quote1.getCode().replaceFirst("^[.0]+", "").equalsIgnoreCase(quote2.getCode().replaceFirst("^[.0]+", ""));
    }


	/**
	 * Same rule as isSameQuote but on raw fields; any null or empty market or code returns false
	 * first. Between two HK markets, ".05" and "5" match because the leading ".0" is stripped.
	 */
	public static boolean isSameQuoteFields(String market1, String code1, String market2, String code2) {
		if (TextUtils.isEmpty(market1) || TextUtils.isEmpty(market2))
			return false;
		if (TextUtils.isEmpty(code1) || TextUtils.isEmpty(code2))
			return false;
		String marketCode1 = market1 + code1;
		String marketCode2 = market2 + code2;
		if (TextUtils.equals(marketCode1.toLowerCase(), marketCode2.toLowerCase())) {
			return true;
		}
		return QuoteHelper.INSTANCE.isHk(market2) && QuoteHelper.INSTANCE.isHk(market1)
				&& code1.replaceFirst("^[.0]+", "").equalsIgnoreCase(code2.replaceFirst("^[.0]+", ""));
	}

	public static Boolean isShMarketName(String marketName) {
		// Returns a boxed Boolean; "SH" and "SHA" match, ignoring case.
		return "SH".equalsIgnoreCase(marketName)||"SHA".equalsIgnoreCase(marketName);
	}

	public static boolean isShStock(Stock stock) {
		return "SH".equalsIgnoreCase(stock.market);
	}

	public static boolean isSameMarketEvent(StockEvent event, Stock stock) {
		// The event must be non-null; a null stock on either side gives false rather than
		// throwing.
		Stock stock1 = event.stock;
		return stock1 != null && stock != null && TextUtils.equals(stock1.getMarketCode().toLowerCase(), stock.getMarketCode().toLowerCase());
	}

	public static boolean isSameMarketEventNotType7(StockEvent event, Stock stock) {
		Stock stock1 = event.stock;
		// event.type is tested first, so a type of 7 returns false before any stock is compared.
		return event.type != 7 && stock1 != null && stock != null && TextUtils.equals(stock1.getMarketCode().toLowerCase(), stock.getMarketCode().toLowerCase());
	}

	public static boolean isSzStock(Stock stock) {
		return "SZ".equalsIgnoreCase(stock.market);
	}

	public static boolean isIndexCode(String str) {
		return StockMarketUtils.getQuotationType(str) == QuotationType.INDEX;
	}

	public static boolean isOptionCode(String str) {
		return StockMarketUtils.isOptionCode(str);
	}

	public static Boolean checkSpecialCode(String str) {
		return StockMarketUtils.checkSpecialCode(str);
	}

	/**
	 * Linear scan that returns true at the first entry whose market code equals the target's,
	 * lowercased with Locale.ROOT so the result does not depend on the device locale. Entries with
	 * a null market code are skipped; a null or empty list, null target or target with no market
	 * code gives false.
	 */
	public static boolean containsMarketCode(List<Stock> stocks, Stock target) {
		int i;
		if (stocks == null || stocks.isEmpty() || target == null) {
			return false;
		}
		if (target.getMarketCode() == null) {
			return false;
		}
		for (i = 0; i < stocks.size(); i++) {
			Stock stock = stocks.get(i);
			if (stock.getMarketCode() != null && target.getMarketCode().toLowerCase(Locale.ROOT).equals(stock.getMarketCode().toLowerCase(Locale.ROOT))) {
				return true;
			}
		}
		return false;
	}

	public static boolean isDelistState(int i) {
		return i == 24;
	}

	public static boolean isSpecialState(int i) {
		return i == 22;
	}

	public static boolean isSuspendedState(int i) {
		// These six values are the ones toSuspensionState handles specially; keep the two in step.
		return i == 17 || i == 16 || i == 20 || i == 18 || i == 21 || i == 6;
	}

	public static Stock fillMarketIndex(Stock stock) {
		// Overwrites market and symbol from the MarketIndex found by name and returns the same
		// instance; unlike fillHkIndex, no name check comes before the lookup.
		MarketIndex marketIndex = MarketIndex.getMarketIndex(stock.name);
		stock.market = marketIndex.getStockMarket();
		stock.symbol = marketIndex.getStockCode();
		return stock;
	}

	public static String removeSpaces(String str) {
		if (str == null) {
			return "";
		}
		// Removes only the space character, not tabs or other whitespace.
		return str.replaceAll(" ", "");
	}

	public static String[] splitCodeNumber(String code) {
		// Finds the first run of letters directly followed by digits anywhere in the code:
		// "SH600000" gives ["SH", "600000"] and "x-HK700" gives ["HK", "700"]. Returns null when
		// no such run exists; the pattern is compiled on each call.
		Matcher matcher = Pattern.compile("([a-zA-Z]+)(\\d+)").matcher(code);
		if (!matcher.find()) {
			return null;
		}
		return new String[]{matcher.group(1), matcher.group(2)};
	}

	/**
	 * Checks values in order; 6 maps to null and any unlisted value, 22 and 24 included, maps to
	 * NORMAL. For example status 20 returns SUSPENSION_HALF_DAY.
	 */
	public static Quotation.STATE toSuspensionState(int status) {
		if (status == 17) {
			return Quotation.STATE.SUSPENSION_1D;
		}
		if (status == 16) {
			return Quotation.STATE.SUSPENSION_1H;
		}
		if (status == 20) {
			return Quotation.STATE.SUSPENSION_HALF_DAY;
		}
		if (status == 18) {
			return Quotation.STATE.SUSPENSION_ND;
		}
		if (status == 21) {
			return Quotation.STATE.STOP;
		}
		if (status != 6) {
			return Quotation.STATE.NORMAL;
		}
		return null;
	}

	public static void addToHsgtList(Quotation quotation) {
		// The code goes into the cached set and out of the recorded set so it never sits in both;
		// getCacheState would report "query_error" if it did.
		JupiterApplication.Companion.getInstance().getCachedIds().add(quotation.getMarketCode().toLowerCase());
		JupiterApplication.Companion.getInstance().getRecordedIds().remove(quotation.getMarketCode().toLowerCase());
	}

	public static boolean isInHsgtList(String code) {
		// Lowercases before the lookup to match how the add methods store codes; a null code
		// throws.
		return JupiterApplication.Companion.getInstance().getCachedIds().contains(code.toLowerCase());
	}

	public static void addToNonHsgtList(Quotation quotation) {
		// Mirror of addToHsgtList: the code goes into the recorded set and out of the cached set.
		JupiterApplication.Companion.getInstance().getRecordedIds().add(quotation.getMarketCode().toLowerCase());
		JupiterApplication.Companion.getInstance().getCachedIds().remove(quotation.getMarketCode().toLowerCase());
	}

	public static boolean isInNonHsgtList(String code) {
		return JupiterApplication.Companion.getInstance().getRecordedIds().contains(code.toLowerCase());
	}

	/**
	 * Each stock first goes through fillMarketInfo2, then six of its fields are saved before
	 * fillStockExchange supplies a fuller record. copy() overwrites the stock with that record and
	 * the saved fields are written back, so isTop, isFromSina, market, name, optionalPrice and
	 * createTime survive. When fillStockExchange returns null the stock keeps what fillMarketInfo2
	 * gave it.
	 */
	public static void restoreStockFields(List<Stock> stockList) {
		if (stockList == null || stockList.isEmpty()) {
			return;
		}
		for (int i = 0; i < stockList.size(); i++) {
			Stock stock = app.holder.StockUtils.INSTANCE.fillMarketInfo2(stockList.get(i));
			boolean isTop = stock.isTop;
			boolean isFromSina = stock.isFromSina;
			String market = stock.market;
			String name = stock.name;
			double optionalPrice = stock.optionalPrice;
			long createTime = stock.createTime;
			Stock stock2 = JupiterApplication.Companion.getInstance().fillStockExchange(stock);
			if (stock2 != null) {
				stock.copy(stock2);
				stock.isFromSina = isFromSina;
				stock.market = market;
				stock.isTop = isTop;
				stock.name = name;
				stock.optionalPrice = optionalPrice;
				stock.createTime = createTime;
			}
		}
	}

	public static String getHsgtState(String code) {
		// Index codes give "is_a_not_hsgt" without reading the cache; other codes go to
		// getCacheState.
		if (QuotationUtils.getTypeByCode(code.toLowerCase()) == QuotationType.INDEX) {
			return "is_a_not_hsgt";
		}
		return getCacheState(code);
	}

	public static String getCacheState(String code) {
		boolean isInAList = isInHsgtList(code);
		boolean isInAHkList = isInNonHsgtList(code);
		if (isInAList && isInAHkList) return "query_error";
		// Only the cached set gives "is_a_not_hsgt", only the recorded set "is_hsgt", and neither
		// "not_in_cache".
		return !(isInAList || isInAHkList) ? "not_in_cache" : isInAList ? "is_a_not_hsgt" : "is_hsgt";
	}

	public static Stock parseStock(String marketCode) {
		// Null or empty input, and codes with no letters-then-digits run, both give a blank Stock;
		// "sz000001" sets market "sz" and symbol "000001" with case kept.
		if (TextUtils.isEmpty(marketCode)) {
			return new Stock();
		}
		String[] ms = splitCodeNumber(marketCode);
		Stock stock = new Stock();
		if (ms != null) {
			stock.market = ms[0];
			stock.symbol = ms[1];
		}
		return stock;
	}

    /**
     * Always returns a new list; unparsable codes become blank stocks instead of being dropped.
     */
    public static List<Stock> parseStocks(List<String> marketCodes) {
        if (marketCodes == null || marketCodes.isEmpty()) return new ArrayList<>();
        List<Stock> stockList = new ArrayList<>();
        for (String marketCode: marketCodes) {
            stockList.add(parseStock(marketCode));
        }
        return stockList;
    }

	/**
	 * Only code, market and name are copied before fillMarketInfo runs; prices are not carried
	 * over.
	 */
	public static List<Stock> toStocks(List<SimpleQuote> quotes) {
		if (quotes == null || quotes.isEmpty()) {
			return new ArrayList<>();
		}
		List<Stock> stocks = new ArrayList<>(quotes.size());
		for (SimpleQuote simpleQuote : quotes) {
			Stock stock = new Stock();
			stock.symbol = simpleQuote.getCode();
			stock.market = simpleQuote.getMarket();
			stock.name = simpleQuote.getName();
			stocks.add(app.holder.StockUtils.INSTANCE.fillMarketInfo(stock));
		}
		return stocks;
	}

	/**
	 * A null stock returns the quotation unchanged, possibly null; a null quotation is built from
	 * the stock. now is always set, but close, upDownPercent, upDown and state change only when
	 * statistics exist and preClosePrice is non-zero. Prices are narrowed to float before the rate
	 * is computed, and upDownPercent is that rate times 100.
	 */
	public static Quotation fillQuotation(Stock stock, Quotation quotation) {
		if (stock == null)
			return quotation;
		if (quotation == null) {
			quotation = toQuotation(stock);
		}
		float lastPrice = (float) stock.getLastPrice();
		quotation.now = lastPrice;
		if (stock.statistics == null || stock.statistics.preClosePrice == 0.0d) {
			return quotation;
		}
		float preClose = (float) stock.statistics.preClosePrice;
		double upDownPercent = QuotationUtils.getChangeRate(lastPrice, preClose) * 100.0d;
		float upDown = QuotationUtils.getChangeRatio(lastPrice, preClose);
		quotation.close = preClose;
		quotation.upDownPercent = upDownPercent;
		quotation.upDown = upDown;
		quotation.state = toSuspensionState(stock.status);
		return quotation;
	}

	public static SimpleQuote toSimpleQuote(Stock stock) {
		double lastPrice;
		double quotationRate;
		double quotationDiff;
		double amount;
		long vol;
		// A missing stock, dynaQuotation or statistics gives all-zero figures.
		if (stock == null || stock.dynaQuotation == null || stock.statistics == null) {
			lastPrice = 0.0d;
			quotationRate = 0.0d;
			quotationDiff = 0.0d;
			amount = 0.0d;
			vol = 0;
		} else {
            lastPrice = stock.dynaQuotation.lastPrice;
            double close = stock.statistics.preClosePrice;
            // A zero last price falls back to the previous close, so the change becomes zero.
            // Example: last 10.5 and close 10 give diff 0.5 and rate 5.0; a zero close gives rate
            // 0 instead of dividing by zero.
            if (lastPrice == 0.0d) {
                lastPrice = close;
            }
            quotationDiff = lastPrice - close;
            quotationRate = close == 0.0d ? 0.0d : 100.0d * quotationDiff / close;
            vol = stock.dynaQuotation.volume;
            amount = stock.dynaQuotation.amount;
        }
		// Null name, symbol or market become empty strings; the remaining arguments are fixed
		// defaults.
		return new SimpleQuote(stock == null || stock.name == null ? "" : stock.name, stock == null || stock.symbol == null ? "" : stock.symbol, stock == null || stock.market == null ? "" : stock.market, "", lastPrice, quotationRate, quotationDiff, (double) vol, amount, Integer.valueOf(0), Long.valueOf(0), false, Long.valueOf(0));
	}

	public static Stock fillHkIndex(Stock stock) {
		// Acts only when name and market code are non-empty and the name is an HK market index,
		// then replaces all four identity fields; returns the same instance either way, null
		// included.
		if (stock != null && !TextUtils.isEmpty(stock.name) && !TextUtils.isEmpty(stock.getMarketCode()) && MarketIndex.isHKMarketIndex(stock.name)) {
			MarketIndex marketIndex = MarketIndex.getMarketIndex(stock.name);
			stock.exchange = marketIndex.getStockExchange();
			stock.market = marketIndex.getStockMarket();
			stock.symbol = marketIndex.getStockCode();
			stock.name = marketIndex.getStockName();
		}
		return stock;
	}

	/**
	 * Returns a new list holding the same stocks, changed in place by fillHkIndex; null entries
	 * pass through, but a null list throws.
	 */
	public static List<Stock> fillHkIndexes(List<Stock> stockList) {
		List<Stock> list = new ArrayList<>();
		for (Stock stock : stockList) {
			list.add(fillHkIndex(stock));
		}
		return list;
	}

	public static HKIndex toHkIndex(Stock stock) {
		if (stock == null) {
			return new HKIndex();
		}
		HKIndex hkIndex = new HKIndex();
		hkIndex.name = stock.name;
		hkIndex.market = stock.market;
		hkIndex.code = stock.symbol;
		hkIndex.exchange = stock.exchange;
		if (stock.dynaQuotation != null) {
			hkIndex.price = stock.dynaQuotation.lastPrice;
			hkIndex.volume = stock.dynaQuotation.volume;
			hkIndex.cje = stock.dynaQuotation.amount;
			hkIndex.high = stock.dynaQuotation.highestPrice;
			hkIndex.low = stock.dynaQuotation.lowestPrice;
			// time is taken as seconds and multiplied by a long 1000 for milliseconds, so 60
			// becomes 60,000 ms without int overflow on large values.
			hkIndex.date = new DateTime(stock.dynaQuotation.time * 1000L);
		}
		if (stock.statistics != null) {
			hkIndex.preClose = stock.statistics.preClosePrice;
			hkIndex.open = stock.statistics.openPrice;
		}
		return hkIndex;
	}

	/**
	 * Date and cje are not copied back; market is uppercased, so hkIndex.market must be non-null,
	 * and volume is truncated to long.
	 */
	public static Stock fromHkIndex(HKIndex hkIndex) {
		Stock stock = new Stock();
		stock.name = hkIndex.name;
		stock.market = hkIndex.market.toUpperCase();
		stock.symbol = hkIndex.code;
		stock.exchange = hkIndex.exchange;
		DynaQuotation dynaQuotation = new DynaQuotation();
		dynaQuotation.lastPrice = hkIndex.price;
		dynaQuotation.highestPrice = hkIndex.high;
		dynaQuotation.lowestPrice = hkIndex.low;
		dynaQuotation.volume = (long) hkIndex.volume;
		stock.dynaQuotation = dynaQuotation;
		Stock.Statistics statistics = new Stock.Statistics();
		statistics.preClosePrice = hkIndex.preClose;
		statistics.openPrice = hkIndex.open;
		stock.statistics = statistics;
		return stock;
	}

	public static Stock fromSinaQuotation(Quotation quotation) {
		Stock stock = new Stock();
		stock.name = quotation.name;
		stock.market = quotation.market.toUpperCase();
		stock.exchange = quotation.exchange;
		stock.symbol = quotation.code;
		// This flag makes isSinaOrIndex return true for the stock.
		stock.isFromSina = true;
		stock.isTop = quotation.isTop;
		return stock;
	}

	public static Quotation toQuotation(Stock stock) {
		Quotation quotation = new Quotation();
		// Name falls back to astatic.name when stock.name is empty; market and exchange are
		// lowercased, while fromSinaQuotation, fromHkIndex, fromUsIndex and fromQuotationInfo
		// uppercase market.
		if (TextUtils.isEmpty(stock.name)) {
			if (stock.astatic != null) {
				quotation.name = stock.astatic.name;
			}
		} else {
			quotation.name = stock.name;
		}
		quotation.code = stock.getCode();
		quotation.market = stock.getMarket().toLowerCase();
		if (!TextUtils.isEmpty(stock.exchange)) {
			quotation.exchange = stock.exchange.toLowerCase();
		}
		return quotation;
	}

	public static Stock fromQuotation(Quotation quotation) {
		Stock stock = new Stock();
		stock.name = quotation.name;
		stock.symbol = quotation.code;
		// Market is copied with its case unchanged, unlike fromSinaQuotation.
		stock.market = quotation.market;
		stock.exchange = quotation.exchange;
		stock.isTop = quotation.isTop;
		stock.ei = quotation.ei;
		return stock;
	}

	public static Stock fromQuotationInfo(QuotationInfo quotationInfo) {
		Stock stock = new Stock();
		// Missing market or code returns a new blank Stock; otherwise only the uppercased market
		// and the symbol are set.
		if (TextUtils.isEmpty(quotationInfo.market) || TextUtils.isEmpty(quotationInfo.code)) {
			return new Stock();
		}
		stock.market = quotationInfo.market.toUpperCase();
		stock.symbol = quotationInfo.code;
		return stock;
	}

	/**
	 * The input list must be non-null; each element is mapped through fromQuotation.
	 */
	public static List<Stock> fromQuotations(List<Quotation> quotations) {
		List<Stock> stocks = new ArrayList<>();
		for (Quotation quotation : quotations) {
			stocks.add(fromQuotation(quotation));
		}
		return stocks;
	}

	public static USIndex toUsIndex(Stock stock) {
		if (stock == null) {
			return new USIndex();
		}
		USIndex usIndex = new USIndex();
		usIndex.name = stock.name;
		usIndex.market = stock.market;
		usIndex.code = stock.symbol;
		usIndex.exchange = stock.exchange;
		// Only price and previous close reach the USIndex; high, low, volume and open are left
		// unset even though fromUsIndex reads them.
		if (stock.dynaQuotation != null) {
			usIndex.price = stock.dynaQuotation.lastPrice;
		}
		if (stock.statistics != null) {
			usIndex.preClose = stock.statistics.preClosePrice;
		}
		return usIndex;
	}

	public static Stock fromUsIndex(USIndex usIndex) {
		Stock stock = new Stock();
		stock.name = usIndex.name;
		stock.market = usIndex.market.toUpperCase();
		stock.symbol = usIndex.code;
		stock.exchange = usIndex.exchange;
		DynaQuotation dynaQuotation = new DynaQuotation();
		dynaQuotation.lastPrice = usIndex.price;
		dynaQuotation.highestPrice = usIndex.high;
		dynaQuotation.lowestPrice = usIndex.low;
		dynaQuotation.volume = (long) usIndex.volume;
		stock.dynaQuotation = dynaQuotation;
		Stock.Statistics statistics = new Stock.Statistics();
		statistics.preClosePrice = usIndex.preClose;
		stock.statistics = statistics;
		statistics.openPrice = usIndex.open;
		return stock;
	}

	/**
	 * Returns 0 for the Ag(T+D) symbol, 2 for null and for SH, SZ or SSGE stocks, and 3 for all
	 * others.
	 */
	public static Integer getSortOrder(Stock stock) {
		int i = 2;
		if (stock == null) {
			return 2;
		}
		if (isAgTPlusD(stock.symbol)) {
			return 0;
		}
		if (isShStock(stock) || isSzStock(stock) || isSsgeMarket(stock.market)) {
			i = 2;
		} else {
			i = 3;
		}
		return i;
	}

	public static String getStockType(Stock stock) {
		return StockMarketUtils.getStockType(stock);
	}

	public static String getCategory(Stock stock) {
		// Checks run in a fixed order and the first match wins, so a stock passing both the sector
		// and other-market tests is reported as "bankuai".
		if (QuoteHelper.INSTANCE.isUs(stock.market)) {
			return "meigu";
		}
		if (QuoteHelper.INSTANCE.isHk(stock.market)) {
			return "ganggu";
		}
		if (QuoteHelper.INSTANCE.isSsge(stock.market)) {
			return "huangjin";
		}
		if (StockMarketUtils.isBeijingStock(stock)) {
			return "beijiaosuo";
		}
		if (AlarmStockHelper.isSectorStock(stock)) {
			return "bankuai";
		}
		if (QuoteHelper.INSTANCE.isOtherMarket(stock.market)) {
			return "hushen";
		}
		return "other";
	}

	/**
	 * Prefers a non-empty astatic.name, then stock.name, then an empty string, so it never returns
	 * null.
	 */
	public static String getDisplayName(Stock stock) {
		if (stock != null) {
			Stock.Static mStatic = stock.astatic;
			if (mStatic != null && !TextUtils.isEmpty(mStatic.name)) {
				return stock.astatic.name;
			}
		}
		if (stock == null || TextUtils.isEmpty(stock.name)) {
			return "";
		}
		return stock.name;
	}

	public static String getQuoteCategory(Stock stock) {
		// The type is looked up from the lowercased market code; only INDEX gives "index",
		// everything else "gegu".
		if (QuotationUtils.getTypeByCode(stock.getMarketCode().toLowerCase()) == QuotationType.INDEX) {
			return "index";
		}
		return "gegu";
	}
}
