/*
 * Paging parameters; unless given, page number and size both default to 1.
 */
package com.soltetec.user.data

data class RequestInfo(val pageNo: Int = 1, val pageSize: Int = 1)
