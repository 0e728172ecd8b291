/*
 * Each image's path becomes an input URI and a fresh cache-file URI becomes its output, and both
 * lists feed the pager adapter in the same order. That way the page index, the CutInfo index and
 * the position in each CropImageReceiverEvent all point at the same image. A confirm click starts
 * a round, onCropped counts the answers in received, and the activity finishes with RESULT_OK once
 * the count reaches the list size.
 */
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.yalantis.ucrop.model.CropImageEvent
import com.yalantis.ucrop.model.CropImageReceiverEvent
import com.yalantis.ucrop.model.CutInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * Crops several images, one UcropFragment page each. The confirm button asks every page to crop
 * (CropImageEvent); once each page answered, the CutInfo list with cutPath set is returned under
 * "com.yalantis.ucrop.OutputUriList". Opened by picselect.CropHelper with the list under EXTRA_CUT_INFO_LIST.
 */
class MultiCropActivity : AppCompatActivity() {

    /**
     * Read from the intent in onCreate, filled in place by onCropped, then returned whole as the
     * result.
     */
    private var cutInfos: ArrayList<CutInfo> = arrayListOf()
    /**
     * Answers counted in the current round; every confirm click resets it to 0.
     */
    private var received = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        cutInfos = intent.getSerializableExtra(EXTRA_CUT_INFO_LIST) as? ArrayList<CutInfo> ?: arrayListOf()
        // With nothing to crop the activity ends before it registers with EventBus, which is why
        // onDestroy checks registration first.
        if (cutInfos.isEmpty()) {
            finish()
            return
        }
        val inputs = cutInfos.map { toUri(it.path) }
        // One output file per page in the cache dir, named by one shared timestamp and the page
        // index, e.g. crop_<ms>_0.jpg and crop_<ms>_1.jpg for two images.
        val outputs = cutInfos.indices.map { Uri.fromFile(File(cacheDir, "crop_${System.currentTimeMillis()}_$it.jpg")) }
        val pager = ViewPager(this).apply {
            id = View.generateViewId()
            // Keeps every page's fragment created, not only the neighbours of the visible one, so
            // all pages exist when the crop event is posted.
            offscreenPageLimit = cutInfos.size
            adapter = CropFragmentPagerAdapter(supportFragmentManager, inputs, outputs)
        }
        val confirm = Button(this).apply {
            setText(android.R.string.ok)
            setOnClickListener {
                // The button stays disabled after the click, so received cannot be reset while a
                // round is running.
                isEnabled = false
                received = 0
                EventBus.getDefault().post(CropImageEvent())
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // Height 0 with weight 1 gives the pager all the space left above the button.
            addView(pager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(confirm, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        })
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCropped(event: CropImageReceiverEvent) {
        // Positions outside the list are ignored and do not count toward received.
        val cutInfo = cutInfos.getOrNull(event.position) ?: return
        cutInfo.cutPath = event.outputUri?.path
        cutInfo.isCut = true
        cutInfo.offsetX = event.offsetX
        cutInfo.offsetY = event.offsetY
        cutInfo.imageWidth = event.imageWidth
        cutInfo.imageHeight = event.imageHeight
        cutInfo.resultAspectRatio = event.aspectRatio
        // With three images, the third answer makes received 3, and the list goes back under the
        // output key.
        if (++received == cutInfos.size) {
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_OUTPUT_URI_LIST, cutInfos))
            finish()
        }
    }

    private fun toUri(path: String?): Uri {
        val value = path.orEmpty()
        return if (value.contains("://")) Uri.parse(value) else Uri.fromFile(File(value))
    }

    companion object {
        const val EXTRA_CUT_INFO_LIST = "com.yalantis.ucrop.CutInfoList"
        const val EXTRA_OUTPUT_URI_LIST = "com.yalantis.ucrop.OutputUriList"
    }
}
