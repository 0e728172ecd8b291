/*
 * Request payload for a paged research-report query: page number, page size, strategy level and
 * the array of stocks to cover.
 */
package com.sina.ggt.httpprovider.data.optional;

import com.sina.ggt.httpprovider.data.optional.lannoTro.LannoTroStockBean;

public class ResearchReportRequestBean {

    public int pageNo;
    public int pageSize;
    public int strategyLevel;
    public LannoTroStockBean[] stocks;

}
