package com.soltetec.jupiter.module.stockportrait.data

/**
 * No defaults here, so every field must be supplied on construction.
 */
data class PortraitLabelDialogItem(
        //标签原始名称 如：overBought
        var labelName: String,
        //标签中文名称 如：财务风险
        var labelMapName: String,
        //得分占比 如：1%
        var labelMap: Float
)
