/*
 * Sets the four column header texts of the northbound list for the given list type, using the same
 * type constants that CyreNexRepository uses to pick the sort field.
 */
package meta.cyrenex

import android.content.Context
import android.widget.TextView

/**
 * 北向资金列表表头文案绑定，按类型切换标题。
 */
fun setHeaderTitles(
    context: Context,
    oneStubView: TextView?,
    twoStubView: TextView?,
    threeStubView: TextView?,
    fourStubView: TextView?,
    type: Int
) {
    // Any type other than HOLD or CONTINUE_HOLD gets the net, buy and sell amount headers. A null
    // view is skipped by the safe call.
    when (type) {
        CyreNexRepository.HOLD -> {
            oneStubView?.text = "持仓市值"
            twoStubView?.text = "持仓占流通盘比"
            threeStubView?.text = "最新价"
            fourStubView?.text = "涨跌幅"
        }

        CyreNexRepository.CONTINUE_HOLD -> {
            oneStubView?.text = "持续周期"
            // The embedded newline splits the header over two lines.
            twoStubView?.text = "持续期间\n净流向"
            threeStubView?.text = "持续期间\n涨跌幅"
            fourStubView?.text = "最新价"
        }

        else -> {
            oneStubView?.text = "净额"
            twoStubView?.text = "买入额"
            threeStubView?.text = "卖出额"
            fourStubView?.text = "最新价"
        }
    }
}
