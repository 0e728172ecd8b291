/*
 * An ImageSpan that shows a circle-cropped image from a URL, 18dp square, centred vertically on
 * its text line. The context passed to the constructor must not be null. The first getDrawable
 * call starts a Glide load. The placeholder and then the bitmap are written into the framework's
 * private drawable fields through reflection. Reassigning the TextView's text then lays the span
 * out again with the new drawable.
 */
package ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.widget.TextView
import app.support.numbers.dpToPx
import com.nortevio.logutil.AppLog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.soltetec.newstar.liveroom.R

/**
 * Description:图片垂直居中
 */
class CenterAlignImageSpan(context: Context?, private val imageUrl: String?, private val textView: TextView) :
    ImageSpan(context!!, R.mipmap.meta_ic_header_default) {

    /**
     * Set once the placeholder or bitmap has been swapped in. It stays false when reflection
     * fails, so the next getDrawable starts a new load.
     */
    private var loaded = false
    /**
     * Edge length in pixels for both the placeholder bounds and the decoded bitmap.
     */
    private val size = 18.dpToPx()

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        try {
            val drawable = drawable
            val fmPaint = paint.fontMetricsInt
            // Centres the drawable on the midpoint of ascent and descent using integer math.
            // Example: y=40, ascent=-30, descent=8 gives (48+10)/2=29, and bounds.bottom 54 gives
            // 29-27=2.
            val transY = (y + fmPaint.descent + y + fmPaint.ascent) / 2 - drawable.bounds.bottom / 2
            canvas.save()
            canvas.translate(x, transY.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        } catch (e: Exception) {
            AppLog.debug("CenterAlignImageSpan", e)
        }
    }

    override fun getDrawable(): Drawable {
        // Once the placeholder or the bitmap is in place, the re-layout that swapped it in reads it
        // here instead of starting another load (which would swap and re-layout again).
        if (loaded) return super.getDrawable()
        val context = textView.context
        val placeholder = R.mipmap.meta_ic_header_default
        // The first call starts a load; the superclass drawable is returned straight away, and the
        // callbacks swap it in later.
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .override(size, size)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(placeholder)
            .error(placeholder)
            .into(object : CustomTarget<Bitmap>() {

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val wrapper = BitmapDrawable(context.resources, resource)
                    wrapper.setBounds(0, 0, size, size)
                    try {
                        // Clearing mDrawableRef drops DynamicDrawableSpan's cached drawable.
                        // Without it, the old one would still be returned.
                        val mDrawable = ImageSpan::class.java.getDeclaredField("mDrawable")
                        mDrawable.isAccessible = true
                        mDrawable.set(this@CenterAlignImageSpan, wrapper)

                        val mDrawableRef = DynamicDrawableSpan::class.java.getDeclaredField("mDrawableRef")
                        mDrawableRef.isAccessible = true
                        mDrawableRef.set(this@CenterAlignImageSpan, null)

                        loaded = true
                        // Reassigning the same text forces a new layout and draw with the swapped
                        // drawable.
                        textView.text = textView.text
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    } catch (e: NoSuchFieldException) {
                        e.printStackTrace()
                    }
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                    // Glide passes the placeholder set above; it gets the same 18dp bounds as the
                    // bitmap.
                    placeholder!!.setBounds(0, 0, size, size)
                    try {
                        val mDrawable = ImageSpan::class.java.getDeclaredField("mDrawable")
                        mDrawable.isAccessible = true
                        mDrawable.set(this@CenterAlignImageSpan, placeholder)

                        val mDrawableRef = DynamicDrawableSpan::class.java.getDeclaredField("mDrawableRef")
                        mDrawableRef.isAccessible = true
                        mDrawableRef.set(this@CenterAlignImageSpan, null)

                        loaded = true
                        textView.text = textView.text
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    } catch (e: NoSuchFieldException) {
                        e.printStackTrace()
                    }
                }

                // Nothing is reset, so the last swapped drawable stays in the span.
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
        // Before any swap, this is the default header resource given to the constructor.
        return super.getDrawable()
    }
}
