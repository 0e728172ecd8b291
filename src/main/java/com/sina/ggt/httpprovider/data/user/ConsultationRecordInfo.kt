package com.sina.ggt.httpprovider.data.user

/**
 * Only id and isAddOptional are var, so only they can change after construction.
 */
data class ConsultationRecordInfo(
    var id: String? = "",           //记录id
    val chatCode: String? = "",     //会话id
    val name: String? = "",         //名字
    val market: String? = "",       //市场
    val symbol: String? = "",       //股票代码
    val createTime: Long? = 0L,     //创建时间
    val createDate: String? = "",   //创建时间
    var isAddOptional: Boolean = false  //是否加入自选
)
