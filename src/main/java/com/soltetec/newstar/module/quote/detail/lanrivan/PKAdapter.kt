/*
 * Binds comparison rows of two, three or four title/value columns, with the number of columns
 * fixed by the type passed in. convert takes the shared typeface and picks a row binder, and each
 * row binder calls the per-column binders in order. Every value view gets that typeface, its
 * bean's colour or a fallback colour resource, and equal-weight layout params so the filled
 * columns split the row.
 */
package com.soltetec.newstar.module.quote.detail.lanrivan

import android.content.Context
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setVisibleOrGone as visibleOrGone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.sina.ggt.httpprovider.data.quote.LanriVanData
import com.sina.ggt.httpprovider.data.quote.LanriVanDialogItemData

class PKAdapter(layoutResId: Int, private var type: Int?) : BaseQuickAdapter<LanriVanDialogItemData, BaseViewHolder>(layoutResId) {

    /**
     * The typeface is held in the companion, so it is created once and shared by every PKAdapter
     * instance.
     */
    companion object {
        var typeface: Typeface? = null

        fun loadTypeface(context: Context): Typeface {
            if (typeface == null) {
                // The font is read from assets only on the first call, and later calls return the
                // cached object.
                typeface = Typeface.createFromAsset(context.assets, "Barlow-Medium.ttf")
            }
            return typeface!!
        }
    }

    override fun convert(helper: BaseViewHolder, item: LanriVanDialogItemData?) {
        val tp = loadTypeface(mContext)
        // Type 4 binds four columns and 2 binds two. Any other value, including 3 or null, binds
        // three.
        when (type) {
            4 -> bindFourRows(helper, item, tp)
            2 -> bindTwoRows(helper, item, tp)
            else -> bindThreeRows(helper, item, tp)
        }

    }

    private fun bindFourRows(helper: BaseViewHolder, item: LanriVanDialogItemData?, tp: Typeface) {
        bindBean1(helper, item, tp)
        bindBean2(helper, item, tp)
        bindBean3(helper, item, tp)
        bindBean4(helper, item, tp)
    }

    private fun bindThreeRows(helper: BaseViewHolder, item: LanriVanDialogItemData?, tp: Typeface) {
        bindBean1(helper, item, tp)
        bindBean2(helper, item, tp)
        bindBean3(helper, item, tp)
    }

    private fun bindTwoRows(helper: BaseViewHolder, item: LanriVanDialogItemData?, tp: Typeface) {
        bindBean1(helper, item, tp)
        bindBean2(helper, item, tp)
    }

    //绑定第一列
    private fun bindBean1(helper: BaseViewHolder, item: LanriVanDialogItemData?, tp: Typeface) {
        // For a null item nothing is set, so the row keeps the text from its previous binding.
        item?.apply {
            helper.getView<TextView>(R.id.tvPKTitle1).apply {
                text = lanriVanBean1?.title
            }

            helper.getView<TextView>(R.id.tvPKValue1).apply {
                text = lanriVanBean1?.value
                typeface = tp
                // A missing bean and a bean without a colour both fall back to the colour
                // resource.
                setTextColor((lanriVanBean1?.color ?: mContext.resources.getColor(R.color.color_0A1428)))
                applyEqualWeight(this)
            }

        }
    }

    //绑定第二列
    private fun bindBean2(helper: BaseViewHolder, item: LanriVanDialogItemData?, tp: Typeface) {
        item?.apply {
            helper.getView<TextView>(R.id.tvPKTitle2).apply {
                text = lanriVanBean2?.title
            }
            helper.getView<TextView>(R.id.tvPKValue2).apply {
                text = lanriVanBean2?.value
                typeface = tp
                setTextColor((lanriVanBean2?.color ?: mContext.resources.getColor(R.color.color_0A1428)))
                applyEqualWeight(this)
            }

        }
    }

    //绑定第三列
    private fun bindBean3(helper: BaseViewHolder, item: LanriVanDialogItemData?, tp: Typeface) {
        item?.apply {
            helper.getView<TextView>(R.id.tvPKTitle3).apply {
                text = lanriVanBean3?.title
            }
            helper.getView<TextView>(R.id.tvPKValue3).apply {
                text = lanriVanBean3?.value
                typeface = tp
                setTextColor((lanriVanBean3?.color ?: mContext.resources.getColor(R.color.color_0A1428)))
                applyEqualWeight(this)
            }

        }
    }

    //绑定第四列
    private fun bindBean4(helper: BaseViewHolder, item: LanriVanDialogItemData?, tp: Typeface) {
        item?.apply {
            helper.getView<TextView>(R.id.tv_sy).apply {
                // The extra label is visible only when the fourth title exactly equals the literal
                // compared here. Otherwise it is gone, including when the bean is null.
                visibleOrGone("市盈" == lanriVanBean4?.title)
            }
            helper.getView<TextView>(R.id.tvPKTitle4).apply {
                text = lanriVanBean4?.title
            }
            helper.getView<TextView>(R.id.tvPKValue4).apply {
                text = lanriVanBean4?.value
                typeface = tp
                setTextColor((lanriVanBean4?.color ?: mContext.resources.getColor(R.color.color_0A1428)))
                applyEqualWeight(this)
            }

        }
    }

    /**
     * Width 0 with weight 1 gives each value view an equal share of its LinearLayout row. The
     * height is fixed at 16dp converted to pixels.
     */
    private fun applyEqualWeight(view: TextView) {
        // The cast requires LinearLayout params, and any other kind throws ClassCastException.
        val params = view.layoutParams as LinearLayout.LayoutParams
        params.width = 0
        params.height = 16.dpToPx()
        params.weight = 1f
        view.layoutParams = params
    }
}
