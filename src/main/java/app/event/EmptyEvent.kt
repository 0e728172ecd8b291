package app.event

/**
 * 空事件，不携带任何数据
 */
class EmptyEvent
