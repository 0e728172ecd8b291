/*
 * Mutable hot-topic search entry whose extra details sit in an optional HotTopicExtra.
 */
package com.sina.ggt.httpprovider.data.search

class HotTopicBean {
    var code: String? = ""
    var name: String? = ""
    var type:Int? = 0
    var extra:HotTopicExtra? = null
    var newsId: String? = null

    /**
     * True only when type is exactly 2; a null type gives false.
     */
    fun isArticle(): Boolean {
        return type?.let { 2 == it } ?: false
    }
}
