package com.sina.ggt.httpprovidermeta.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 盈利数
 */
public class ProfitStock {
    /*

     "all_p": "39.58",
     "month_p": "-0.52",
     "position": "3",
     "symbols": [
         "sh603636",
         "sh600454"
     ],

     "week_p": "-2.21"
     */
    public int position;

    //多股票代码
    @SerializedName("symbols")
    public List<String> marketCodes;

    //周盈利（%）
    @SerializedName("week_p")
    public double weekProfit;

    //月盈利（%）
    @SerializedName("month_p")
    public double monthProfit;

    //总盈利（%)
    @SerializedName("all_p")
    public double allProfit;

}
