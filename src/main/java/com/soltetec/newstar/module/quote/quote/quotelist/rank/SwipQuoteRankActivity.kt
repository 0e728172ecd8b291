/*
 * Hosts a ViewPager2 of rank fragments built from the IntentRankListData list that start puts into
 * the intent, and opens at the given position. Swiping is disabled. When the list holds more than
 * one entry, the title bar's switchLeft and switchRight buttons step one page at a time and wrap
 * around at either end. The button handlers only move the pager, and the registered page callback
 * keeps currentPosition and the title in step. If the intentData extra is missing, the activity
 * finishes at once.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.quote.quotelist.model.IntentRankListData
import com.soltetec.newstar.provider.framework.NBBaseActivity
import app.navigation.Bundles as IntentHelper
import kotlinx.android.synthetic.main.activity_rank_swip.*
import app.banner3.BasePresenter

@NBSInstrumented
class SwipQuoteRankActivity : NBBaseActivity<BasePresenter<*, *>>() {

    /**
     * This stays null when intentData is missing, and pagerAdapter reads it with !!, so
     * pagerAdapter must not be touched before this is set.
     */
    private var rankList: List<IntentRankListData>? = null
    private var currentPosition = 0

    /**
     * The adapter is built on first access, which happens in onCreate after rankList has been
     * assigned.
     */
    private val pagerAdapter by lazy {
        SwipRankPagerAdapter(this, rankList!!)
    }


    override fun getBrandColor() = getThemeColor(com.soltetec.common.data.R.color.white)

    fun isOptionEnabled(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rank_swip)
        val parcelableArrayListExtra =
            intent.getParcelableArrayListExtra<IntentRankListData>("intentData")
        if (parcelableArrayListExtra != null) {
            rankList = parcelableArrayListExtra
            // The position extra defaults to page 0 when absent.
            currentPosition = intent.getIntExtra("position", 0)
            vp2?.apply {
                // With swiping off, pages change only through the title bar buttons.
                isUserInputEnabled = false
                adapter = pagerAdapter
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        currentPosition = position
                        updateTitle(position)
                    }
                })
            }

            // Passing false jumps straight to the page without animating through the pages in
            // between.
            vp2?.setCurrentItem(currentPosition, false)
            // A null list counts as size 0, so the switch buttons are only set up for two or more
            // pages.
            if (rankList?.size ?: 0 > 1) {
                title_bar?.switchLeft?.visibility = View.VISIBLE
                title_bar?.switchLeft?.setOnClickListener {
                    // Wraparound: pressing left on page 0 of 5 jumps to page 4.
                    if (currentPosition == 0) {
                        vp2?.setCurrentItem(pagerAdapter.itemCount - 1, false)
                    } else {
                        switchPage(false)
                    }
                }
                title_bar?.switchRight?.visibility = View.VISIBLE
                title_bar?.switchRight?.setOnClickListener {
                    // Wraparound: pressing right on page 4 of 5 jumps back to page 0.
                    if (currentPosition >= pagerAdapter.itemCount - 1) {
                        vp2?.setCurrentItem(0, false)
                    } else {
                        switchPage(true)
                    }
                }
            }
        } else {
            finish()
        }
    }


    private fun updateTitle(selectPage: Int) {
        // This check guards the !! index below; with a null rankList the size counts as 0 and no
        // title is set.
        if (selectPage < rankList?.size ?: 0) {
            // The title change is posted to the title bar's queue rather than applied during the
            // page callback.
            title_bar?.post {
                title_bar?.setTitle(rankList!![selectPage].title)
            }
        }
    }

    // The position itself is updated by the page change callback
    private fun switchPage(next: Boolean) {
        if (next) {
            // The bounds check keeps the target at or below the last index.
            if (pagerAdapter.itemCount > currentPosition + 1) {
                vp2?.setCurrentItem(currentPosition + 1, false)
            }
        } else {
            if (pagerAdapter.itemCount > currentPosition - 1) {
                vp2?.setCurrentItem(currentPosition - 1, false)
            }
        }

    }

    companion object {
        /**
         * The list travels under the key intentData and is read back with
         * getParcelableArrayListExtra. A null context starts nothing, and a null list makes the
         * new activity finish.
         */
        fun start(context: Context?, position: Int, list: ArrayList<IntentRankListData>?) {
            context?.startActivity(
                IntentHelper.createIntent(
                    context,
                    SwipQuoteRankActivity::class.java,
                    arrayOf("intentData" to list, "position" to position)
                )
            )
        }
    }
}
