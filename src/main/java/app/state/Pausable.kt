package app.state

/**
 * Desc: 可暂停
 */
interface Pausable {

    /**
     * 暂停
     */
    fun pause()

    /**
     * 恢复
     */
    fun resume()

}
