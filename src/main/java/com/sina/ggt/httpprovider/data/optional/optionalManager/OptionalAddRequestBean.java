/*
 * Request payload for adding a stock to named groups: the security identifiers and name, the price
 * and time recorded when it was added, the target group names, plus token and serverId.
 */
package com.sina.ggt.httpprovider.data.optional.optionalManager;

public class OptionalAddRequestBean {

    public String eicode;
    public String securityMarket;
    public String securityNo;
    public String exchange; //两个市场
    public String securityName; //股票名称
    public double optionalPrice;//添加时股价
    public long createTime; //添加时间
    public String groupNames; //分组名称

    public String token;
    public String serverId;
}
