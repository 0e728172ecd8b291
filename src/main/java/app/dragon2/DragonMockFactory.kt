/*
 * Builds placeholder beans for the dragon screen: a torte-tia bean with three default items in
 * each of its gang and sales lists, and a purchases bean with three list entries. Each call
 * returns new objects.
 */
package app.dragon2

import app.support.numbers.dpToPx
import com.soltetec.jupiter.module.home.data.DragonTorteTiaBean
import com.soltetec.jupiter.module.home.data.DragonTorteTiaItemBean
import com.soltetec.jupiter.module.home.data.DragonPurchasesBean
import com.soltetec.jupiter.module.home.data.ListData

object DragonMockFactory {
fun mockTorteTia(): DragonTorteTiaBean {
    DragonTorteTiaBean().apply {
        gangList = listOf(
            DragonTorteTiaItemBean(),
            DragonTorteTiaItemBean(),
            DragonTorteTiaItemBean()
        )
        salesList = listOf(
            DragonTorteTiaItemBean(),
            DragonTorteTiaItemBean(),
            DragonTorteTiaItemBean()
        )
        // The return inside apply exits mockTorteTia itself, so the bean with three empty gang and
        // sales items is the function's result.
        return this
    }
}

fun mockPurchases(): DragonPurchasesBean {
    DragonPurchasesBean().apply {
        // Each entry gets an item width of 158 converted by dpToPx, so the pixel value depends on
        // the device density.
        list = listOf(
            ListData(itemWidth = 158.dpToPx()),
            ListData(itemWidth = 158.dpToPx()),
            ListData(itemWidth = 158.dpToPx())
        )
        return this
    }
}
}
