/*
 * Groups hot-topic entries into five separate nullable lists, each defaulting to null, so any
 * group may be absent.
 */
package com.soltetec.user.data

data class HotTopicInfo(
        val jfzg_tj_HotTopic_1: List<HotTopicBeanItem>? = null,
        val jfzg_tj_HotTopic_2: List<HotTopicBeanItem>? = null,
        val jfzg_tj_HotTopic_3: List<HotTopicBeanItem>? = null,
        val jfzg_tj_HotTopic_4: List<HotTopicBeanItem>? = null,
        val jfzg_tj_HotTopic_5: List<HotTopicBeanItem>? = null
)
