package com.nortevio.stock.chartmeta.model

/**
 * Fields default to empty strings but stay nullable, so callers must still check.
 */
data class OverlayPlateForStockItem(
    var plateCode: String? = "",//板块代码
    var plateName: String? = "",//板块名称
    var market: String? = "",//市场
    var typeCode: String? = "" //类型,如hy ,gn 等
)
/*
"plateCode": "020533",
"plateName": "三板新材料",
"market": "E81",
"typeCode": "hy"
 */
