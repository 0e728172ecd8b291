/*
 * Mutable holder for a function code and a numeric topic id.
 */
package com.sina.ggt.httpprovider.data.search

class HotTopicExtra{
    var funcCode: String? = ""

    var topicId: Int? = 0
}
