/*
 * A mutable category entry where every field may be null, with a code, a name, two image strings
 * and an event count.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class NewEventCategoryResult(var code: String? = null, var name: String? = null, var image: String? = null, var noImage: String? = null, var eventCount: Int? = null)
