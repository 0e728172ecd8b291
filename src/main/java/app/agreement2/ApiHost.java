/*
 * Server host keys exposed as ServerDomainType values: production hosts first, then test hosts
 * after the divider. The constants hold no data.
 */
package app.agreement2;

import domain.ServerDomainType;

public enum ApiHost implements ServerDomainType {

    GATE_WAY_CNJH,
    API_HQ_CNJH,
    API_EDU_CNJH,
    HQ_CNJH,
    PROMOTION_GW_CNJH,
    API_HQ_TECHGP,
    API_GW_CONFIG,
    /********************************* 测试域名 ********************************/
    TEST_HOST_API_HQ,
    TEST_HOST_GATEWAY,
    TEST_HOST_API_EDU,
    TEST_HOST_GW_TECHGP,
    TEST_HOST_PROMOTION_GW;

    ApiHost() {
    }

}
