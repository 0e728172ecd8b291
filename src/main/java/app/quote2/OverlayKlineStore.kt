package app.quote2

import androidx.annotation.ColorInt
import app.live.changeColor
import com.nortevio.ngt.quotation.data.HKIndex
import com.nortevio.ngt.quotation.data.USIndex

/**
 * Price colours of the Hong Kong and US index headers: red above the previous close, green
 * below, grey when unchanged (see [changeColor]).
 */
object OverlayKlineStore {

    @ColorInt
    @JvmStatic
    fun getHkIndexColor(index: HKIndex?): Int =
        changeColor(index?.let { if (it.preClose > 0) it.price - it.preClose else 0.0 })

    @ColorInt
    @JvmStatic
    fun getUsIndexColor(index: USIndex?): Int = changeColor(index?.upDrop)
}
