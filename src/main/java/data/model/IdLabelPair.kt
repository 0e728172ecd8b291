package data.model

/**
 * 键值对数据类
 */
class IdLabelPair(val key: Long?, val label: String?)
