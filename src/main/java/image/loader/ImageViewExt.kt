package image.loader

import android.widget.ImageView

/**
 * ImageView 扩展函数
 * 使用示例：
 * ```
 * imageView.loadImage(url)
 * imageView.loadImageWithPlaceholder(url, R.drawable.placeholder)
 * imageView.loadImageWithSize(url, 100, 100, R.drawable.placeholder)
 * ```
 */

/**
 * 加载图片
 *
 * @param url 图片 URL
 */
fun ImageView.loadImage(url: String?) {
    // These extensions go through ImageLoader, so they use the engine currently set there.
    ImageLoader.load(url, this)
}

/**
 * 加载图片并设置占位图
 *
 * @param url 图片 URL
 * @param placeholder 占位图资源 ID
 */
fun ImageView.loadImageWithPlaceholder(url: String?, placeholder: Int) {
    ImageLoader.loadWithPlaceholder(url, this, placeholder)
}

/**
 * 加载图片并指定目标尺寸
 *
 * @param url 图片 URL
 * @param width 目标宽度（像素）
 * @param height 目标高度（像素）
 * @param placeholder 占位图资源 ID
 */
fun ImageView.loadImageWithSize(url: String?, width: Int, height: Int, placeholder: Int) {
    ImageLoader.loadWithSize(url, this, width, height, placeholder)
}
