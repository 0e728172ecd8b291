package app.share2

/**
 * @param title    标题
 * @param description   描述
 * @param imageUrl  图片地址
 * @param shareUrl  分享地址
 * @param channel   app_wechat：微信, app_sina：微博,
                    app_wechat_timeline：微信朋友圈, app_qq : QQ
 */
interface ShareInfo {
    /**
     * Every text getter may return null; only getShareType always gives a value, as an Int.
     */
    fun getTitle(): String?
    fun getDescription(): String?
    fun getImageUrl(): String?
    fun getShareUrl(): String?
    fun getChannel(): String?
    fun getCopyText(): String?
    fun getShareType(): Int
}
