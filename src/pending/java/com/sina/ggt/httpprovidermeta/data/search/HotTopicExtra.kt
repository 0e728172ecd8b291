/*
 * Mutable holder of a nullable topicId, defaulting to 0, and funcCode, defaulting to an empty
 * string.
 */
package com.sina.ggt.httpprovidermeta.data.search

class HotTopicExtra {
    var topicId: Int? = 0
    var funcCode: String? = ""
}
