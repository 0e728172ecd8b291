/*
 * Callbacks FundPresenter uses to push fund-flow results to the screen; showFundFlow can receive
 * null, and showLoading2 and hideLoading2 are driven by network availability.
 */
package fundflow;

import com.sina.ggt.httpprovidermeta.data.FundDetailInfo;
import com.sina.ggt.httpprovider.data.FundFlowGrp;
import com.sina.ggt.httpprovider.trendtrack.PlateFundsFiveBean;

import mvp.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface FundFlowView extends BaseView {
    void showFundFlow(List<FundFlowGrp> data);

    void showPlateFunds(List<PlateFundsFiveBean> data);

    void showNetFlow(ArrayList<Double> data);

    void showLoading2();

    void hideLoading2();

    void showFundDetail(FundDetailInfo fundDetailInfo);
}
