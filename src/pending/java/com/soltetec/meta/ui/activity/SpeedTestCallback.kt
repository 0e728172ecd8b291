package com.soltetec.meta.ui.activity

import app.support.numbers.orZero
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import extensions.orZero

/**
 * 网络测速回调处理
 *
 * 测速完成后计算网络速度，更新显示，并结束测速。
 *
 * @param startNanos 测速开始时间（纳秒）
 * @param activity 虚拟人Activity实例
 */
internal class SpeedTestCallback(
    private val startNanos: Long,
    private val activity: VirtualActivityOld
) : Callback {
    /**
     * 测速失败回调
     *
     * 测速请求失败时直接结束测速。
     *
     * @param call OkHttp请求Call对象
     * @param e IO异常
     */
    override fun onFailure(call: Call, e: IOException) {
        activity.finishSpeedTest()
    }

    /**
     * 测速成功回调
     *
     * 根据响应体长度和耗时计算网络速度，格式化后更新UI，然后结束测速。
     * 速度计算公式：(字节数 × 8) / (时间(ms) × 1000) = Mbps
     *
     * @param call OkHttp请求Call对象
     * @param response 测速响应
     */
    override fun onResponse(call: Call, response: Response) {
        // Downloads the whole body before timing, and closes the response.
        val bytes = try {
            response.use { it.body?.bytes()?.size.orZero() }
        } catch (e: IOException) {
            0
        }
        val endNanos = System.nanoTime()
        // Elapsed time is truncated to whole milliseconds, so a response under 1 ms gives zero and
        // no speed is shown.
        val durationMs = TimeUnit.NANOSECONDS.toMillis(endNanos - startNanos)

        if (durationMs > 0 && bytes > 0) {
            // Converts to Mbps: 500,000 bytes in 400 ms gives 4,000,000 / 400,000 = "10.00".
            val bandwidth = String.format("%.2f", (bytes * 8.0) / (durationMs * 1000.0))
            activity.showSpeed(bandwidth)
        }
        // Runs on both paths, so the test always ends.
        activity.finishSpeedTest()
    }
}
