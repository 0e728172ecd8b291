package com.sina.ggt.httpprovidermeta.data.quote

/**扎堆统计排序规则
 * @param sortField 服务器需要的key
 * @param description 显示在ui上的中文，区别于其他的排序关键字
 */
enum class ZmSortFieldType(var sortField: String, var description: String) {
    /**
     * Both properties are var, so changing one at runtime affects every user of that constant.
     */
    UP_DOWN("pxChangeRate", "涨跌幅"),//排序公用

    BO_NET_SUM("boNetSum", "游资净买额"),//游资扎堆公用
    BO_NUM("boNum", "游资数量"),
    BO_BUY_NUM("boBuyNum", "买方游资数量"),
    BO_SALE_NUM("boSaleNum", "卖方游资数量"),

    //基金扎堆
    NET_SUM("netSum", "净买额"),/**基金净买金额*/
    NET_FOR_AMOUNT("netForAmount", "净买占总成交额"),/**基金净买金额占总成交额*/

    //陆股通扎堆
    BUY_SUM("buySum", "买入额"),
    SALE_SUM("saleSum", "卖出额"),

    //龙虎榜扎堆
    DT_AMOUNT("dtAmount", "龙虎榜成交总额"),
    DT_FOR_AMOUNT("dtForAmount", "占成交额");//龙虎榜占成交


}
