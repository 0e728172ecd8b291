package com.sina.ggt.httpprovider.data.quote

/**
 * 资金流数据 实体
 */
data class CapitalDayData(
        /**
         * 流入大单数量
         */
        val FlowInBigCapital: Int? = 0,
        /**
         * 流入大单金额
         */
        val FlowInBigCapital_val: Double? = 0.0,
        /**
         * 流入小单数量
         */
        val FlowInLittleCapital: Int? = 0,
        /**
         * 流入小单金额
         */
        val FlowInLittleCapital_val: Double? = 0.0,
        /**
         * 流入中单数量
         */
        val FlowInMidCapital: Int? = 0,
        /**
         * 流入中单金额
         */
        val FlowInMidCapital_val: Double? = 0.0,
        val FlowInTotalCapital: Int? = 0,

        /**
         * 流出大单数量
         */
        val FlowOutBigCapital: Int? = 0,
        /**
         * 流出大单金额
         */
        val FlowOutBigCapital_val: Double? = 0.0,
        /**
         * 流出小单数量
         */
        val FlowOutLittleCapital: Int? = 0,
        /**
         * 流出小单金额
         */
        val FlowOutLittleCapital_val: Double? = 0.0,
        /**
         * 流出中单数量
         */
        val FlowOutMidCapital: Int? = 0,
        /**
         * 流出中单金额
         */
        val FlowOutMidCapital_val: Double? = 0.0,
        val FlowOutTotalCapital: Int? = 0,

        /**
         * 时间
         */
        val date: Int? = 0
)
