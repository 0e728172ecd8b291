/*
 * Data class for a topic entry in search results, with an optional HotTopicExtra.
 */
package com.sina.ggt.httpprovidermeta.data.search

data class HotTopicBean(var code: String? = "",
                        var name: String? = "",
                        var type: Int? = 0,
                        val newsId:String? = null,
                        var extra: HotTopicExtra? = null) {

    /**
     * Returns true only when type is 2. A null type gives false.
     */
    fun isArticle(): Boolean {
        return type?.let { 2 == it } ?: false
    }
}
