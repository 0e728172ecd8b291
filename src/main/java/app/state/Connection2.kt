package app.state

/**
 * Desc: 长链接 接口
 */
interface Connection2 {

    /**
     * 发送消息
     */
    fun send(message: String)

    /**
     * 开始连接
     */
    fun open()

    /**
     * 停止连接
     */
    fun cancel()

    /**
     * 清理资源
     */
    fun clear()

    /**
     * 重新开始
     */
    fun start()
}
