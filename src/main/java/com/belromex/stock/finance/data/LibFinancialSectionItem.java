/*
 * One row of a sectioned list built on SectionEntity. It is either a header carrying a title, or a
 * FinancialItemInfo row tagged with a type string.
 */
package com.belromex.stock.finance.data;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public class LibFinancialSectionItem extends SectionEntity<LibHsFinancialResult.HsFinancialInfo.FinancialItemInfo> {

    public LibHsFinancialResult.HsFinancialInfo.FinancialItemInfo itemInfo;

    public List<LibHsFinancialReportResult.HsFinancialReports.ReportDataBean> reportDataBeans;

    public String type = "";

    /**
     * Header rows leave itemInfo and reportDataBeans null and keep type as "".
     */
    public LibFinancialSectionItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public LibFinancialSectionItem(LibHsFinancialResult.HsFinancialInfo.FinancialItemInfo itemInfo, String type) {
        super(itemInfo);
        this.itemInfo = itemInfo;
        this.type = type;
    }
}
