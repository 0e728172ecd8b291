package apk

import appupdate.DownloadListener
import com.google.gson.Gson
import com.nortevio.downloadapk.data.ResponseResultBody
import com.sina.ggt.httpprovider.header.UatUrlDataUtil
import com.sina.ggt.httpprovider.header.UatUrlInterceptor
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Network side of the app update: asks the system service whether a newer version exists
 * (GET rjhy-system/api/1/version/check) and downloads the apk file, resuming from a byte offset.
 * One shared instance.
 */
class ApkUpdateClient private constructor() {

    companion object {
        private const val CHECK_PATH = "rjhy-system/api/1/version/check"

        @JvmStatic
        val instance: ApkUpdateClient by lazy { ApkUpdateClient() }
    }

    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .apply { if (UatUrlDataUtil.localHost != null) addInterceptor(UatUrlInterceptor()) }
        .build()

    private val gson = Gson()

    /**
     * @param baseUrl the service root the check path is appended to (e.g. the NEW_STOCK domain)
     * @param channel the channel key the server answers for
     * @param currentVersion the installed version name
     * The answer (or the error) arrives on [subscriber], on the main thread (the callers show dialogs).
     */
    fun checkVersion(baseUrl: String?, channel: String, currentVersion: String, subscriber: Subscriber<in ResponseResultBody?>) {
        Observable.fromCallable<ResponseResultBody?> {
            val root = baseUrl.orEmpty().let { if (it.endsWith("/")) it else "$it/" }
            val url = (root + CHECK_PATH).toHttpUrlOrNull()?.newBuilder()
                ?.addQueryParameter("osName", "android")
                ?.addQueryParameter("channel", channel)
                ?.addQueryParameter("version", currentVersion)
                ?.build() ?: throw IOException("invalid update url: $baseUrl")
            client.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("update check failed: ${response.code}")
                gson.fromJson(response.body?.string().orEmpty(), ResponseResultBody::class.java)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber)
    }

    /**
     * Downloads [downloadUrl] into storagePath + fileName. When [startBytes] > 0 the file already
     * holds that many bytes and only the rest is requested (Range header) and appended. Progress is
     * the percent of the requested part; the full size is reported once through onTotalBytes.
     * Runs on an io thread.
     */
    fun downloadFile(startBytes: Long, downloadUrl: String, fileName: String, storagePath: String, listener: DownloadListener) {
        Observable.fromCallable {
            val dir = File(storagePath)
            if (!dir.exists()) dir.mkdirs()
            val file = File(storagePath + fileName)
            val builder = Request.Builder().url(downloadUrl).get()
            if (startBytes > 0) builder.header("Range", "bytes=$startBytes-")
            client.newCall(builder.build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("download failed: ${response.code}")
                val body = response.body ?: throw IOException("empty body")
                val partial = startBytes > 0 && response.code == 206
                listener.onTotalBytes(if (partial) startBytes + body.contentLength() else body.contentLength())
                val progressBody = ProgressResponseBody(body, listener)
                FileOutputStream(file, partial).use { out ->
                    progressBody.byteStream().copyTo(out)
                }
            }
            true
        }.subscribeOn(Schedulers.io()).subscribe(
            { listener.onCompleted() },
            { e -> listener.onError(e.message) }
        )
    }
}
