package common

import com.sina.ggt.httpprovider.entity.Result

/**
 * Runs [block] with the result's data when the request succeeded; failures are skipped.
 */
fun <T> Result<T>.observeSuccess(block: (T) -> Unit) {
    if (isSuccess) block(data)
}
