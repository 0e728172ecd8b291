package picselect

import android.app.Activity
import android.content.Intent
import com.yalantis.ucrop.model.CutInfo

/**
 * Opens the multi-image crop page (com.yalantis.ucrop.MultiCropActivity, which pages through
 * UcropFragment); the cropped list comes back in the caller's onActivityResult under
 * "com.yalantis.ucrop.OutputUriList". The page is named by class name because it is built with
 * UcropFragment.
 */
object CropHelper {
    const val REQUEST_MULTI_CROP = 609

    @JvmStatic
    fun startCrop(activity: Activity, list: ArrayList<CutInfo>) {
        val intent = Intent().setClassName(activity, "com.yalantis.ucrop.MultiCropActivity")
            .putExtra("com.yalantis.ucrop.CutInfoList", list)
        activity.startActivityForResult(intent, REQUEST_MULTI_CROP)
    }
}
