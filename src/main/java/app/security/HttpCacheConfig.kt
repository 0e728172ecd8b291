/*
 * Initializes the shared SVGA parser with the application, then installs a process-wide HTTP
 * response cache in the app's cache directory.
 */
package app.security

import android.app.Application
import android.net.http.HttpResponseCache
import com.opensource.svgaplayer.SVGAParser
import com.nortevio.logutil.AppLog
import java.io.File

/**
 * HTTP 缓存配置
 *
 * 包装 HttpResponseCache 安装逻辑。
 */
class HttpCacheConfig {

    companion object {
        fun installHttpCache(context: Application) {
            SVGAParser.shareParser().init(context)

            val cacheDir = File(context.cacheDir, "http")
            val MB = 1024 * 1024L
            try {
                // The cache is capped at 128 MB in the "http" subdirectory; an install failure is
                // logged and not rethrown.
                HttpResponseCache.install(cacheDir, MB * 128)
            } catch (e: Exception) {
                AppLog.error("SVGAParser-error")
            }
        }
    }
}
