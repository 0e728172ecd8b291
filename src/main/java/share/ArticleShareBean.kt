/*
 * Data for sharing an article; only isCollect can change afterwards.
 */
package share

data class ArticleShareBean(
    val newsId: String?,
    val topicId: String?,
    val articleType: String?,
    var isCollect: Boolean
)
