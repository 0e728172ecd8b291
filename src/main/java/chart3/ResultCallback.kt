package chart3

/**
 * 执行结果回调接口
 */
interface ResultCallback<R> {

    /**
     * 执行结果回调
     */
    fun onResult(result: R)
    /**
     * 执行失败回调
     */
    fun failed()

    /**
     * 执行完成回调
     */
    fun onLoaded()
}
