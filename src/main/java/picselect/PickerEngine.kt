package picselect

import android.content.Context
import android.net.Uri
import com.light.body.Light
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File

/**
 * The gallery's compress engine: each picked image is down-sampled and written as a JPEG file in
 * the cache folder; that file's path is reported as the result (null keeps the original).
 */
class PickerEngine : CompressFileEngine {

    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener) {
        source.forEach { uri ->
            val out = File(context.cacheDir, "compress_${System.currentTimeMillis()}_${uri.hashCode()}.jpg")
            val bytes = try {
                context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            } catch (e: Exception) {
                null
            }
            val done = bytes != null && Light.getInstance().compress(bytes, out.absolutePath)
            call.onCallback(uri.toString(), if (done) out.absolutePath else null)
        }
    }
}
