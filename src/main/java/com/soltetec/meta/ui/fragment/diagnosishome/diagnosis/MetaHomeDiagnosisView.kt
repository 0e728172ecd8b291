/*
 * Shows a diagnosis entry with an icon and a list of user head images under a count of people who
 * finished diagnosis. The list stays hidden behind userPlace until setDiagnosisPeopleInfo gets
 * non-null data while the view is shown. Icon clicks go through the imported setClickListener to
 * clickListener.
 */
package com.soltetec.meta.ui.fragment.diagnosishome.diagnosis

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import binding.ViewBindingProperty
import com.soltetec.meta.data.HomeDiagnosisPeopleInfo
import com.soltetec.meta.databinding.MetaHomeDiagnosisViewBinding
import com.soltetec.meta.ui.fragment.diagnosishome.adapter.MetaDiagnosisUserAdapter
import app.support.numbers.setGone as gone
import app.support.numbers.setClickListener as setOnSingleClickListener
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import app.support.numbers.setVisible as visible
import extensions.toLongOrZero

class MetaHomeDiagnosisView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    def: Int = 0,
) : ConstraintLayout(context, attributeSet, def) {
    private val mViewBinding by ViewBindingProperty(MetaHomeDiagnosisViewBinding::class.java)

    /**
     * Runs on diagnosisIcon clicks; while it is null, clicks do nothing.
     */
    var clickListener: (() -> Unit)? = null

    /**
     * The first read happens in init, which binds the adapter to userList before assigning it.
     */
    private val aiStockUserAdapter by lazy {
        MetaDiagnosisUserAdapter().apply {
            bindToRecyclerView(mViewBinding.userList)
        }
    }

    init {
        mViewBinding.userList.adapter = aiStockUserAdapter
        mViewBinding.diagnosisIcon.setOnSingleClickListener {
            clickListener?.invoke()
        }
        mViewBinding.userList.gone()
        mViewBinding.userPlace.visible()
    }


    /**
     * Does nothing when the view is not shown or diagnosis is null, so the placeholder stays until
     * a later call succeeds. Otherwise it shows the list, renders historyPeople through
     * toLongOrZero into the HTML count, and hands headImages, possibly null, to the adapter.
     */
    fun setDiagnosisPeopleInfo(diagnosis: HomeDiagnosisPeopleInfo?) {
        if (!isShown()) return

        diagnosis ?: return

        mViewBinding.userList.visible()
        mViewBinding.userPlace.gone()
        mViewBinding.nameCount.text = Html.fromHtml(
            "已有<font color = \"#F43737\">${diagnosis.historyPeople.toLongOrZero()}</font>人完成诊股"
        )

        aiStockUserAdapter.setNewData(diagnosis.headImages?.toMutableList())
    }

}
