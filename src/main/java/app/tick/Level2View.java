package app.tick;

import com.lorneza.data.level2.EntrustPriceLevel;

import java.util.List;

/**
 * The entrust screen the level-2 entrust presenter (app.level2.entrust.EntrustPresenter) drives:
 * buy or sell price levels, the orders of one level, the buy/sell ratio bar, and a refresh of the
 * shown orders after the levels changed (AllPriceOverallFragment implements it).
 */
public interface Level2View {
    void showPriceLevels(boolean buy, List<EntrustPriceLevel> list);

    void showEntrustDetail(boolean buy, List<EntrustPriceLevel.EntrustListBean> list, long totalVol);

    void updateEntrustDetail(boolean buy, List<EntrustPriceLevel.EntrustListBean> list, long totalVol);

    void showBuySellRatio();

    void refreshEntrustDetail();
}
