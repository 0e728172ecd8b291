package appupdate

import com.nortevio.downloadapk.data.UpdateVersionBean

/**
 * needsUpdate holds the version comparison, and the other methods report outcomes.
 */
interface UpdateListener {
     fun onUpdateFound(updateVersion: UpdateVersionBean)
    /**
     * compare and decide if the given version is an update
     */
    fun needsUpdate(updateVersion: UpdateVersionBean): Boolean
    fun onUpdateCancelled()
}
