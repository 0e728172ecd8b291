/*
 * Preconfigures an options picker with text size, line spacing, divider colour and a custom layout
 * titled "请选择". The selection listener goes straight to the base builder. The layout's cancel and
 * confirm buttons call only the optional PickerCallback, so a null callback makes both buttons do
 * nothing.
 */
package app.picker

import android.content.Context
import android.view.View
import android.widget.TextView
import app.support.numbers.getColorCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.soltetec.common.data.R

/**
 * 选择器
 */
class ConfirmPickerBuilder(
    context: Context,
    listener: OnOptionsSelectListener?,
    private val callback: PickerCallback?
) : OptionsPickerBuilder(context, listener) {

    init {
        setContentTextSize(16)
        setLineSpacingMultiplier(3.0f)
        isRestoreItem(true)
        setDividerColor(context.getColorCompat(R.color.color_EEEEEE))
        // The lambda runs when the base builder inflates the custom layout, wiring its title and
        // the two buttons that have these ids.
        setLayoutRes(
            R.layout.dialog_base_pickview_custom
        ) { view ->
            view.findViewById<TextView>(R.id.tvTitle).text = "请选择"
            view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { onCancelClick(it) }
            view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener { onConfirmClick(it) }
        }
    }

    /**
     * 取消
     */
    private fun onCancelClick(view: View) {
        callback?.cancel()
    }

    /**
     * 确认
     */
    private fun onConfirmClick(view: View) {
        callback?.confirm()
    }

}
