/*
 * One saved stock entry: identifiers, name, and the price and time recorded when it was added;
 * OptionalAddRequestBean has these fields plus groupNames, token and serverId.
 */
package com.sina.ggt.httpprovider.data.optional.optionalManager;

public class OptionalBean {

    public String eicode;
    public String securityMarket;
    public String securityNo;
    public String exchange; //两个市场
    public String securityName; //股票名称
    public double optionalPrice;//添加时股价
    public long createTime; //添加时间
}
