/*
 * A BitmapDecoder whose model is a file path string, decoded with the given options through
 * NBSBitmapFactoryInstrumentation.decodeFile.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
object FileBitmapDecoder : BitmapDecoder<String>() {
    override fun decodeWithOptions(data: String, ops: BitmapFactory.Options): Bitmap? {
        return NBSBitmapFactoryInstrumentation.decodeFile(data, ops)
    }
}
