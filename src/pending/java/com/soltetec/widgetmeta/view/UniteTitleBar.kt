/*
 * Title bar that mirrors the stored sound flag, imported here as MetaSoundSettings, in its right
 * text view's selected state. Tapping that view flips and saves the flag, while tapping the
 * animation view sets the flag on and hides that view. Registered callbacks run after the flag is
 * saved and are looked up at click time, so they can be set after inflation.
 */
package com.soltetec.widgetmeta.view

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.nortevio.appframework.widget.TitleBar
import com.soltetec.meta.R
import soundstate.SoundSettings as MetaSoundSettings
import com.soltetec.widget.utils.addSelectorDrawable
import app.support.numbers.setGone as hide
import viewext.singleClick

open class UniteTitleBar : TitleBar {

    /**
     * Bound by findViewById in onFinishInflate, so it is only usable after inflation.
     */
    lateinit var soundPlayer: LottieAnimationView

    private var soundPlayListener: (() -> Unit)? = null

    override fun getTitleBarLayout(): Int {
        return R.layout.aidog_widget_title_bar
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()
        tvRight.addSelectorDrawable(R.drawable.drawable_sound_state)
        tvRight.singleClick()
        tvRight.isSelected = MetaSoundSettings.isSoundOn()

        tvRight.setOnClickListener {
            // For example, a selected view becomes unselected, and false is then saved as the
            // sound setting.
            tvRight.isSelected = !tvRight.isSelected
            MetaSoundSettings.setSoundOn(tvRight.isSelected)

            rightListener?.invoke()
        }

        soundPlayer = findViewById(R.id.soundPlayer)
        soundPlayer.setOnClickListener {
            tvRight.isSelected = true
            MetaSoundSettings.setSoundOn(true)
            it.hide()
            tvRight.singleClick()

            soundPlayListener?.invoke()
        }
    }

    private var rightListener: (() -> Unit)? = null

    fun setOnRightListener(block : () -> Unit){
        rightListener = block
    }

    fun setOnSoundPlayListener(block: () -> Unit){
        soundPlayListener = block
    }
}
