package com.nortevio.stock.chartmeta.model

/**
查询叠加股票行业的数据结构
 */
data class OverlayPlateForStockBean(
    val hy: List<OverlayPlateForStockItem>? = null //该股票所属的一级行业
)
/*
 "msg": "操作成功",
"data": {
    "hy": [
        {
            "plateCode": "020533",
            "plateName": "三板新材料",
            "market": "E81",
            "typeCode": "hy"
        }
    ]
},
"code": 0

 */
