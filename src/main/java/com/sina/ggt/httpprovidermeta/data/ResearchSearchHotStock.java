package com.sina.ggt.httpprovidermeta.data;

/**
 * 研报搜索数据
 */

public class ResearchSearchHotStock {
    /**
     * A string, so leading zeros such as 01 survive.
     */
    public String securityMarket;   //市场代码（01:上证股票,02:深证股票）
    public String securityNo;   //标的代码  6位证券代码
    public String securityName; //名称
    public String exchange;//交易所

}
