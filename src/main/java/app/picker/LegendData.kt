package app.picker

import com.soltetec.common.data.R

/**
 * Function: 图例实体
 */
data class LegendData(
    var legendName: String? = "",//图例名称
    var legendColor: Int = -0x1,//图例颜色
    var value: Float?,//显示值
    var showCheck: Boolean = false,//是否显示勾选
    var checked: Boolean = false,//是否选中
    var code: String? = null,//编码
    var drawableId: Int? = R.drawable.ic_legend_circle//自定义圆点
)
