package app.weldetix

/**
 * 排序配置（sortType: 0默认, 1降序, 2升序）
 */
data class InstitutionSortConfig(var sortType: Int = 0)
