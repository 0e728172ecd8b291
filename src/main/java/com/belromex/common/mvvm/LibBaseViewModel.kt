/*
 * Shared view model base that exposes one integer and one boolean MutableLiveData for subclasses.
 */
package com.belromex.common.mvvm

import androidx.lifecycle.MutableLiveData

open class LibBaseViewModel : LifecycleViewModel() {
    val intLiveData = MutableLiveData<Int>()
    val boolLiveData = MutableLiveData<Boolean>()
}
