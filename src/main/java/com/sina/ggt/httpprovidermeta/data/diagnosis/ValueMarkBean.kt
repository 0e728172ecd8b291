package com.sina.ggt.httpprovidermeta.data.diagnosis

//价值标签
data class ValueMarkBean(
    val profitAbility: Double? = 0.0,//盈利能力
    val OperationAbility: Double? = 0.0,//经营能力
    val appraisement: Double? = 0.0,//估值
    val cashFlow: Double? = 0.0,//现金流
    val debtPayingAbility: Double? = 0.0,//偿债能力
    val growthAbility: Double? = 0.0//成长能力
)
