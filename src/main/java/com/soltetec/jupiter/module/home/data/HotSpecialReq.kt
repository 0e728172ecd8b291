package com.soltetec.jupiter.module.home.data

import app.config2.AppInfo

/**
 * Defaults ask for the first page (pageNo counts from 1) with 30 items; appCode is read from
 * AppInfo each time an instance is built.
 */
class HotSpecialReq(
    var appCode: String? = AppInfo.getAppKey(),
    var hotStatus: String = "1",
    var pageNo: Int = 1,
    var pageSize: Int? = 30,
    var themeType: Int? = 0,
    // Written from HotSpecialListFragment, which sends code = ""; the home card keeps null.
    var code: String? = null
)
