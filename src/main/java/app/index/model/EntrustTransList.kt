package app.index.model

import com.lorneza.data.level2.EntrustTransInfo

/**
 * 委托队列/分时成交，数据整合model
 */
class EntrustTransList(
    /**
     * 委托队列/分时成交list数据列表
     */
    var listCache: List<EntrustTransInfo>,
    /**
     * 当前需要选中权重
     */
    var weight: Float
)
