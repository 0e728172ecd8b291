/*
 * On module creation it disables ApiEndpoints and then applies UrlConfig's URLs. On launch it
 * refreshes the user's permissions.
 */
package com.soltetec.user

import android.app.Application

import app.domain.ApiEndpoints
import app.domain.UrlConfig

import permission4.UserPermissionManager

import appmodule.ModuleApplication

class UserApplication: ModuleApplication() {
    override fun onCreate(app: Application) {
        ApiEndpoints().disable()
        UrlConfig().applyUrls()
    }

    override fun onLaunch(app: Application?) {
        UserPermissionManager.instance.refreshPermissions()
    }
}
