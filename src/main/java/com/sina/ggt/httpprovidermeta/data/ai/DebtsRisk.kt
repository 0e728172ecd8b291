package com.sina.ggt.httpprovidermeta.data.ai

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 负债风险
 */
@Parcelize
data class DebtsRisk(
        /**
         * 风险类型名称
         */
        val name: String = "负债风险",

        /**
         * 默认排序值
         */
        val defaultOrder: Int? = 4,

        /**
         * 风险等级
         */
        val level: Int? = null,

        /**
         * 风险详情
         */
        val risk: DebtsInfo1? = null
) : Parcelable
