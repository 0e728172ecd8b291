/*
 * A horizontal view that shows a question text next to a device avatar and an optional collect
 * control. It starts hidden. It only becomes visible when the caller's visibility flag is set and
 * the question is non-empty. setViewVisible and setZalriTiaChatData each store their input and
 * then call updateQuestionText, which recomputes visibility from both values, so the two can be
 * called in either order. Tapping the avatar hides the float window and initializes the
 * third-party service before entering the personal center.
 */
package com.soltetec.meta.widget.question

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import com.soltetec.meta.R
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaViewAskQuestionBinding
import com.soltetec.meta.widget.FloatWindowManager
import delegate.ViewBindingProperty
import imageloader.loadImageWithRadius
import likeaction.enterPersonalCenter
import app.service.ServiceHolder
import app.config.AppConfigHelper.getDeviceId
import ktx.gone
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import ktx.visible

class MetaAskQuestionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val viewBinding by ViewBindingProperty<MetaAskQuestionView, MetaViewAskQuestionBinding>(MetaViewAskQuestionBinding::class.java)

    private var standardQuestion = ""

    private var viewVisible = false

    init {
        // The background image falls back to the bundled mipmap when the layout does not set
        // ask_bg_img.
        val metaAskQuestionView = context.obtainStyledAttributes(attrs, R.styleable.MetaAskQuestionView, defStyleAttr, 0)

        val bgImg = metaAskQuestionView.getResourceId(
            R.styleable.MetaAskQuestionView_ask_bg_img, R.mipmap.meta_bg_intent_question_bottom
        )
        // The typed array must be recycled once the value is read, and it must not be read
        // afterwards.
        metaAskQuestionView.recycle()

        loadHeadPortrait(viewBinding)

        viewBinding.rlQuestion.setBackgroundResource(bgImg)

        viewBinding.headPortrait.setClickListener {
            FloatWindowManager.getInstance().hideFloatWindow()
            ServiceHolder.getThirdService()?.initialize(context)
            enterPersonalCenter("chat_round")
        }

        // The view stays hidden until setViewVisible(true) arrives with a non-empty question.
        gone()
    }

    fun bindView() {
        loadHeadPortrait(viewBinding)
    }

    fun updateQuestionText() {
        viewBinding.tvQuestion.text = standardQuestion
        // Both conditions must hold: viewVisible true with an empty question still gives gone, as
        // does a question with viewVisible false.
        setVisibleOrGone(viewVisible && !TextUtils.isEmpty(standardQuestion))
    }

    fun loadHeadPortrait(binding: MetaViewAskQuestionBinding) {
        // The device id is the image source, with radius 0 and the default header used as both
        // placeholder and error image.
        binding.headPortrait.loadImageWithRadius(getDeviceId(), 0, R.mipmap.meta_ic_header_default, R.mipmap.meta_ic_header_default)
    }

    fun setViewVisible(viewVisible: Boolean) {
        this.viewVisible = viewVisible
        updateQuestionText()
    }

    fun setZalriTiaChatData(zalriTiaChat: ZalriTiaChat?) {
        // A null chat clears the question and hides the view, but the apply block below is
        // skipped, so the collect controls keep their previous state.
        standardQuestion = zalriTiaChat?.standardQuestion ?: ""
        updateQuestionText()
        zalriTiaChat?.apply {
            if (supportCollectionsFlag) {
                viewBinding.viewLine.visible()
                viewBinding.collectView.visible()
                viewBinding.collectView.setZalriTiaData(this)
            } else {
                viewBinding.viewLine.gone()
                viewBinding.collectView.gone()
            }
        }
    }
}
