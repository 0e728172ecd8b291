package quote;

import com.lorneza.data.Stock;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide quote cache: one Stock object per market code (market + symbol). The quote
 * socket bridge ({@code app.quote4.QuoteEventBridge}) merges pushed static / statistics / dyna
 * data into the cached object and stores it back; the app, the watchlist and the stock utils
 * read the cached object, so every screen sees the latest pushed data of a stock.
 */
public class QuoteProvider {

    private static final QuoteProvider INSTANCE = new QuoteProvider();

    private final ConcurrentHashMap<String, Stock> stocks = new ConcurrentHashMap<>();

    public static QuoteProvider getInstance() {
        return INSTANCE;
    }

    public static QuoteProvider instance() {
        return INSTANCE;
    }

    /**
     * The cached stock for the given stock's market code. A stock not seen before is cached as a
     * copy of the given one. Never null (a null argument gives a new empty Stock).
     */
    public Stock getStock(Stock stock) {
        if (stock == null) {
            return new Stock();
        }
        String key = key(stock);
        Stock cached = stocks.get(key);
        if (cached == null) {
            Stock created = new Stock();
            created.copy(stock);
            cached = stocks.putIfAbsent(key, created);
            if (cached == null) {
                cached = created;
            }
        }
        return cached;
    }

    /** Same as {@link #getStock(Stock)}. */
    public Stock fetch(Stock stock) {
        return getStock(stock);
    }

    /** Same as {@link #getStock(Stock)}. */
    public Stock fillStock(Stock stock) {
        return getStock(stock);
    }

    /** The cached stock with its latest quote (same object as {@link #getStock(Stock)}). */
    public Stock getQuote(Stock stock) {
        return getStock(stock);
    }

    /** Stores the whole stock as the cached entry of its market code. */
    public void updateStock(Stock stock) {
        if (stock != null) {
            stocks.put(key(stock), stock);
        }
    }

    /** Takes over the dyna quotation of the given stock. */
    public void updateDyna(Stock stock) {
        if (stock != null) {
            Stock cached = getStock(stock);
            if (cached != stock) {
                cached.dynaQuotation = stock.dynaQuotation;
            }
        }
    }

    /** Takes over the static data (and the name) of the given stock. */
    public void updateStatic(Stock stock) {
        if (stock != null) {
            Stock cached = getStock(stock);
            if (cached != stock) {
                cached.astatic = stock.astatic;
                cached.name = stock.name;
            }
        }
    }

    /** Takes over the statistics of the given stock. */
    public void updateStatistics(Stock stock) {
        if (stock != null) {
            Stock cached = getStock(stock);
            if (cached != stock) {
                cached.statistics = stock.statistics;
            }
        }
    }

    private static String key(Stock stock) {
        return stock.getMarketCode().toLowerCase(java.util.Locale.ROOT);
    }
}
