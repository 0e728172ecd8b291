/*
 * Activity base that asks ViewModelHelper for a view model right after the parent's onCreate and
 * closes a still-showing loading dialog when destroyed.
 */
package com.belromex.common.mvvm

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import app.dialog5.LoadingDialog
import app.mvvm2.ViewModelHelper

abstract class LibBaseVMActivity<T : ViewModel> : AppCompatActivity() {
    var loadingDialog: LoadingDialog? = null
    fun initViewModel() {
        ViewModelHelper.findViewModel<T>(this, javaClass)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the subclass's own onCreate body continues, so the view model setup
        // precedes the binding and hooks in LibBaseMVVMActivity.
        initViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed only while it is showing. The safe calls make a null
        // loadingDialog a no-op.
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
