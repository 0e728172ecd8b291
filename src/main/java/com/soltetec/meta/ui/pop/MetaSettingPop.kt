/*
 * Dropdown menu below its anchor with share, dialect and teacher rows on a transparent background.
 * Each row forwards to the listener given at construction, and the teacher row appears only when
 * TeacherUtils allows it.
 */
package com.soltetec.meta.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import com.soltetec.meta.R
import com.soltetec.meta.databinding.MetaPopSettingBinding
import razerdp.basepopup.BasePopupWindow
import util.TeacherUtils
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone

class MetaSettingPop(context: Context?, listener: OnSettingClickListener) :
    BasePopupWindow(context) {
    /**
     * Null until onViewCreated binds the inflated layout.
     */
    var binding: MetaPopSettingBinding? = null
    /**
     * Each row calls the listener first, then this.dismiss().
     */
    var listener: OnSettingClickListener = listener

    init {
        setContentView(R.layout.meta_pop_setting)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = MetaPopSettingBinding.bind(contentView)
        // The first mode applies horizontally and the second vertically. With BOTTOM or RIGHT, the
        // popup therefore sits under the anchor, with its right edge on the anchor's right edge.
        setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
        setPopupGravity(Gravity.BOTTOM or Gravity.RIGHT)
        setBackgroundColor(0)
        binding?.llShare?.setClickListener {
            listener.onShareClick()
            this.dismiss()
        }
        binding?.llDialect?.setClickListener {
            listener.onDialectClick()
            this.dismiss()
        }
        // When getShowTeacherList is false, the row is gone and takes no space, so its click
        // listener cannot fire.
        binding?.llTeacher?.setVisibleOrGone(TeacherUtils.getShowTeacherList(context))
        binding?.llTeacher?.setClickListener {
            listener.onTeacherClick()
            this.dismiss()
        }
    }

    interface OnSettingClickListener {
        fun onDialectClick()
        fun onShareClick()
        fun onTeacherClick()
    }

}
