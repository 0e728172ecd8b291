/*
 * Supplies the "APJL" indicator style: no periods, four level names and gold-then-gray colors
 * passed to IndicatorBase. loadCachedBitmap decodes bitmap resources on demand into a weak map
 * held in the companion, so every instance shares one cache.
 */
package app.chart.indicator2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import java.util.WeakHashMap

@NBSInstrumented
class BitmapIndicatorStyle : IndicatorBase(
    "APJL",
    periods4,
    levelColors,
    levelNames
){
    companion object BitmapIndicatorAccessor {

        val gray        =  Color.parseColor("#666666")
        private val gold        =  Color.parseColor("#FFCC0D")
        val crimson     =  Color.parseColor("#ED3437")
        val emerald     =  Color.parseColor("#0B9452")

        private val periods4    = IntArray(0)
        private val levelNames  = arrayOf("强弱值",
            "强弱值累计",
            "积极度",
            "消极度")
        /**
         * Reads gold and gray, so both must stay declared above it; companion properties
         * initialize in declaration order.
         */
        private val levelColors = intArrayOf(gold,gray,gray,gray)

        private var bitmapCache: WeakHashMap<String, Bitmap>? = null
    }

    // 加载Bitmap的方法
    fun loadCachedBitmap(context: Context, key: String, resId: Int): Bitmap? {
        // 初始化缓存如果需要
        if (bitmapCache == null) {
            bitmapCache = WeakHashMap()
        }

        // 尝试从缓存中获取Bitmap
        var bitmap = bitmapCache?.get(key)
        // Lookup uses key alone: after loading key "a" with one resId, a later call with "a" and
        // another resId returns the cached bitmap.
        if (bitmap == null) {
            // 如果缓存中没有，则从资源加载
            bitmap = NBSBitmapFactoryInstrumentation.decodeResource(context.resources, resId)
            // 将新加载的Bitmap放入缓存
            bitmapCache?.put(key, bitmap)
        }
        return bitmap
    }
}
