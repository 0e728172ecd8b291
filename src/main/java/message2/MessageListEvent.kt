/*
 * Defines message-list events; a click carries the row position and item.
 */
package message2

import com.soltetec.user.data.MessageTypeEntity

/**
 * 消息列表的事件
 */
 sealed interface MessageListEvent {

    data class MessageItemClick(val position: Int, val item: MessageTypeEntity) : MessageListEvent
}
