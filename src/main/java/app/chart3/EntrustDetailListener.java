/*
 * Receives symbol changes, refreshes, paging ranges, filter showing, clearing and applying, and
 * the end of data loading for entrust detail data.
 */
package app.chart3;

import com.lorneza.data.level2.entrustfilter.EntrustDetailFilterData;

public interface EntrustDetailListener {

    void onSymbolChanged(String symbol);

    void onRefresh();

    void onPageRangeChanged(int totalCount, int pageSize, boolean showMorePage);

    void onFilterChanged(boolean show);

    void onClearFilter();

    void onFilterApplied(EntrustDetailFilterData filterData);

    void onDataLoaded();
}
