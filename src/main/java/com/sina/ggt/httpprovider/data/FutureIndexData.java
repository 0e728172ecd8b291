/*
 * Holds one index record from a response. Its stock is kept as JSON in extra and turned into a
 * Stock by getStock only when first asked for.
 */
package com.sina.ggt.httpprovider.data;

import android.text.TextUtils;

import com.lorneza.data.Stock;
import com.google.gson.Gson;

public class FutureIndexData {

    public int id;
    public String code;
    public String exchange;
    public String name;
    public Object sort;
    public long inTime;
    public String inReason;
    public Object inPrise;
    public Object outTime;
    public String outReason;
    public Object outPrise;
    public String removeStatus;
    public String market;
    public String selectWay;
    public String extra;

    private Stock stock;

    // Lazily parses the stock from the extra JSON
    public Stock getStock() {
        // The parsed Stock is cached, so later changes to extra are not seen. An empty extra
        // leaves stock null, and each later call tries again.
        if (stock == null){
            if (!TextUtils.isEmpty(extra)) {
                Gson gson = new Gson();
                stock = gson.fromJson(extra, Stock.class);
            }

        }
        return stock;
    }
}
