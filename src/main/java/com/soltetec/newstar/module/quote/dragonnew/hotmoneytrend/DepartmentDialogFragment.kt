/*
 * Centered dialog that lists the GangSale entries passed in through its arguments. onCreateView
 * styles the dialog window and inflates the binding. onViewCreated then reads the list, attaches a
 * DepartmentColumnAdapter to the pager and sizes the pager by item count. bindSales splits the
 * list into pages of up to nine entries and shows the page indicator only when there is more than
 * one page. Tapping an entry opens DtBusiDetailActivity for that sale.
 */
package com.soltetec.newstar.module.quote.dragonnew.hotmoneytrend

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getScreenWidth
import app.support.numbers.setGone
import app.support.numbers.setVisible
import com.nortevio.arch.base.provider.framework.BaseCenterDialogFragment
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentDepartmentDialogBinding
import com.soltetec.newstar.module.quote.dragon.business.DtBusiDetailActivity
import com.sina.ggt.httpprovider.data.dragon.GangSale
import extensions.getScreenWidth

/**
 * 营业部弹窗
 */
class DepartmentDialogFragment : BaseCenterDialogFragment() {

    companion object {

        /**
         * The list goes into the arguments Bundle under "sales_key", so it survives fragment
         * re-creation; onViewCreated reads it back with the same key.
         */
        fun newInstance(sales: ArrayList<GangSale>): DepartmentDialogFragment {
            return DepartmentDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("sales_key", sales)
                }
            }
        }
    }

    private var columnAdapter: DepartmentColumnAdapter? = null

    private var sales: List<GangSale>? = null
    private var binding: FragmentDepartmentDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        dialog?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window!!.run {
                decorView.setPadding(0, 0, 0, 0)
                val attr = attributes.apply {
                    // The dialog width is the screen width less 106f.dpToPx(), which leaves a
                    // margin on each side of the centered window.
                    width = requireContext().getScreenWidth() - 106f.dpToPx()
                    height = getHeight()
                    gravity = Gravity.CENTER
                }
                attributes = attr
                // An uncoloured ColorDrawable is transparent, so only the inflated layout's own
                // background is visible, over a 0.55 dim of the screen behind it.
                setBackgroundDrawable(ColorDrawable())
                setDimAmount(0.55F)
                attributes?.windowAnimations = windowAnimations()
            }
        }
        binding = FragmentDepartmentDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments or the list are missing, sales stays null. The pager then keeps its
        // layout height and bindSales does nothing.
        sales = arguments?.getParcelableArrayList("sales_key")
        binding?.run {
            // The adapter must exist before bindSales runs, because bindSales hands the pages to
            // it through setColumns.
            columnAdapter = DepartmentColumnAdapter(columnViewPage, "")
            columnViewPage.adapter = columnAdapter
            columnAdapter?.setOnColumnItemClickListener { item, _ ->
                jumpToDetail(item)
            }
        }
        binding?.run {
            val layoutParams = columnViewPage.layoutParams as LinearLayout.LayoutParams
            sales?.let {
                // The pager height follows the row count. Nine or more rows get a fixed 250 dp,
                // one full page. Six to eight rows get 30 dp each, so 7 rows give 210 dp. Five or
                // fewer get 31 dp each, so 3 rows give 93 dp.
                layoutParams.height = when {
                    it.size >= 9 -> {
                        250f.dpToPx()
                    }

                    it.size > 5 -> {
                        it.size * 30f.dpToPx()
                    }

                    else -> {
                        it.size * 31f.dpToPx()
                    }
                }
            }
            columnViewPage.layoutParams = layoutParams
        }
        bindSales(sales)
    }

    /**
     * Called from the column item click listener; it passes the sale's code and name along with
     * the fixed strings "sales" and "other".
     */
    private fun jumpToDetail(sale: GangSale) {
        DtBusiDetailActivity.start(requireContext(), sale.code, "sales", sale.name, "other")
    }

    private fun bindSales(list: List<GangSale>?) {
        list?.let {
            if (it.isEmpty()) {
                return
            }
            // 每页最多 9 条
            val columns = ArrayList<List<GangSale>>()
            // Page count is size / 9 rounded up. With 20 items, 20 / 9 = 2 plus 1 for the
            // remainder gives 3 pages: [0,9), [9,18) and [18,20). With 18 items there is no
            // remainder, so there are 2 pages.
            var t = it.size / 9
            if (it.size % 9 != 0) {
                t += 1
            }
            if (t == 0) {
                columns.add(it)
            } else {
                for (i in 0 until t) {
                    val sub: List<GangSale> = if (i == t - 1) {
                        // Only the last page runs to the end of the list, so it takes the
                        // remainder; every earlier page takes exactly nine items.
                        it.subList(i * 9, it.size)
                    } else {
                        it.subList(i * 9, 9 * (i + 1))
                    }
                    columns.add(sub)
                }
            }
            columnAdapter?.setColumns(columns)
            binding?.run {
                // The indicator appears only when there are at least two pages. It uses dp_4 by
                // dp_2 for normal marks and dp_8 by dp_2 for the selected one, and it follows
                // columnViewPage.
                if (t > 1) {
                    pageIndicator.setVisible()
                    pageIndicator.setNormalSize(
                        resources.getDimensionPixelSize(R.dimen.dp_4),
                        resources.getDimensionPixelSize(R.dimen.dp_2)
                    )
                    pageIndicator.setSelectedSize(
                        resources.getDimensionPixelSize(R.dimen.dp_8),
                        resources.getDimensionPixelSize(R.dimen.dp_2)
                    )
                    pageIndicator.setViewPager(columnViewPage)
                } else {
                    pageIndicator.setGone()
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
