package com.soltetec.jupiter.arouter

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.soltetec.base.routerservice.PreImageRouterService
import com.soltetec.jupiter.image.ImagePreviewActivity

/**
 * The app's PreImageRouterService (the H5 bridge's photo browser): opens ImagePreviewActivity on the
 * images at [index]; the flag is the viewer's offer to save an image.
 */
@Route(path = "/appComponent/service/previewService")
class PreImageRouterServiceImpl : PreImageRouterService {

    override fun init(context: Context?) {
    }

    override fun showPreviewImages(context: Context, images: List<String>?, index: Int, cache: Boolean) {
        if (images.isNullOrEmpty()) return
        val intent = ImagePreviewActivity.createIntent(context, ArrayList(images), index, cache)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
