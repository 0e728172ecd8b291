/*
 * Lists the parameter kinds a ParameterQuery can be asked for; only one kind exists.
 */
package app.chart3

enum class IndexParameterType {
    /**
     * 神指标参数设置
     * 扫地僧参数
     */
    INDEX_AMBITION_PARAMETER_TYPE
}
