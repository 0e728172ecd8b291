/*
 * One timestamped chart point with nullable index, rate, bar, pop and close line values.
 */
package app.index.model

data class CyreNexHistoryBean(
        val timestamp: Long,

        val indexLineValue: Double?,

        val rateLineValue: Double?,

        val barValue: Double?,

        val popLineValue: Double?,

        val closeLineValue: Double?,

        val indexLineName: String?
)
