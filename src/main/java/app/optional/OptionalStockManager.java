/*
 * Keeps the user's watchlist in a key-value store, with group names under one per-user store key
 * and each group's stocks as a Gson JSON array under another key, one field per group name. The
 * 沪深, 港股 and 美股 tabs have no list of their own: reading them loads the 全部 list and filters it by
 * market. The add and remove paths change the local lists first. Some of them then push the change
 * to the server through StockOperator when the user is logged in, and post StatusInfo events on
 * EventBus so screens refresh. The add paths also send a NativeAppClick analytics event for each
 * stock added.
 */
package app.optional;

import android.text.TextUtils;

import app.sort.GroupStockUtil;
import app.sort.TopStockComparator;

import quote.QuoteProvider;

import kotlin.Unit;

import com.lorneza.data.Stock;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltetec.jupiter.JupiterApplication;
import com.soltetec.jupiter.R;
import com.soltetec.newstar.module.quote.optional.manager.GroupStockList;
import com.soltetec.newstar.module.quote.optional.manager.GroupStockName;
import com.sina.ggt.sensorsdata.SensorsDataNewHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.market.MarketNames;

import org.greenrobot.eventbus.EventBus;

import app.share3.UserHelper;

import app.util3.StockUtils;


import app.model.status.GroupListChangeEvent;
import app.model.status.StatusInfo;

import app.cache2.KvStore;

import app.config2.AppInfo;

import app.stock.market.StockMarketFixKt;

import optional.GroupNameFilter;

import quote.plate.QuoteHelper;

import kotlin.jvm.functions.Function0;

import app.common.ToastUtil;

/**
 * Desc: 自选股管理类
 */
public class OptionalStockManager {

    /**
     * Created on the first getStockComparator call and reused by every later sort in this class.
     */
    public static TopStockComparator stockComparator;
    public static final Gson gson = new Gson();
    /**
     * Four -1 ids, one per entry of marketTabs; -1 is also the id of the fallback 全部 group and the
     * value getGroupIdByName returns when nothing matches.
     */
    public static final List<Integer> defaultGroupIds = Arrays.asList(-1, -1, -1, -1);
    /**
     * Membership in this list decides which names removeStocksFromGroup and addStocksToGroup map
     * onto the shared 全部 list, and which groups survive initDefaultGroups.
     */
    public static final List<String> marketTabs = Arrays.asList("全部", "沪深", "港股", "美股");
    /**
     * For these names getStocksInGroupFromFile reads the 全部 list and filters it by market instead
     * of reading a list stored under the name.
     */
    public static final List<String> marketTabsNoAll = Arrays.asList("沪深", "港股", "美股");
    public static final List<String> hkUsMarkets = Arrays.asList("港股", "美股");
    /**
     * Double-brace initializer that builds one entry, id -1 named 全部, the same pair getGroupNames
     * supplies when nothing is stored.
     */
    public static final List<GroupStockName> defaultGroupList = new ArrayList<GroupStockName>() {
        {
            add(new GroupStockName(-1, "全部"));
        }
    };

    /**
     * The groups that addStockToAllGroups, prependStocksToAllGroups and removeStockFromAllGroups
     * walk. With only 全部 here, those methods write only the 全部 list; the market tabs see the
     * change because they are filtered from it.
     */
    public static final ArrayList<String> defaultGroupNames = new ArrayList<String>() {
        {
            add("全部");
        }
    };

    /**
     * Linear scan of the stored groups in which the first exact, case-sensitive name match wins.
     * With nothing stored, the fallback entry makes 全部 return -1, the same value as an unknown
     * name. A null groupName throws NullPointerException at the equals call.
     */
    public static int getGroupIdByName(String groupName) {
        for (GroupStockName groupStockName : getGroupNames()) {
            if (groupName.equals(groupStockName.getGroupName())) {
                return groupStockName.getGroupId();
            }
        }
        return -1;
    }

    /**
     * Keeps the stocks whose market belongs to the tab, in input order, and skips null entries.
     * Any name other than the three market tabs yields an empty list. For example, 港股 applied to
     * one Shanghai stock and one Hong Kong stock returns only the Hong Kong one.
     */
    public static List<Stock> filterStocksByMarket(String groupName, List<Stock> stocks) {
        List<Stock> filteredStocks = new ArrayList<>();

        for (Stock stock : stocks) {
            // Shanghai and Shenzhen stocks both count as 沪深.
            if ("沪深".equals(groupName) && stock != null && (QuoteHelper.INSTANCE.isShanghai(stock.getMarket()) || QuoteHelper.INSTANCE.isShenzhen(stock.getMarket()))) {
                filteredStocks.add(stock);
            } else if ("港股".equals(groupName) && stock != null && QuoteHelper.INSTANCE.isHk(stock.getMarket())) {
                filteredStocks.add(stock);
            } else if ("美股".equals(groupName) && stock != null && QuoteHelper.INSTANCE.isUs(stock.getMarket())) {
                filteredStocks.add(stock);
            }
        }

        return filteredStocks;
    }


    public static TopStockComparator getStockComparator() {
        if (null == stockComparator) {
            stockComparator = new TopStockComparator();
        }
        return stockComparator;
    }

    public static List<Stock> getStocksInGroup(String groupName) {
        return getStocksInGroupFromFile(groupName, "");
    }

    /**
     * An empty fileName means the current user's stock key. Market tab names are read from the 全部
     * field and filtered afterwards, so they never depend on a field of their own. A missing or
     * empty value gives a new empty ArrayList, and callers such as addStockToGroup add to the
     * returned list directly.
     */
    public static List<Stock> getStocksInGroupFromFile(String groupName, String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            fileName = getStockStorageKey();
        }
        String json = KvStore.getString(fileName, marketTabsNoAll.contains(groupName) ? "全部" : groupName);
        List<Stock> list = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            list = gson.fromJson(json, new TypeToken<List<Stock>>() {
            }.getType());
        }

        // The filtering has to run after decoding because the decoded list is the whole 全部 list.
        if (marketTabsNoAll.contains(groupName)) {
            list = filterStocksByMarket(groupName, list);
        }

        return list;
    }

    /**
     * 过滤已经存在的数据
     *
     * @param newStocks 需要添加的数据
     */
    public static List<Stock> filterNewStocks(List<Stock> newStocks) {
        // Returns the stocks from newStocks whose market code, compared case-insensitively, is not
        // already in 全部. For example, with ABC1 stored, the input [abc1, XYZ2] returns [XYZ2]. A
        // null input gives an empty list.
        List<Stock> allStocks = getStocksInGroup("全部");

        // When 全部 is empty the input is returned unchanged, so invalid or null entries are not
        // removed on this path.
        if (allStocks == null || allStocks.isEmpty()) {
            return newStocks;
        }

        List<Stock> filteredStocks = new ArrayList<>();
        if (newStocks != null && !newStocks.isEmpty()) {
            for (Stock stock : newStocks) {
                if (!isInvalidStock(stock)) {
                    boolean exist = false;
                    for (Stock anAllStock : allStocks) {
                        // A stock with an empty market code never counts as existing, so it is
                        // kept.
                        if (!TextUtils.isEmpty(stock.getMarketCode()) && stock.getMarketCode().equalsIgnoreCase(anAllStock.getMarketCode())) {
                            exist = true;
                            break;
                        }
                    }
                    if (!exist) {
                        filteredStocks.add(stock);
                    }
                }
            }
        }
        return filteredStocks;
    }

    /**
     * 获取自选股分组存储的key
     */
    public static String getGroupStorageKey() {
        // Logged-out use shares the bare key; each username gets its own suffixed key, so group
        // lists do not mix between accounts.
        String user = AppInfo.getUsername();
        return TextUtils.isEmpty(user) ? "optional_group_file" : "optional_group_file" + user;
    }

    /**
     * 获取自选股存储的key
     */
    public static String getStockStorageKey() {
        // Built the same way as the group key, with a different base, so each account has its own
        // stock lists.
        String user = AppInfo.getUsername();
        return TextUtils.isEmpty(user) ? "optional_stock_file" : "optional_stock_file" + user;
    }

    public static boolean isAllGroup(String group) {
        // Case-insensitive comparison; a null group gives false.
        return "全部".equalsIgnoreCase(group);
    }

    /**
     * 如果同ID组存在则修改组名
     *
     * @param groups 本地组
     * @param newGroup 最新组
     */
    public static boolean renameGroupIfExists(List<GroupStockName> groups, GroupStockName newGroup) {
        // Renames the first group with the same id in place and returns true. The caller must save
        // the list afterwards, as addGroup does.
        for (int i = 0; i < groups.size(); i++) {
            GroupStockName group = groups.get(i);
            if (group.getGroupId() == newGroup.getGroupId()) {
                group.setGroupName(newGroup.getGroupName());
                return true;
            }
        }
        return false;
    }

    /**
     * True only when every given stock is found in the group by market code. An empty or null
     * input, or an empty group, gives false.
     */
    public static boolean containsAllStocks(List<Stock> stocks, String group) {
        if (null == stocks || stocks.isEmpty()) {
            return false;
        }
        List<Stock> tempStocks = getStocksInGroup(group);
        if (null == tempStocks || tempStocks.isEmpty()) {
            return false;
        }
        int sameCount = 0;
        for (Stock stock : stocks) {
            // The break stops counting at the first invalid stock; because that stock is never
            // counted, sameCount ends below stocks.size() and the result is false.
            if (isInvalidStock(stock)) {
                break;
            }
            if (StockUtils.containsMarketCode(tempStocks, stock)) {
                sameCount++;
            }
        }
        return sameCount == stocks.size();
    }

    /**
     * Exact, case-sensitive name match against the stored groups. Because getGroupNames adds a
     * fallback 全部 entry, 全部 counts as known even when nothing is stored.
     */
    public static boolean hasGroupName(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        final List<GroupStockName> groups = getGroupNames();
        if (groups.isEmpty()) {
            return false;
        }
        for (int i = 0; i < groups.size(); i++) {
            GroupStockName group = groups.get(i);
            if (group != null && name.equals(group.getGroupName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断自选股是否在全部里面
     */
    public static boolean isInAllGroup(Stock stock) {
        // Invalid stocks are rejected before the lookup, so a stock without name, market or symbol
        // is never reported as present.
        return !isInvalidStock(stock) && containsMarketCode(stock.getMarketCode());
    }

    /**
     * MarketCode不区分大小写
     * 判断自选股是否在全部里面
     */
    public static boolean containsMarketCode(String marketCode) {
        if (TextUtils.isEmpty(marketCode)) {
            return false;
        }
        marketCode = marketCode.toLowerCase();
        List<Stock> tempStocks = getStocksInGroup("全部");
        for (Stock tempStock : tempStocks) {
            String tempMarketCode = tempStock.getMarketCode();
            if (tempMarketCode != null && marketCode.equals(tempMarketCode.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same match as containsMarketCode against any group; market tab names search the filtered 全部
     * list.
     */
    public static boolean containsMarketCodeInGroup(String groupName, String marketCode) {
        if (TextUtils.isEmpty(marketCode)) {
            return false;
        }
        marketCode = marketCode.toLowerCase();
        List<Stock> tempStocks = getStocksInGroup(groupName);
        for (Stock tempStock : tempStocks) {
            String tempMarketCode = tempStock.getMarketCode();
            if (tempMarketCode != null && marketCode.equals(tempMarketCode.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A field holding the text null, in any case, counts as empty, like a missing field.
     */
    public static boolean isInvalidStock(Stock stock) {
        return null == stock || isEmptyOrNull(stock.name) || isEmptyOrNull(stock.market) || isEmptyOrNull(stock.symbol);
    }

    /**
     * Any name that is empty or not stored is unknown; 全部 is never unknown because of the fallback
     * entry.
     */
    public static boolean isUnknownGroup(String group) {
        return !hasGroupName(group);
    }

    /**
     * The limit is 1000 entries in 全部, so 1000 stored stocks already count as full.
     */
    public static boolean isAllGroupFull() {
        List<Stock> stocks = getStocksInGroup("全部");
        int size = stocks == null || stocks.isEmpty() ? 0 : stocks.size();
        return size >= 1000;
    }

    /**
     * Order of steps: first remove the stock locally from each default group, then, if the user is
     * logged in, remove it on the server from the group named 全部, then post the StatusInfo event.
     * Custom groups are not touched locally by this method. The early return means a stock not
     * found in 全部 produces no server call and no event.
     */
    public static void removeStockFromAllGroups(Stock stock) {
        if (isInvalidStock(stock) || !isInAllGroup(stock)) {
            return;
        }
        // 在本地缓存删除
        for (int i = 0; i < defaultGroupNames.size(); i++) {
            String group = defaultGroupNames.get(i);
            if (!TextUtils.isEmpty(group)) {
                List<Stock> cacheStockList = getStocksInGroup(group);
                // Every entry with a matching market code is removed, so duplicates are cleared
                // too; the list is saved even when nothing matched.
                for (Iterator<Stock> iterator = cacheStockList.listIterator(); iterator.hasNext(); ) {
                    Stock temp = iterator.next();
                    if (temp.getMarketCode().equalsIgnoreCase(stock.getMarketCode())) {
                        iterator.remove();
                    }
                }
                saveGroupStocks(cacheStockList, group, getStockStorageKey());
            }
        }

        if (UserHelper.getInstance().isLoggedIn()) {
            // Builds the full group-with-stocks lists only to find the id of 全部; each group's
            // stocks are decoded along the way.
            List<GroupStockList> groupStockLists = toGroupStockLists(getGroupNames());

            int groupId = -1;
            for (GroupStockList groupStockList : groupStockLists) {
                if ("全部".equals(groupStockList.getGroupName())) {
                    groupId = groupStockList.getId();
                    break;
                }
            }
            // -1 means no 全部 group was found. The fallback 全部 entry also has id -1, so it never
            // leads to a server call.
            if (groupId != -1) {
                StockOperator.removeStocks(app.holder.StockUtils.INSTANCE.fillMarketInfoAll(Collections.singletonList(stock)), groupId, null);
            }
        }
        EventBus.getDefault().post(new StatusInfo(stock.getCode(), null, false));
    }

    public static void removeStockFromGroup(Stock stock, int groupId) {
        removeStockFromGroupSynced(stock, groupId, true);
    }

    /**
     * Every stored group with the given id is cleaned locally, by name. With synced true the stock
     * passes through fillMarketInfoAll before the server call; with false it is sent as given. The
     * server call and the event happen even if no local group has that id.
     */
    public static void removeStockFromGroupSynced(Stock stock, int groupId, boolean synced) {
        if (isInvalidStock(stock)) {
            return;
        }
        // 在本地缓存删除
        List<GroupStockName> groups = getGroupNames();
        for (GroupStockName group : groups) {
            if (groupId == group.getGroupId()) {
                String groupName = group.getGroupName();
                List<Stock> cacheStockList = getStocksInGroup(groupName);
                for (Iterator<Stock> iterator = cacheStockList.listIterator(); iterator.hasNext(); ) {
                    Stock temp = iterator.next();
                    if (temp.getMarketCode().equalsIgnoreCase(stock.getMarketCode())) {
                        iterator.remove();
                    }
                }
                saveGroupStocks(cacheStockList, group.getGroupName(), getStockStorageKey());
            }
        }
        // 在服务器删除
        if (UserHelper.getInstance().isLoggedIn()) {
            List<Stock> stocks = Collections.singletonList(stock);
            StockOperator.removeStocks(synced ? app.holder.StockUtils.INSTANCE.fillMarketInfoAll(stocks) : stocks, groupId, null);
        }

        EventBus.getDefault().post(new StatusInfo(stock.getCode(), null, false));
    }

    /**
     * 在组中删除匹配的股票
     */
    public static void removeStocksFromGroup(List<Stock> removeStockList, String group) {
        if (removeStockList == null || removeStockList.isEmpty()) {
            return;
        }
        if (isUnknownGroup(group)) {
            return;
        }
        group = marketTabs.contains(group) ? "全部" : group;
        List<Stock> cacheStockList = getStocksInGroup(group);
        int originCount = cacheStockList.size();
        for (int i = 0; i < removeStockList.size(); i++) {
            Stock removeStock = removeStockList.get(i);
            if (isInvalidStock(removeStock)) {
                continue;
            }
            // Iterating backwards lets remove(j) run without skipping the element that shifts into
            // the freed slot.
            for (int j = cacheStockList.size() - 1; j >= 0; j--) {
                Stock cacheStock = cacheStockList.get(j);
                if (isInvalidStock(removeStock)) {
                    continue;
                }
                if (StockUtils.isSameQuoteFields(removeStock.market, removeStock.getCode(), cacheStock.market, cacheStock.getCode())) {
                    cacheStockList.remove(j);
                }
            }
        }
        // The list is written back only when something was removed. For example, originCount 5
        // with two matches leaves 3, so the list is saved; with no match nothing is written.
        if (originCount > cacheStockList.size()) {
            saveGroupStocks(cacheStockList, group, getStockStorageKey());
        }
    }

    /**
     * Delegates group by group; a group name given twice is processed twice, and the second pass
     * finds nothing more to remove.
     */
    public static void removeStocksFromGroups(List<Stock> removeStockList, List<String> groups) {
        if (removeStockList == null || removeStockList.isEmpty()) {
            return;
        }
        if (groups == null || groups.isEmpty()) {
            return;
        }
        for (int i = 0; i < groups.size(); i++) {
            removeStocksFromGroup(removeStockList, groups.get(i));
        }
    }

    /**
     * 初始化默认分组
     */
    public static void initDefaultGroups() {
        List<GroupStockName> cacheGroupList = new ArrayList<>();
        // 清空非默认分组
        final List<GroupStockName> groups = getGroupNames();
        for (Iterator<GroupStockName> iterator = groups.iterator(); iterator.hasNext(); ) {
            GroupStockName group = iterator.next();
            String name = group.getGroupName();
            if (marketTabs.contains(name)) {
                // Writing an empty list under 全部 clears the whole watchlist, because the market
                // tabs are filtered from it.
                saveGroupStocks(new ArrayList<>(), name, getStockStorageKey());
                cacheGroupList.add(group);
            } else if (isUnknownGroup(name)) {
                break;
            } else {
                // 在KV存储移除
                KvStore.remove(getStockStorageKey(), name);
                iterator.remove();
            }
        }
        saveGroups(cacheGroupList, getGroupStorageKey());
    }

    /**
     * 重置自选股组
     */
    public static void resetGroups(List<GroupStockList> groupStockList) {
        groupStockList = ActivityBackHelper.filterGroups(groupStockList);
        // Local groups are cleared first, so groups missing from the new list do not keep their
        // stock entries. The saved group list is then replaced entirely by the filtered input, and
        // the refresh is announced once the new groups are saved.
        initDefaultGroups();
        List<GroupStockName> groupNames = new ArrayList<>();
        // Each group's stocks are saved under its name. If two incoming groups share a name, the
        // later list overwrites the earlier one, while both names stay in the group list.
        for (int i = 0; i < groupStockList.size(); i++) {
            // 保存组名
            GroupStockName group = new GroupStockName(groupStockList.get(i).getId(), groupStockList.get(i).getGroupName());
            groupNames.add(group);
            // 保存组成员
            saveGroupStocks(groupStockList.get(i).getStockList(), groupStockList.get(i).getGroupName(), getStockStorageKey());
        }
        saveGroups(groupNames, getGroupStorageKey());
        EventBus.getDefault().post(new StatusInfo(null, false, false));
        EventBus.getDefault().post(new GroupListChangeEvent());
    }

    /**
     * Replaces the whole stored list for groupName under fileName; there is no merge with what was
     * stored before.
     */
    public static void saveGroupStocks(List<Stock> stocks, String groupName, String fileName) {
        String json = gson.toJson(stocks, new TypeToken<List<Stock>>() {
        }.getType());
        KvStore.putString(fileName, groupName, json);
    }

    /**
     * There is no duplicate check here. The stock is inserted at index 0 and the list is then
     * sorted; because Collections.sort is stable, the new stock stays ahead of entries the
     * comparator treats as equal. The list is read with the current user's key but written to
     * fileName.
     */
    public static void addStockToGroup(Stock stock, String groupName, String fileName) {
        if (isInvalidStock(stock) || TextUtils.isEmpty(groupName)) {
            return;
        }
        List<Stock> stocks = getStocksInGroup(groupName);
        stocks.add(0, stock);
        Collections.sort(stocks, getStockComparator());
        saveGroupStocks(stocks, groupName, fileName);
    }

    /**
     * 添加股票到自选股全部分组
     *
     * @param newStocks 股票列表
     * @param showToast 是否弹出操作成功提示
     * @param eventPage 信息流详情页自选股添加按钮埋点字段使用
     * @param position  自选股的添加区域埋点字段使用
     */
    public static void addStocksToDefaultGroup(List<Stock> newStocks, boolean showToast, String eventPage, String position) {
        if (newStocks == null || newStocks.size() == 0) {
            return;
        }

        // 过滤重复已经存在的自选股
        newStocks = filterNewStocks(newStocks);
        if (newStocks.isEmpty()) {
            return;
        }

        // 填充自选股exchange字段
        List<Stock> allStocks = new ArrayList<>();
        // Each new stock is unpinned and stamped with the current time, and its price at the
        // moment it is added is taken from lastPrice. When lastPrice is zero or negative, the live
        // quote from QuoteProvider is used instead, so a stock with lastPrice 0 gets the quote's
        // price.
        for (Stock newStock : newStocks) {
            StockMarketFixKt.fillExchange(newStock);
            newStock.isTop = false;
            newStock.createTime = System.currentTimeMillis();
            double optionalPrice;
            double lastPrice = newStock.getLastPrice();
            if (lastPrice <= 0) {
                optionalPrice = QuoteProvider.getInstance().getQuote(newStock).getLastPrice();
            } else {
                optionalPrice = lastPrice;
            }
            newStock.optionalPrice = optionalPrice;
            // Inserting at index 0 reverses the order: [A, B] becomes [B, A]. prependStocksToGroup
            // reverses it again, giving [A, B] ahead of the existing entries before the sort.
            allStocks.add(0, newStock);
        }
        // 保存到本地
        prependStocksToAllGroups(allStocks);

        // 添加成功提示
        if (!allStocks.isEmpty()) {
            for (int i = 0; i < allStocks.size(); i++) {
                Stock stock = allStocks.get(i);
                String stockType = StockUtils.isIndexCode(stock.getMarketCode()) ? "指数" : "个股";
                // One analytics event per stock added, with position falling back to other when
                // callers go through addStocksToGroup.
                new SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                        .withElementContent("add_optional_stock")
                        .withParam("source", eventPage)
                        .withParam("market_type", MarketNames.marketDisplayName(stock.market))
                        .withParam("stock_no", stock.symbol)
                        .withParam("stock_name", stock.name)
                        .withParam("stock_type", stockType)
                        .withParam("stock_market", stock.getMarket())
                        .withParam("position", position)
                        .track();
            }
            if (showToast) {
                ToastUtil.showToast(JupiterApplication.Companion.getInstance().getResources().getString(R.string.simulation_added_successfully));
            }
        }

        // This path changes only the local lists and does not call StockOperator; the event
        // carries no stock code.
        EventBus.getDefault().post(new StatusInfo(null, null, true));
    }

    /**
     * 添加股票到自选股全部组
     */
    public static void addStock(Stock newStock, String groupName, String fileName) {
        addStockWithFlag(newStock, groupName, fileName, true);
    }

    /**
     * 添加分组
     */
    public static void addGroup(GroupStockName group) {
        List<GroupStockName> groups = getGroupNames();
        if (!renameGroupIfExists(groups, group)) {
            groups.add(group);
        }
        saveGroups(groups, getGroupStorageKey());
    }

    /**
     * 添加股票到自选股全部组
     */
    public static void addStockWithFlag(Stock newStock, String groupName, String fileName, boolean showToast) {
        addStockWithCallback(newStock, groupName, fileName, showToast, null, null);
    }

    /**
     * All group names of a user are stored as one JSON array in the same fixed field of the group
     * key.
     */
    public static void saveGroups(List<GroupStockName> groups, String fileName) {
        String json = gson.toJson(groups, new TypeToken<List<GroupStockName>>() {
        }.getType());
        KvStore.putString(fileName, "optional_stock_group_key__", json);
    }

    /**
     * 添加自选股的通用方法，可适配沙漏和指数，以及添加事件埋点
     *
     * @param stock         股票数据
     * @param eventPage     调用事件的页面
     * @param stockMarket   股票分类
     * @param showToast     是否展示加自选成功的通知
     * @param currentTab    当前自选的tab   沙漏调用此方法的时候可填null
     * @param position      添加自选的位置   沙漏调用此方法的时候可填null
     * @param contentSource 从哪里启动的动作  沙漏调用此方法的时候可填null
     * @param callback      调用的时候需要做的操作
     */
    public static void addStockWithTrack(Stock stock, String eventPage, String stockMarket, boolean showToast, String currentTab, String position, String contentSource, Function0<Unit> callback) {
        if (isAllGroupFull()) {
            ToastUtil.showToast(JupiterApplication.Companion.getInstance().getResources().getString(R.string.simulation_cant_beyond));
            return;
        }
        if (isInvalidStock(stock)) {
            ToastUtil.showToast(JupiterApplication.Companion.getInstance().getResources().getString(R.string.change_stock_collect_failed));
            return;
        }
        // These run before the membership check, so the check and the stored entry both see the
        // filled fields.
        StockMarketFixKt.fillExchange(stock);
        StockMarketFixKt.fillMarketAndSymbol(stock);

        // An existing stock returns without a toast, analytics event or callback.
        if (isInAllGroup(stock)) {
            return;
        }

        //通用事件埋点
        String stocktype = StockUtils.isIndexCode(stock.getMarketCode()) ? "指数" : "个股";
        SensorsDataNewHelper.SensorsDataBuilder addBuilder = new SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("add_optional_stock")
                .withParam("source", eventPage)
                .withParam("market_type", stockMarket)
                .withParam("stock_no", stock.symbol)
                .withParam("stock_name", stock.name)
                .withParam("stock_type", stocktype)
                .withParam("stock_market", stock.getMarket());

        // An empty but non-null tab is still sent, while an empty position or content source is
        // left out.
        if (currentTab != null) {
            addBuilder.withParam("tab_title", currentTab);
        }
        if (!TextUtils.isEmpty(position)) {
            addBuilder.withParam("position", position);
        }
        if (!TextUtils.isEmpty(contentSource)) {
            addBuilder.withParam("current_intention", contentSource);
        }
        addBuilder.track();
        stock.isTop = false;
        stock.createTime = System.currentTimeMillis();
        final double lastPrice1 = stock.getLastPrice();
        double optionalPrice;
        // Same pricing rule as the batch path: a zero or negative last price is replaced by the
        // live quote's last price.
        if (lastPrice1 <= 0) {
            optionalPrice = QuoteProvider.getInstance().getQuote(stock).getLastPrice();
        } else {
            optionalPrice = lastPrice1;
        }
        stock.optionalPrice = optionalPrice;
        // Saved locally before the callback runs, so the callback can already read the new entry
        // from the store.
        addStockToAllGroups(stock);

        if (null != callback) {
            callback.invoke();
        }

        //同步至线上服务器
        if (UserHelper.getInstance().isLoggedIn()) {
            StockOperator.addStock(stock);
        }

        EventBus.getDefault().post(new StatusInfo(stock.getCode(), null, false));

        if (showToast) {
            ToastUtil.showToast(JupiterApplication.Companion.getInstance().getResources().getString(R.string.simulation_added_successfully));
        }
    }

    /**
     * 添加自选股的通用方法，可适配沙漏和指数，以及添加事件埋点
     *
     * @param stock       股票数据
     * @param eventPage   调用事件的页面
     * @param stockMarket 股票分类
     * @param showToast   是否展示加自选成功的通知
     * @param currentTab  当前自选的tab   沙漏调用此方法的时候可填null
     * @param position    添加自选的位置   沙漏调用此方法的时候可填null
     * @param callback    调用的时候需要做的操作
     */
    public static void addStockWithTrackAndTab(Stock stock, String eventPage, String stockMarket, boolean showToast, String currentTab, String position, Function0<Unit> callback) {
        // Passes a null content source, so the current_intention parameter is left out.
        addStockWithTrack(stock, eventPage, stockMarket, showToast, currentTab, position, null, callback);
    }

    /**
     * 添加自选股的通用方法，可对现有方法进行适配，并且添加事件埋点
     *
     * @param stock       股票数据
     * @param eventPage   调用事件的页面
     * @param stockMarket 股票分类
     * @param showToast   是否展示加自选成功的通知
     * @param currentTab  当前自选的tab   沙漏调用此方法的时候可填null
     * @param callback    调用的时候需要做的操作
     */
    public static void addStockWithCallback(Stock stock, String eventPage, String stockMarket, boolean showToast, String currentTab, final Function0<Unit> callback) {
        // Passes a null position, so the position parameter is left out.
        addStockWithTrackAndTab(stock, eventPage, stockMarket, showToast, currentTab, null, callback);
    }

    /**
     * 添加自选股的通用方法，可对现有方法进行适配，并且添加事件埋点
     *
     * @param stock       股票数据
     * @param eventPage   调用事件的页面
     * @param stockMarket 股票分类
     * @param showToast   是否展示加自选成功的通知
     * @param callback    调用的时候需要做的操作
     */
    public static void addStockWithCallbackOnly(Stock stock, String eventPage, String stockMarket, boolean showToast, final Function0<Unit> callback) {
        // Passes a null tab, so tab_title is left out.
        addStockWithCallback(stock, eventPage, stockMarket, showToast, null, callback);
    }

    /**
     * Names are trimmed before use as storage fields.
     */
    public static void addStockToAllGroups(Stock stock) {
        for (int i = 0; i < defaultGroupNames.size(); i++) {
            addStockToGroup(stock, defaultGroupNames.get(i).trim(), getStockStorageKey());
        }
    }

    /**
     * There is no duplicate check; invalid stocks are skipped. Each stock is inserted at index 0,
     * which reverses the batch before the stable sort puts the list in comparator order.
     */
    public static void prependStocksToGroup(List<Stock> newStocks, String groupName, String fileName) {
        if (newStocks == null || newStocks.isEmpty() || TextUtils.isEmpty(groupName)) {
            return;
        }
        List<Stock> stocks = getStocksInGroup(groupName);
        for (Stock stock : newStocks) {
            if (isInvalidStock(stock)) {
                continue;
            }
            stocks.add(0, stock);
        }
        Collections.sort(stocks, getStockComparator());
        saveGroupStocks(stocks, groupName, fileName);
    }

    public static void prependStocksToAllGroups(List<Stock> newStocks) {
        for (int i = 0; i < defaultGroupNames.size(); i++) {
            prependStocksToGroup(newStocks, defaultGroupNames.get(i).trim(), getStockStorageKey());
        }
    }

    /**
     * Market tab names go through addStocksToDefaultGroup, which checks for duplicates against 全部.
     * Custom groups are checked only against their own list. Neither branch calls the server or
     * posts a StatusInfo event, and unknown or empty group names are ignored.
     */
    public static void addStocksToGroup(List<Stock> stocks, String groupName, boolean showToast, String eventPage, String position) {
        if (stocks == null || stocks.isEmpty() || TextUtils.isEmpty(groupName)) {
            return;
        }
        if (isUnknownGroup(groupName)) {
            return;
        }

        if (TextUtils.isEmpty(position)) {
            position = "other";
        }

        if (marketTabs.contains(groupName)) {
            addStocksToDefaultGroup(stocks, showToast, eventPage, position);
        } else {
            List<Stock> existsStocks = getStocksInGroup(groupName);
            List<Stock> newStocks = new ArrayList<>();
            for (int i = 0; i < stocks.size(); i++) {
                Stock stock = stocks.get(i);
                if (isInvalidStock(stock)) {
                    continue;
                }
                // Only the time and the price at the moment of adding are set here; unlike the
                // default-group path, isTop and the exchange are left as given.
                stock.createTime = System.currentTimeMillis();
                double optionalPrice;
                double lastPrice = stock.getLastPrice();
                if (lastPrice <= 0) {
                    optionalPrice = QuoteProvider.getInstance().getQuote(stock).getLastPrice();
                } else {
                    optionalPrice = lastPrice;
                }
                stock.optionalPrice = optionalPrice;
                // Only stocks already in the group are excluded, so the same stock given twice in
                // one call is added twice.
                if (!StockUtils.containsMarketCode(existsStocks, stock)) {
                    newStocks.add(stock);
                }
            }
            if (!newStocks.isEmpty()) {
                // addAll at index 0 keeps the input order ahead of the existing stocks before the
                // sort.
                existsStocks.addAll(0, newStocks);
                Collections.sort(existsStocks, getStockComparator());
                saveGroupStocks(existsStocks, groupName, getStockStorageKey());
                for (int i = 0; i < newStocks.size(); i++) {
                    Stock stock = newStocks.get(i);
                    String stockType = StockUtils.isIndexCode(stock.getMarketCode()) ? "指数" : "个股";
                    new SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                            .withElementContent("add_optional_stock")
                            .withParam("source", eventPage)
                            .withParam("market_type", MarketNames.marketDisplayName(stock.market))
                            .withParam("stock_no", stock.symbol)
                            .withParam("stock_name", stock.name)
                            .withParam("stock_type", stockType)
                            .withParam("stock_market", stock.getMarket())
                            .withParam("position", position)
                            .track();
                }
                if (showToast) {
                    ToastUtil.showToast(JupiterApplication.Companion.getInstance().getResources().getString(R.string.simulation_added_successfully));
                }
            }
        }
    }

    /**
     * Toasts are turned off for each group, so adding to several groups shows none.
     */
    public static void addStocksToGroups(List<Stock> stocks, List<String> groups, String eventPage, String position) {
        if (stocks == null || stocks.isEmpty()) {
            return;
        }
        if (groups == null || groups.isEmpty()) {
            return;
        }
        for (int i = 0; i < groups.size(); i++) {
            addStocksToGroup(stocks, groups.get(i), false, eventPage, position);
        }
    }

    /**
     * Maps market code, case-sensitive, to stock across the groups GroupNameFilter returns. A code
     * seen in a later group replaces the stored stock but keeps the position of its first
     * appearance, because LinkedHashMap does not reorder on put.
     */
    public static Map<String, Stock> getStockMapFromGroups() {
        Map<String, Stock> map = new LinkedHashMap<>();
        List<GroupStockName> groups = GroupNameFilter.INSTANCE.getFilteredGroupNames();
        for (GroupStockName group : groups) {
            List<Stock> stocks = getStocksInGroup(group.getGroupName());
            for (Stock stock : stocks) {
                if (stock != null) {
                    map.put(stock.getMarketCode(), stock);
                }
            }
        }
        return map;
    }

    /**
     * 保存股票列表
     */
    public static void replaceGroupStocks(String groupName, List<Stock> stocks) {
        saveGroupStocks(stocks, groupName, getStockStorageKey());
    }

    public static boolean isEmptyOrNull(String s) {
        return TextUtils.isEmpty(s) || "null".equalsIgnoreCase(s);
    }

    /**
     * 重置为默认分组并通知刷新
     *
     * @param rightNow 立即刷新界面
     */
    public static void refreshGroups(boolean rightNow) {
        initDefaultGroups();
        EventBus.getDefault().post(new StatusInfo(null, rightNow, false));
    }

    /**
     * 合并本地和最新分组名称
     *
     * @param defaults 默认分组名称
     * @param groups   最新分组名称
     */
    public static void mergeGroups(List<GroupStockName> defaults, List<GroupStockName> groups) {
        List<GroupStockName> uniqueGroups = new ArrayList<>();
        if (defaults != null && !defaults.isEmpty()) {
            uniqueGroups.addAll(defaults);
        }
        if (groups != null && !groups.isEmpty()) {
            uniqueGroups.addAll(groups);
        }
        if (!uniqueGroups.isEmpty()) {
            saveGroups(uniqueGroups, getGroupStorageKey());
        }
    }

    /**
     * Any known name is accepted, market tabs included. The group's stock list is removed first,
     * then every group entry with that exact name.
     */
    public static void deleteGroup(String groupName) {
        if (isUnknownGroup(groupName)) {
            return;
        }
        // 移除组成员
        KvStore.remove(getStockStorageKey(), groupName);
        // 移除组名
        String key = getGroupStorageKey();
        List<GroupStockName> groups = getGroupNames();
        for (int i = groups.size() - 1; i >= 0; i--) {
            if (groupName.equals(groups.get(i).getGroupName())) {
                groups.remove(i);
            }
        }
        saveGroups(groups, key);
    }

    /**
     * Builds the list with the default names (全部) first, followed by the other groups in stored
     * order, then removes those whose stock list lacks the stock's market code. Entries with an
     * empty name are kept without a check. The local defaultGroupList shadows the static field of
     * the same name.
     */
    public static List<GroupStockName> getGroupsContainingStock(Stock stock) {
        List<GroupStockName> groups = getGroupNames();
        List<GroupStockName> newGroupList = new ArrayList<>();
        List<GroupStockName> defaultGroupList = new ArrayList<>();
        for (GroupStockName groupStockName : groups) {
            if (defaultGroupNames.contains(groupStockName.getGroupName())) {
                newGroupList.add(groupStockName);
            } else {
                defaultGroupList.add(groupStockName);
            }
        }
        newGroupList.addAll(defaultGroupList);
        // Walking backwards lets remove(i) run without skipping entries.
        for (int i = newGroupList.size() - 1; i >= 0; i--) {
            GroupStockName group = newGroupList.get(i);
            if (group != null && !TextUtils.isEmpty(group.getGroupName())) {
                List<Stock> stocks = getStocksInGroup(group.getGroupName());
                if (!StockUtils.containsMarketCode(stocks, stock)) {
                    newGroupList.remove(i);
                }
            }
        }
        return newGroupList;
    }

    /**
     * Pairs each group's id and name with its stock list read under the current user's key.
     */
    public static List<GroupStockList> toGroupStockLists(List<GroupStockName> groupNames) {
        List<GroupStockList> gs = new ArrayList<>();
        for (int i = 0; i < groupNames.size(); i++) {
            String groupName = groupNames.get(i).getGroupName();
            int id = groupNames.get(i).getGroupId();
            GroupStockList groupStockList = new GroupStockList(id, groupName, getStocksInGroup(groupName));
            gs.add(groupStockList);
        }
        return gs;
    }

    /**
     * Reads from the bare base key without a username, that is, the lists stored while logged out.
     */
    public static List<GroupStockList> toGroupStockListsFromFile(List<GroupStockName> groupNames) {
        List<GroupStockList> gs = new ArrayList<>();
        for (int i = 0; i < groupNames.size(); i++) {
            String groupName = groupNames.get(i).getGroupName();
            int id = groupNames.get(i).getGroupId();
            GroupStockList groupStockList = new GroupStockList(id, groupName, getStocksInGroupFromFile(groupName, "optional_stock_file"));
            gs.add(groupStockList);
        }
        return gs;
    }

    /**
     * 自选股分组
     */
    public static List<GroupStockName> getGroupNames() {
        List<GroupStockName> list = readGroupNames();
        // 保证有个相应的分组数据
        if (list.size() == 0) {
            list.add(new GroupStockName(-1, "全部"));
        }
        return list;
    }

    /**
     * Returns exactly what is stored, which may be an empty list; use getGroupNames when a group
     * must be present.
     */
    public static List<GroupStockName> readGroupNames() {
        String json = KvStore.getString(getGroupStorageKey(), "optional_stock_group_key__");
        List<GroupStockName> list = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            list = gson.fromJson(json, new TypeToken<List<GroupStockName>>() {
            }.getType());
        }
        return list;
    }

    public static List<Stock> getCachedStocks() {
        return GroupStockUtil.INSTANCE.getAllTabStocks();
    }

    /**
     * 获取非全部、沪深、港股、美股的分组
     *
     * @return 非全部、沪深、港股、美股的分组
     */
    public static List<GroupStockName> getNonMarketGroups() {
        final List<GroupStockName> listNonMarket = new ArrayList<>();
        final List<GroupStockName> groups = getGroupNames();

        for (int i = 0; i < groups.size(); i++) {
            final GroupStockName group = groups.get(i);
            if (!marketTabs.contains(group.getGroupName())) {
                listNonMarket.add(group);
            }
        }
        return listNonMarket;
    }

    /**
     * 获取全部、沪深、港股、美股的分组
     *
     * @return 全部、沪深、港股、美股的分组
     */
    public static List<GroupStockName> getMarketGroups() {
        final List<GroupStockName> listMarket = new ArrayList<>();
        final List<GroupStockName> groups = getGroupNames();

        for (int i = 0; i < groups.size(); i++) {
            final GroupStockName group = groups.get(i);
            if (marketTabs.contains(group.getGroupName())) {
                listMarket.add(group);
            }
        }
        return listMarket;
    }

}
