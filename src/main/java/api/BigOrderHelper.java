/*
 * Fetches big-order info for a node and topic from the cached indicator service, passing a fixed
 * 1000000 as the second argument.
 */
package api;

import com.nortevio.stock.chartmeta.model.BigOrderInfo;

public class BigOrderHelper {

    public static rx.Observable<BigOrderInfo> fetchBigOrder(String nodeId, String topic) {
        return ApiClient.getIndicatorApi().getBigOrderInfo(nodeId, 1000000L, topic)
                .map(bigOrderInfo -> bigOrderInfo);
    }
}
