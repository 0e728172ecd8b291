/*
 * Sizes a bottom sheet child, found by id once inflation finishes, from this frame's own measured
 * height. Each measure pass works out the sheet's layout height and its BottomSheetBehavior peek
 * height, and caches both so the params and behavior are touched only when a value changes.
 */
package com.soltetec.liveroom.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.soltetec.newstar.liveroom.R
import com.soltetec.utils.StatusBarUtil
import app.support.numbers.dpToPx
import extensions.dpToPx

class LiveMainFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

	constructor(context: Context) : this(context, null)

	private var bottomSheetLayout: LinearLayoutCompat? = null

	private var lastPeekHeight: Int = 0

	private var lastSheetHeight: Int = 0

	override fun onFinishInflate() {
		super.onFinishInflate()
		bottomSheetLayout = findViewById(R.id.bottomSheetLayout)
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		bottomSheetLayout?.let {
			// Sheet fills the height left below the 44dp bar and the status bar
			val sheetHeight =
				this.measuredHeight - 44.dpToPx() - StatusBarUtil.getStatusBarHeight(context)
			if (lastSheetHeight != sheetHeight) {
				val layoutParams = it.layoutParams
				layoutParams.height = sheetHeight
				lastSheetHeight = sheetHeight
			}
			// Peek height is the space left below the first child
			val peekHeight =
				this.measuredHeight - this.getChildAt(0).measuredHeight
			// Needs at least one child at index 0. For example, a 2000px frame whose first child
			// measures 600px gives a 1400px peek.
			if (lastPeekHeight != peekHeight) {
				val behaviour = BottomSheetBehavior.from(it)
				behaviour.peekHeight = peekHeight
				lastPeekHeight = peekHeight
				// Measures again only after the peek changed, so the children are laid out against
				// the new peek in this same pass.
				super.onMeasure(widthMeasureSpec, heightMeasureSpec)
			}
		}
	}


}
