/*
 * Receiver for computed chart indicator results, with one method per indicator kind. Each method
 * gets a HashMap with String keys that holds beans of that indicator's own type, together with the
 * LineType that accompanies the data. Only onAmbitionIndex takes a third argument. Producers call
 * the method matching the indicator they computed, so an implementation sees each indicator's
 * results separately, never as one combined object.
 */
package chart3;

import com.nortevio.stock.chartmeta.model.APJLData;
import com.nortevio.stock.chartmeta.model.AmbitionIndexBean;
import com.nortevio.stock.chartmeta.model.BullBearData;
import com.nortevio.stock.chartmeta.model.DDXGrp;
import com.nortevio.stock.chartmeta.model.FiveColorsVolBean;
import com.nortevio.stock.chartmeta.model.FundFlowGrp;
import com.nortevio.stock.chartmeta.model.FundPlayBean;
import com.nortevio.stock.chartmeta.model.TalsaNorParameterType;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.MainJettonBean;
import com.nortevio.stock.chartmeta.model.MoodPeriodBean;
import com.nortevio.stock.chartmeta.model.NineTransData;
import com.nortevio.stock.chartmeta.model.RainbowIndexBean;
import com.nortevio.stock.chartmeta.model.RirBean;
import com.nortevio.stock.chartmeta.model.TJTrendBean;
import com.nortevio.stock.chartmeta.model.TjqBean;
import com.nortevio.stock.chartmeta.model.TrendHongtuBean;
import com.nortevio.stock.chartmeta.model.UpSpaceData;
import com.nortevio.stock.chartmeta.model.WinData;

import java.util.HashMap;

/**
 * There are seventeen methods and none has a default body, so every implementation must provide
 * all of them, even for indicators it ignores.
 */
public interface IndicatorDataCallback {
    void onMoodPeriod(HashMap<String, MoodPeriodBean> data, LineType lineType);

    void onFundPlay(HashMap<String, FundPlayBean> data, LineType lineType);

    void onTjq(HashMap<String, TjqBean> data, LineType lineType);

    void onRir(HashMap<String, RirBean> data, LineType lineType);

    void onRainbowIndex(HashMap<String, RainbowIndexBean> data, LineType lineType);

    void onWinData(HashMap<String, WinData> data, LineType lineType);

    void onNineTrans(HashMap<String, NineTransData> data, LineType lineType);

    void onFiveColorsVol(HashMap<String, FiveColorsVolBean> data, LineType lineType);

    /**
     * Also carries the TalsaNorParameterType that the data was produced with.
     */
    void onAmbitionIndex(HashMap<String, AmbitionIndexBean> data, LineType lineType, TalsaNorParameterType type);

    void onUpSpace(HashMap<String, UpSpaceData> data, LineType lineType);

    void onTjTrend(HashMap<String, TJTrendBean> data, LineType lineType);

    void onApjl(HashMap<String, APJLData> data, LineType lineType);

    void onMainJetton(HashMap<String, MainJettonBean> data, LineType lineType);

    void onBullBear(HashMap<String, BullBearData> data, LineType lineType);

    void onDdx(HashMap<String, DDXGrp> data, LineType lineType);

    void onTrendHongtu(HashMap<String, TrendHongtuBean> data, LineType lineType);

    void onFundFlow(HashMap<String, FundFlowGrp> data, LineType lineType);
}
