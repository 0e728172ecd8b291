/*
 * One sector in the sector ranking. It implements the same four accessors as the constituent
 * model, so both can be shown through the shared base type; the label, rate and turnover come from
 * PlateName, PlateRate and PlateTuov.
 */
package com.sina.ggt.httpprovidermeta.data;

/**
 * 大板块数据
 */

public class StockCloudPlateRankModel extends BaseStockCloudPlateRankModel {
    /*
    {"PlateCode":"BK0480","PlateTuov":3.800,"PlateName":"造纸印刷","Proportion": 2.566,"PlateRate":1.215,"PlateEi":"[{"EiType":"quot","EI":0.700},  {"EiType":"bk","EI":0.867},
     {"EiType":"news","EI":0.375},{"EiType":"comprehensive","EI":0.647}]"}
     */

    public String PlateCode;

    public String PlateName;
    /**
     * 板块热度
     */
    public double Proportion;
    /**
     * 板块涨幅
     */
    public double PlateRate;
    public double PlateTuov; //板块换手

    /**
     * Kept as a raw string. In the sample it holds a JSON array of EiType and EI pairs, which is
     * not parsed here.
     */
    public String PlateEi;//板块ei,综合心情指数


    @Override
    public String getLabel() {
        return PlateName;
    }

    @Override
    public double getProportion() {
        return Proportion;
    }

    @Override
    public double getRate() {
        return PlateRate;
    }

    @Override
    public double getTuov() {
        return PlateTuov;
    }
}
