/*
 * Shows a home diagnosis block with a marquee of hint texts and a list of user head images under a
 * count of people who finished diagnosis. At first the list is hidden and a placeholder is shown.
 * setDiagnosisPeopleInfo swaps the placeholder for the filled list. setHitListData attaches the
 * lazily built factory to the marquee and fills it. Marquee item clicks reach clickListener with
 * the item text, and a click on placeHolderView calls performClick on the marquee. Both setters do
 * nothing while isShown() is false, so callers must call them again once the view is visible.
 */
package com.soltetec.meta.ui.fragment.diagnosishome.diagnosis

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import binding.ViewBindingProperty
import com.soltetec.meta.R
import com.soltetec.meta.data.HomeDiagnosisPeopleInfo
import com.soltetec.meta.databinding.MetaHomeDiagnosisAViewBinding
import com.soltetec.meta.ui.fragment.diagnosishome.adapter.MetaDiagnosisUserAdapter
import app.support.numbers.getStringById
import support.getStringById
import app.support.numbers.setGone as gone
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import app.support.numbers.setVisible as visible
import meta.home2.MetaSearchAdapter
import extensions.toLongOrZero

class MetaHomeDiagnosisAView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    def: Int = 0,
) : ConstraintLayout(context, attributeSet, def) {
    private val mViewBinding by ViewBindingProperty(MetaHomeDiagnosisAViewBinding::class.java)
    /**
     * Starts with an empty item list and is attached to the marquee only inside the block that
     * setHitListData posts.
     */
    private val factory: MetaSearchAdapter by lazy {
        MetaSearchAdapter(context, R.color.text_999).apply {
            setItems(emptyList())
        }
    }

    /**
     * The first read, made in init, builds the adapter and binds it to rvUserList before it is
     * also assigned as that list's adapter.
     */
    private val aiStockUserAdapter by lazy {
        MetaDiagnosisUserAdapter().apply {
            bindToRecyclerView(mViewBinding.rvUserList)
        }
    }

    /**
     * Receives the clicked item's text, or an empty string when the item is not a String.
     */
    var clickListener: ((String) -> Unit)? = null

    init {
        mViewBinding.rvUserList.adapter = aiStockUserAdapter
        mViewBinding.rvUserList.gone()
        mViewBinding.userPlace.visible()
        mViewBinding.marqueeView.setOnItemClickListener { _, item, _ ->
            val text = item as? String ?: ""
            clickListener?.invoke(text)
        }
        // 点击占位区域等同于点击跑马灯
        mViewBinding.placeHolderView.setOnClickListener {
            mViewBinding.marqueeView.performClick()
        }
    }


    /**
     * Returns early when the view is not shown or diagnosis is null, which leaves the placeholder
     * or the earlier data in place. Otherwise it shows the list, writes historyPeople through
     * toLongOrZero into an HTML count, and passes headImages to the adapter, or null when
     * headImages is null.
     */
    fun setDiagnosisPeopleInfo(diagnosis: HomeDiagnosisPeopleInfo?) {
        if (!isShown()) return

        diagnosis ?: return

        mViewBinding.rvUserList.visible()
        mViewBinding.userPlace.gone()
        mViewBinding.tvNameCount.text = Html.fromHtml(
            "已有<font color = \"#F43737\">${diagnosis.historyPeople.toLongOrZero()}</font>人完成诊股"
        )

        aiStockUserAdapter.setNewData(diagnosis.headImages?.toMutableList())
    }

    /**
     * A null list is ignored, but an empty list is not: it puts the search hint in as the single
     * item and does not start flipping. Non-empty texts are set and flipping starts, all inside a
     * block posted to the marquee's queue.
     */
    fun setHitListData(texts: List<String>?) {
        if (!isShown() || texts == null) return
        mViewBinding.marqueeView.visible()
        mViewBinding.marqueeView.post {
            mViewBinding.marqueeView.setMarqueeFactory(factory)
            // texts is already known to be non-null here, so this only checks whether it is empty.
            if (texts.isNullOrEmpty()) {
                factory.setItems(
                    listOf(
                        getStringById(context, R.string.search_hint)
                    )
                )
            } else {
                factory.setItems(texts)
                mViewBinding.marqueeView.startFlipping()
            }
        }
    }

}
