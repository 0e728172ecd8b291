/*
 * One constituent stock in a sector ranking. It exposes its name, heat, change rate and turnover
 * through the BaseStockCloudPlateRankModel accessors, so it can be handled like a whole-sector
 * entry. The field names match the JSON keys in the sample exactly.
 */
package com.sina.ggt.httpprovidermeta.data;

/**
 * 成分股排行
 */

public class StockCloudPlateDetailRankModel extends BaseStockCloudPlateRankModel {
    /*
    {"SecurityCode":"600838","SecurityName":"上海九百","Ei":"600838","Proportion":9.308,"Rate":-5.085,"Tuov":4.03}
    证券代码(SecurityCode)、名称(SecurityName)、Ei(Ei)、当前涨跌幅(Rate)、成交换手(Tuov)、热度(Proportion)
    */


    public String SecurityCode; //证券代码
    public String SecurityName; //名称
    public String Ei;
    public double Proportion; // 热度
    public double Rate; //当前涨跌幅
    public double Tuov; //成交换手


    @Override
    public String getLabel() {
        return SecurityName;
    }

    @Override
    public double getProportion() {
        return Proportion;
    }

    @Override
    public double getRate() {
        return Rate;
    }

    @Override
    public double getTuov() {
        return Tuov;
    }


}
