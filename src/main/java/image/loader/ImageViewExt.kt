package image.loader

import android.widget.ImageView

/**
 * ImageView 扩展函数
 * 使用示例：
 * ```
 * imageView.loadImage(url)
 * imageView.loadImageWithPlaceholder(url, R.drawable.placeholder)
 * imageView.loadImageWithRadius(url, 8, R.drawable.placeholder, R.drawable.error)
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
 * 加载图片并指定圆角、占位图和错误图
 *
 * @param url 图片 URL
 * @param radius 圆角半径（dp）
 * @param placeholderRes 占位图资源 ID
 * @param errorRes 错误图资源 ID
 */
fun ImageView.loadImageWithRadius(url: String?, radius: Int, placeholderRes: Int, errorRes: Int) {
    ImageLoader.loadWithRadius(url, this, radius, placeholderRes, errorRes)
}
