package com.nortevio.stock.chartmeta.model

/**
 * 查询叠加股票指数的数据结构
 */
data class OverlayIndexForStockBean(
    val indexCode: String? = null,//指数代码
    val market: String? = null,//指数所属市场
    val name: String? = null//指数名称
)
/*
       "msg": "操作成功",
        "data": [
        {
        "indexCode": "000001",
        "market": "CNSESH",
        "name": "大盘指数"
        },
        {
        "indexCode": "399001",
        "market": "CNSESZ",
        "name": "成分指数"
        },
        {
        "indexCode": "T0999",
        "market": "CBOT",
        "name": "道琼斯"
        },
        {
        "indexCode": "T0998",
        "market": "CBOT",
        "name": "纳斯达克"
        },
        {
        "indexCode": "T0000",
        "market": "HKEX",
        "name": "恒生指数"
        },
        {
        "indexCode": "T0997",
        "market": "CBOT",
        "name": "标普500"
        }
        ],
        "code": 0
      */
