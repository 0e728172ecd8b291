/*
 * Holds one app version record whose text fields default to empty strings, and reads its integer
 * enable and force flags as booleans.
 */
package com.sina.ggt.httpprovider.data.appupdate

/**
 * Description  : new version
 *
 */
data class AppNewVersion(var id: Int = 0,
                         var channel: String? = "",
                         var version: String? = "",
                         var force: Int = 0,
                         var enable: Int = 0,
                         var osName: String? = "",
                         var downloadUrl: String? = "",
                         var description: String? = "",
                         var createUser: String? = "",
                         var updateUser: String? = "",
                         var createTime: String? = "",
                         var updateTime: String? = "") {
    /**
     * Only exactly 1 is true; the default 0, or 2, gives false.
     */
    fun canEnable(): Boolean {
        return enable == 1
    }

    /**
     * Same rule as canEnable: force must be exactly 1.
     */
    fun canForce(): Boolean {
        return force == 1
    }
}
