/*
 * Server reply wrapper; code 1 alone means success.
 */
package com.nortevio.downloadapk.data

data class ResponseResultBody(
    var code: Int = 0,
    var message: String? = null,
    var data: UpdateVersionBean?
) {
    fun isNewSuccess(): Boolean {
        return code == 1
    }
}
