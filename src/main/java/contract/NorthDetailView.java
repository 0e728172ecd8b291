package contract;

import com.belromex.stock.fund.data.FundDetailInfo;
import com.belromex.stock.fund.data.PlateFundsFiveBean;

import mvp.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * View of the main-fund page: today's flow, the five-day flows and the plate five-day list,
 * plus the loading and error states of the request.
 */
public interface NorthDetailView extends BaseView {
    void showTodayFlow(FundDetailInfo item);

    void showFiveDayFlow(List<FundDetailInfo> results);

    void showFiveDayInOut(ArrayList<Double> netIn);

    void showPlateFiveDays(List<PlateFundsFiveBean> results);

    void onLoading();

    void onError();
}
