package com.soltetec.basemeta.data

import app.config.AppConfigHelper

/**
 * Defaults are evaluated on each construction, so appId takes whatever getBaseUrl returns at that
 * moment.
 */
class PrivacyVersionRequest(
    var appId: String? = AppConfigHelper.getBaseUrl(),
    var clientType: Int? = 2,
    var protocolCode: String? = "0"
)
