/*
 * A mutable holder that pairs a group's id and name with its list of stocks. The list reference is
 * stored and returned as given, so a caller that changes the returned list changes this group's
 * contents. @Keep exempts the class from shrinking and renaming.
 */
package com.soltetec.newstar.module.quote.optional.manager;

import androidx.annotation.Keep;

import com.lorneza.data.Stock;

import java.util.List;

@Keep
public class GroupStockList {

    private int id;
    private String groupName;
    private List<Stock> stockList;

    public GroupStockList(int id, String groupName, List<Stock> stockList) {
        this.id = id;
        this.groupName = groupName;
        this.stockList = stockList;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getId() {
        return id;
    }

    public List<Stock> getStockList() {
        return stockList;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStockList(List<Stock> stockList) {
        this.stockList = stockList;
    }
}
