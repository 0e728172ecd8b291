package app.picker

/**
 * Function:  选择回调
 */
interface PickerCallback {

    /**
     * 选择确认
     */
    fun confirm()

    /**
     * 取消选择
     */
    fun cancel()

}
