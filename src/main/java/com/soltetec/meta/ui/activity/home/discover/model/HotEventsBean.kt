/*
 * Wraps a mutable, nullable list of hot-topic entries as one object.
 */
package com.soltetec.meta.ui.activity.home.discover.model

data class HotEventsBean(
  var allValidTopic: MutableList<HotEventItemBean>? = null
)
