@file:JvmName("StockMapperKt")

package app.mapper

import app.holder.StockUtils
import com.lorneza.data.Stock

/** Removes the sh/sz/hk symbol prefixes and sets the HK market fields (see [StockUtils]). */
fun Stock.stripMarketPrefixes(): Stock = StockUtils.stripMarketPrefixes(this)
