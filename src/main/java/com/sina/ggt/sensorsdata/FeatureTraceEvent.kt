/*
 * Declares top-level string identifiers for feature pages, icons and buttons, used when reporting
 * analytics. Only the string values are recorded, so renaming a constant keeps the recorded value,
 * while editing a value changes what gets reported.
 */
package com.sina.ggt.sensorsdata

/**
 * 特色功能埋点
 */

const val AI_LEI_DA = "AI_leida"
const val RISKSTOCK_MAINPAGE = "riskstock_mainpage"
const val SHAPE_XUANGU_MAINPAGE = "shape_xuangu_mainpage"
const val ZHENGU_MAINPAGE_BUTTON = "zhengu_mainpage_button"
const val STOCKPAGE_ZHENGU_BUTTON = "stockpage_zhengu_button"
const val STOCKPAGE_SUDI_ZHENGU = "stockpage_sudi_zhengu"
const val SHAPE_XUANGU_LISTPAGE = "shape_xuangu_listpage"
const val RISKSTOCK_RESULTPAGE_TOP = "riskstock_reultpage_top"
const val RISKSTOCK_RESULTPAGE_BOTTOM = "riskstock_reultpage_bottom"

/**
 * These icon and indicator identifiers sit apart from the page identifiers above, though they
 * share the same top-level scope.
 */
const val DUOKONG_ICON = "duokong_icon"
const val DUOKONG_ZHIBIAO = "duokong_zhibiao"
const val LIANGHUA_ICON = "lianghua_icon"
const val TAOJIN_ICON = "taojin_icon"
const val TAI_JI_XIAN = "taijixian"
const val TAI_JI_QU = "taijiqu"
