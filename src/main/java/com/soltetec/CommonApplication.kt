/*
 * Extends ModuleApplication but leaves both startup hooks empty, adding no initialization work.
 */
package com.soltetec

import android.app.Application

import appmodule.ModuleApplication

class CommonApplication: ModuleApplication() {
    override fun onPreCreate(application: Application?) {
    }

    override fun initModules(application: Application?) {
    }
}
