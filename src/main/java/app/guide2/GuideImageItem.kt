/*
 * Supplies the guide overlay's image view and places it relative to the target. The style chooses
 * the anchor, the offsets and which drawable to load at what size. A tap on the image is forwarded
 * to the optional onClick.
 */
package app.guide2

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.support.numbers.dpToPx
import app.support.numbers.getDp10
import app.support.numbers.getDp4
import app.support.numbers.setClickListener
import com.binioter.guideview.Component
import com.bumptech.glide.Glide

/**
 * style 0 and 1 pick different images and sizes; getAnchor(), getYOffset() and getXOffset() treat every non-zero style
 * like 1.
 */
class GuideImageItem constructor(
    private val imageWidth: Int,
    val onClick: (() -> Unit)?,
    private val style: Int
) : Component {

    override fun getAnchor(): Int {
        return if (style == 0) {
            5
        } else {
            4
        }
    }

    /**
     * A non-zero style moves the image up by 13 dp, converted through dpToPx.
     */
    override fun getYOffset(): Int {
        return if (style == 0) {
            getDp10()
        } else {
            (-13).dpToPx()
        }
    }

    override fun getXOffset(): Int {
        return if (style == 0) {
            0
        } else {
            getDp4()
        }
    }

    override fun getView(inflater: LayoutInflater): View {
        // The layout is inflated with a null parent, so the layout_ attributes on its root view
        // are not applied.
        val view = inflater.inflate(R.layout.layout_guide2, null)
        val imageView = view.findViewById<ImageView>(R.id.iv)
        // A style other than 0 or 1 loads no image here. The anchor and offsets still treat it
        // like style 1.
        when (style) {
            0 -> {
                // The height is the width divided by 0.95 and then truncated. For example, a width
                // of 1080 gives 1080 / 0.95 = 1136.84, so the height is 1136.
                Glide.with(view.context).load(R.drawable.ic_guide_step1)
                        .override(imageWidth, (imageWidth / 0.95).toInt())
                        .into(imageView)
            }
            1 -> {
                // A fixed size of 192 × 143 dp that ignores imageWidth.
                Glide.with(view.context).load(R.drawable.ic_guide_group)
                        .override(192.dpToPx(), 143.dpToPx())
                        .into(imageView)
            }
        }
        // When onClick is null, a tap does nothing.
        imageView.setClickListener { onClick?.invoke() }
        return view
    }

    override fun getFitPosition(): Int {
        return 48
    }

}
