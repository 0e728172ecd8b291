/*
 * PlateIntroView is a card that shows the introduction for one plate period: a title, a ring chart
 * of count over total, a suggestion line and a "count / total" row, with an error view on top.
 * Callers pass the whole model and a period index to showPeriod. It picks that period's data,
 * fills in missing values, and passes them to bindIntro, which fills each part of the card. A
 * retry callback can be set at any time. The error view's listener reads it only when the user
 * retries.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.vane.main.item

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setGone as gone
import app.support.numbers.setVisible as visible
import com.soltetec.jupiter.R
import com.soltetec.newstarmeta.base.support.widget.DinBoldTextView
import com.soltetec.newstar.base.support.widget.YtxRingProgressBar
import com.soltetec.newstar.module.quote.quote.quotelist.vane.view.ErrorView
import com.sina.ggt.httpprovider.data.plate.PlateIntroModel

class PlateIntroView(
    context: Context,
    attr: AttributeSet?
) : RelativeLayout(context, attr) {

    init {
        minimumHeight = dpToPx(125)
        setBackgroundResource(R.mipmap.vane_plate_bg)
        LayoutInflater.from(context).inflate(R.layout.vane_item_plate_intro, this)
        bindErrorRetry()
    }

    /**
     * Turns a 0..1 fraction into a 0..100 ring value. Any value other than exactly zero is raised
     * to at least 2 so a tiny share stays visible. For example, 1 of 100 gives 1, which is shown
     * as 2.
     */
    private fun setIntroPie(percent: Float) {
        val realData = percent * 100
        val total = 100f
        val pieAngle = if (realData == 0f) 0f else realData.coerceAtLeast(2f)

        findViewById<YtxRingProgressBar>(R.id.circle_progress).run {
            setMax(total)
            setProgressAnimated(pieAngle)
        }
    }

    private fun setIntroSuggest(suggest: String?) {
        // An empty or null suggestion hides the line instead of showing only the fixed prefix.
        if (!TextUtils.isEmpty(suggest)) {
            findViewById<AppCompatTextView>(R.id.intro_suggest_content).visible()
            findViewById<AppCompatTextView>(R.id.intro_suggest_content).text =
                "操作建议：${suggest}"
        } else {
            findViewById<AppCompatTextView>(R.id.intro_suggest_content).gone()
        }
    }

    private fun setIntroTitle(title: String?) {
        if (!TextUtils.isEmpty(title)) {
            findViewById<TextView>(R.id.intro_text).visible()
            findViewById<TextView>(R.id.intro_text).text = title
        } else {
            findViewById<TextView>(R.id.intro_text).gone()
        }
    }

    /**
     * Replaces the callback that runs when the error view's retry fires. It works even after init,
     * because the retry lambda reads retryAction only when it is invoked.
     */
    fun setRetryEvent(retryEvent: () -> Unit) {
        retryAction = retryEvent
    }

    /**
     * Called from init. retryAction is declared below, so it has its initial value only after init
     * runs, but the lambda does not touch it until a retry happens.
     */
    fun bindErrorRetry() {
        findViewById<ErrorView>(R.id.intro_error_view).setRetryEvent {
            retryAction()
        }
    }

    /**
     * If either value is null, the whole percent row is hidden. bindIntro always passes non-null
     * values, so this only happens when other callers pass null.
     */
    fun setPercent(cur: Int?, total: Int?) {
        cur ?: return run {
            findViewById<LinearLayout>(R.id.intro_percent_root).gone()
        }
        total ?: return run {
            findViewById<LinearLayout>(R.id.intro_percent_root).gone()
        }
        findViewById<LinearLayout>(R.id.intro_percent_root).visible()
        findViewById<DinBoldTextView>(R.id.intro_percent_cur).text = cur.toString()
        findViewById<DinBoldTextView>(R.id.intro_percent_total).text = total.toString()
    }

    fun showErrorView() {
        findViewById<ErrorView>(R.id.intro_error_view).visible()
    }

    /**
     * A null model hides the whole card. A non-null model shows the card and hides the error view.
     * A period outside 0..3 changes nothing else.
     */
    fun showPeriod(model: PlateIntroModel?, period: Int) {
        model ?: return run {
            gone()
        }
        visible()
        findViewById<ErrorView>(R.id.intro_error_view).gone()

        when (period) {
            0 -> {
                // A missing period object is replaced by a default one. Its null count becomes 0
                // and its null plateTotal becomes 1, so the ring starts empty.
                val tuyere = model.tuyerePeriod ?: PlateIntroModel.TuyerePeriod()
                tuyere.let {
                    bindIntro(it.introduce, it.advice, it.count ?: 0, it.plateTotal ?: 1)
                }
                findViewById<TextView>(R.id.tv_introduce_name)?.text = "风口板块"
            }
            1 -> {
                val rising = model.risingPeriod ?: PlateIntroModel.RisingPeriod()
                findViewById<TextView>(R.id.tv_introduce_name)?.text = "上升板块"
                rising.let {
                    bindIntro(it.introduce, it.advice, it.count ?: 0, it.plateTotal ?: 1)
                }
            }
            2 -> {
                val lowTide = model.lowTidePeriod ?: PlateIntroModel.LowTidePeriod()
                findViewById<TextView>(R.id.tv_introduce_name)?.text = "退潮板块"
                lowTide.let {
                    bindIntro(it.introduce, it.advice, it.count ?: 0, it.plateTotal ?: 1)
                }
            }
            3 -> {
                val inoculation = model.inoculationPeriod ?: PlateIntroModel.InoculationPeriod()
                findViewById<TextView>(R.id.tv_introduce_name)?.text = "孕育板块"
                inoculation.let {
                    bindIntro(it.introduce, it.advice, it.count ?: 0, it.plateTotal ?: 1)
                }
            }
        }
    }

    fun bindIntro(title: String?, suggest: String?, cur: Int, total: Int) {
        setIntroTitle(title)
        // The zero-total check keeps the fraction from becoming NaN or infinite. For example, cur
        // 3 and total 12 gives 0.25, which draws a ring of 25.
        setIntroPie(if (total == 0) 0f else 1f * cur / total)
        setIntroSuggest(suggest)
        setPercent(cur, total)
    }

    /**
     * Defaults to doing nothing, so a retry before setRetryEvent is ignored.
     */
    private var retryAction: () -> Unit = {}
}
