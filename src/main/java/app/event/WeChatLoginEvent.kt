/*
 * Data class with one success flag, true unless false is passed.
 */
package app.event

data class WeChatLoginEvent(var isSuccess:Boolean =true)
