/*
 * Holds request values; appId defaults to AppInfo.getAppKey(), called at each construction.
 */
package com.soltetec.basemeta.data

import app.config2.AppInfo

class PrivacyVersionRequest(
    var appId: String? = AppInfo.getAppKey(),
    var clientType: Int? = 2,
    var protocolCode: String? = "0"
)
