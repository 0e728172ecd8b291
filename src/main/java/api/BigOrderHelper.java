package api;

import com.nortevio.stock.chartmeta.model.BigOrderInfo;

public class BigOrderHelper {

    public static f60.e_2<BigOrderInfo> fetchBigOrder(String nodeId, String topic) {
        // The identity mapping passes each BigOrderInfo through unchanged.
        return ApiClient.getIndicatorApi().getBigOrderInfo(nodeId, 1000000L, topic)
                .y(bigOrderInfo -> bigOrderInfo);
    }
}
