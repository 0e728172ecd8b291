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
 * // 指定尺寸
 * ImageLoader.loadWithSize(url, imageView, 100, 100, R.drawable.placeholder)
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
     * 加载图片并指定目标尺寸
     *
     * @param url 图片 URL
     * @param imageView 目标 ImageView
     * @param width 目标宽度（像素）
     * @param height 目标高度（像素）
     * @param placeholder 占位图资源 ID
     */
    fun loadWithSize(
        url: String?,
        imageView: ImageView,
        width: Int,
        height: Int,
        placeholder: Int
    ) {
        // Width and height are in pixels and are passed to the engine unchanged.
        engine.loadWithSize(url, imageView, width, height, placeholder)
    }
}
