package app.state

/**
 * Desc: 加载状态
 */
sealed class LoadState2 {

    /**
     * 开始加载状态
     */
    object LoadingState2: LoadState2()

    /**
     * 闲置状态
     */
    object IdleState: LoadState2()

    /**
     * 完成
     */
    object CompletedState: LoadState2()

    /**
     * 消息状态
     */
    data class Message(val text: String? = null): LoadState2()
}
