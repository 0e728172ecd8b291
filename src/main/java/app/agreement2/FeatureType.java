/*
 * Feature keys exposed as ServerDomainType values; the constants hold no fields, so each is known
 * only by its name and ordinal.
 */
package app.agreement2;

import domain.ServerDomainType;

public enum FeatureType implements ServerDomainType {
    MQTT,                   //MQTT
    NEW_STOCK,              //打新
    NEW_STOCK_JUPITER,      //木星新股申购
    APP_MANAGER,            //APP管理
    QUOTE_RX1_TYPE,
    QUOTE_RX2_TYPE,
    NEW_QUOTE_RX2;

}
