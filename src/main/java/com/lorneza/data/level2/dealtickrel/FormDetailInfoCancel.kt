/*
 * Pairs a cancelTime with a dealVol; both stay null unless set.
 */
package com.lorneza.data.level2.dealtickrel

data class FormDetailInfoCancel(
  var cancelTime: Long? = null,
  var dealVol: Long? = null
)
