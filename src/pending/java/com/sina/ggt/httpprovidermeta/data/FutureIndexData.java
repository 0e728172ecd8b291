/*
 * Record of an index futures item with inclusion and removal details; its Stock is built on demand
 * from the JSON in extra.
 */
package com.sina.ggt.httpprovidermeta.data;

import android.text.TextUtils;

import com.lorneza.data.Stock;
import com.google.gson.Gson;

/**
 * 期指期货数据
 */

public class FutureIndexData {
    public String code;
    public String exchange;
    public String market;
    public String name;
    public String selectWay;
    public String extra;
    public String removeStatus;
    public String inReason;//纳入原因
    public String outReason;//移除原因
    public Object inPrise;//纳入价格
    public Object outPrise;//移除价格
    public Object outTime;
    public long inTime;
    public Object sort;
    public int id;

    private Stock stock;

    /**
     * Parses extra with Gson on the first call and caches the result. If extra is null or empty,
     * it returns null and tries again on later calls.
     */
    public Stock getStock() {
        if (stock == null && !TextUtils.isEmpty(extra)) {
            //根据扩展字段信息 构建Stock
            Gson gson = new Gson();
            stock = gson.fromJson(extra, Stock.class);
        }
        return stock;
    }
}
