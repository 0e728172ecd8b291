/*
 * Builds a share image from three parts and opens a share preview for it. Once storage-write
 * permission is granted, the middle View is captured to a bitmap. It is merged between the top and
 * bottom bitmaps into a file, and the path is shown in ShareCanPreviewFragment together with map.
 */
package app.share3

import android.Manifest
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.FragmentActivity
import resource.ui.ApiException
import app.base.ResultSubscriber
import app.quote.util.BitmapShare
import com.soltetec.base.webview.data.Share
import com.soltetec.newstar.provider.permission.PermissionManager
import com.soltetec.utils.ShareCanPreviewFragment

class SharePreviewHelper {

    companion object {

        fun showSharePreview(
            activity: FragmentActivity,
            bitTop: Bitmap,
            midView: View,
            bottomView: Bitmap,
            map:Map<String, String>
        ) {
            // If permission is denied, nothing happens and no message is shown.
            PermissionManager.requester(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { granted: Boolean ->
                    if (granted) {
                        val bitmap: Bitmap = BitmapShare.captureView(midView)
                        BitmapShare.mergeBitmapsToPath(activity,bitTop, bitmap, bottomView)
                            .subscribe(object : ResultSubscriber<String?>() {
                                override fun onNext(path: String?) {
                                    // Title and URL are empty strings; only the merged image path
                                    // is filled in.
                                    val share = Share("", "")
                                    share.imagePath = path
                                    ShareCanPreviewFragment().showShareDialog(
                                        activity.supportFragmentManager,
                                        share,
                                        map
                                    )
                                }

                                // Errors go to the ResultSubscriber default handling, and no
                                // dialog is opened.
                                override fun onError(result: ApiException?) {
                                    super.onError(result)
                                }
                            })
                    }
                }
        }

    }


}
