/*
 * Fills each row of a list of value-score items with the item's name and a star rating bar, whose
 * visibility depends on whether the item has a score.
 */
package com.soltetec.meta.ui.fragment

import android.view.View
import android.widget.TextView
import app.support.numbers.setVisible
import com.soltetec.meta.R
import com.soltetec.meta.view.rating.AndRatingBar

class Adapter :
    com.chad.library.adapter.base.BaseQuickAdapter<com.soltetec.meta.data.ValueScoreItem, com.chad.library.adapter.base.BaseViewHolder>(R.layout.meta_value_evaluation_score_item) {
    override fun convert(helper: com.chad.library.adapter.base.BaseViewHolder, bean: com.soltetec.meta.data.ValueScoreItem) {
        helper.getView<TextView>(R.id.tv_profit_ability).text = bean.name
        // A score of -1 marks an unscored item, and its rating bar is hidden.
        if (bean.scoreInt == -1) {
            helper.getView<View>(R.id.rating_bar).visibility = View.GONE
            helper.getView<AndRatingBar>(R.id.rating_bar)
                .setRating(com.soltetec.meta.data.returnRatingNum(bean.scoreInt))
        } else {
            // Any other score, including other negative values, takes this branch, and the bar is
            // visible again for a reused row.
            helper.getView<View>(R.id.rating_bar).setVisible()
            helper.getView<AndRatingBar>(R.id.rating_bar)
                .setRating(com.soltetec.meta.data.returnRatingNum(bean.scoreInt))
        }
    }
}
