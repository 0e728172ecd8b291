package app.dragon2

/**
 * 更新dragon界面的更新日期
 */
data class DragonUpdateTimeEvent(val updateTime: Long?)
