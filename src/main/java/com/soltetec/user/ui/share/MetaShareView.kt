/*
 * A ConstraintLayout share card that shows a teacher image, a title and a QR code. bind does all
 * the work: it sets the background image's side margins from the screen width, loads the teacher
 * image, and shows either a fixed title image or a text title depending on whether the title
 * equals defaultTitle. It then sets the QR image from buildQrBitmap. buildQrBitmap uses the HMS
 * scan kit to encode the string as a fixed-size QR code with the round launcher icon as its logo.
 */
package com.soltetec.user.ui.share

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import binding.ViewBindingProperty
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScanBase
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.user.R
import com.soltetec.user.databinding.MetaLayoutShareViewBinding
import app.common.getScreenWidthPx
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setGone as gone
import app.support.numbers.setInvisible as invisible
import app.support.numbers.setVisible as visible
import app.image2.ImageLoader

@NBSInstrumented
class MetaShareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    val mViewBinding: MetaLayoutShareViewBinding by ViewBindingProperty(MetaLayoutShareViewBinding::class.java)
    private val qrCodeType = HmsScanBase.QRCODE_SCAN_TYPE
    /**
     * Width and height are equal, so the QR bitmap is square; both are converted from dp to pixels
     * once, when the view is constructed.
     */
    private val qrCodeWidth = 108.dpToPx()
    private val qrCodeHeight = 108.dpToPx()
    /**
     * bind compares the title to this exact string, and only an exact match shows the fixed title
     * image.
     */
    val defaultTitle = "示例数字人"

    /**
     * Returns the same scan type that buildQrBitmap encodes with.
     */
    fun getType() = qrCodeType

    fun buildQrBitmap(data: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val option = HmsBuildBitmapOption.Creator()
                    .setBitmapMargin(0)
                    .setQRLogoBitmap(NBSBitmapFactoryInstrumentation.decodeResource(resources, R.mipmap.resources_ic_launcher_round))
                    .create()
            // Any exception while decoding the logo or building the bitmap leaves bitmap null, so
            // callers must handle a null result.
            bitmap = ScanUtil.buildBitmap(data, qrCodeType, qrCodeWidth, qrCodeHeight, option)
        } catch (e: Exception) {
        }
        return bitmap
    }

    fun bind(
            title: String,
            teacherUrl: String,
            qrCodeUrl: String
    ) {
        mViewBinding.run {
            val params = ivBg.layoutParams as ConstraintLayout.LayoutParams
            // Each side gets one eleventh of the screen width; for example, on a 1080px screen,
            // integer division gives 1080 / 11 = 98px per side.
            params.marginStart = getScreenWidthPx() / 11
            params.marginEnd = getScreenWidthPx() / 11
            // Assigning layoutParams back is what applies the new margins to the view.
            ivBg.layoutParams = params

            // 老师
            ImageLoader.load(teacherUrl, ivTeacher)

            // 标题
            if (title == defaultTitle) {
                // 默认
                ivTitle.visible()
                // gone takes the text view out of the layout, while the other branch makes the
                // image invisible so it still keeps its space.
                tvTitle.gone()
            } else {
                ivTitle.invisible()
                tvTitle.text = title
                // Pick the title background once the line count is known
                tvTitle.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // Removing the listener first means it runs only on the first layout after
                        // bind, though every bind with a custom title adds a new one.
                        view.removeOnLayoutChangeListener(this)
                        // tvTitle.layout exists only after the view has been laid out, which is
                        // why this check waits for a layout change.
                        if (tvTitle.layout.lineCount > 1) {
                            tvTitle.setBackgroundResource(R.mipmap.meta_bg_share_title_two)
                        } else {
                            tvTitle.setBackgroundResource(R.mipmap.meta_bg_share_title)
                        }
                    }
                })
                tvTitle.visible()
            }

            // 二维码
            val bitmap = buildQrBitmap(qrCodeUrl)
            // On null the QR image view is cleared.
            ivQrCode.setImageBitmap(bitmap)
        }
    }
}
