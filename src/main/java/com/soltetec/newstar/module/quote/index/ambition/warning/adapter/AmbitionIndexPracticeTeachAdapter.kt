/*
 * Binds course items into rows of a quick adapter list: each row gets a cover picture chosen by
 * its position, the course introduction texts, and up to three part labels. Click listeners
 * registered on the part labels let the hosting screen handle taps through the adapter's child
 * click callback.
 */
package com.soltetec.newstar.module.quote.index.ambition.warning.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.sina.ggt.httpprovider.quote.ambition.TalsaNorCourse

class AmbitionIndexPracticeTeachAdapter : BaseQuickAdapter<TalsaNorCourse, BaseViewHolder>(
        R.layout.item_index_practice_teach) {
    override fun convert(helper: BaseViewHolder, item: TalsaNorCourse) {
        // Covers are local drawables picked by layout position, not by item data: row 0 shows the
        // first image, row 1 the second, and row 2 and every later row share the third.
        when (helper.layoutPosition) {
            0 -> {
                Glide.with(JupiterApplication.appContext)
                        .asBitmap()
                        .load(
                                R.drawable.practice_teach_1
                        )
                        .into(helper.getView<ImageView>(R.id.coverImg))
            }
            1 -> {
                Glide.with(JupiterApplication.appContext)
                        .asBitmap()
                        .load(
                                R.drawable.practice_teach_2
                        )
                        .into(helper.getView<ImageView>(R.id.coverImg))
            }
            else -> {
                Glide.with(JupiterApplication.appContext)
                        .asBitmap()
                        .load(
                                R.drawable.practice_teach_3
                        )
                        .into(helper.getView<ImageView>(R.id.coverImg))
            }
        }

        // Missing introduction data or fields fall back to empty text, so a recycled row never
        // keeps a previous course's values.
        helper.setText(R.id.title, item.courseIntroduceData?.title ?: "")
        helper.setText(R.id.count, item.courseIntroduceData?.totalNum ?: "")
        helper.setText(R.id.desc, item.courseIntroduceData?.introduce ?: "")

        // With BaseViewHolder.setGone, true shows the view and false hides it, so a part label
        // appears only when its title is non-empty; setting it on every bind also resets recycled
        // rows.
        helper.setGone(R.id.part1, !item.partFirst?.title.isNullOrEmpty())
        helper.setGone(R.id.part2, !item.partSecond?.title.isNullOrEmpty())
        helper.setGone(R.id.part3, !item.partThird?.title.isNullOrEmpty())

        helper.setText(R.id.part1, item.partFirst?.title ?: "")
        helper.setText(R.id.part2, item.partSecond?.title ?: "")
        helper.setText(R.id.part3, item.partThird?.title ?: "")

        helper.addOnClickListener(R.id.part1)
        helper.addOnClickListener(R.id.part2)
        helper.addOnClickListener(R.id.part3)
    }
}
