/*
 * Keeps four separate stock search histories, each stored in KvStore as a Gson JSON array under
 * its own type and key and cached in memory behind a WeakReference. Each get method returns the
 * cached list while it is still referenced and otherwise reloads and recaches it. Each add method
 * loads the list, moves the stock to the front through prependStockToList, writes it back and
 * reports the stock as a hot search. Because prependStockToList changes the loaded list in place,
 * an add updates the cached list and the stored JSON in one pass.
 */
package app.util3;

import app.base.ResultSubscriber;
import app.cache2.KvStore;

import com.lorneza.data.Stock;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sina.ggt.httpprovider.HttpApiFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class StockSearchHistory {
    /**
     * Weak references let the collector drop a cached list no caller holds; the next get then
     * rebuilds it from KvStore.
     */
    public static WeakReference<ArrayList<Stock>> historyCache = new WeakReference<>(null);
    public static WeakReference<ArrayList<Stock>> researchHistoryCache = new WeakReference<>(null);

    public static WeakReference<ArrayList<Stock>> chainHistoryCache = new WeakReference<>(null);

    public static WeakReference<ArrayList<Stock>> chipHistoryCache = new WeakReference<>(null);

    // [type] search_history
    private static final String SEARCH_HISTORY_TYPE = "search_history";
    // [key] key_history
    private static final String HISTORY_KEY = "key_history";
    // [key] 搜索历史导入行情列表
    private static final String KEY_GUIDE_IMPORT_STOCK = "key_guide_import_stock";

    // [type] research_search_history, [key] key_research_history
    private static final String RESEARCH_SEARCH_HISTORY = "research_search_history";
    private static final String RESEARCH_HISTORY_KEY = "key_research_history";


    private static final String CHAIN_HISTORY_TYPE = "chain_search_history";
    private static final String CHAIN_HISTORY = "key_chain_history";

    private static final String CHIP_HISTORY_TYPE = "chip_search_history";
    private static final String CHIP_HISTORY = "key_chip_history";


    /**
     * Trim threshold used by prependStockToList; with it a list held at its limit keeps 20
     * entries.
     */
    private static final int MAX_HISTORY = 19;

    public static boolean isGuideImportStockShown() {
        return KvStore.getBoolOr(SEARCH_HISTORY_TYPE, KEY_GUIDE_IMPORT_STOCK, false);
    }

    public static void setGuideImportStockShown() {
        KvStore.putBool(SEARCH_HISTORY_TYPE, KEY_GUIDE_IMPORT_STOCK, true);
    }

    public static void clearSearchHistory() {
        // This clears the reference, not the list, so a caller still holding the old list keeps
        // its entries.
        historyCache.clear();
        // Writing an empty string instead of removing the key, as the other clear methods do,
        // still makes the next get parse it as null.
        KvStore.putString(SEARCH_HISTORY_TYPE, HISTORY_KEY, "");
    }

    public static List<Stock> getSearchHistory() {
        ArrayList<Stock> cachedStocks = historyCache.get();
        if (cachedStocks != null) return cachedStocks;

        // An absent or empty value makes Gson return null, so this method can cache and return
        // null; prependStockToList handles that case.
        String serializedHistory = KvStore.getStringOr(SEARCH_HISTORY_TYPE, HISTORY_KEY, "");
        Gson gson = new Gson();
        ArrayList<Stock> retList = gson.fromJson(serializedHistory, new TypeToken<ArrayList<Stock>>() {
        }.getType());
        historyCache = new WeakReference<>(retList);
        return retList;
    }

    public static void saveSearchHistory(List<Stock> list) {
        // The cache is replaced only after collection; otherwise it normally already holds the
        // list prependStockToList just changed.
        if (historyCache.get() == null) {
            // The cast requires an ArrayList; any other List type throws ClassCastException here.
            historyCache = new WeakReference<>((ArrayList<Stock>) list);
        }

        Gson gson = new Gson();
        KvStore.putString(
                SEARCH_HISTORY_TYPE,
                HISTORY_KEY,
                gson.toJson(list, new TypeToken<ArrayList<Stock>>() {
                }.getType())
        );
    }

    public static void addSearchHistory(Stock stock) {
        List<Stock> stocks = getSearchHistory();
        List<Stock> newList = prependStockToList(stock, stocks);
        saveSearchHistory(newList);
        // The hot-search report runs after the local save, so its network result has no effect on
        // the stored history.
        addHotSearch2(stock);
    }

    public static void clearResearchHistory() {
        researchHistoryCache.clear();
        // Removes the key entirely; getResearchHistory then reads the default empty string and
        // returns null.
        KvStore.remove(RESEARCH_SEARCH_HISTORY, RESEARCH_HISTORY_KEY);
    }

    public static List<Stock> getResearchHistory() {
        ArrayList<Stock> cacheList = researchHistoryCache.get();
        if (cacheList != null) return cacheList;

        String historyJson = KvStore.getStringOr(RESEARCH_SEARCH_HISTORY, RESEARCH_HISTORY_KEY, "");
        Gson gson = new Gson();
        ArrayList<Stock> retList = gson.fromJson(historyJson, new TypeToken<ArrayList<Stock>>() {
        }.getType());
        researchHistoryCache = new WeakReference<>(retList);
        return retList;
    }

    public static void saveResearchHistory(List<Stock> list) {
        if (researchHistoryCache.get() == null) {
            researchHistoryCache = new WeakReference<>((ArrayList<Stock>) list);
        }

        Gson gson = new Gson();
        KvStore.putString(
                RESEARCH_SEARCH_HISTORY,
                RESEARCH_HISTORY_KEY,
                gson.toJson(list, new TypeToken<ArrayList<Stock>>() {
                }.getType())
        );
    }

    public static void addResearchSearchHistory(Stock stock) {
        List<Stock> researchHistory = getResearchHistory();
        List<Stock> newList = prependStockToList(stock, researchHistory);
        saveResearchHistory(newList);
        addHotSearch2(stock);
    }

    @NotNull
    public static List<Stock> prependStockToList(Stock stock, List<Stock> researchHistory) {

        // A null history starts a new list; otherwise the passed list is itself changed and
        // returned, so a cached list sees the new order.
        List<Stock> newList = researchHistory == null ? new ArrayList<>() : researchHistory;
        // The tail is trimmed before the duplicate check: with 20 entries and the stock absent,
        // trim gives 19 and insert gives 20; with the stock already at index 5, trim gives 19,
        // removing it gives 18 and insert gives 19.
        if (newList.size() > MAX_HISTORY) {
            newList.remove(newList.size() - 1);
        }
        int existedIndex = QuotationUtil.indexOfStock(newList, stock);
        // Only a non-negative index counts as a match; that earlier copy is removed before the
        // stock goes to index 0.
        if (existedIndex >= 0) {
            newList.remove(existedIndex);
        }
        newList.add(0, stock);
        return newList;
    }

    /**
     * The chain and chip histories below follow the research pattern with their own type, key and
     * cache, and their clear methods also remove the key.
     */
    public static void clearChainHistory() {
        chainHistoryCache.clear();
        KvStore.remove(CHAIN_HISTORY_TYPE, CHAIN_HISTORY);
    }

    public static List<Stock> getChainHistory() {
        ArrayList<Stock> cacheList = chainHistoryCache.get();
        if (cacheList != null) return cacheList;

        String historyJson = KvStore.getStringOr(CHAIN_HISTORY_TYPE, CHAIN_HISTORY, "");

        Gson gson = new Gson();
        ArrayList<Stock> retList = gson.fromJson(historyJson, new TypeToken<ArrayList<Stock>>() {
        }.getType());
        chainHistoryCache = new WeakReference<>(retList);
        return retList;
    }

    public static void saveChainHistory(List<Stock> list) {
        if (chainHistoryCache.get() == null) {
            chainHistoryCache = new WeakReference<>((ArrayList<Stock>) list);
        }

        Gson gson = new Gson();
        KvStore.putString(
                CHAIN_HISTORY_TYPE,
                CHAIN_HISTORY,
                gson.toJson(list, new TypeToken<ArrayList<Stock>>() {
                }.getType())
        );
    }

    public static void addChainSearchHistory(Stock stock) {
        List<Stock> chainHistory = getChainHistory();
        List<Stock> newList = prependStockToList(stock, chainHistory);
        saveChainHistory(newList);
        addHotSearch2(stock);
    }


    public static void clearChipHistory() {
        chipHistoryCache.clear();
        KvStore.remove(CHIP_HISTORY_TYPE, CHIP_HISTORY);
    }

    public static List<Stock> getChipHistory() {
        ArrayList<Stock> cacheList = chipHistoryCache.get();
        if (cacheList != null) return cacheList;

        String historyJson = KvStore.getStringOr(CHIP_HISTORY_TYPE, CHIP_HISTORY, "");

        Gson gson = new Gson();
        ArrayList<Stock> retList = gson.fromJson(historyJson, new TypeToken<ArrayList<Stock>>() {
        }.getType());
        chipHistoryCache = new WeakReference<>(retList);
        return retList;
    }

    public static void saveChipHistory(List<Stock> list) {
        if (chipHistoryCache.get() == null) {
            chipHistoryCache = new WeakReference<>((ArrayList<Stock>) list);
        }

        Gson gson = new Gson();
        KvStore.putString(
                CHIP_HISTORY_TYPE,
                CHIP_HISTORY,
                gson.toJson(list, new TypeToken<ArrayList<Stock>>() {
                }.getType())
        );
    }

    public static void addChipSearchHistory(Stock stock) {
        List<Stock> chipHistory = getChipHistory();
        List<Stock> newList = prependStockToList(stock, chipHistory);
        saveChipHistory(newList);
        addHotSearch2(stock);
    }

    /**
     * Sends the stock's market and symbol to the quote search API's hot-search call; the empty
     * onNext discards the response, and a null stock throws NullPointerException when its fields
     * are read.
     */
    public static void addHotSearch2(Stock stock) {
        HttpApiFactory.getQuoteSearchApi()
                .addHotSearch(stock.market, stock.symbol)
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {

                    }
                });
    }


}
