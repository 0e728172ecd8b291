/*
 * Reads a union id and a user name from their own KvStore file; this class only reads them, and
 * XinstallCache.getUnionId forwards to the shared instance.
 */
package app.cache2

object XinstallCache {
    val instance: XinstallSettings = XinstallSettings()

    fun getUnionId(): String = instance.getUnionId()

    class XinstallSettings {
        private val xinstallFileName: String = "xinstall_file_name"
        private val xinstallUnionId: String = "xinstall_union_id"
        private val xinstallUserName: String = "xinstall_user_name"

        fun getUnionId(): String = KvStore.getString(xinstallFileName, xinstallUnionId)

        fun getUserName(): String = KvStore.getString(xinstallFileName, xinstallUserName)
    }
}
