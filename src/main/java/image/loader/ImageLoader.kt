package image.loader

import android.widget.ImageView
import app.image.GlideImageLoader

/**
 * 统一的图片加载器
 * 提供统一的图片加载接口，隐藏底层实现细节
 *
 * 使用示例：
 * ```
 * // 基本使用
 * ImageLoader.load("http://example.com/image.jpg", imageView)
 *
 * // 带占位图
 * ImageLoader.loadWithPlaceholder(url, imageView, R.drawable.placeholder)
 *
 * // 指定圆角、占位图和错误图
 * ImageLoader.loadWithRadius(url, imageView, 8, R.drawable.placeholder, R.drawable.error)
 * ```
 */
object ImageLoader {

    /**
     * 当前使用的图片加载引擎
     */
    @JvmField
    var engine: ImageLoaderEngine = GlideImageLoader()

    /**
     * 加载图片
     *
     * @param url 图片 URL
     * @param imageView 目标 ImageView
     */
    fun load(url: String?, imageView: ImageView) {
        // Each call goes to the engine set at call time. Replacing engine affects only later
        // loads. A null url is handled by the engine.
        engine.load(url, imageView)
    }

    /**
     * 加载图片并设置占位图
     *
     * @param url 图片 URL
     * @param imageView 目标 ImageView
     * @param placeholder 占位图资源 ID
     */
    fun loadWithPlaceholder(url: String?, imageView: ImageView, placeholder: Int) {
        // The placeholder is a drawable resource ID and is passed to the engine unchanged.
        engine.loadWithPlaceholder(url, imageView, placeholder)
    }

    /**
     * 加载图片并指定圆角、占位图和错误图
     *
     * @param url 图片 URL
     * @param imageView 目标 ImageView
     * @param radius 圆角半径（dp）
     * @param placeholderRes 占位图资源 ID
     * @param errorRes 错误图资源 ID
     */
    fun loadWithRadius(
        url: String?,
        imageView: ImageView,
        radius: Int,
        placeholderRes: Int,
        errorRes: Int
    ) {
        // The radius and resource ids are passed to the engine unchanged.
        engine.loadWithRadius(url, imageView, radius, placeholderRes, errorRes)
    }
}
