/*
 * Query parameters where time starts unset, type defaults to 3 and size to 20.
 */
package com.soltetec.user.data

data class MyFavoriteRequestData(
  var time: Long? = null,
  var type: Int? = 3,
  var size: Int? = 20
)
