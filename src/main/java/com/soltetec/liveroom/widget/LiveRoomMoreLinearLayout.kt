/*
 * A centred "more" row that reads an optional icon and label from XML attributes and falls back to
 * a bundled icon and default label. It sits on a translucent background whose corners are rounded
 * by DrawableUtils.
 */
package com.soltetec.liveroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import binding.ViewBindingProperty
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveWightLiveRoomMoreBinding
import com.soltetec.widget.utils.DrawableUtils
import app.support.numbers.getColorCompat
import app.support.numbers.orDefault
import stock.format.orDefault
import extensions.getColorCompat
import extensions.orDefault

class LiveRoomMoreLinearLayout : LinearLayout {

	constructor(context: Context) : this(context, null, 0)

	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

	/**
	 * Both shorter constructors chain here. Kotlin runs the mViewBinding property initializer
	 * during the super call, before this body, so the binding is ready even though it is declared
	 * below.
	 */
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
		context,
		attrs,
		defStyleAttr
	) {
		val typeArray =
			context.obtainStyledAttributes(attrs, R.styleable.LiveRoomMoreLinearLayout)
		val icon = typeArray.getDrawable(R.styleable.LiveRoomMoreLinearLayout_live_more_icon)
		val text = typeArray.getString(R.styleable.LiveRoomMoreLinearLayout_live_more_text)
		// A missing or unset live_more_icon attribute falls back to the bundled mipmap icon.
		if (icon != null) mViewBinding.icon.setImageDrawable(icon)
		else mViewBinding.icon.setImageResource(R.mipmap.ic_live_room_more)
		mViewBinding.text.text = text.orDefault { "更多直播" }
		// Two of the four per-corner radius arguments are 18 and the other two are 0, so only
		// those two corners are rounded.
		mViewBinding.container.background = DrawableUtils.createRoundRectPerCorner(
			getColorCompat(context, R.color.color_1f000000),
			18,
			0,
			0,
			18,
		)
		this.gravity = Gravity.CENTER
		// Recycled only after every attribute is read, since the TypedArray must not be used after
		// recycle().
		typeArray.recycle()
	}

	private val mViewBinding by ViewBindingProperty(LiveWightLiveRoomMoreBinding::class.java)
}
