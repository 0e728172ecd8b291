/*
 * Sends "NativeAppClick" analytics events through the SensorsDataNewHelper builder, each naming
 * the clicked element with a fixed element-content string. Input and close clicks go through
 * trackClick with no parameters. The stock-detail and risk-result entries add the stock name, and
 * for the result also its source, as event parameters. The class holds no state.
 */
package app.tracking6;

import com.sina.ggt.sensorsdata.SensorsDataNewHelper;

public final class RiskClickTracker {
    public static void clickRiskStockInput() {
        trackClick("click_riskstock_input");
    }

    public static void clickRiskStockClose() {
        trackClick("click_riskstock_close");
    }

    public static void enterStockDetail(String stockName) {
        new SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick").withElementContent("risk_enter_stockdetail")
                .withParam("stock_name", stockName)
                .track();
    }

    public static void enterRiskResult(String sourceRiskResult, String stockName) {
        new SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick").withElementContent("enter_riskresult")
                .withParam("source_risk_result", sourceRiskResult)
                .withParam("stock_name", stockName)
                .track();
    }

    public static void trackClick(String elementContent) {
        new SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick").withElementContent(elementContent).track();
    }
}
