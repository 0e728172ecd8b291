/*
 * Contract for a view that receives and shows one CapitalAnalysis result.
 */
package app.quote.callback;

import mvp.BaseView;

import com.belromex.stock.fund.data.CapitalAnalysis;

public interface CapitalAnalysisCallback extends BaseView {
    public void showCapitalAnalysis(CapitalAnalysis capitalAnalysis);
}
