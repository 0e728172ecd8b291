package com.soltetec

import android.app.Application

import appmodule.ModuleApplication

/**
 * Both module hooks are empty, so attaching or initialising this module does nothing here.
 */
class CommonApplication: ModuleApplication() {
    override fun onModuleAttach(application: Application?) {
    }

    override fun onModuleInit(application: Application?) {
    }
}
