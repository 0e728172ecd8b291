package industry

import android.content.Context
import app.block.info.BlockInfoHelper

/**
 * Opens the detail page of a stock's industry plate from the market-watch lists; an industry
 * whose quote is no longer valid only shows a toast (see BlockInfoHelper.showBlockInfo).
 */
object IndustryNavigator {

    @JvmStatic
    fun open(context: Context, market: String?, name: String?, code: String?, isValid: Boolean, source: String?) {
        BlockInfoHelper.showBlockInfo(context, market, name, code, isValid, source)
    }

    /** Same as open. */
    @JvmStatic
    fun start(context: Context, market: String?, name: String?, code: String?, isValid: Boolean, source: String?) =
        open(context, market, name, code, isValid, source)

    /** Same as open. */
    @JvmStatic
    fun openIndustryDetail(context: Context, market: String?, name: String?, code: String?, isValid: Boolean, source: String?) =
        open(context, market, name, code, isValid, source)
}
