/*
 * Converts between Stock and MetaSimpleQuote, and classifies stocks and market, exchange or index
 * codes. toMetaSimpleQuote computes change figures from the quote parts, while toStock and
 * toStocks copy only identity fields. The predicates mostly compare codes case-insensitively
 * against fixed strings, and the exchange checks reuse Stock's own methods on a temporary object.
 * withExchange resolves a stock through the QuoteProvider singleton.
 */
package common;

import android.text.TextUtils;

import com.nortevio.stock.chartmeta.model.QuotationType;
import com.lorneza.data.Stock;
import com.soltetec.meta.data.MetaSimpleQuote;

import java.util.ArrayList;
import java.util.List;

import quote.QuoteProvider;
import app.stock.display.StockFormatKt;

/**
 * 股票数据转换工具类
 * 用于 Stock 和 MetaSimpleQuote 之间的转换
 */
public class StockUtils {
    
    /**
     * Stock 转 MetaSimpleQuote
     * @param stock 股票数据
     * @return MetaSimpleQuote对象
     */
    public static MetaSimpleQuote toMetaSimpleQuote(Stock stock) {
        String preClose = "";
        double current = 0;
        double change = 0;
        double changePercent = 0;
        double volume = 0;
        double turnover = 0;
        
        // Unless the stock and both quote parts exist, every numeric field stays 0. For example,
        // current 10.5 over pre-close 10 gives change 0.5 and changePercent 5.0.
        if (stock != null && stock.dynaQuotation != null && stock.statistics != null) {
            current = stock.dynaQuotation.lastPrice;
            double preClosePrice = stock.statistics.preClosePrice;
            // Change is computed only for a positive price. The percent stays zero while
            // preClosePrice is zero or not yet filled.
            if (current > 0) {
                change = current - preClosePrice;
                changePercent = preClosePrice != 0 ? (change * 100) / preClosePrice : 0;
            }
            // The long volume is widened to double for the quote.
            volume = stock.dynaQuotation.volume;
            turnover = stock.dynaQuotation.amount;
        }
        
        // Null name, symbol or market, or a null stock, becomes "" so the quote never receives a
        // null for them.
        return new MetaSimpleQuote(
                stock != null ? (stock.name != null ? stock.name : "") : "",
                stock != null ? (stock.symbol != null ? stock.symbol : "") : "",
                stock != null ? (stock.market != null ? stock.market : "") : "",
                preClose,
                current,
                changePercent,
                change,
                volume,
                turnover,
                0,
                0L
        );
    }
    
    /**
     * MetaSimpleQuote 转 Stock
     * @param quote MetaSimpleQuote 对象
     * @return Stock 数据
     */
    public static Stock toStock(MetaSimpleQuote quote) {
        // quote must be non-null. Only name, market, code (as symbol) and exchange are copied, and
        // no price data.
        Stock stock = new Stock();
        stock.name = quote.getName();
        stock.market = quote.getMarket();
        stock.symbol = quote.getCode();
        stock.exchange = quote.getExchange();
        return stock;
    }

    public static List<Stock> toStocks(List<MetaSimpleQuote> quotes) {
        List<Stock> stocks = new ArrayList<>();
        // A null or empty input returns a new empty list, never null.
        if (quotes == null || quotes.isEmpty()) {
            return stocks;
        }
        stocks = new ArrayList<>(quotes.size());
        for (MetaSimpleQuote quote : quotes) {
            // Unlike toStock, exchange is not copied, and each stock is added as returned by
            // StockNormalizer.normalizeStock.
            Stock stock = new Stock();
            stock.symbol = quote.getCode();
            stock.market = quote.getMarket();
            stock.name = quote.getName();
            stocks.add(StockNormalizer.INSTANCE.normalizeStock(stock));
        }
        return stocks;
    }


    public static String getDisplayName(Stock stock) {
        // stock must be non-null. The name is taken from stock.name, then astatic.name, and
        // otherwise "".
        if (!TextUtils.isEmpty(stock.name)) {
            return stock.name;
        }
        if (stock.astatic != null && !TextUtils.isEmpty(stock.astatic.name)) {
            return stock.astatic.name;
        }
        return "";
    }

    public static boolean isAShareStock(Stock stock) {
        // An SH or SZ individual stock whose symbol does not match the B-share prefixes.
        return isAStock(stock) && ! isBShare(stock);
    }

    public static boolean isBShare(Stock stock) {
        // True when the symbol starts with "900" or "20", or equals "201872"; a null stock or
        // symbol is false.
        if (stock == null
                || stock.symbol == null
                || (!stock.symbol.startsWith("900")
                && !stock.symbol.startsWith("20")
                && !("201872".equals(stock.symbol)))) {
            return false;
        }
        return true;
    }

    public static boolean isBjMarket(String market) {
        return "bj".equalsIgnoreCase(market);
    }

    public static boolean isAStock(Stock stock) {
        return (isShMarket(stock) || isSzMarket(stock)) &&
                isIndividualStock(stock);
    }

    public static boolean isHkIndex(String markethsStr) {
        // markethsStr must be non-null, since it is dereferenced directly. The match is
        // case-insensitive against a fixed list of codes.
        return markethsStr.equalsIgnoreCase("hkHSI")
                || markethsStr.equalsIgnoreCase("HKINDEXHSI")
                || markethsStr.equalsIgnoreCase("hkHSCEI")
                || markethsStr.equalsIgnoreCase("HKINDEXHSCEI")
                || markethsStr.equalsIgnoreCase("hkHSCCI")
                || markethsStr.equalsIgnoreCase("HKINDEXHSCCI")
                || markethsStr.equalsIgnoreCase("HKINDEXHSCE")
                || markethsStr.equalsIgnoreCase("HKINDEXHSCC")
                || markethsStr.equalsIgnoreCase("HKIDX.HSI")
                || markethsStr.equalsIgnoreCase("HKIDX.HSCC")
                || markethsStr.equalsIgnoreCase("HKIDX.HSCE");
    }

    public static Boolean isHkMarket(String market) {
        // Returns a boxed Boolean and is false for null.
        return "HK".equalsIgnoreCase(market) || "HKEX".equalsIgnoreCase(market) || "HKSE".equalsIgnoreCase(market);
    }

    public static boolean isIndividualStock(Stock stock) {
        if (stock == null) {
            return false;
        }
        // Requires a non-empty market code that the chartmeta StockUtils classifies as
        // QuotationType.INDIVIDUAL.
        String marketCode = stock.getMarketCode();
        return !TextUtils.isEmpty(marketCode) && com.nortevio.stock.chartmeta.util.StockUtils.getQuotationType(marketCode) == QuotationType.INDIVIDUAL;
    }

    public static boolean isPlateStock(Stock stock) {
        return stock != null && stock.isPlate();
    }

    public static boolean isStName(String str) {
        // str must be non-null. The check finds "ST" anywhere after upper-casing, so "*st Abc" is
        // true.
        if (str.isEmpty()) {
            return false;
        }
        return str.toUpperCase().contains("ST");
    }

    public static boolean isSameQuote(MetaSimpleQuote s1, MetaSimpleQuote s2) {
        if (s1 == null || s2 == null) {
            return false;
        }
        // The match key is market plus code, lower-cased. When both markets are HK, codes are
        // compared without leading dots and zeros; for example, "00700" matches "700" and ".HSI"
        // matches "HSI".
        if (TextUtils.equals((s1.getMarket() + s1.getCode()).toLowerCase(), (s2.getMarket() + s2.getCode()).toLowerCase())) {
            return true;
        } else if (StockFormatKt.isHkMarket(s2.getMarket()) && StockFormatKt.isHkMarket(s1.getMarket())) {
            // Both codes must be non-null here; the regex strips the whole leading run of dots and
            // zeros before comparing.
            return s1.getCode().replaceFirst("^[.0]+", "").equalsIgnoreCase(s2.getCode().replaceFirst("^[.0]+", ""));
        } else {
            return false;
        }
    }

    /**
     * Case-insensitive, so "sh" and "SH" both match; null stocks are false.
     */
    public static boolean isShMarket(Stock stock) {
        if (stock == null) {
            return false;
        }
        return "SH".equalsIgnoreCase(stock.market);
    }

    public static boolean isSzMarket(Stock stock) {
        if (stock == null) {
            return false;
        }
        return "SZ".equalsIgnoreCase(stock.market);
    }

    public static boolean isUsIndex(String markethsStr) {
        return markethsStr.equalsIgnoreCase("usDJI")
                || markethsStr.equalsIgnoreCase("USINDEXDJI")
                || markethsStr.equalsIgnoreCase("usIXIC")
                || markethsStr.equalsIgnoreCase("USINDEXIXIC")
                || markethsStr.equalsIgnoreCase("usINX")
                || markethsStr.equalsIgnoreCase("USINDEXINX")
                || markethsStr.equalsIgnoreCase("AMEXDIA")
                || markethsStr.equalsIgnoreCase("NASDAQQQQ")
                || markethsStr.equalsIgnoreCase("AMEXSPY");
    }

    /** The exchange code names a Hong Kong exchange (same codes as Stock.isHkExchange). */
    public static boolean isHkExchange(String exchange) {
        // Builds a throwaway Stock only to call its exchange check.
        Stock stock = new Stock();
        stock.exchange = exchange;
        return stock.isHkExchange();
    }

    /** The exchange code names a US exchange (same codes as Stock.isUsExchange). */
    public static boolean isUsExchange(String exchange) {
        Stock stock = new Stock();
        stock.exchange = exchange;
        return stock.isUsExchange();
    }

    public static Boolean isUsMarket(String market) {
        // Case-insensitive match against four market names; returns a boxed Boolean.
        return "US".equalsIgnoreCase(market) || "NASDAQ".equalsIgnoreCase(market) || "NYSE".equalsIgnoreCase(market) || "AMEX".equalsIgnoreCase(market);
    }

    public static Stock withExchange(Stock param) {
        // A null argument yields a fresh empty Stock instead of a lookup.
        if (param == null) {
            return new Stock();
        }
        Stock result = QuoteProvider.getInstance().getStock(param);
        // When the looked-up stock has no exchange but the argument does, result.copy(param) is
        // called so the argument's exchange can be carried over.
        if (TextUtils.isEmpty(result.exchange) && !TextUtils.isEmpty(param.exchange)) {
            result.copy(param);
        }
        return result;
    }
}
