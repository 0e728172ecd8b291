/*
 * A BitmapDecoder for a byte array that decodes the whole array, from offset 0 to data.size,
 * through NBSBitmapFactoryInstrumentation instead of BitmapFactory directly.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
object ByteArrayBitmapDecoder : BitmapDecoder<ByteArray>() {
    override fun decodeWithOptions(data: ByteArray, ops: BitmapFactory.Options): Bitmap? {
        return NBSBitmapFactoryInstrumentation.decodeByteArray(data, 0, data.size, ops)
    }
}
