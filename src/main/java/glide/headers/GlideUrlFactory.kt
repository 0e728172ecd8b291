@file:JvmName("GlideUrlFactory")

package glide.headers

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

/**
 * Description: 为 URL 加上 Referer 请求头生成 GlideUrl，URL 为空时返回空字符串
 */
fun toGlideUrl(url: String?): Any = if (url.isNullOrEmpty()) "" else
    GlideUrl(url, LazyHeaders.Builder()
        .addHeader(RefererConfig.getRefererKey(), RefererConfig.getRefererValue())
        .build())
