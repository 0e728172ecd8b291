package app.optional;

import com.google.gson.Gson;
import com.lorneza.data.Stock;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.optional.optionalManager.OptionalBean;
import com.sina.ggt.httpprovider.data.optional.optionalManager.OptionalGroupList;
import com.sina.ggt.httpprovider.data.optional.optionalManager.RequestOptionalGroups;
import com.soltetec.newstar.module.quote.optional.manager.GroupStockList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.config2.AppInfo;
import rx.schedulers.Schedulers;

/**
 * Keeps the local watchlist ({@link OptionalStockManager}) and the user's watchlist on the server
 * (rjhy-optional, {@code NewStockApi}) in step. Nothing is sent while logged out.
 * <ul>
 *   <li>{@link #sync}/{@link #syncStocks}/{@link #syncOptionalStocks}/{@link #init}/{@link #loadGroup}:
 *   fetch the server's groups and replace the local groups with them; if the last send of this
 *   account's local groups failed, the local groups are kept and sent again instead.</li>
 *   <li>{@link #syncStockList}/{@link #uploadStocks}: send the local groups to the server.</li>
 *   <li>{@link #addStock}: sends the local groups after a local add.</li>
 *   <li>{@link #deleteStocks}/{@link #removeStocks}: delete stocks of a group on the server.</li>
 * </ul>
 */
public final class StockOperator {

    /** Result of a server call. */
    public interface DeleteCallback {
        void onSuccess();

        default void onFailed() {
        }

        /** Called on failure; by default forwards to {@link #onFailed()}. */
        default void onFailure() {
            onFailed();
        }
    }

    private static final Gson gson = new Gson();
    private static final Object lock = new Object();
    /** Callbacks waiting for the fetch in flight; null when no fetch runs. */
    private static List<DeleteCallback> pendingFetch;
    /** Token of the account whose last send of the local groups failed; null when none did. */
    private static volatile String unsyncedToken;

    private StockOperator() {
    }

    /** Start-up fetch of the server watchlist. */
    public static void init(boolean force, DeleteCallback callback) {
        fetch(force, callback);
    }

    public static void sync(boolean force, DeleteCallback callback) {
        fetch(force, callback);
    }

    public static void syncStocks(boolean force, DeleteCallback callback) {
        fetch(force, callback);
    }

    public static void syncOptionalStocks(boolean force, DeleteCallback callback) {
        fetch(force, callback);
    }

    /** Reloads the groups (with the stocks of the given group) from the server. */
    public static void loadGroup(int groupId) {
        fetch(false, null);
    }

    /**
     * Fetches the server's groups and replaces the local ones. A non-forced call while a fetch
     * is running joins it (its callback gets that fetch's result).
     */
    private static void fetch(boolean force, DeleteCallback callback) {
        if (!AppInfo.isLoggedIn()) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        final List<DeleteCallback> waiting;
        synchronized (lock) {
            if (pendingFetch != null && !force) {
                if (callback != null) {
                    pendingFetch.add(callback);
                }
                return;
            }
            waiting = new ArrayList<>();
            if (callback != null) {
                waiting.add(callback);
            }
            pendingFetch = waiting;
        }
        HttpApiFactory.getNewStockApi()
                .fetchAllOptionalList(AppInfo.getToken(), AppInfo.getAppSource())
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null && result.isNewSuccess() && result.data != null) {
                        if (AppInfo.getToken().equals(unsyncedToken)) {
                            syncStockList(toRequestGroups(OptionalStockManager.toGroupStockLists(
                                    OptionalStockManager.getGroupNames())));
                        } else {
                            OptionalStockManager.resetGroups(toGroupStockLists(result.data));
                        }
                        finishFetch(waiting, true);
                    } else {
                        finishFetch(waiting, false);
                    }
                }, error -> finishFetch(waiting, false));
    }

    private static void finishFetch(List<DeleteCallback> waiting, boolean success) {
        List<DeleteCallback> callbacks;
        synchronized (lock) {
            if (pendingFetch == waiting) {
                pendingFetch = null;
            }
            callbacks = new ArrayList<>(waiting);
        }
        for (DeleteCallback callback : callbacks) {
            if (success) {
                callback.onSuccess();
            } else {
                callback.onFailure();
            }
        }
    }

    /** Sends the given groups (the whole local watchlist) to the server. */
    public static void syncStockList(List<RequestOptionalGroups> groups) {
        if (!AppInfo.isLoggedIn() || groups == null) {
            return;
        }
        final String token = AppInfo.getToken();
        HttpApiFactory.getNewStockApi()
                .syncOptionals(token, gson.toJson(groups), AppInfo.getAppSource())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> unsyncedToken = result != null && result.isNewSuccess() ? null : token,
                        error -> unsyncedToken = token);
    }

    /** Same as {@link #syncStockList(List)}. */
    public static void uploadStocks(List<RequestOptionalGroups> groups) {
        syncStockList(groups);
    }

    /** After a local add: sends the local groups, which now hold the stock. */
    public static void addStock(Stock stock) {
        if (stock == null) {
            return;
        }
        syncStockList(toRequestGroups(
                OptionalStockManager.toGroupStockLists(OptionalStockManager.getGroupNames())));
    }

    /** Deletes the stocks from the group on the server; type 1 = that group, 2 = all groups. */
    public static void removeStocks(List<? extends Stock> stocks, int groupId, DeleteCallback callback) {
        deleteStocks(stocks, groupId, 1, callback);
    }

    /**
     * Deletes the stocks on the server: from the group {@code groupId} ({@code type} 1) or from
     * all groups ({@code type} 2). The callback reports the server's answer.
     */
    public static void deleteStocks(List<? extends Stock> stocks, int groupId, int type, DeleteCallback callback) {
        if (!AppInfo.isLoggedIn() || stocks == null || stocks.isEmpty()) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        HttpApiFactory.getNewStockApi()
                .deleteOptionalsById(String.valueOf(groupId), gson.toJson(toBeans(stocks)),
                        AppInfo.getToken(), AppInfo.getAppSource(), type)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (callback == null) {
                        return;
                    }
                    if (result != null && result.isNewSuccess()) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure();
                    }
                }, error -> {
                    if (callback != null) {
                        callback.onFailure();
                    }
                });
    }

    /** Local groups in the request form of the server. */
    public static List<RequestOptionalGroups> toRequestGroups(List<GroupStockList> groups) {
        List<RequestOptionalGroups> list = new ArrayList<>();
        if (groups == null) {
            return list;
        }
        for (GroupStockList group : groups) {
            RequestOptionalGroups request = new RequestOptionalGroups();
            request.groupId = group.getId();
            request.groupName = group.getGroupName();
            request.stockList = toBeans(group.getStockList() == null
                    ? Collections.<Stock>emptyList() : group.getStockList());
            list.add(request);
        }
        return list;
    }

    private static List<OptionalBean> toBeans(List<? extends Stock> stocks) {
        List<OptionalBean> beans = new ArrayList<>();
        for (Stock stock : stocks) {
            OptionalBean bean = new OptionalBean();
            bean.eicode = stock.ei;
            bean.exchange = stock.exchange;
            bean.securityMarket = stock.market;
            bean.securityNo = stock.symbol;
            bean.securityName = stock.name;
            bean.optionalPrice = stock.optionalPrice;
            bean.createTime = stock.createTime;
            beans.add(bean);
        }
        return beans;
    }

    private static List<GroupStockList> toGroupStockLists(List<OptionalGroupList> groups) {
        List<GroupStockList> list = new ArrayList<>();
        for (OptionalGroupList group : groups) {
            List<Stock> stocks = new ArrayList<>();
            if (group.stockList != null) {
                for (OptionalBean bean : group.stockList) {
                    Stock stock = new Stock();
                    stock.ei = bean.eicode;
                    stock.exchange = bean.exchange;
                    stock.market = bean.securityMarket;
                    stock.symbol = bean.securityNo;
                    stock.name = bean.securityName;
                    stock.optionalPrice = bean.optionalPrice;
                    stock.createTime = bean.createTime;
                    stocks.add(stock);
                }
            }
            list.add(new GroupStockList(group.id, group.groupName, stocks));
        }
        return list;
    }
}
