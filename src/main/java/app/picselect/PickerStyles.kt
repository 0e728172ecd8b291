/*
 * Holds process-wide picture-selector styling: a shared transition animation and one OptionsHolder
 * that setupStyle fills with camera, selection and style configs. Those configs are built from the
 * given context's colors and from drawable and string ids. Call setupStyle before the holder is
 * read; a null context leaves the holder as it was. Each call replaces the three configs with new
 * instances and re-points animConfig at the current animStyle.
 */
package app.picselect

import android.content.Context
import androidx.core.content.ContextCompat
import app.picture.config.AnimConfig
import app.picture.config.CameraConfig
import app.picture.config.OptionsHolder
import app.picture.config.SelectionOptions
import app.picture.config.StyleConfig
import com.soltetec.base.R

object PickerStyles {

    /**
     * 转场动画
     */
    var animStyle: AnimConfig = AnimConfig(R.anim.ps_anim_up_in, R.anim.ps_anim_down_out)

    /**
     * 设置自定义相册UI
     */
    var uiConfig: OptionsHolder = OptionsHolder()

    fun setupStyle(context: Context?) {
        context?.let {
            // ContextCompat.getColor resolves each color resource to an ARGB int for this context,
            // while the drawable and string fields receive raw resource ids.
            val cameraConfig = CameraConfig().apply {
                previewHeight = ContextCompat.getColor(it, com.soltetec.base.R.color.white)
                cameraId = ContextCompat.getColor(it, com.soltetec.base.R.color.ps_color_black)
                cameraWidth = R.drawable.ps_icon_back_black
                rotation = ContextCompat.getColor(it, com.soltetec.base.R.color.color_444444)
                iconBack = R.drawable.ps_icon_back_black
            }

            val selectionOptions = SelectionOptions().apply {
                mode = ContextCompat.getColor(it, R.color.color_666666)
                sortOrder = ContextCompat.getColor(it, R.color.color_ED3437)
                pageIndex = ContextCompat.getColor(it, R.color.white)
                timeout = R.drawable.ps_red_num_selected
                count = ContextCompat.getColor(it, R.color.ps_color_53575e)
                spacing =
                    ContextCompat.getColor(it, R.color.ps_color_53575e)
            }


            val styleConfig = StyleConfig().apply {
                sortType = ContextCompat.getColor(it, R.color.white)
                animateEnabled = true
                compressEnabled = true
                minVideoCount = R.drawable.ps_red_num_selector
                compressQuality = ContextCompat.getColor(it, R.color.ps_color_white)
                previewEnabled = true
                selectionLimit = R.drawable.ps_preview_red_num_selector
                pageOffset = ContextCompat.getColor(it, R.color.ps_color_9b)
                compressPath = ""
                thumbnailHeight = ContextCompat.getColor(it, R.color.color_ED3437)
                imageHeight = R.string.ps_completed
            }

            // Mutates the shared uiConfig in place, so code already holding that instance sees the
            // new configs.
            uiConfig.let { option ->
                option.cameraConfig = cameraConfig
                option.selectionOptions = selectionOptions
                option.styleConfig = styleConfig
                // animStyle is read at call time, so replacing animStyle later reaches uiConfig
                // only when setupStyle runs again.
                option.animConfig = animStyle
            }
        }
    }
}
