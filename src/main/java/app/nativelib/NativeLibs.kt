package app.nativelib

import android.content.Context
import java.io.File

/**
 * Loads a native library for a component that brings its own loader hook (MMKV on old Android):
 * the normal System.loadLibrary first, then the .so file straight from the app's native library
 * directory, which old package managers sometimes leave off the linker path.
 */
object NativeLibs {

    @JvmStatic
    fun load(context: Context, libName: String?) {
        if (libName.isNullOrEmpty()) return
        try {
            System.loadLibrary(libName)
        } catch (e: UnsatisfiedLinkError) {
            val dir = context.applicationInfo.nativeLibraryDir ?: throw e
            val file = File(dir, System.mapLibraryName(libName))
            if (!file.exists()) throw e
            System.load(file.absolutePath)
        }
    }
}
