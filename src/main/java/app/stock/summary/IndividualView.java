/*
 * Callbacks through which the presenter delivers stock data. Each loader has a show method, and
 * most also have a matching error method; four no-argument page-state methods follow.
 */
package app.stock.summary;

import com.sina.ggt.httpprovider.data.PkSySj;
import com.sina.ggt.httpprovider.data.StockImage;
import com.sina.ggt.httpprovider.data.ZTGeneData;

import mvp.BaseView;

public interface IndividualView extends BaseView {
    void showSySjError();

    void showDiagnosisError();

    void showSySj(PkSySj data);

    void showDiagnosis(StockImage diagnosis);

    /**
     * Receives the report-time type, or the literal "--" when the response is null or the request
     * fails.
     */
    void showFinanceReportType(String type);

    void showZtGene(ZTGeneData ztGene);

    // Page states the fragment implements.
    void showEmpty();

    void showLoading();

    void showContent();

    void showError();
}
