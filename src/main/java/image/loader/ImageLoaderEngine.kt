package image.loader

import android.widget.ImageView

/**
 * 图片加载引擎接口
 */
interface ImageLoaderEngine {

    /**
     * 加载图片
     * @param url 图片 URL
     * @param imageView 目标 ImageView
     */
    fun load(url: String?, imageView: ImageView)

    /**
     * 加载图片并指定圆角、占位图和错误图
     * @param url 图片 URL
     * @param imageView 目标 ImageView
     * @param radius 圆角半径（dp）
     * @param placeholderRes 占位图资源 ID
     * @param errorRes 错误图资源 ID
     */
    fun loadWithRadius(url: String?, imageView: ImageView, radius: Int, placeholderRes: Int, errorRes: Int)

    /**
     * 加载图片（带占位图）
     * @param url 图片 URL
     * @param imageView 目标 ImageView
     * @param placeholder 占位图资源 ID
     */
    fun loadWithPlaceholder(url: String?, imageView: ImageView, placeholder: Int)
}
