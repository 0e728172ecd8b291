/*
 * Decides whether a server-reported version should replace the installed one by comparing
 * dot-separated numeric segments, and checks whether a named service is running. needUpdate first
 * checks canEnable and only then calls compareVersions.
 */
@file:JvmName("AppVersionUtils")

package app.update2

import android.app.ActivityManager
import android.content.Context
import android.text.TextUtils
import com.nortevio.downloadapk.data.UpdateVersionBean


/**
 * Returns true only when the bean allows updating and its version is strictly newer; a null
 * version becomes empty, which ranks below any nonempty current version.
 */
fun needUpdate(appNewVersion: UpdateVersionBean, currentVersion: String): Boolean {
    val newVersion = appNewVersion.version.orEmpty()

    if (!appNewVersion.canEnable()) {
        return false
    }

    return compareVersions(newVersion, currentVersion) == 1
}

/**
 * 比较两个版本（需遵循"1.0.1" 格式）
 * @param newVersion 新版本
 * @param oldVersion 老版本
 * @return [> 0]->新版本比老版本版本号大，表示需要更新;   [0]->相同版本号; [< 0]->新版本比老版本版本号小，表示不需要更新
 */
fun compareVersions(newVersion: String, oldVersion: String): Int {
    val isEmptyNew = TextUtils.isEmpty(newVersion)
    val isEmptyOld = TextUtils.isEmpty(oldVersion)

    if (isEmptyNew && isEmptyOld) {
        return 0
    } else if (isEmptyNew && !isEmptyOld) {
        return -1
    } else if (!isEmptyNew && isEmptyOld) {
        return 1
    }

    // Every segment must parse as an integer, or toInt throws NumberFormatException.
    val listNew = newVersion.split(".").toList()
    val listOld = oldVersion.split(".").toList()
    val minContrastCount = minOf(listNew.size, listOld.size)

    var diff = 0
    var index = 0

    while (index < minContrastCount) {

        diff = listNew[index].toInt() - listOld[index].toInt()
        if (diff == 0) {
            index++
            continue
        } else {
            break
        }
    }
    var result: Int = 0

    // When the shared prefix is equal, only the longer list has leftover segments, and any nonzero
    // one decides. For example, 1.0 equals 1.0.0, but 1.0.1 beats 1.0 because listNew[2] is 1.
    if (diff == 0) {
        for (i in index until listNew.size) {
            if (listNew[i].toInt() > 0) {
                result = 1
                break
            }
        }

        for (i in index until listOld.size) {
            if (listOld[i].toInt() > 0) {
                result = -1
                break
            }
        }
    } else {
        result = if (diff > 0) 1 else -1
    }

    return result

}

/**
 * Looks for an exact class-name match among the running services and returns false if the list is
 * empty.
 */
fun isServiceRunning(context: Context, className: String): Boolean {
    val am = context
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val infoList = am
            .getRunningServices(Int.MAX_VALUE)
    if (infoList.size <= 0) {
        return false
    }
    var flag = false
    for (i in infoList.indices) {
        if (className == infoList[i].service.className) {
            flag = true
            break
        }
    }
    return flag
}
