package com.soltetec.meta.data

/**
 * @Description: mqtt实体类 返回字段
 */
const val MQTT_VIRTUAL_CLOSE = 1//关闭mqtt连接
const val MQTT_VIRTUAL_SPEAK_FINISH = 2//消息播报结束

data class MqttVirtual constructor(
    var authid: String? = "",//用户id
    var taskId: String? = "",//任务id
    var status: Int? = 0,//任务状态
    var action: String? = "",//动作
    var type: Int? = 0,//1 - 关闭mqtt连接  2 - 消息播报结束

) {
    fun isComplete(): Boolean {
        // Only type 2 (speak finished) counts as complete; status and a type-1 close never do.
        return type == MQTT_VIRTUAL_SPEAK_FINISH
    }
}
