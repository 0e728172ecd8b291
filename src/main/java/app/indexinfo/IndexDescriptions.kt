/*
 * Builds fixed, in-memory lists of IndexDescriptionBean entries for three indicators: the
 * bull/bear point signal, the popularity indicator and the tactics zones. Each getter creates and
 * fills a fresh list on every call, so a caller may keep or modify the result without affecting
 * later calls. The getters share no state and need no particular call order.
 */
package app.indexinfo

import com.soltetec.meta.R
import com.soltetec.meta.data.IndexDescriptionBean

object IndexDescriptions {

    fun getBullIndexDescriptions(): List<IndexDescriptionBean> {
        val bullIndexData: MutableList<IndexDescriptionBean> = ArrayList()
        // Each bull entry has a null title, a numbered paragraph of text, an optional drawable, a
        // null fourth argument and a trailing false flag; the second entry has no image.
        bullIndexData.add(
            IndexDescriptionBean(
                null,
                "1、牛熊点作为波段操作的趋势指标，主要以抓住主升浪，规避主跌浪，大赚小赔为原则。所以牛熊点信号更加适用于趋势行情，如遇震荡行情，建议降低周期维度，参考短周期信号进行操作，捕捉短期机会。",
                R.drawable.icon_bull_index_1, null, false
            )
        )
        bullIndexData.add(
            IndexDescriptionBean(
                null,
                "2、牛熊点指标在多周期均可运用：短线参考分钟级别信号，中长线则参考日线及以上级别信号。周期信号的共振使用，不仅能提高操作胜率，还能分辨行情趋势。",
                null, null, false
            )
        )
        bullIndexData.add(
            IndexDescriptionBean(
                null,
                "3、日线信号随着行情波动及时运算，所以需要获得明确信号提示，可以待盘后确认。如果急于短线操作，则可参考短周期信号进行交易。",
                R.drawable.icon_bull_index_2, null, false
            )
        )
        return bullIndexData
    }

    fun getPopularityDescriptions(): List<IndexDescriptionBean> {
        val data = mutableListOf<IndexDescriptionBean>()
        // This is a single titled entry, and the remaining constructor parameters take their
        // defaults. Its text says the indicator lies between -1 and 1, with values above 0 meaning
        // net inflow.
        data.add(
            IndexDescriptionBean(
                "人气指标数值说明",
                "人气指标，是基于股票盘口成交数据，通过智能算法研发的一套短线指标，可用来为判断买卖力量的强弱做参考，并可配合股价变化预测短线趋势。人气指标数值位于-1到1的区间内，大于0时，代表净流入，小于0时，代表净流出。"
            )
        )

        return data
    }

    fun getTacticsDescriptions(): List<IndexDescriptionBean> {
        val data = mutableListOf<IndexDescriptionBean>()

        // Every tactics entry that shows an image uses this one drawable. The third tactic passes
        // none, and the two tip entries pass it twice, filling a second image slot.
        val iconTactics = R.drawable.icon_tactics_1


        data.add(IndexDescriptionBean(
            "战法1",
            "当股价处于持仓区的，表明该股处于多头行情，可以积极持股，此时持仓区的下限构成了重要支撑价位。",
            iconTactics
        ))

        data.add(IndexDescriptionBean(
            "战法2",
            "当股价处于观望区的，表明该股处于空头行情，建议尽量持币；此时观望区的上限构成了重要压力价位。",
            iconTactics
        ))


        data.add(IndexDescriptionBean(
            "战法3",
            "压力区预示着股价正常运行的压力区间，如遇区间上沿，可择机高抛做波段。",
        ))

        data.add(IndexDescriptionBean(
            "战法4",
            "支撑区预示着股价正常运行的支撑区间，如遇区间下沿，可择机低吸做反弹。",
            iconTactics,
        ))

        data.add(IndexDescriptionBean(
            "战法5",
            "若股价短期突破压力区上限，则意味着行情短期处于超强势状态，积极持股做多。",
            iconTactics
        ))

        data.add(IndexDescriptionBean(
            "战法6",
            "若股价短期突破支撑区下限，则意味着行情短期处于超空头状态，坚决离场观望。",
            iconTactics
        ))


        data.add(IndexDescriptionBean(
            "技巧1",
            "使用第5法若非一字涨停的则需要量能配合，而第6法无需量能配合",
            iconTactics,
            iconTactics
        ))


        data.add(IndexDescriptionBean(
            "技巧2",
            "强弱趋势结合其他指标的顶底背离信号，达到共振效果，将极大提高成功率；",
            iconTactics,
            iconTactics
        ))

        return data
    }

}
