/*
 * Pairs a nullable list of event reminder items with an integer update time.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class ReminderModel(
        val eventRemindItems: List<EventRemindItem>?,
        val updateTime: Int
)
