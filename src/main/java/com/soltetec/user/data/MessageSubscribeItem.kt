/*
 * List row that holds a name and an entity, typed through MultiItemBean(iType).
 */
package com.soltetec.user.data

import app.adapter.item.MultiItemBean

data class MessageSubscribeItem(
  var iType: Int = 0,
  var name: String?,
  var entity: MessagePushOrSubscribeEntity?
) : MultiItemBean(iType)
