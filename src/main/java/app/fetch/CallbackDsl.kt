/*
 * Builds a CallbackHolder, lets the block configure it, then passes it to dispatch.
 */
package app.fetch

/**
 * 网络请求状态使用场景多样化(加载更多/局部刷新/全部刷新/可视化UI刷新等)，调用接口可能无法满足需求，可借助该方法来处理
 */
fun <T> ResourceState<T>.withCallbacks(block: CallbackHolder.() -> Unit) {
    val callbacks = CallbackHolder()
    block.invoke(callbacks)
    dispatch(callbacks)
}
