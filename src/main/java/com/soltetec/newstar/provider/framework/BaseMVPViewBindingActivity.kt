/*
 * Base for activities whose layout comes from a view binding: onCreate inflates it through the
 * subclass factory and sets its root as content.
 */
package com.soltetec.newstar.provider.framework

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.banner3.BasePresenter as BaseMvpPresenter

abstract class BaseMVPViewBindingActivity<T : BaseMvpPresenter<*, *>, VB : ViewBinding> :
    NBBaseActivity<T>() {

    protected lateinit var mViewBinding: VB

    /** The same binding under the name some subclasses read. */
    protected val viewBinding: VB
        get() = mViewBinding

    protected abstract fun createViewBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede handleIntent so overrides can reach views.
        mViewBinding = createViewBinding()
        setContentView(mViewBinding.root)
        handleIntent(intent)
    }
}
