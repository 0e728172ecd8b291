/*
 * Lookup entry that returns an untyped, possibly null value for the given IndexParameterType.
 */
package app.chart3

/**
 * @description: 查询参数类型的入口
 */
interface ParameterQuery {

    fun query(type: IndexParameterType): Any?
}
