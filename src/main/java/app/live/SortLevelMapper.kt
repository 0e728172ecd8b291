/*
 * Maps a RiskLevel level number to that level's color or title.
 */
package app.live

import com.soltetec.meta.util.RiskLevel

object SortLevelMapper {
    fun getLevelColor(level: Int?): Int {
        // A null or unmatched level gets the NONE color.
        return when (level) {
            RiskLevel.LOW.level -> RiskLevel.LOW.color
            RiskLevel.LOWER.level -> RiskLevel.LOWER.color
            RiskLevel.MIDDLE.level -> RiskLevel.MIDDLE.color
            RiskLevel.HIGHER.level -> RiskLevel.HIGHER.color
            RiskLevel.HIGH.level -> RiskLevel.HIGH.color
            RiskLevel.HIGHEST.level -> RiskLevel.HIGHEST.color
            else ->  RiskLevel.NONE.color
        }
    }

    fun getLevelTitle(level: Int?): String {
        return when (level) {
            RiskLevel.LOW.level -> RiskLevel.LOW.title
            RiskLevel.LOWER.level -> RiskLevel.LOWER.title
            RiskLevel.MIDDLE.level -> RiskLevel.MIDDLE.title
            RiskLevel.HIGHER.level -> RiskLevel.HIGHER.title
            RiskLevel.HIGH.level -> RiskLevel.HIGH.title
            RiskLevel.HIGHEST.level -> RiskLevel.HIGHEST.title
            // Unlike getLevelColor, this matches NONE's own level to return its title, while null
            // or any other value shows "--".
            RiskLevel.NONE.level -> RiskLevel.NONE.title
            else -> "--"
        }
    }
}
