package com.sina.ggt.httpprovidermeta.data;

/*
{
            "date": "20161107",
            "position": "6",
            "data3_p": "-0.176",
            "hs300": "-209.77",
            "data3": "-0.176",
            "hs300_p": "-0.066"
        },
 */
public class QuantificatHistoryData {

    /**
     * 日期
     */
    public String date;
    /**
     * 仓位
     */
    public String position;
    /**
     * 策略日收益
     */
    public String data3_p;
    /**
     * 沪深300
     */
    public String hs300;
    /**
     * 沪深300
     */
    public String data3;
    /**
     * 沪深300日收益
     */
    public String hs300_p;

}
