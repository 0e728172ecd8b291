package godeyerisk;

import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexHomeResult;

import java.util.List;

import mvp.BaseView;

/**
 * What NordeBexRiskPresenter reports to the watchlist risk page (NordeBexRiskFragment).
 */
public interface NordeBexRiskView extends BaseView {

    /**
     * The risk rows of the watchlist stocks, as the server returned them (never null; a missing
     * list arrives empty).
     */
    void showRiskStocks(List<NordeBexHomeResult.Stock> riskStocks);

    /**
     * The request failed or the server answered with an error.
     */
    void showError();
}
