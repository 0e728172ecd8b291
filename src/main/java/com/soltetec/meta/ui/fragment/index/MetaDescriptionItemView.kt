/*
 * Shows a label, content text and up to two images, taken first from XML attributes at inflation
 * and then from an IndexDescriptionBean when bindBean runs. bindBean overwrites both texts and
 * both images' visibility, so bean values replace any XML ones, and each image stays hidden while
 * its source is absent.
 */
package com.soltetec.meta.ui.fragment.index

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import app.support.numbers.getDrawableCompat
import app.support.numbers.setVisibleOrGone
import com.soltetec.meta.R
import com.soltetec.meta.data.IndexDescriptionBean
import com.soltetec.meta.databinding.MetaTrendIndexDescriptionItemBinding
import binding.ViewBindingProperty
import extensions.getDrawableCompat

class MetaDescriptionItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayoutCompat(context, attrs, defStyleAttr) {

    val viewBindingDelegate = ViewBindingProperty(MetaTrendIndexDescriptionItemBinding::class.java)
    private val mViewBinding: MetaTrendIndexDescriptionItemBinding by viewBindingDelegate


    init {
        // Attributes are read only when the view is inflated from XML; a view created in code with
        // null attrs skips this block and keeps the layout's defaults.
        attrs?.also {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.MetaTrendItemView)
            val labelName = typedArray.getString(R.styleable.MetaTrendItemView_labelName)
            // An empty or missing labelName leaves the layout's own text in place rather than
            // clearing it.
            if (TextUtils.isEmpty(labelName).not()) {
                mViewBinding.tvLabelName.text = labelName
            }

            val labelContent = typedArray.getString(R.styleable.MetaTrendItemView_labelContent)
            if (TextUtils.isEmpty(labelContent).not()) {
                mViewBinding.tvContent.text = labelContent
            }

            val labelSrc = typedArray.getDrawable(R.styleable.MetaTrendItemView_labelSrc)
            mViewBinding.ivSrc1.setVisibleOrGone(labelSrc != null)
            mViewBinding.ivSrc1.setImageDrawable(typedArray.getDrawable(R.styleable.MetaTrendItemView_labelSrc))

            val labelSrc2 = typedArray.getDrawable(R.styleable.MetaTrendItemView_labelSrc2)
            mViewBinding.ivSrc2.setVisibleOrGone(labelSrc2 != null)
            mViewBinding.ivSrc2.setImageDrawable(typedArray.getDrawable(R.styleable.MetaTrendItemView_labelSrc2))

            typedArray.recycle()
        }
    }

    fun bindBean(bean: IndexDescriptionBean?) {
        if (bean == null) {
            return
        }
        // isShowTitle toggles the label icon and the label name together; the name text is still
        // set below even when it is hidden.
        mViewBinding.ivLabel.setVisibleOrGone(bean.isShowTitle)
        mViewBinding.tvLabelName.setVisibleOrGone(bean.isShowTitle)
        mViewBinding.tvLabelName.text = bean.indexName
        mViewBinding.tvContent.text = bean.indexContent

        val src1 = bean.indexSrc1
        // Visibility is set on every bind, so a recycled row that showed an image hides it when
        // this bean's source is null.
        mViewBinding.ivSrc1.setVisibleOrGone(src1 != null)
        if (src1 != null) {
            mViewBinding.ivSrc1.setImageDrawable(context.getDrawableCompat(src1))
        }

        val src2 = bean.indexSrc2
        mViewBinding.ivSrc2.setVisibleOrGone(src2 != null)
        if (src2 != null) {
            mViewBinding.ivSrc2.setImageDrawable(context.getDrawableCompat(src2))
        }
    }
}
