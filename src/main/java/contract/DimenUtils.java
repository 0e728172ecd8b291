package contract;

import com.belromex.stock.finance.data.LibHsFinancialBusinessYear;
import com.belromex.stock.finance.data.LibHsFinancialReportResult;
import com.belromex.stock.finance.data.LibHsFinancialResult;

import java.util.List;

/**
 * View of the A-share financial statements page (LibHsFinancialFragment), fed by
 * {@link CloudSyncer}.
 */
public interface DimenUtils {

    void showFinancialInfo(LibHsFinancialResult.HsFinancialInfo hsFinancialInfo);

    void showFinancialError();

    void showFinancialLoading();

    void showFinancialEmpty();

    /** Report rows of one statement line; position is the list row that asked for them. */
    void showReportData(String type, List<LibHsFinancialReportResult.HsFinancialReports.ReportDataBean> reportDataBeans,
                        int position);

    void showReportTime(String text);

    void onBusinessYearLoaded(LibHsFinancialBusinessYear libHsFinancialBusinessYear);

    /** The statements request has ended, successfully or not. */
    void onLoadFinished();
}
