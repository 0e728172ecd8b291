/*
 * A single-method listener given the raw Result, whatever its data type.
 */
package app.result

import com.sina.ggt.httpprovider.entity.Result

/**
 * 每次解析数据前调用此接口，回传原始结果
 */
interface ResultCallback {
    fun onResult(result: Result<*>)
}
